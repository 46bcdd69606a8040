/*
 * Holds the root, the two buttons and the two text views of the accessibility permission dialog,
 * which the caller has already found.
 */
package com.gt.autoclicker.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** View binding of dialog_accessibility_permission. */
public final class DialogBinding {
    /**
     * The constructor only stores what it is given; it looks nothing up and checks nothing for
     * null.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton btCancel;
    public final MaterialButton btnOk;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvTitle;

    public DialogBinding(ConstraintLayout rootView, MaterialButton btCancel, MaterialButton btnOk,
            AppCompatTextView tvContent, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
