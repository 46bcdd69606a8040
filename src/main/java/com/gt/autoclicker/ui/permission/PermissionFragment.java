package com.gt.autoclicker.ui.permission;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.gt.autoclicker.R;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import base.BaseBindingFragment;


import kotlin.jvm.internal.Intrinsics;

import com.gt.autoclicker.databinding.FragmentPermissionBinding;

public final class PermissionFragment extends BaseBindingFragment<FragmentPermissionBinding> {

    public static final int INITIAL_STATE = 0;
    /**
     * Store and factory both come from the host activity, so this view model is shared with the
     * activity and outlives the fragment. It is created on the first getValue call.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PermissionViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    public final PermissionViewModel getViewModel() {
        return (PermissionViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onResume() {
        // Permission status is read again on every resume, so a change made while this fragment
        // was paused shows when it returns.
        super.onResume();

        {
            var view = ((FragmentPermissionBinding) getBinding()).ivConfigOverlayStatus;
            Intrinsics.checkNotNullExpressionValue(view, "binding.ivConfigOverlayStatus");
            updateStatusIcon(view, getViewModel().hasOverlayPermission());
        }

        {
            var view = ((FragmentPermissionBinding) getBinding()).ivConfigAccessibilityStatus;
            Intrinsics.checkNotNullExpressionValue(view, "binding.ivConfigAccessibilityStatus");
            updateStatusIcon(view, getViewModel().hasAccessibilityPermission());
        }

        // Continuing is only possible once both permissions are granted.
        ((FragmentPermissionBinding) getBinding()).btnContinue.setEnabled(
                getViewModel().hasOverlayPermission() && getViewModel().hasAccessibilityPermission()
        );
    }

    /**
     * Shows a green confirm icon when granted and a red cancel icon otherwise. The tint is set
     * after setImageResource because it applies to the drawable just loaded.
     */
    public final void updateStatusIcon(ImageView imageView, boolean status) {
        if (status) {
            imageView.setImageResource(R.drawable.ic_confirm);
            imageView.getDrawable().setTint(Color.GREEN);
        } else {
            imageView.setImageResource(R.drawable.ic_cancel);
            imageView.getDrawable().setTint(Color.RED);
        }
    }

    public PermissionFragment() {
        super(R.layout.fragment_permission, true);
    }

    @Override
    protected FragmentPermissionBinding createBinding(View root) {
        return FragmentPermissionBinding.bind(root);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        ((FragmentPermissionBinding) getBinding()).btnConfigOverlay.setOnClickListener(
                new PermissionClickListener(this, 0)
        );
        ((FragmentPermissionBinding) getBinding()).btnConfigAccessibility.setOnClickListener(
                new PermissionClickListener(this, 1)
        );
        ((FragmentPermissionBinding) getBinding()).btnContinue.setOnClickListener(
                new PermissionClickListener(this, 2)
        );
    }
}
