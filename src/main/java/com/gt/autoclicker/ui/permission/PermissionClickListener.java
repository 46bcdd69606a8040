/*
 * One click listener class for the permission screen's buttons, picking its action from the number
 * it was built with.
 */
package com.gt.autoclicker.ui.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/** Action 0 opens the overlay permission settings, 1 asks before the accessibility settings, 2 continues. */
public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionFragment fragment;

    public PermissionClickListener(PermissionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any number other than 0 or 1 takes the default branch and goes back up the navigation
        // graph.
        switch (this.action) {
            case 0:
                // The package URI opens this app's own overlay permission page rather than the
                // general list.
                fragment.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + fragment.requireContext().getPackageName())));
                return;
            case 1:
                // Shown through the child fragment manager, so the dialog belongs to this
                // fragment.
                new AccessibilityConfirmDialog().show(fragment.getChildFragmentManager(), "AccessibilityConfirmDialog");
                return;
            default:
                NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
