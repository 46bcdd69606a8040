package app.hilt;

/**
 * Base of ActivityRetainedCImpl, which supplies activity builders and the retained lifecycle.
 */
public abstract class ActivityRetainedEntryPoints implements components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        generated.GeneratedComponent {
}
