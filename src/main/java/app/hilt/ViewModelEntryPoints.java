/*
 * View-model-scope contract type that ViewModelCImpl extends, exposing Hilt's view-model map entry
 * point.
 */
package app.hilt;

public abstract class ViewModelEntryPoints implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
