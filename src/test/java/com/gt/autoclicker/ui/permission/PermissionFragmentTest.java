/*
 * Robolectric tests of the permission screen, reached through the navigation action goPermission,
 * that read its status icons and Continue button and the intents its buttons start. The overlay
 * permission comes from ShadowSettings and the accessibility state from the
 * ENABLED_ACCESSIBILITY_SERVICES secure setting. open() navigates, idle() flushes the main looper,
 * and the assert and click helpers read the shown fragment's views. One test changes the settings
 * before open() and sees them at once. Another changes them after open() and sees them only after
 * a pause and resume of the activity.
 */
package com.gt.autoclicker.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.gt.autoclicker.R;
import com.gt.autoclicker.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class PermissionFragmentTest {
    /**
     * Flattened "package/class" name of this app's accessibility service, the form an entry takes
     * in the secure accessibility setting.
     */
    private static final String SERVICE = "com.gt.autoclicker/com.gt.autoclicker.service.GTAutoClickerService";

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own activity,
     * already created, started and resumed by setup().
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);

    private PermissionFragment open() {
        // The navigation runs on the main looper, so idle() must run before the destination and
        // the fragment can be read.
        nav.navigate(R.id.goPermission);
        idle();
        assertEquals(R.id.permissionFragment, nav.getCurrentDestination().getId());
        // The primary navigation fragment of the host's child manager is the screen the
        // NavController is showing.
        return (PermissionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void enableServices(String services) {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, services);
    }

    private static int icon(PermissionFragment fragment, int id) {
        // getCreatedFromResId gives the drawable resource the icon was loaded from, so it can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) fragment.requireView().findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void assertScreen(PermissionFragment fragment, int overlayIcon, int accessibilityIcon, boolean canContinue) {
        assertEquals(overlayIcon, icon(fragment, R.id.ivConfigOverlayStatus));
        assertEquals(accessibilityIcon, icon(fragment, R.id.ivConfigAccessibilityStatus));
        assertEquals(canContinue, fragment.requireView().findViewById(R.id.btnContinue).isEnabled());
    }

    private DialogFragment clickAccessibility(PermissionFragment fragment) {
        fragment.requireView().findViewById(R.id.btnConfigAccessibility).performClick();
        idle();
        // If the click shows no dialog under this tag, the cast yields null and the next line
        // throws instead of failing an assertion.
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("AccessibilityConfirmDialog");
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    @Test
    public void withoutPermissionsButtonsOpenTheSystemSettings() {
        PermissionFragment fragment = open();
        assertScreen(fragment, R.drawable.ic_cancel, R.drawable.ic_cancel, false);

        fragment.requireView().findViewById(R.id.btnConfigOverlay).performClick();
        // getNextStartedActivity pops the oldest recorded intent, so each check uses up one intent
        // and null means nothing more was started.
        Intent overlay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:com.gt.autoclicker", overlay.getDataString());

        DialogFragment dialog = clickAccessibility(fragment);
        dialog.getDialog().findViewById(R.id.btCancel).performClick();
        idle();
        assertFalse(dialog.isAdded());
        // Cancel only dismisses the dialog; no settings screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog = clickAccessibility(fragment);
        dialog.getDialog().findViewById(R.id.btnOk).performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void grantedPermissionsShowOnResumeAndContinueLeaves() {
        PermissionFragment fragment = open();
        ShadowSettings.setCanDrawOverlays(true);
        // Entries in this setting are joined by ':', so this app's service is found here as the
        // second entry of the list.
        enableServices("other.app/.SomeService:" + SERVICE);
        // The settings change after the screen is shown, so a pause and resume is needed before
        // the icons update.
        controller.pause().resume();
        idle();
        assertScreen(fragment, R.drawable.ic_confirm, R.drawable.ic_confirm, true);

        fragment.requireView().findViewById(R.id.btnContinue).performClick();
        idle();
        // Continue leaves for the single-click menu destination.
        assertEquals(R.id.menuSingle, nav.getCurrentDestination().getId());
    }

    @Test
    public void continueStaysOffUntilThisAppsServiceIsEnabled() {
        ShadowSettings.setCanDrawOverlays(true);
        // Only another app's service is enabled, so the accessibility icon stays a cancel mark and
        // Continue stays disabled, even though the overlay permission is granted.
        enableServices("other.app/.SomeService");
        assertScreen(open(), R.drawable.ic_confirm, R.drawable.ic_cancel, false);
    }
}
