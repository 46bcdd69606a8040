/*
 * Navigation action to R.id.openAlert. Its arguments are the four texts, stored under the keys
 * that AlertFragmentArgs.fromBundle reads back.
 */
package app.directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.gt.autoclicker.R;

/** Opens the alert dialog with its title, message and the texts of its two buttons. */
public final class AlertAction implements NavDirections {
    public final String title;
    public final String subtitle;
    public final String primaryButtonText;
    public final String secondaryButtonText;

    public AlertAction(String title, String subtitle, String primaryButtonText, String secondaryButtonText) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }

    @Override
    public int getActionId() {
        return R.id.openAlert;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call. A null text is stored as null and read back as null.
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("subtitle", subtitle);
        arguments.putString("primaryButtonText", primaryButtonText);
        arguments.putString("secondaryButtonText", secondaryButtonText);
        return arguments;
    }
}
