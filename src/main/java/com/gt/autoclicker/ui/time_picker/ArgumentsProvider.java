/*
 * Supplies the fragment's arguments Bundle when NavArgsLazy first needs it, reading it at call
 * time rather than at construction; a fragment without arguments makes it throw
 * IllegalStateException naming that fragment.
 */
package com.gt.autoclicker.ui.time_picker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        final StringBuilder builder = new StringBuilder("Fragment ");
        builder.append(this.fragment);
        builder.append(" has null arguments");
        throw new IllegalStateException(builder.toString());
    }
}
