package com.gt.autoclicker.ui.time_picker;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import m9.a_2;

import n9.k_2;

public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final a_2 ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    /**
     * The owner must implement p0_2, or this cast throws ClassCastException.
     */
    @Override
    public Object invoke() {
        final o0_2 viewModelStore = ((p0_2) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
