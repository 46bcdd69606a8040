package app.hilt;

import app.ui.dialog.DialogEntryPoint;
import splash.FragmentEntryPoint;

/**
 * Base of ActivityCImpl, which combines every activity-level entry point in one type.
 */
public abstract class ActivityEntryPoints implements DialogEntryPoint, FragmentEntryPoint,
        viewmodel.ViewModelFactories.ActivityFactoryEntryPoint,
        dagger.hilt.android.internal.managers.f_2.a_2,
        generated.GeneratedComponent {
}
