/*
 * Supplies the host activity's default view model factory through requireActivity(). That call
 * throws IllegalStateException if the fragment is not attached to an activity.
 */
package com.gt.autoclicker.ui.config;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Pairs with ViewModelStoreProvider: the factory also comes from requireActivity(), matching that store.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	public ViewModelFactoryProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		// The lazy delegate calls this only when the view model is first read, not at
		// construction.
		ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
		return defaultViewModelProviderFactory;
	}
}
