package com.gt.autoclicker.ui.config;

import androidx.fragment.app.n_2;
import androidx.lifecycle.n0_2;

import m9.a_2;

import n9.k_2;

/**
 * Pairs with ViewModelStoreProvider: the factory also comes from R(), matching that store.
 */
public final class ViewModelFactoryProvider extends k_2 implements a_2 {
	public final n_2 fragment;

	public ViewModelFactoryProvider(n_2 fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		n0_2.b_2 defaultViewModelProviderFactory = fragment.R().getDefaultViewModelProviderFactory();
		return defaultViewModelProviderFactory;
	}
}
