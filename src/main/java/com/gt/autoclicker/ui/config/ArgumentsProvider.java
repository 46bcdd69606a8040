/*
 * Hands the fragment's arguments bundle to NavArgsLazy for ConfigSaveFragmentArgs. A missing
 * bundle fails at once with IllegalStateException naming the fragment.
 */
package com.gt.autoclicker.ui.config;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	public ArgumentsProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		Bundle bundle = fragment.getArguments();
		if (bundle != null) {
			return bundle;
		}
		throw new IllegalStateException("Fragment " + fragment + " has null arguments");
	}
}
