/*
 * Supplies the ViewModelStore for createViewModelLazy from whatever owner the producer returns at
 * call time; in TimePickerFragment that owner is the fragment itself, so its view model lives in
 * the fragment's own store.
 */
package com.gt.autoclicker.ui.time_picker;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    /**
     * The owner must implement ViewModelStoreOwner, or this cast throws ClassCastException.
     */
    @Override
    public Object invoke() {
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
