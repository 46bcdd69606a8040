package com.gt.autoclicker.ui.permission;

import androidx.fragment.app.Fragment;

import k8.a_2;

import l8.h_2;

/** Supplies the default view model factory of the fragment's host activity. */
public final class ViewModelFactoryProvider extends h_2 implements a_2 {

    public final Fragment fragment;

    @Override // k8.a_2
    public Object a() {
        // As with the store provider, this throws unless the fragment is attached to an activity.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
