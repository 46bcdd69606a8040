package com.gt.autoclicker.ui.alert;

import android.os.Bundle;

import androidx.fragment.app.n_2;

import m9.a_2;

import n9.k_2;

public final class ArgumentsProvider extends k_2 implements a_2 {
    public final n_2 fragment;

    public ArgumentsProvider(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.w;
        if (bundle != null) {
            return bundle;
        }
        // Missing arguments fail fast with IllegalStateException, so callers never receive a null
        // bundle.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
