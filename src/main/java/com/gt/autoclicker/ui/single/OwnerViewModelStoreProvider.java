/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields. With ActivityOwnerProvider
 * that owner is the fragment, so the ViewModel is kept for the fragment's lifetime.
 */
package com.gt.autoclicker.ui.single;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public OwnerViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        return this.ownerProducer.invoke().getViewModelStore();
    }
}
