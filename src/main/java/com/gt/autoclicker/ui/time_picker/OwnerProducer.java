package com.gt.autoclicker.ui.time_picker;

import androidx.fragment.app.n_2;

import m9.a_2;

import n9.k_2;

public final class OwnerProducer extends k_2 implements a_2 {
    public final n_2 fragment;

    public OwnerProducer(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Always the same fragment it was built with.
     */
    @Override
    public Object invoke() {
        return this.fragment;
    }
}
