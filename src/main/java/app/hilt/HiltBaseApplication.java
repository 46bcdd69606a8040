package app.hilt;

import com.gt.autoclicker.ui.App;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

import generated.GeneratedComponentManager;

public abstract class HiltBaseApplication extends android.app.Application
        implements GeneratedComponentManager {
    public final d_2 componentManager =
            new d_2(
                    new e_2() {
                    });
    @Override
    public final Object getAppComponent() {
        return componentManager.a();
    }
    /**
     * Injection runs before super.onCreate(). The cast throws ClassCastException unless this
     * instance is an App.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.a()).inject(((App) this));
        super.onCreate();
    }
}
