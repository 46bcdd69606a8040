/*
 * Ties an overlay-side model's coroutine scope to the lifecycle of a single owner. A subclass is
 * built with a context, then attachLifecycleOwner registers it as an observer on the owner's
 * registry. When that lifecycle reaches ON_DESTROY, onCleared removes the observer, drops the
 * owner and cancels the scope, so work launched in scope ends with the overlay.
 */
package com.gt.autoclicker.overlay;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlinx.coroutines.CoroutineScopeKt;

import app.overlay.BaseOverlay;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public abstract class OverlayViewModel implements LifecycleObserver {
    public final Context context;
    public LifecycleOwner lifecycleOwner;
    public final CoroutineScope scope;

    /**
     * A model accepts only one owner, and a second call throws instead of registering again. The
     * owner must be a BaseOverlay because the cast is unchecked.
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
        this.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onCleared() {
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        this.lifecycleOwner = null;
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
