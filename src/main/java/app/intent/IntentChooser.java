package app.intent;

import android.content.Context;
import android.content.Intent;

/**
 * Wraps an intent in the system chooser with the given title.
 */
public final class IntentChooser {
    private IntentChooser() {
    }

    public static Intent createChooser(Context context, Intent intent, String title) {
        return Intent.createChooser(intent, title);
    }
}
