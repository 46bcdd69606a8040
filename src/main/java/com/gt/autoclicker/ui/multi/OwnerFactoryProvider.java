/*
 * Picks the ViewModel factory for an owner produced on demand: the owner's own default factory
 * when it offers one, otherwise the given fragment's default factory.
 */
package com.gt.autoclicker.ui.multi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFactoryProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public OwnerFactoryProvider(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The owner is produced afresh on every invoke rather than stored.
        Object obj = ownerProducer.invoke();
        ViewModelProvider.Factory factory = null;
        // From MultiFragment the owner is the fragment itself, which implements
        // HasDefaultViewModelProviderFactory, so its factory is used and the fallback below is
        // skipped.
        HasDefaultViewModelProviderFactory owner = obj instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) obj : null;
        if (owner != null) {
            factory = owner.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }
}
