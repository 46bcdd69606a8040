package com.gt.autoclicker.overlay;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import i0.b_2;

import app.overlay.BaseOverlay;

import w9.c0_2;

/**
 * Lifecycle-bound model: it observes its owner once attached and detaches itself on ON_DESTROY.
 */
public abstract class OverlayViewModel implements LifecycleObserver {
    public final Context context;
    public LifecycleOwner lifecycleOwner;
    public final c0_2 scope;

    /**
     * Only one attach is allowed; a second call throws instead of replacing the owner. The owner
     * must be a BaseOverlay, because the observer is added through its registry.
     */
    public final void attachLifecycleOwner(LifecycleOwner owner) {
        if (this.lifecycleOwner == null) {
            this.lifecycleOwner = owner;
            ((BaseOverlay) owner).getLifecycleRegistry().addObserver(this);
            return;
        }
        throw new IllegalStateException("Model is already attached to " + this.lifecycleOwner);
    }

    public OverlayViewModel(Context context) {
        this.context = context;
        // Coroutine scope backed by its own job, cancelled in onCleared.
        this.scope = d.b_2.a(b_2.a(null, 1, null));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onCleared() {
        // The observer is removed before the owner is cleared, and the scope is cancelled last, so
        // no coroutine outlives the model.
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        this.lifecycleOwner = null;
        d.b_2.c(this.scope, null, 1);
    }
}
