package com.gt.autoclicker.ui.time_picker;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.fragment.app.n_2;

import m9.a_2;

import n9.k_2;

public final class ArgumentsProvider extends k_2 implements a_2 {
    public final n_2 fragment;

    public ArgumentsProvider(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the fragment's bundle. A null bundle throws IllegalStateException that names the
     * fragment, instead of failing later.
     */
    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.w;
        if (bundle != null) {
            return bundle;
        }
        final StringBuilder builder = f_2.a("Fragment ");
        builder.append(this.fragment);
        builder.append(" has null arguments");
        throw new IllegalStateException(builder.toString());
    }
}
