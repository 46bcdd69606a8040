/*
 * Returns the fragment it was built with; TimePickerFragment passes one instance to both
 * view-model providers, making itself the owner for store and factory.
 */
package com.gt.autoclicker.ui.time_picker;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
