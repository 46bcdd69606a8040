/*
 * Retained-scope contract type that ActivityRetainedCImpl extends, joining Hilt's activity-builder
 * and retained-lifecycle entry points with the retained component marker.
 */
package app.hilt;

public abstract class ActivityRetainedEntryPoints implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
