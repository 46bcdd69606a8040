/*
 * Drives the single and multi setup tabs of MainActivity. Fields are filled, spinners and radio
 * buttons are set, and Start is pressed. Then the "settings" preferences, the navigation
 * destination, the service's overlay and the snackbar texts are checked. Without a connected
 * service, Start saves and opens the permission screen. After Back, the test connects the service
 * by hand and presses Start again, which must start the mode's overlay and finish the activity.
 * Each invalid input must show its own message and save nothing. Helpers find views in the current
 * navigation destination and idle one second of looper time after each action.
 */
package com.gt.autoclicker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gt.autoclicker.R;
import com.gt.autoclicker.data.DataManagerRepository;
import com.gt.autoclicker.service.GTAutoClickerService;
import com.gt.autoclicker.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.overlay.menu.MainMenuMultiAction;
import app.overlay.menu.MainMenuSingleOverlay;
import data.LocalDataSource;

/** Jobs 3 and 4: the single and multi setup screens check, save and start (Load: ConfigSaveTest; the repeat-time row: TimePickerTest). */
@RunWith(RobolectricTestRunner.class)
public class SetupScreensTest {
    private SharedPreferences prefs;
    private MainActivity activity;

    @Before
    public void freshState() {
        LocalDataSource.instance = null;
        GTAutoClickerService.currentController = null;
        // This is the same preferences file the setup screens write, so the assertions read what
        // Start saved.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** The stores and the service's controller are static: no later test may find this test's, nor its overlay running. */
    @After
    public void disconnect() {
        if (GTAutoClickerService.currentController != null) GTAutoClickerService.currentController.stop();
        GTAutoClickerService.currentController = null;
        LocalDataSource.instance = null;
        DataManagerRepository.instance = null;
    }

    @Test
    public void singleStartSavesThenOpensPermissionOrStartsSingleOverlay() {
        open(R.id.menuSingle);
        // The surrounding spaces must not matter: assertSingleSaved expects 250.
        type(R.id.edtInternal, " 250 ");
        type(R.id.edtRepeatNumber, "5");
        // The rbNumber choice is expected to be saved as singleRepeatType 3.
        click(R.id.rbNumber);
        click(R.id.cbAntiDetection);
        click(R.id.btStart);
        // The settings are saved even though the service is off and Start only reaches the
        // permission screen.
        assertSingleSaved();
        assertEquals(R.id.permissionFragment, nav().getCurrentDestination().getId());

        // Back returns to the single tab, and the restored screen must still hold the typed values
        // for the second Start to save them again.
        activity.onBackPressed();
        idle();
        GTAutoClickerService service = connectService();
        click(R.id.btStart);
        assertTrue(service.overlayPanel instanceof MainMenuSingleOverlay);
        assertSingleSaved();
        assertEquals(42, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void multiStartSavesThenOpensPermissionOrStartsMultiOverlay() {
        open(R.id.menuMulti);
        // An interval of 2 with the unit spinner at position 1, a 300 ms swipe interval and
        // rbTiming must be saved as shown in assertMultiSaved.
        type(R.id.edtInternal, "2");
        select(R.id.spinner, 1);
        type(R.id.edtInternalSwipe, "300");
        type(R.id.edtRepeatNumber, "4");
        click(R.id.rbTiming);
        click(R.id.btStart);
        assertMultiSaved();
        assertEquals(R.id.permissionFragment, nav().getCurrentDestination().getId());

        activity.onBackPressed();
        idle();
        GTAutoClickerService service = connectService();
        click(R.id.btStart);
        assertTrue(service.overlayPanel instanceof MainMenuMultiAction);
        assertMultiSaved();
        assertEquals(42, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void singleBadInputShowsErrorAndSavesNothing() {
        open(R.id.menuSingle);
        // Each wrong input is paired with the unit that names its message: 99 in the default
        // milliseconds, "x" in seconds, 0 in minutes, then a blank repeat count.
        type(R.id.edtInternal, "99");
        click(R.id.btStart);
        assertShown(R.string.invalid_click_interval_milliseconds);
        type(R.id.edtInternal, "x");
        select(R.id.spinner, 1);
        click(R.id.btStart);
        assertShown(R.string.invalid_click_interval_seconds);
        type(R.id.edtInternal, "0");
        select(R.id.spinner, 2);
        click(R.id.btStart);
        assertShown(R.string.invalid_click_interval_minutes);
        type(R.id.edtInternal, "1");
        type(R.id.edtRepeatNumber, " ");
        click(R.id.btStart);
        assertShown(R.string.invalid_number_of_time);
        // An empty preferences map shows that no failed Start wrote any key.
        assertTrue(prefs.getAll().isEmpty());
        // The screen must not navigate after an error, so the destination is still the single tab.
        assertEquals(R.id.menuSingle, nav().getCurrentDestination().getId());
    }

    @Test
    public void multiBadInputShowsErrorAndSavesNothing() {
        open(R.id.menuMulti);
        type(R.id.edtRepeatNumber, "");
        click(R.id.btStart);
        assertShown(R.string.invalid_number_of_time);
        type(R.id.edtRepeatNumber, "3");
        // A 50 ms swipe interval is rejected in the default milliseconds unit; spinner position 2
        // then gives the minutes message for 0.
        type(R.id.edtInternalSwipe, "50");
        click(R.id.btStart);
        assertShown(R.string.invalid_swipe_interval_milliseconds);
        select(R.id.spinnerSwipe, 2);
        type(R.id.edtInternalSwipe, "0");
        click(R.id.btStart);
        assertShown(R.string.invalid_swipe_interval_minutes);
        assertTrue(prefs.getAll().isEmpty());
        assertEquals(R.id.menuMulti, nav().getCurrentDestination().getId());
    }

    /** Checked again after Back from the permission screen: the restored screen saves what it shows. */
    private void assertSingleSaved() {
        assertEquals(250L, prefs.getLong("singleClickInterval", 0));
        assertEquals(5, prefs.getInt("singleRepeatNumber", 0));
        assertEquals(3, prefs.getInt("singleRepeatType", 0));
        assertTrue(prefs.getBoolean("singleIsAntiDetection", false));
    }

    private void assertMultiSaved() {
        assertEquals(2L, prefs.getLong("multiClickInterval", 0));
        assertEquals(1, prefs.getInt("multiClickIntervalType", 0));
        assertEquals(300L, prefs.getLong("multiSwipeInterval", 0));
        assertEquals(4, prefs.getInt("multiRepeatNumber", 0));
        assertEquals(2, prefs.getInt("multiRepeatType", 0));
    }

    private void open(int tab) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The single tab is the start screen, so it needs no selection.
        if (tab != R.id.menuSingle) {
            activity.<BottomNavigationView>findViewById(R.id.bottomNavigationView).setSelectedItemId(tab);
        }
        idle();
    }

    /** Connects the accessibility service as Android does once the user has enabled it. */
    private static GTAutoClickerService connectService() {
        GTAutoClickerService service = Robolectric.buildService(GTAutoClickerService.class).create().get();
        service.onServiceConnected();
        return service;
    }

    private NavController nav() {
        // The nav controller is the one owned by the host fragment, so its destination is the
        // current tab or the permission screen.
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
    }

    private View view(int id) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private void select(int id, int position) {
        ((Spinner) view(id)).setSelection(position);
        idle();
    }

    /**
     * Then lets the bar time out (a long one lasts 2.75 s) and hide, so the next one shows at once:
     * one queued behind a showing bar is held only weakly and may be collected before it shows.
     */
    private void assertShown(int message) {
        // The snackbar's text view hangs somewhere under the decor view, so the whole tree is
        // searched.
        assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(message)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private static boolean hasText(View v, String text) {
        // The search is depth-first and stops at the first TextView whose text matches exactly.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Lets a second pass, so layout frames and the snackbars' show and hide animations run. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
