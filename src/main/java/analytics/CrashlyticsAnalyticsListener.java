/*
 * Sends an event to Analytics through the connector's sink, then blocks the caller for up to 500
 * ms until onEventReceived reports an "_ae" event. logEvent holds the lock for the whole exchange.
 * It publishes a fresh one-count latch before sending, and the listener callback counts that latch
 * down.
 */
package analytics;

import android.os.Bundle;
import android.util.Log;

import connector.AnalyticsEventSink;
import events.AnalyticsConnector;
import logging.CrashlyticsLogger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Logs events to Analytics and waits briefly for the app exception callback from the Analytics
 * listener.
 */
public class CrashlyticsAnalyticsListener implements AnalyticsEventLogger, AnalyticsEventListener {

  public final AnalyticsConnector analyticsConnector;
  public final Object lock = new Object();

  /**
   * Non-null only while a logEvent call is waiting; onEventReceived treats null as nothing to
   * signal.
   */
  public CountDownLatch latch;

  public CrashlyticsAnalyticsListener(
      AnalyticsConnector analyticsConnector,
      int breadcrumbLimit,
      TimeUnit breadcrumbTimeframeUnit) {
    this.analyticsConnector = analyticsConnector;
  }

  @Override
  public void logEvent(String name, Bundle params) {
    // Serialises callers so each gets its own latch; a second caller waits here until the first is
    // signalled or times out.
    synchronized (lock) {
      CrashlyticsLogger.INSTANCE.debug(
          "Logging event "
              + name
              + " to Firebase Analytics with params "
              + params);
      // Created before sending because the callback may arrive while the sink's logEvent is still
      // running.
      latch = new CountDownLatch(1);

      ((AnalyticsEventSink) analyticsConnector.sink).logEvent("clx", name, params);

      CrashlyticsLogger.INSTANCE.debug("Awaiting app exception callback from Analytics...");

      try {
        if (latch.await(500, TimeUnit.MILLISECONDS)) {
          CrashlyticsLogger.INSTANCE.debug(
              "App exception callback received from Analytics listener.");
        } else {
          CrashlyticsLogger.INSTANCE.error(
              "Timeout exceeded while awaiting app exception callback from Analytics listener.");
        }
      } catch (InterruptedException e) {
        Log.e(
            "FirebaseCrashlytics",
            "Interrupted while awaiting app exception callback from Analytics listener.",
            null);
      }

      // Clearing it turns any later callback into a no-op.
      latch = null;
    }
  }

  @Override
  public void onEventReceived(String origin, Bundle extras) {
    // A single read into a local means the null check and countDown act on the same latch even if
    // logEvent clears the field meanwhile.
    CountDownLatch latch = this.latch;
    if (latch == null) {
      return;
    }
    if ("_ae".equals(origin)) {
      latch.countDown();
    }
  }
}
