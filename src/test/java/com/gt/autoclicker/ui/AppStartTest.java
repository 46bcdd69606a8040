/*
 * Drives the app under Robolectric from the splash to the main screen and out again. The splash is
 * polled until it has started the next activity. The main screen's bottom tabs are switched, and
 * the shown fragment's fields are read back. Back raises the close dialog, and its Exit button
 * finishes the activity. The visible screen is always found through the navigation host's child
 * fragment manager. The main looper is idled after each tab change or click so that queued
 * fragment transactions and click work run before the assertions.
 */
package com.gt.autoclicker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gt.autoclicker.R;
import com.gt.autoclicker.ui.main.MainActivity;
import com.gt.autoclicker.ui.multi.MultiFragment;
import com.gt.autoclicker.ui.setting.SettingFragment;
import com.gt.autoclicker.ui.single.SingleFragment;
import com.gt.autoclicker.ui.splash.SplashActivity;

import app.ui.dialog.CloseAppDialog;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import data.LocalDataSource;

/** Jobs 1 and 2: the splash opens the main screen; its tabs show the stored settings; Back asks before leaving. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensMainScreenAndCloses() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible, so the layout is
        // inflated before the image view is looked up.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.ivSplash));

        // If nothing is started within the 5 s poll, next is null and the following line throws a
        // NullPointerException rather than failing an assertion.
        Intent next = waitForNextActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing is true only if the splash called finish after handing off to the main
        // screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabsShowStoredSettings() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the four values are in the "settings" file before the
        // activity below reads them.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putLong("singleClickInterval", 250L).putInt("singleRepeatNumber", 7)
                .putLong("multiClickInterval", 300L).putLong("multiSwipeInterval", 900L).commit();
        // The static instance outlives a test, so nulling it keeps a store cached by an earlier
        // test from being the one the new activity uses.
        LocalDataSource.instance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigationView);

        // The single tab is the start screen, so no tab is selected before these checks; the
        // stored long 250 is expected as the text "250".
        assertTrue(shownFragment(activity) instanceof SingleFragment);
        assertEquals("250", text(activity, R.id.edtInternal));
        assertEquals("7", text(activity, R.id.edtRepeatNumber));

        tabs.setSelectedItemId(R.id.menuMulti);
        // setSelectedItemId only queues the navigation, so idling is needed before shownFragment
        // returns the multi screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof MultiFragment);
        assertEquals("300", text(activity, R.id.edtInternal));
        assertEquals("900", text(activity, R.id.edtInternalSwipe));

        tabs.setSelectedItemId(R.id.menuSetting);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof SettingFragment);
        // No language is stored by this test, so this is the name the setting tab shows by
        // default.
        assertEquals("English", text(activity, R.id.tv_language_name));
    }

    @Test
    public void backOnSingleTabAsksAndExitCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        // On the single tab Back does not leave; it adds a CloseAppDialog tagged with its class
        // name, which the lookup below uses.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        CloseAppDialog dialog = (CloseAppDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(CloseAppDialog.class.getName());
        assertNotNull(dialog);
        assertTrue(!activity.isFinishing());

        // Clicking Exit and idling lets the click's work run; the activity must then be finishing.
        dialog.getBinding().btnExit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** The splash waits in real time (its delay runs off the main thread), so this polls for up to 5 s. */
    static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // The deadline is 5000 ms from now, and each pass sleeps 100 ms, so there are about 50
        // polls at most.
        long end = System.currentTimeMillis() + 5000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            // Idling runs whatever the background delay has posted to the main thread, such as the
            // call that starts the next activity.
            shadowOf(Looper.getMainLooper()).idle();
            // The result is null until some activity has been started, which keeps the loop going
            // until the deadline.
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * The nav host's child manager holds the destination fragments, and its primary navigation
     * fragment is the current tab's screen.
     */
    private static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The cast fails if the id is not a TextView, and requireView throws if the shown screen has
     * no view yet.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) shownFragment(activity).requireView().findViewById(id)).getText().toString();
    }
}
