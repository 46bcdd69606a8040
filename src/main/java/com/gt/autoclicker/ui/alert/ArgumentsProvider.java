/*
 * Supplies the fragment's arguments bundle to a lazy args holder. When there is no bundle it
 * throws IllegalStateException naming the fragment instead of returning null.
 */
package com.gt.autoclicker.ui.alert;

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
        // The bundle is read each time invoke runs, not captured when the provider is constructed.
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
