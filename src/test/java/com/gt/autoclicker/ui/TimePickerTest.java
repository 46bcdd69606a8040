/*
 * Checks the repeat-time picker dialog opened from each setup tab's repeat-timing row. setUp
 * stores a single time and a multi time, in seconds, in the "settings" preferences, clears the
 * static LocalDataSource and starts MainActivity. open switches to a tab, clicks its row and finds
 * the TimePickerFragment among the nav host's child fragments. Tests read and set the hour, minute
 * and second pickers, press Save or Cancel, and then check the preferences and the row's HH:MM:SS
 * text after the dialog has gone.
 */
package com.gt.autoclicker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gt.autoclicker.R;
import com.gt.autoclicker.ui.main.MainActivity;
import com.gt.autoclicker.ui.time_picker.TimePickerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import data.LocalDataSource;

/** Job 5: the repeat-time row of each tab opens the picker on that mode's time; Save stores it, Cancel stores nothing. */
@RunWith(RobolectricTestRunner.class)
public class TimePickerTest {
    private SharedPreferences prefs;
    private MainActivity activity;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // 3725 s splits into 1 h 2 min 5 s, and 7384 s into 2 h 3 min 4 s; these are the values
        // the pickers must open on.
        prefs.edit().putLong("singleRepeatTiming", 3725L).putLong("multiRepeatTiming", 7384L).commit();
        // The instance is cleared so that the activity built next works from the times just
        // committed.
        LocalDataSource.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void singleRowShowsAndSavesSingleTime() {
        TimePickerFragment picker = open(R.id.menuSingle);
        assertPicked(picker, 1, 2, 5);

        pick(picker, 0, 10, 30);
        click(picker, R.id.btSave);
        // 0·3600 + 10·60 + 30 = 630 s is stored, while the other mode's time is left untouched.
        assertEquals(630L, prefs.getLong("singleRepeatTiming", 0));
        assertEquals(7384L, prefs.getLong("multiRepeatTiming", 0));
        assertClosed(picker, "00:10:30");
    }

    @Test
    public void multiRowShowsAndSavesMultiTime() {
        TimePickerFragment picker = open(R.id.menuMulti);
        assertPicked(picker, 2, 3, 4);

        pick(picker, 5, 0, 9);
        click(picker, R.id.btSave);
        // 5·3600 + 0·60 + 9 = 18009 s.
        assertEquals(18009L, prefs.getLong("multiRepeatTiming", 0));
        assertEquals(3725L, prefs.getLong("singleRepeatTiming", 0));
        assertClosed(picker, "05:00:09");
    }

    @Test
    public void cancelClosesAndStoresNothing() {
        TimePickerFragment picker = open(R.id.menuSingle);
        pick(picker, 3, 3, 3);
        click(picker, R.id.btCancel);
        // After Cancel the stored 3725 s is unchanged, and the row still reads 01:02:05.
        assertEquals(3725L, prefs.getLong("singleRepeatTiming", 0));
        assertClosed(picker, "01:02:05");
    }

    private TimePickerFragment open(int tab) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(tab);
        idle();
        // Clicking the row adds the picker as a dialog fragment in the same child manager that
        // holds the setup screen.
        host().getPrimaryNavigationFragment().requireView().findViewById(R.id.tvRepeatTiming).performClick();
        idle();
        TimePickerFragment picker = picker();
        // requireDialog throws if the picker was not shown as a dialog, and a null picker fails
        // here too.
        assertTrue(picker.requireDialog().isShowing());
        return picker;
    }

    private TimePickerFragment picker() {
        for (Fragment f : host().getFragments()) {
            if (f instanceof TimePickerFragment) return (TimePickerFragment) f;
        }
        // The result is null once the picker has been dismissed and removed, which assertClosed
        // relies on.
        return null;
    }

    private void assertPicked(TimePickerFragment picker, int h, int m, int s) {
        assertEquals(h, ((NumberPicker) picker.requireView().findViewById(R.id.nbHour)).getValue());
        assertEquals(m, ((NumberPicker) picker.requireView().findViewById(R.id.nbMinute)).getValue());
        assertEquals(s, ((NumberPicker) picker.requireView().findViewById(R.id.nbSecond)).getValue());
    }

    private static void pick(TimePickerFragment picker, int h, int m, int s) {
        ((NumberPicker) picker.requireView().findViewById(R.id.nbHour)).setValue(h);
        ((NumberPicker) picker.requireView().findViewById(R.id.nbMinute)).setValue(m);
        ((NumberPicker) picker.requireView().findViewById(R.id.nbSecond)).setValue(s);
    }

    private void click(TimePickerFragment picker, int id) {
        picker.requireView().findViewById(id).performClick();
        idle();
    }

    private void assertClosed(TimePickerFragment picker, String rowText) {
        // After dismissal getDialog may be null, so either a null dialog or one that is not
        // showing passes.
        assertFalse(picker.getDialog() != null && picker.getDialog().isShowing());
        assertNull(picker());
        View setup = host().getPrimaryNavigationFragment().requireView();
        // The row shows the time as zero-padded hours, minutes and seconds, for example 630 s as
        // "00:10:30".
        assertEquals(rowText, ((TextView) setup.findViewById(R.id.tvRepeatTiming)).getText().toString());
    }

    private FragmentManager host() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
