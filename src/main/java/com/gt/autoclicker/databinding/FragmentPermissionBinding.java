/*
 * Looks up the permission screen's two status icons and three buttons by id, once, when bind is
 * called with the inflated root.
 */
package com.gt.autoclicker.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.gt.autoclicker.R;

/** View binding of fragment_permission. */
public final class FragmentPermissionBinding {
    public final ImageView ivConfigOverlayStatus;
    public final ImageView ivConfigAccessibilityStatus;
    public final MaterialButton btnConfigOverlay;
    public final MaterialButton btnConfigAccessibility;
    public final MaterialButton btnContinue;

    /**
     * findViewById returns null for an id the layout lacks, so any of these fields can be null.
     */
    private FragmentPermissionBinding(View rootView) {
        ivConfigOverlayStatus = rootView.findViewById(R.id.ivConfigOverlayStatus);
        ivConfigAccessibilityStatus = rootView.findViewById(R.id.ivConfigAccessibilityStatus);
        btnConfigOverlay = rootView.findViewById(R.id.btnConfigOverlay);
        btnConfigAccessibility = rootView.findViewById(R.id.btnConfigAccessibility);
        btnContinue = rootView.findViewById(R.id.btnContinue);
    }

    /**
     * Each call makes a new binding and runs the lookups again; it is the only way to create one.
     */
    public static FragmentPermissionBinding bind(View rootView) {
        return new FragmentPermissionBinding(rootView);
    }
}
