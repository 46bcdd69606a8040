/*
 * Builds the app's object graph as nested scopes. The root component, created with the application
 * context module, hands out retained-scope builders; a retained component hands out activity
 * builders, and an activity component hands out fragment builders, with each builder carrying its
 * parent components into the child it builds. The activity component assembles Hilt's view-model
 * factory from the application, a set of four view-model class names and a view-model builder.
 * Each view-model component maps those same names to providers that construct the view model from
 * the application context. The retained lifecycle sits behind one DoubleCheck per retained
 * component.
 */
package app.hilt;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import com.gt.autoclicker.ui.App;
import com.gt.autoclicker.ui.alert.AlertFragment;
import com.gt.autoclicker.ui.config.ConfigSaveFragment;
import com.gt.autoclicker.ui.config.ConfigSaveViewModel;
import com.gt.autoclicker.ui.main.MainActivity;
import com.gt.autoclicker.ui.multi.MultiFragment;
import com.gt.autoclicker.ui.multi.MultiViewModel;
import com.gt.autoclicker.ui.setting.SettingFragment;
import com.gt.autoclicker.ui.single.SingleFragment;
import com.gt.autoclicker.ui.single.SingleViewModel;
import com.gt.autoclicker.ui.splash.SplashActivity;
import com.gt.autoclicker.ui.splash.SplashFragment;
import com.gt.autoclicker.ui.time_picker.TimePickerFragment;
import com.gt.autoclicker.ui.time_picker.TimePickerViewModel;

import dagger.hilt.android.internal.Contexts;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DaggerAppComponent extends ApplicationEntryPoints {
    /**
     * Alias of this, so the root reaches child builders under the same field name the children use
     * for it.
     */
    public final DaggerAppComponent singletonCImpl = this;

    /**
     * The root's only state; every context lookup below reads it through
     * ApplicationContextModule_ProvideContextFactory, both for the view-model factory's
     * application and for each view model's constructor argument.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Only stores the module; nothing else is built until a builder or a factory method is called.
     */
    public DaggerAppComponent(ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
    }

    /**
     * Builder returned by retainedComponentBuilder(). It holds only the root component.
     */
    public static final class ServiceCBuilder implements ActivityRetainedComponentBuilder {

        public final DaggerAppComponent singletonCImpl;

        public ServiceCBuilder(DaggerAppComponent singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * Each call returns a new ActivityRetainedCImpl, and so a new DoubleCheck and lifecycle;
         * nothing here caches it.
         */
        @Override
        public ActivityRetainedCImpl build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }

    }

    /**
     * Handed out by ActivityRetainedCImpl.activityComponentBuilder(); Hilt sets the activity.
     */
    public static final class ActivityRetainedCBuilder implements ActivityComponentBuilder {

        public final DaggerAppComponent singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Null until activity(...) is called; build() passes whatever is set, with no null check.
         */
        public Activity activity;

        public ActivityRetainedCBuilder(DaggerAppComponent singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Returns this for chaining; calling it twice keeps the last activity.
         */
        @Override
        public ActivityRetainedCBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityCImpl build() {
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }

    }

    public static final class ActivityRetainedCImpl extends ActivityRetainedEntryPoints {

        public final DaggerAppComponent singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Raw Provider assigned once in initialize(); getActivityRetainedLifecycle casts its
         * result.
         */
        public Provider provider;

        /**
         * initialize() runs in the constructor, so provider is set before any method can read it.
         */
        public ActivityRetainedCImpl(DaggerAppComponent singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            initialize();
        }

        private void initialize() {
            Provider delegate = new ActivityRetainedSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0);
            // Wraps the delegate once, so every getActivityRetainedLifecycle() call goes through the same DoubleCheck. A
            // delegate that is already a DoubleCheck is not wrapped again.
            this.provider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder per call, but every activity built from it shares this retained
            // component and therefore one lifecycle.
            return new ActivityRetainedCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call makes DoubleCheck create the lifecycle; later calls on the same
            // component return that same instance.
            return (ActivityRetainedLifecycle) provider.get();
        }

    }

    /**
     * Constructor arguments, including id, are ignored. get() always builds a new
     * ActivityRetainedComponentManager.Lifecycle, so any reuse comes only from the wrapper in
     * ActivityRetainedCImpl.
     */
    public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {

        public ActivityRetainedSwitchingProvider(DaggerAppComponent singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, int id) {
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }

    }

    public static final class ActivityCImpl extends ActivityEntryPoints {

        public final DaggerAppComponent singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl = this;

        public ActivityCImpl(
                DaggerAppComponent singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {

        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // A new builder per call, carrying the root, retained and activity components down to
            // the fragment component.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The Application is resolved from the module's context on every call; a null result
            // makes requireNonNull throw a NullPointerException with the given message.
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // The list and the set are rebuilt on each call; none of them is kept between calls.
            ArrayList list = new ArrayList<>(4);
            list.add("com.gt.autoclicker.ui.config.ConfigSaveViewModel");
            list.add("com.gt.autoclicker.ui.multi.MultiViewModel");
            list.add("com.gt.autoclicker.ui.single.SingleViewModel");
            list.add("com.gt.autoclicker.ui.time_picker.TimePickerViewModel");
            // Picks the smallest fitting set: empty gives emptySet, one name gives a singleton,
            // more gives an unmodifiable HashSet. With the four names above the third branch is
            // taken, and any duplicate name would collapse into one entry.
            Set set = list.isEmpty() ? Collections.emptySet()
                    : list.size() == 1 ? Collections.singleton(list.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(list));
            // A fresh view-model builder per factory, tied to the retained component this activity
            // belongs to.
            ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, viewModelCBuilder);
        }

    }

    public static final class FragmentCBuilder implements FragmentComponentBuilder {

        public final DaggerAppComponent singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        /**
         * Null until fragment(...) is called; build() passes it as is.
         */
        public Fragment fragment;

        public FragmentCBuilder(DaggerAppComponent singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentCImpl build() {
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

    }

    /**
     * Fragment-level component. It keeps only the activity component and defers
     * getHiltInternalFactoryFactory to it, so fragments see the same view-model names as their activity.
     */
    public static final class FragmentCImpl extends SingletonEntryPoints {

        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(DaggerAppComponent singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.activityCImpl = activityCImpl;
        }

        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
        }

        @Override
        public void injectAlertFragment(AlertFragment alertFragment) {
        }

        @Override
        public void inject(ConfigSaveFragment fragment) {
        }

        @Override
        public void inject(SettingFragment settingFragment) {
        }

        @Override
        public void inject(SingleFragment singleFragment) {
        }

        @Override
        public void inject(MultiFragment multiFragment) {
        }

        @Override
        public void inject(TimePickerFragment timePickerFragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }
    }

    /**
     * Hilt's view-model factory sets savedStateHandle before build().
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {

        public final DaggerAppComponent singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Null until savedStateHandle(...) is called; build() passes whatever is set.
         */
        public SavedStateHandle savedStateHandle;

        public ViewModelCBuilder(DaggerAppComponent singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelCImpl build() {
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
        }

    }

    /**
     * View-model component; its four providers are plain, not DoubleCheck-wrapped, so each get()
     * builds a new view model.
     */
    public static final class ViewModelCImpl extends ViewModelEntryPoints {

        public final DaggerAppComponent singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ViewModelCImpl viewModelCImpl = this;

        public Provider<ConfigSaveViewModel> configSaveViewModelProvider;

        public Provider<MultiViewModel> multiViewModelProvider;

        public Provider<SingleViewModel> singleViewModelProvider;

        public Provider<TimePickerViewModel> timePickerViewModelProvider;

        public ViewModelCImpl(
            DaggerAppComponent singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            initialize(savedStateHandleParam);
        }

        /**
         * The ids 0 to 3 choose the constructor in ViewModelSwitchingProvider.get(); an id outside
         * that range would only fail later, when get() is called.
         */
        private void initialize(SavedStateHandle savedStateHandleParam) {
            this.configSaveViewModelProvider =
                new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.multiViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.singleViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.timePickerViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Keys are fully qualified class names and must equal the names listed in
            // ActivityCImpl.getHiltInternalFactoryFactory.
            MapBuilder builder = MapBuilder.newMapBuilder(4);
            builder.put("com.gt.autoclicker.ui.config.ConfigSaveViewModel", configSaveViewModelProvider);
            builder.put("com.gt.autoclicker.ui.multi.MultiViewModel", multiViewModelProvider);
            builder.put("com.gt.autoclicker.ui.single.SingleViewModel", singleViewModelProvider);
            builder.put("com.gt.autoclicker.ui.time_picker.TimePickerViewModel", timePickerViewModelProvider);
            // A new map on each call, but its values are the provider fields set once in
            // initialize().
            return builder.build();
        }

    }

    /**
     * One provider class serves all four view models, choosing which to build by id.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {

        public final ViewModelCImpl viewModelCImpl;

        public final int id;

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each case reads the application context through viewModelCImpl.singletonCImpl; for
            // example id 2 returns new SingleViewModel(context).
            switch (id) {
                case 0:
                    // com.gt.autoclicker.ui.config.ConfigSaveViewModel
                    return (T) new ConfigSaveViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule));
                case 1:
                    // com.gt.autoclicker.ui.multi.MultiViewModel
                    return (T) new MultiViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule));
                case 2:
                    // com.gt.autoclicker.ui.single.SingleViewModel
                    return (T) new SingleViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule));
                case 3:
                    // com.gt.autoclicker.ui.time_picker.TimePickerViewModel
                    return (T) new TimePickerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule));
                default:
                    // Unknown ids fail loudly; for example id 4 throws AssertionError(4).
                    throw new AssertionError(id);
            }
        }

        /**
         * Only viewModelCImpl and id are kept; the context is reached through viewModelCImpl
         * instead of the other two arguments.
         */
        public ViewModelSwitchingProvider(DaggerAppComponent singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
            this.viewModelCImpl = viewModelCImpl;
            this.id = id;
        }

    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder over this root on each call.
        return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void inject(App application) {
    }
}
