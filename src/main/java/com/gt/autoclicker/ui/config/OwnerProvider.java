package com.gt.autoclicker.ui.config;

import androidx.fragment.app.n_2;

import m9.a_2;

import n9.k_2;

/**
 * Returns the fragment itself, scoping view models built from it to this fragment.
 */
public final class OwnerProvider extends k_2 implements a_2 {
	public final n_2 fragment;

	public OwnerProvider(n_2 fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		return fragment;
	}
}
