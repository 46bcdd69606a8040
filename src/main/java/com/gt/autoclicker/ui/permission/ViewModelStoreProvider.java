package com.gt.autoclicker.ui.permission;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import k8.a_2;

import l8.h_2;

import w2.w_2;

/** Supplies the view model store of the fragment's host activity. */
public final class ViewModelStoreProvider extends h_2 implements a_2 {

    public final Fragment fragment;

    @Override // k8.a_2
    public Object a() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only run while it is attached.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        w_2.d(store, "requireActivity().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
