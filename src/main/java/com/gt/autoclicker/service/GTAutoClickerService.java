/*
 * Accessibility service that hosts the clicker. When connected it publishes a ForegroundController
 * through static fields, and that controller starts or stops a foreground session. Starting posts
 * a low-importance notification, routes the detector engine's gestures to dispatchGesture, and
 * shows either a multi-action or a single overlay menu whose stop listener calls back into stop.
 * Stopping undoes these steps and clears the engine's static instance. A receiver registered while
 * connected tells the overlay whether the screen is on and unlocked.
 */
package com.gt.autoclicker.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;
import android.view.accessibility.AccessibilityEvent;

import app.detection.DetectorEngineHandle;

import app.overlay.OverlayPanel;

import app.overlay.menu.MainMenuMultiAction;
import app.overlay.menu.MainMenuSingleOverlay;

import app.ui.LanguageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.gt.autoclicker.R;
import com.gt.autoclicker.ui.main.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GTAutoClickerService extends AccessibilityService {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onServiceConnected and nulled in onUnbind, so it holds a controller only between
     * those two calls.
     */
    public static ForegroundController currentController;
    /**
     * Invoked with the new controller on connect and with null on unbind.
     */
    public static Function1<? super ForegroundController, Unit> onConnectedListener;
    public DetectorEngineHandle clickController;
    public OverlayPanel overlayPanel;
    /**
     * Guards start and stop so each body runs once per session. A repeated start is ignored until
     * stop resets the flag.
     */
    public boolean foregroundStarted;
    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action;
            if (intent == null) {
                action = null;
            } else {
                action = intent.getAction();
            }
            if (action != null) {
                // Hash codes are compared first and each match is confirmed with equals. A null
                // intent, or any action other than the three registered ones, returns without
                // touching the overlay.
                int hashCode = action.hashCode();
                if (hashCode != -2128145023) {
                    if (hashCode != -1454123155) {
                        if (hashCode != 823795052 || !action.equals(Intent.ACTION_USER_PRESENT)) {
                            return;
                        }
                    } else if (!action.equals(Intent.ACTION_SCREEN_ON)) {
                        return;
                    }
                } else if (!action.equals(Intent.ACTION_SCREEN_OFF)) {
                    return;
                }
                OverlayPanel overlayPanel = GTAutoClickerService.this.overlayPanel;
                if (overlayPanel != null) {
                    // visible stays false when context is null. It becomes true when either system
                    // service is missing, or when the keyguard is unlocked and the device is
                    // interactive. For example, SCREEN_OFF or a locked screen reports false, while
                    // USER_PRESENT after unlocking reports true.
                    boolean visible = false;
                    if (context != null) {
                        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                        if (keyguardManager == null || powerManager == null || (!keyguardManager.isKeyguardLocked() && powerManager.isInteractive())) {
                            visible = true;
                        }
                    }
                    overlayPanel.onVisibilityChanged(visible);
                }
            }
        }
    };

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final class ForegroundController {
        /**
         * This is an inner class, so each controller acts on the service instance that created it.
         */
        public final void start(final boolean isMultiAction) {
            GTAutoClickerService service = GTAutoClickerService.this;
            if (!service.foregroundStarted) {
                service.foregroundStarted = true;
                Context baseContext = service.getBaseContext();
                NotificationManager notificationManager = ContextCompat.getSystemService(baseContext, NotificationManager.class);
                // Channels exist only from API 26. IMPORTANCE_LOW makes the notification silent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(new NotificationChannel("SmartAutoClickerService", GTAutoClickerService.this.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
                }
                // Tapping the notification opens MainActivity.
                Intent intent = new Intent(GTAutoClickerService.this, MainActivity.class);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(GTAutoClickerService.this, "SmartAutoClickerService");
                builder.setContentTitle(GTAutoClickerService.this.getString(R.string.app_name));
                builder.setContentText(GTAutoClickerService.this.getString(R.string.app_name));
                // PendingIntents need FLAG_IMMUTABLE or FLAG_MUTABLE when targeting API 31 and above.
                builder.setContentIntent(PendingIntent.getActivity(GTAutoClickerService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE));
                builder.setSmallIcon(R.drawable.ic_play_arrow);
                Notification notification = builder.build();
                final GTAutoClickerService foregroundService = GTAutoClickerService.this;
                // The service stays in the foreground until stop calls stopForeground(true), which
                // also removes this notification.
                foregroundService.startForeground(42, notification);
                final GTAutoClickerService engineOwner = GTAutoClickerService.this;
                // The engine's gesture listener dispatches each GestureDescription through this
                // service with no result callback, so engine gestures reach the screen only while
                // a session has set the listener.
                DetectorEngineHandle engine = DetectorEngineHandle.Companion.getInstance(engineOwner);
                engine.actionExecutor.onGestureListener = new Function1<GestureDescription, Unit>() {
                    @Override
                    public Unit invoke(GestureDescription gestureDescription) {
                        GTAutoClickerService.this.dispatchGesture(gestureDescription, null, null);
                        return Unit.INSTANCE;
                    }
                };
                engineOwner.clickController = engine;
                GTAutoClickerService overlayOwner = GTAutoClickerService.this;
                // Both branches attach the same stop listener, so the stop action of either menu
                // ends the whole session.
                if (isMultiAction) {
                    OverlayPanel multiAction = new MainMenuMultiAction(overlayOwner);
                    multiAction.setOnStopListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            ForegroundController.this.stop();
                            return Unit.INSTANCE;
                        }
                    });
                    overlayOwner.overlayPanel = multiAction;
                } else {
                    OverlayPanel overlayPanel = new MainMenuSingleOverlay(overlayOwner);
                    overlayPanel.setOnStopListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            ForegroundController.this.stop();
                            return Unit.INSTANCE;
                        }
                    });
                    overlayOwner.overlayPanel = overlayPanel;
                }
                overlayOwner.overlayPanel.show();
            }
        }

        /**
         * Teardown runs in order: the overlay is dismissed, detection is stopped if enabled, the
         * executor is cancelled and its listener cleared, the engine scope is cancelled, and the
         * static instance is reset while holding the companion's lock. The foreground state is
         * removed last.
         */
        public final void stop() {
            GTAutoClickerService service = GTAutoClickerService.this;
            if (service.foregroundStarted) {
                service.foregroundStarted = false;
                OverlayPanel overlayPanel = service.overlayPanel;
                if (overlayPanel != null) {
                    overlayPanel.dismiss();
                }
                GTAutoClickerService.this.overlayPanel = null;
                DetectorEngineHandle controller = GTAutoClickerService.this.clickController;
                if (controller != null) {
                    if (controller.detectionEnabled.getValue().booleanValue()) {
                        controller.stopDetection();
                    }
                    controller.actionExecutor.cancel();
                    controller.actionExecutor.onGestureListener = null;
                    CoroutineScopeKt.cancel(controller.scope, null);
                    synchronized (DetectorEngineHandle.Companion) {
                        DetectorEngineHandle.instance = null;
                    }
                }
                GTAutoClickerService.this.clickController = null;
                GTAutoClickerService.this.stopForeground(true);
            }
        }
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        ForegroundController foregroundController = new ForegroundController();
        currentController = foregroundController;
        Function1<? super ForegroundController, Unit> listener = onConnectedListener;
        if (listener != null) {
            listener.invoke(foregroundController);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(this.screenReceiver, intentFilter);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        ForegroundController foregroundController = currentController;
        if (foregroundController != null) {
            foregroundController.stop();
        }
        currentController = null;
        Function1<? super ForegroundController, Unit> listener = onConnectedListener;
        if (listener != null) {
            listener.invoke(null);
        }
        unregisterReceiver(this.screenReceiver);
        return super.onUnbind(intent);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LanguageManager.Companion.wrap(context));
    }

    /**
     * No accessibility events are handled. The service's work is gesture dispatch wired up in
     * start.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    @Override
    public void onInterrupt() {
    }
}
