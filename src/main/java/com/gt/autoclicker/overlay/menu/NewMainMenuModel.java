/*
 * Drives a start/stop toggle for detection on the detector engine obtained from the context.
 * running mirrors the engine's isDetecting flow so the menu can observe it. toggle either stops
 * detection, logs and refuses when detection is enabled but not running, or launches detection and
 * restarts the action executor in a fresh main-thread scope. onCleared nulls the engine reference,
 * after which toggle does nothing.
 */
package com.gt.autoclicker.overlay.menu;

import timber.log.Timber;

import android.content.Context;

import com.gt.autoclicker.overlay.OverlayViewModel;

import app.detection.ActionExecutorHandle;
import app.detection.DetectorEngineHandle;
import app.detection.StartDetectionCoroutine;
import app.detection.StartExecutorCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.flow.Flow;

public final class NewMainMenuModel extends OverlayViewModel {
    public DetectorEngineHandle controller;
    public final Flow<Boolean> running;

    public NewMainMenuModel(Context context) {
        super(context);
        DetectorEngineHandle engine = DetectorEngineHandle.Companion.getInstance(context);
        this.controller = engine;
        this.running = engine.isDetecting;
    }

    /**
     * isDetecting is checked before detectionEnabled, so a running engine is always stopped. Only
     * an engine that is enabled but not detecting reaches the error branch.
     */
    public final void toggle() {
        DetectorEngineHandle controller = this.controller;
        if (controller != null) {
            if (controller.isDetecting.getValue().booleanValue()) {
                controller.stopDetection();
                return;
            }
            if (controller.detectionEnabled.getValue().booleanValue()) {
                // Logs the error through every planted log tree.
                Object[] args = new Object[0];
                Timber.Tree[] trees = Timber.forest().toArray(new Timber.Tree[0]);
                for (Timber.Tree tree : trees) {
                    tree.e("captureArea: detection is already started.", args);
                }
                return;
            }
            BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDetectionCoroutine(controller));
            ActionExecutorHandle handle = controller.actionExecutor;
            // When the executor's state is 2, it is cancelled before its scope is replaced with a
            // new Job on the main dispatcher.
            if (handle.state == 2) {
                handle.cancel();
            }
            CompletableJob job = JobKt.Job(null);
            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            handle.scope = CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
            BuildersKt.launch(handle.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartExecutorCoroutine(handle));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.controller = null;
    }
}
