/*
 * Robolectric tests of the Setting tab: before each test the main activity is set up, the tab is
 * selected on the bottom navigation, and the row views are taken from the shown SettingFragment's
 * binding. Each test clicks a row and checks either the intent recorded by the activity's shadow
 * or the fragment or dialog that the navigation shows. The language test also recreates the
 * activity to check that the stored choice is applied on the next start. shown() returns the
 * navigation host's current fragment and must be read after idle(), since navigation runs on the
 * main looper.
 */
package com.gt.autoclicker.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gt.autoclicker.R;
import com.gt.autoclicker.ui.help.HelpFragment;
import com.gt.autoclicker.ui.main.MainActivity;
import com.gt.autoclicker.ui.trouble.TroubleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import app.databinding.SettingsBaseBinding;
import app.databinding.TroubleshootBinding;
import app.ui.language.LanguageDialogFragment;

/** Jobs 8, 9 and 10, from the Setting tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SettingsBaseBinding rows;

    @Before
    public void openSettingTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuSetting);
        idle();
        // The binding is read once per test; after controller.recreate() it belongs to the
        // destroyed activity.
        rows = (SettingsBaseBinding) ((SettingFragment) shown()).binding;
    }

    @Test
    public void contactAndShareStartTheirIntentsWithTheirTexts() {
        rows.layoutRequest.performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, so the action and texts are
        // read from the inner intent; the outer action is not checked.
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.email_description), mail.getStringExtra(Intent.EXTRA_TEXT));

        rows.layoutShare.performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.menu_share_description), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end of the shared text is checked: it must end in the store's details link for
        // this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.gt.autoclicker"));
    }

    @Test
    public void helpShowsItsRows() {
        rows.layoutHelp.performClick();
        idle();
        HelpFragment help = (HelpFragment) shown();
        String[] titles = activity.getResources().getStringArray(R.array.help_titles);
        // The help screen adds one row per title. Each row holds the title as child 0 and the
        // matching help text as child 1, checked here for index 1.
        assertEquals(titles.length, help.getBinding().layoutHelpItems.getChildCount());
        ViewGroup second = (ViewGroup) help.getBinding().layoutHelpItems.getChildAt(1);
        assertEquals(titles[1], ((TextView) second.getChildAt(0)).getText().toString());
        assertEquals(activity.getResources().getStringArray(R.array.help_texts)[1], ((TextView) second.getChildAt(1)).getText().toString());
    }

    @Test
    public void troubleshootingButtonsOpenTheirSystemScreens() {
        rows.layoutTrouble.performClick();
        idle();
        TroubleshootBinding trouble = ((TroubleFragment) shown()).getBinding();

        trouble.layoutBubbleNotWorking.performClick();
        Intent overlay = next();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:com.gt.autoclicker", overlay.getDataString());
        trouble.btnTurnOff.performClick();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, next().getAction());

        trouble.btnAllow.performClick();
        // With the build's default manufacturer, Allow starts nothing.
        assertNull("no auto-start screen for an unknown maker", next());
        // Once the manufacturer is Xiaomi, Allow opens a screen of the com.miui.securitycenter
        // package.
        ShadowBuild.setManufacturer("Xiaomi");
        trouble.btnAllow.performClick();
        assertEquals("com.miui.securitycenter", next().getComponent().getPackageName());
    }

    @Test
    public void pickedLanguageIsStoredAndTheAppFollowsItAfterRestart() {
        rows.layoutLanguage.performClick();
        idle();
        // The dialog is looked up in the parent manager of the Setting fragment under the tag
        // "SelectLanguage".
        LanguageDialogFragment dialog = (LanguageDialogFragment) shown().getParentFragmentManager().findFragmentByTag("SelectLanguage");
        RecyclerView list = dialog.getBinding().rvLanguages;
        // getChildCount counts only the rows laid out, so 2 means both language rows were bound
        // and shown.
        assertEquals(2, list.getChildCount());
        RadioButton english = radio(list, 0);
        RadioButton spanish = radio(list, 1);
        assertEquals("English", english.getText().toString());
        assertTrue(english.isChecked());
        assertFalse(spanish.isChecked());
        for (RadioButton row : new RadioButton[] {english, spanish}) {
            // Space left for the label is the row width less its compound paddings, which include
            // the radio button. For example, a width of 300 px with paddings of 90 and 10 leaves
            // 200 px, which must be at least the measured width of "Español".
            int textWidth = row.getWidth() - row.getCompoundPaddingLeft() - row.getCompoundPaddingRight();
            assertTrue(row.getText() + " is laid out too narrow to read",
                    textWidth >= row.getPaint().measureText(row.getText().toString()));
        }

        spanish.performClick();
        idle();
        // The choice is stored as the language code under LANGUAGE_CODE in the "language"
        // preferences file, opened in mode 0 (MODE_PRIVATE).
        assertEquals("es", activity.getSharedPreferences("language", 0).getString("LANGUAGE_CODE", null));
        // The rows are fetched again from the list after the click and idle(), so the checks see
        // the rows as the list holds them now; the check mark must have moved to Spanish.
        assertTrue(radio(list, 1).isChecked());
        assertFalse(radio(list, 0).isChecked());

        controller.recreate();
        // recreate() replaces the activity instance, so the field must point to the new one before
        // shown() is called.
        activity = controller.get();
        idle();
        Fragment setting = shown();
        // The Setting fragment shown after the restart shows the language's name and label in
        // Spanish, so the stored code was applied to the new activity.
        assertEquals("Español", text(setting.requireView(), R.id.tv_language_name));
        assertEquals("Idioma", text(setting.requireView(), R.id.tv_language_label));
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static RadioButton radio(RecyclerView list, int position) {
        return list.getChildAt(position).findViewById(R.id.radio_selection);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
