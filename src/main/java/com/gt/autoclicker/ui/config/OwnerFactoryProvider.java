package com.gt.autoclicker.ui.config;

import androidx.fragment.app.n_2;
import androidx.lifecycle.n0_2;

import m9.a_2;

import n9.k_2;

/**
 * Prefers the owner's default factory. An owner that is not androidx.lifecycle.k_2 yields none,
 * and the fragment's own factory is used instead.
 */
public final class OwnerFactoryProvider extends k_2 implements a_2 {
	public final n_2 fragment;
	public final a_2 ownerProducer;

	public OwnerFactoryProvider(a_2 ownerProducer, n_2 fragment) {
		super(0);
		this.ownerProducer = ownerProducer;
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		Object owner = ownerProducer.invoke();
		androidx.lifecycle.k_2 lifecycleOwner = (owner instanceof androidx.lifecycle.k_2)
			? (androidx.lifecycle.k_2) owner : null;
		n0_2.b_2 defaultViewModelProviderFactory = (lifecycleOwner != null)
			? lifecycleOwner.getDefaultViewModelProviderFactory() : null;

		// fall back to the fragment's own factory
		if (defaultViewModelProviderFactory == null) {
			defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
		}
		return defaultViewModelProviderFactory;
	}
}
