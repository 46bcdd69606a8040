package app.ui.dialog;

import com.gt.autoclicker.ui.main.MainActivity;

/** Hilt injector of MainActivity, served by the activity component. */
public interface DialogEntryPoint {
    void injectMainActivity(MainActivity mainActivity);
}
