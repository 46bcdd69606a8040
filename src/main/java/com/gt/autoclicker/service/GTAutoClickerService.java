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
    public static ForegroundController currentController;
    public static Function1<? super ForegroundController, Unit> onConnectedListener;
    public DetectorEngineHandle clickController;
    public OverlayPanel clickStrategy;
    public boolean foregroundStarted;
    /**
     * The overlay stays visible only while the screen is interactive and unlocked. Actions other
     * than the three registered ones are ignored.
     */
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
                // The switch compares hashes first, and every branch still checks equals, so a
                // colliding string cannot pass.
                int hashCode = action.hashCode();
                if (hashCode != -2128145023) {
                    if (hashCode != -1454123155) {
                        if (hashCode != 823795052 || !action.equals("android.intent.action.USER_PRESENT")) {
                            return;
                        }
                    } else if (!action.equals("android.intent.action.SCREEN_ON")) {
                        return;
                    }
                } else if (!action.equals("android.intent.action.SCREEN_OFF")) {
                    return;
                }
                OverlayPanel overlayPanel = GTAutoClickerService.this.clickStrategy;
                if (overlayPanel != null) {
                    boolean visible = false;
                    // With no context the overlay is hidden. If either system service is
                    // unavailable, it is shown.
                    if (context != null) {
                        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
                        PowerManager powerManager = (PowerManager) context.getSystemService("power");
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

    /**
     * start and stop are both guarded by foregroundStarted, so repeated calls do nothing.
     */
    public final class ForegroundController {
        public final void start(final boolean isMultiAction) {
            GTAutoClickerService service = GTAutoClickerService.this;
            if (!service.foregroundStarted) {
                service.foregroundStarted = true;
                Context baseContext = service.getBaseContext();
                Class<NotificationManager> cls = NotificationManager.class;
                NotificationManager notificationManager = ContextCompat.getSystemService(baseContext, cls);
                // Channels exist only from API 26. Importance 2 is IMPORTANCE_LOW, so the
                // notification makes no sound.
                if (Build.VERSION.SDK_INT >= 26) {
                    notificationManager.createNotificationChannel(new NotificationChannel("SmartAutoClickerService", GTAutoClickerService.this.getString(R.string.app_name), 2));
                }
                Intent intent = new Intent(GTAutoClickerService.this, MainActivity.class);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(GTAutoClickerService.this, "SmartAutoClickerService");
                builder.setContentTitle(GTAutoClickerService.this.getString(R.string.app_name));
                builder.setContentText(GTAutoClickerService.this.getString(R.string.app_name));
                // 67108864 is FLAG_IMMUTABLE, which PendingIntents need when targeting API 31 and
                // above.
                builder.setContentIntent(PendingIntent.getActivity(GTAutoClickerService.this, 0, intent, 67108864));
                builder.setSmallIcon(R.drawable.ic_play_arrow);
                Notification notification = builder.build();
                final GTAutoClickerService foregroundService = GTAutoClickerService.this;
                foregroundService.startForeground(42, notification);
                final GTAutoClickerService engineOwner = GTAutoClickerService.this;
                DetectorEngineHandle companion = DetectorEngineHandle.Companion.getInstance(engineOwner);
                // The executor dispatches gestures through this service. stop clears the listener,
                // so nothing is dispatched after shutdown.
                companion.actionExecutor.onGestureListener = new Function1<GestureDescription, Unit>() {
                    @Override
                    public Unit invoke(GestureDescription gestureDescription) {
                        GTAutoClickerService.this.dispatchGesture(gestureDescription, null, null);
                        return Unit.INSTANCE;
                    }
                };
                engineOwner.clickController = companion;
                GTAutoClickerService overlayOwner = GTAutoClickerService.this;
                if (isMultiAction) {
                    OverlayPanel multiAction = new MainMenuMultiAction(overlayOwner);
                    // Stopping from the overlay ends the whole foreground session, not just the
                    // panel.
                    multiAction.setOnStopListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            ForegroundController.this.stop();
                            return Unit.INSTANCE;
                        }
                    });
                    overlayOwner.clickStrategy = multiAction;
                } else {
                    OverlayPanel overlayPanel = new MainMenuSingleOverlay(overlayOwner);
                    overlayPanel.setOnStopListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            ForegroundController.this.stop();
                            return Unit.INSTANCE;
                        }
                    });
                    overlayOwner.clickStrategy = overlayPanel;
                }
                overlayOwner.clickStrategy.show();
            }
        }

        /**
         * Teardown order: dismiss the overlay, halt detection and the executor, cancel the engine
         * scope, then clear the shared instance.
         */
        public final void stop() {
            GTAutoClickerService service = GTAutoClickerService.this;
            if (service.foregroundStarted) {
                service.foregroundStarted = false;
                OverlayPanel overlayPanel = service.clickStrategy;
                if (overlayPanel != null) {
                    overlayPanel.dismiss();
                }
                GTAutoClickerService.this.clickStrategy = null;
                DetectorEngineHandle controller = GTAutoClickerService.this.clickController;
                if (controller != null) {
                    if (controller.detectionEnabled.getValue().booleanValue()) {
                        controller.stopDetection();
                    }
                    controller.actionExecutor.cancel();
                    controller.actionExecutor.onGestureListener = null;
                    CoroutineScopeKt.cancel(controller.scope, null);
                    // The shared engine instance is cleared under the companion's lock.
                    synchronized (DetectorEngineHandle.Companion) {
                        DetectorEngineHandle.instance = null;
                    }
                }
                GTAutoClickerService.this.clickController = null;
                // Passing true also removes the notification.
                GTAutoClickerService.this.stopForeground(true);
            }
        }
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        ForegroundController foregroundController = new ForegroundController();
        // The controller is published statically and handed to any registered listener, so the UI
        // can start and stop sessions.
        currentController = foregroundController;
        Function1<? super ForegroundController, Unit> listener = onConnectedListener;
        if (listener != null) {
            listener.invoke(foregroundController);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        // This receiver is unregistered in onUnbind.
        registerReceiver(this.screenReceiver, intentFilter);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Any running session is stopped before the controller is dropped, and the listener then
        // receives null.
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
        // The context is wrapped so that service strings follow the selected language.
        super.attachBaseContext(LanguageManager.Companion.wrap(context));
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    @Override
    public void onInterrupt() {
    }
}
