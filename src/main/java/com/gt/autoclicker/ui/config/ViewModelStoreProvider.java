package com.gt.autoclicker.ui.config;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Yields the view model store of requireActivity() rather than the fragment's own store.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	public ViewModelStoreProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
		return viewModelStore;
	}
}
