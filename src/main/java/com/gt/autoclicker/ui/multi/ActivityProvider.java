/*
 * Returns the fragment it was given, unchanged, on every invoke; MultiFragment uses it as the
 * owner for its fragment-scoped view model.
 */
package com.gt.autoclicker.ui.multi;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
