/*
 * Application base class that owns the root component. Its component manager builds a
 * DaggerAppComponent from a context module wrapping this application, and generatedComponent()
 * returns the manager's component. onCreate casts that component to ApplicationInjector and this
 * to App, so a subclass that is not an App fails with ClassCastException.
 */
package app.hilt;

import com.gt.autoclicker.ui.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseApplication extends android.app.Application
        implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return new DaggerAppComponent(new ApplicationContextModule(HiltBaseApplication.this));
                        }
                    });
    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.generatedComponent()).inject(((App) this));
        // Runs after injection, so injected members are set before Application.onCreate and before
        // any subclass code that follows its super call.
        super.onCreate();
    }
}
