/*
 * Supplies the ViewModelProvider.Factory that createViewModelLazy uses for TimePickerViewModel,
 * asking the owner producer at call time and, failing that, the fragment.
 */
package com.gt.autoclicker.ui.time_picker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    /**
     * Prefers the owner's default factory. It falls back to the fragment's factory when the owner
     * is not a HasDefaultViewModelProviderFactory or gives null.
     */
    @Override
    public Object invoke() {
        // The owner is fetched anew on each call and not cached, so a producer that later returns
        // a different object is honored.
        final Object obj = this.ownerProducer.invoke();
        final androidx.lifecycle.HasDefaultViewModelProviderFactory owner = obj instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory)obj : null;
        ViewModelProvider.Factory factory;
        if (owner != null) {
            factory = owner.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        if (factory == null) {
            // In TimePickerFragment the owner and this fragment are the same object, so both paths
            // end at that fragment's default factory.
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
