package app.hilt;

/**
 * Base of ViewModelCImpl, which supplies view-model providers keyed by class name.
 */
public abstract class ViewModelEntryPoints implements viewmodel.ViewModelFactory.MapEntryPoint,
        generated.GeneratedComponent {
}
