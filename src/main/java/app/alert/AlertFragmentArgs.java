/*
 * Carries the alert dialog's four texts, rebuilt from the Bundle that AlertAction.getArguments
 * fills under the same four keys.
 */
package app.alert;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The alert dialog's arguments: title, message and the texts of its two buttons. */
public final class AlertFragmentArgs implements NavArgs {
    public final String title;
    public final String subtitle;
    public final String primaryButtonText;
    public final String secondaryButtonText;

    public AlertFragmentArgs(String title, String subtitle, String primaryButtonText, String secondaryButtonText) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }

    public static AlertFragmentArgs fromBundle(Bundle bundle) {
        // A key missing from the bundle leaves that field null, because Bundle.getString returns
        // null for an absent key.
        return new AlertFragmentArgs(bundle.getString("title"), bundle.getString("subtitle"),
                bundle.getString("primaryButtonText"), bundle.getString("secondaryButtonText"));
    }
}
