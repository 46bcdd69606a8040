package com.gt.autoclicker.ui.config;

import androidx.fragment.app.n_2;
import androidx.lifecycle.o0_2;

import m9.a_2;

import n9.k_2;

/**
 * Yields the view model store of R() rather than the fragment's own store.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
	public final n_2 fragment;

	public ViewModelStoreProvider(n_2 fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		o0_2 viewModelStore = fragment.R().getViewModelStore();
		return viewModelStore;
	}
}
