package com.gt.autoclicker.ui.config;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import m9.a_2;

import n9.k_2;

public final class OwnerStoreProvider extends k_2 implements a_2 {
	public final a_2 ownerProducer;

	public OwnerStoreProvider(a_2 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@Override
	public Object invoke() {
		// The produced owner is cast to p0_2; any other object throws ClassCastException here.
		o0_2 viewModelStore = ((p0_2) ownerProducer.invoke()).getViewModelStore();
		return viewModelStore;
	}
}
