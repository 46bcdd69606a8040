/*
 * Root contract type that DaggerAppComponent extends: the App injector plus Hilt's
 * retained-builder entry point.
 */
package app.hilt;

public abstract class ApplicationEntryPoints implements ApplicationInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
