package com.gt.autoclicker.ui.config;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Prefers the owner's default factory. An owner that is not androidx.lifecycle.HasDefaultViewModelProviderFactory yields none,
 * and the fragment's own factory is used instead.
 */
public final class OwnerFactoryProvider extends Lambda implements Function0 {
	public final Fragment fragment;
	public final Function0 ownerProducer;

	public OwnerFactoryProvider(Function0 ownerProducer, Fragment fragment) {
		super(0);
		this.ownerProducer = ownerProducer;
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		Object owner = ownerProducer.invoke();
		androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory)
			? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
		ViewModelProvider.Factory defaultViewModelProviderFactory = (factoryOwner != null)
			? factoryOwner.getDefaultViewModelProviderFactory() : null;

		// fall back to the fragment's own factory
		if (defaultViewModelProviderFactory == null) {
			defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
		}
		return defaultViewModelProviderFactory;
	}
}
