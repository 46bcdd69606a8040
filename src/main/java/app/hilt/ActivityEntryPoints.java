/*
 * Activity-scope contract type that ActivityCImpl extends, joining the dialog and fragment entry
 * points with Hilt's activity view-model factory and fragment-builder entry points.
 */
package app.hilt;

import app.ui.dialog.DialogEntryPoint;
import splash.FragmentEntryPoint;

public abstract class ActivityEntryPoints implements DialogEntryPoint, FragmentEntryPoint,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {
}
