package com.gt.autoclicker.ui.config;

import android.os.Bundle;

import androidx.fragment.app.n_2;

import m9.a_2;

import n9.k_2;

/**
 * Supplies the argument bundle; a null bundle throws IllegalStateException instead of being
 * returned.
 */
public final class ArgumentsProvider extends k_2 implements a_2 {
	public final n_2 fragment;

	public ArgumentsProvider(n_2 fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		Bundle bundle = fragment.w;
		if (bundle != null) {
			return bundle;
		}
		throw new IllegalStateException(("Fragment " + fragment + " has null arguments"));
	}
}
