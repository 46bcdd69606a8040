/*
 * Chooses the factory for a ViewModel whose owner comes from ownerProducer. The owner's own
 * default factory is used when the owner offers one, otherwise the fragment's default factory. The
 * producer is called on each invoke, so the owner is resolved lazily.
 */
package com.gt.autoclicker.ui.single;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;
    public final Fragment fragment;

    public OwnerFactoryProvider(Function0<? extends ViewModelStoreOwner> ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = this.ownerProducer.invoke();

        // An owner that only implements ViewModelStoreOwner gives null here, which leads to the
        // fragment fallback below.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;

        // Fall back to the fragment's own factory
        ViewModelProvider.Factory result = factory != null ? factory : fragment.getDefaultViewModelProviderFactory();
        return result;
    }
}
