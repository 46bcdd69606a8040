package com.gt.autoclicker.ui.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.gt.autoclicker.databinding.DialogBinding;
import permission.DialogClickListener;

import com.google.android.material.button.MaterialButton;
import com.gt.autoclicker.R;

/**
 * Confirmation dialog built on the accessibility permission layout. Its view binding is assembled
 * by hand in onCreateView and cleared in onDestroyView.
 */
public final class AccessibilityConfirmDialog extends DialogFragment {
    public static final int DEFAULT_STYLE = 0;

    public DialogBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // binding stays null unless onCreateView finished, so these checks throw if this runs
        // first or after onDestroyView.
        Intrinsics.checkNotNull(binding);
        binding.btCancel.setOnClickListener(new DialogClickListener(this, 0));
        Intrinsics.checkNotNull(binding);
        binding.btnOk.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.dialog_accessibility_permission, container, false);
        // id always holds the id being looked up. The exception below therefore names the first
        // missing child, e.g. btnOk when only the cancel button was found.
        int id = R.id.btCancel;
        MaterialButton btCancel = ViewBindings.findChildViewById(view, R.id.btCancel);

        if (btCancel != null) {
            id = R.id.btnOk;
            MaterialButton btnOk = ViewBindings.findChildViewById(view, R.id.btnOk);
            if (btnOk != null) {
                id = R.id.tvContent;
                AppCompatTextView tvContent = ViewBindings.findChildViewById(view, R.id.tvContent);
                if (tvContent != null) {
                    id = R.id.tvTitle;
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        binding = new DialogBinding(
                                (ConstraintLayout) view,
                                btCancel,
                                btnOk,
                                tvContent,
                                tvTitle);
                        Intrinsics.checkNotNull(binding);
                        // The layout's root must be a ConstraintLayout; any other root fails the
                        // cast above.
                        ConstraintLayout root = (ConstraintLayout) view;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        // Reached only when one of the four views is absent. getResourceName turns the id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so the dialog keeps no view references once onDestroyView has run.
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL. setStyle only affects a dialog created after the call.
        setStyle(DEFAULT_STYLE, R.style.AppTheme_AlertDialog_Permission);
    }
}
