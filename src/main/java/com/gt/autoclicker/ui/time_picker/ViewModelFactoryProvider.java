package com.gt.autoclicker.ui.time_picker;

import androidx.fragment.app.n_2;
import androidx.lifecycle.n0_2;

import m9.a_2;

import n9.k_2;

public final class ViewModelFactoryProvider extends k_2 implements a_2 {
    public final n_2 fragment;
    public final a_2 ownerProducer;

    public ViewModelFactoryProvider(a_2 ownerProducer, n_2 fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    /**
     * Prefers the owner's default factory. It falls back to the fragment's factory when the owner
     * is not androidx.lifecycle.k_2 or gives null.
     */
    @Override
    public Object invoke() {
        final Object obj = this.ownerProducer.invoke();
        final androidx.lifecycle.k_2 owner = obj instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2)obj : null;
        n0_2.b_2 factory;
        if (owner != null) {
            factory = owner.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
