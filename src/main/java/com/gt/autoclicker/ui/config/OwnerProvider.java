/*
 * Returns the fragment it was given, to be used as the view model owner, so the store and factory
 * providers resolve against that same fragment.
 */
package com.gt.autoclicker.ui.config;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	public OwnerProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		return fragment;
	}
}
