package com.gt.autoclicker.overlay.menu;

import ac.a_2;

import android.content.Context;

import com.gt.autoclicker.overlay.OverlayViewModel;

import app.detection.ActionExecutorHandle;
import app.detection.DetectorEngineHandle;
import app.detection.StartDetectionCoroutine;
import app.detection.StartExecutorCoroutine;

import i0.b_2;

import w9.a0_2;
import w9.e1_2;
import w9.k0_2;
import w9.s_2;

import flow.c_2;

public final class NewMainMenuModel extends OverlayViewModel {
    public DetectorEngineHandle controller;
    public final c_2<Boolean> running;

    public NewMainMenuModel(Context context) {
        super(context);
        DetectorEngineHandle companion = DetectorEngineHandle.Companion.getInstance(context);
        this.controller = companion;
        this.running = companion.isDetecting;
    }

    /**
     * Stops detection if it is running, otherwise starts it. Once onCleared has nulled the
     * controller, this does nothing.
     */
    public final void toggle() {
        DetectorEngineHandle controller = this.controller;
        if (controller != null) {
            if (controller.isDetecting.getValue().booleanValue()) {
                controller.stopDetection();
                return;
            }
            // When detection is enabled but not yet detecting, the start is refused and only
            // logged, so a second start never overlaps the first.
            if (controller.detectionEnabled.getValue().booleanValue()) {
                // Logs the error through every planted log tree.
                Object[] args = new Object[0];
                a_2.b_2[] trees = a_2.a;
                for (a_2.b_2 tree : trees) {
                    tree.e("captureArea: detection is already started.", args);
                }
                return;
            }
            o.c_2.b(controller.scope, null, 0, new StartDetectionCoroutine(controller, null), 3, null);
            ActionExecutorHandle handle = controller.actionExecutor;
            // In state 2 the executor is cancelled before its scope is replaced.
            if (handle.state == 2) {
                handle.cancel();
            }
            s_2 job = b_2.a(null, 1, null);
            a0_2 dispatcher = k0_2.b;
            // A new job is created for each start, so cancelling the executor scope leaves the
            // controller's own scope running.
            handle.scope = d.b_2.a(f9.f_2.a_2.a_3.d((e1_2) job, dispatcher));
            o.c_2.b(handle.scope, null, 0, new StartExecutorCoroutine(handle, null), 3, null);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Dropping the handle makes later toggle calls no-ops.
        this.controller = null;
    }
}
