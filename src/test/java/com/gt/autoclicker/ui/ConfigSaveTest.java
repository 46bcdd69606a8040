/*
 * Checks the saved-configuration list screen against a Room database filled directly through the
 * view model's DAO. Before each test, one single-type and one multi-type profile are inserted with
 * runBlocking. After each test, the static service controller, repositories and database singleton
 * are stopped, closed and nulled so that no state carries over. openList starts MainActivity on a
 * tab and presses Load to reach ConfigSaveFragment. rowNames, await and waitFor poll by sleeping
 * and idling the main looper, because Room delivers rows off the main thread. Tests then click row
 * buttons and check the repository, the service overlay, the navigation destination or the alert.
 */
package com.gt.autoclicker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.automation.EventEntity;
import app.automation.MacroProfile;
import app.automation.RepeatEntity;
import app.databinding.ConfirmCardBinding;
import app.overlay.menu.MainMenuMultiAction;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gt.autoclicker.R;
import com.gt.autoclicker.data.DataManagerRepository;
import com.gt.autoclicker.data.config.ConfigDataSource;
import com.gt.autoclicker.data.database.AppDatabase;
import com.gt.autoclicker.data.database.ConfigEntity;
import com.gt.autoclicker.service.GTAutoClickerService;
import com.gt.autoclicker.ui.alert.AlertFragment;
import com.gt.autoclicker.ui.config.ConfigSaveFragment;
import com.gt.autoclicker.ui.config.ConfigSaveViewModel;
import com.gt.autoclicker.ui.main.MainActivity;

import data.LocalDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6: the saved configurations of each mode, loaded into the overlay or deleted after the alert. */
@RunWith(RobolectricTestRunner.class)
public class ConfigSaveTest {

    /**
     * This is the Robolectric application context, used for the view model and for looking up
     * strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The profile is kept as a field so that tests can use its id when deleting it or checking
     * what Load set.
     */
    private final MacroProfile multi = profile("m1", "Farm", 2);
    private ConfigSaveViewModel viewModel;
    private MainActivity activity;

    @Before
    public void storeOneOfEachType() throws InterruptedException {
        // The view model's config data source exposes the DAO that store and the delete test call
        // directly, bypassing the screens.
        viewModel = new ConfigSaveViewModel(context);
        // Type 1 is listed on the single tab and type 2 on the multi tab, as the first test shows
        // with "Tap" and "Farm".
        store(profile("s1", "Tap", 1));
        store(multi);
    }

    @After
    public void reset() {
        // A test that connected the service leaves a running controller; it is stopped before
        // being nulled so that its overlay does not keep running into the next test.
        if (GTAutoClickerService.currentController != null) {
            GTAutoClickerService.currentController.stop();
        }
        GTAutoClickerService.currentController = null;
        GTAutoClickerService.onConnectedListener = null;
        DataManagerRepository.instance = null;
        LocalDataSource.instance = null;
        // The database is closed first, releasing the connection held by the instance that is
        // about to be dropped.
        AppDatabase.Companion.getInstance().close();
        AppDatabase.Companion.setInstance(null);
        ConfigDataSource.Companion.setInstance(null);
    }

    @Test
    public void eachScreenListsOnlyItsOwnTypeUnderItsTitle() throws InterruptedException {
        ConfigSaveFragment list = openList(R.id.menuSingle);
        // rowNames waits for rows, so a one-element list proves that the multi profile was
        // filtered out of this tab.
        assertEquals(Arrays.asList("Tap"), rowNames(list));
        assertEquals(context.getString(R.string.single_config_save_title), text(list.requireView(), R.id.tvTitle));

        list = openList(R.id.menuMulti);
        assertEquals(Arrays.asList("Farm"), rowNames(list));
        assertEquals(context.getString(R.string.multi_config_save_title), text(list.requireView(), R.id.tvTitle));
    }

    @Test
    public void noStoredConfigurationShowsTheEmptyLabel() throws InterruptedException {
        // The DAO method is a suspend function, given runBlocking's continuation; runBlocking
        // waits for it, so the row is gone before the screen opens.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.getConfigDataSource().getDao().deleteConfig(multi.getId(), continuation));
        ConfigSaveFragment list = openList(R.id.menuMulti);
        // The empty label shows only after Room delivers the empty list, and the list is then
        // INVISIBLE rather than GONE.
        waitFor(() -> list.requireView().findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, list.requireView().findViewById(R.id.rv).getVisibility());
    }

    @Test
    public void aConfigurationStoredAgainUnderItsIdShowsItsNewName() throws InterruptedException {
        ConfigSaveFragment list = openList(R.id.menuSingle);
        // This waits for the first delivery, so the store below is seen as a change to a list
        // already shown.
        rowNames(list);

        // The id "s1" is reused with a new name; the single-element list asserted below shows that
        // the row is replaced, not added.
        store(profile("s1", "Tap twice", 1));
        // This polls the adapter's current list, because the row's text changes only once the new
        // list has been applied.
        waitFor(() -> "Tap twice".equals(((MacroProfile) list.adapter.getCurrentList().get(0)).getName()));
        assertEquals(Arrays.asList("Tap twice"), rowNames(list));
    }

    @Test
    public void loadWithServiceOnSetsTheConfigurationStartsItsOverlayAndCloses() throws InterruptedException {
        ConfigSaveFragment list = openList(R.id.menuMulti);
        rowNames(list);
        // Robolectric builds the service, and onServiceConnected is called by hand as the system
        // would once the service is enabled.
        GTAutoClickerService service = Robolectric.buildService(GTAutoClickerService.class).create().get();
        service.onServiceConnected();

        row(list, 0).findViewById(R.id.btLoad).performClick();
        idle();
        // Load copies the chosen profile into the static repository's config, so its id must be
        // the multi profile's.
        assertEquals(multi.getId(), DataManagerRepository.instance.config.getId());
        assertTrue(service.overlayPanel instanceof MainMenuMultiAction);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadWithServiceOffOpensThePermissionScreen() throws InterruptedException {
        ConfigSaveFragment list = openList(R.id.menuSingle);
        rowNames(list);
        row(list, 0).findViewById(R.id.btLoad).performClick();
        idle();
        // With no connected service, Load navigates to the permission screen instead, and the
        // activity stays open.
        assertEquals(R.id.permissionFragment,
                NavHostFragment.findNavController(list).getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deleteAsksAndOnlyTheConfirmationRemovesTheRow() throws InterruptedException {
        ConfigSaveFragment list = openList(R.id.menuSingle);
        rowNames(list);

        row(list, 0).findViewById(R.id.btDelete).performClick();
        idle();
        // The alert is looked up afresh after each click, and its binding is expected to be a
        // ConfirmCardBinding.
        ConfirmCardBinding alert = (ConfirmCardBinding) alert(list).getBinding();
        assertEquals(context.getString(R.string.dialog_confirm_delete_message), alert.subtitleText);
        assertEquals(context.getString(R.string.delete), alert.primaryButton.getText().toString());
        // The secondary button declines: the row stays, and the database still holds exactly one
        // single configuration.
        alert.secondaryButton.performClick();
        idle();
        assertEquals(Arrays.asList("Tap"), rowNames(list));
        // An always-true predicate makes await return the first non-null value.
        assertEquals(1, await(viewModel.getSingleConfigs(), stored -> true).size());

        row(list, 0).findViewById(R.id.btDelete).performClick();
        idle();
        ((ConfirmCardBinding) alert(list).getBinding()).primaryButton.performClick();
        // This first waits for the database to be empty, then for the adapter to catch up, before
        // checking the empty label.
        await(viewModel.getSingleConfigs(), List::isEmpty);
        waitFor(() -> list.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, list.requireView().findViewById(R.id.tvEmpty).getVisibility());
        // Deleting the single profile leaves the multi profile stored.
        assertEquals(1, await(viewModel.getMultiConfigs(), stored -> true).size());
    }

    private static MacroProfile profile(String id, String name, int type) {
        // Every profile holds one tap at point (10, 20); only the id, name and type differ between
        // profiles.
        EventEntity tap = new EventEntity(new Point(10, 20), null, 1, 1L, 0, 300L, 0);
        return new MacroProfile(id, name, 1, type, new ArrayList<>(Arrays.asList(tap)), new RepeatEntity(1, 1, 60L), false);
    }

    private void store(MacroProfile profile) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.getConfigDataSource().getDao().insertConfig(new ConfigEntity(profile), continuation));
    }

    /** Starts the app on the tab, presses Load and returns the list screen. */
    private ConfigSaveFragment openList(int tab) {
        // Each call builds a new activity and stores it in the field, so shown() and the tests'
        // assertions refer to the latest one.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(tab);
        idle();
        // The tab screen's Load button navigates to the list; the cast below fails if that
        // destination was not reached.
        shown().requireView().findViewById(R.id.btLoad).performClick();
        idle();
        return (ConfigSaveFragment) shown();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static AlertFragment alert(ConfigSaveFragment list) {
        // The alert is added to the list's parent fragment manager, so the first AlertFragment
        // found there is returned.
        for (Fragment fragment : list.getParentFragmentManager().getFragments()) {
            if (fragment instanceof AlertFragment) {
                return (AlertFragment) fragment;
            }
        }
        throw new AssertionError("no alert");
    }

    /** The names in the list once Room has delivered it (Room loads off the main thread). */
    private static List<String> rowNames(ConfigSaveFragment list) throws InterruptedException {
        RecyclerView rv = list.requireView().findViewById(R.id.rv);
        // This waits until the adapter has items and the RecyclerView has laid out one child per
        // item, so that no row is missed when children are read.
        waitFor(() -> list.adapter.getItemCount() > 0 && rv.getChildCount() == list.adapter.getItemCount());
        List<String> names = new ArrayList<>();
        // Names are read from the row views, not from the adapter's data, so they are what the
        // screen shows.
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(text(row(list, i), R.id.tvName));
        }
        return names;
    }

    private static View row(ConfigSaveFragment list, int index) {
        return ((RecyclerView) list.requireView().findViewById(R.id.rv)).getChildAt(index);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static <T> T await(LiveData<T> data, java.util.function.Predicate<T> done) throws InterruptedException {
        // Room's LiveData computes only while it has an active observer, so this empty observer is
        // what makes getValue become non-null.
        Observer<T> observer = value -> { };
        data.observeForever(observer);
        try {
            waitFor(() -> data.getValue() != null && done.test(data.getValue()));
            return data.getValue();
        } finally {
            // The observer is removed in finally, so a timed-out wait does not leave it attached.
            data.removeObserver(observer);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // There are at most 500 passes of a 10 ms sleep plus an idle, about 5 s, ending as soon as
        // the condition holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // The condition is checked once more, so a timeout fails as an assertion.
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        // Runs every task already due on the main looper without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
