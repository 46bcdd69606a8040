/*
 * Binds the compact auto-click layout by collecting its views once and passing them to
 * AutoClickCompactBaseBinding. mapBindings fills an array keyed by sViewsWithIds, and the private
 * constructor casts each slot into its base parameter. It then clears the root's tag, stores the
 * binding on the root and requests a rebind. mDirtyFlags, guarded by the instance lock, links
 * construction, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gt.autoclicker.R;

public class AutoClickCompactBinding extends app.databinding.AutoClickCompactBaseBinding  {

    // view ids and their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvInterval, 2);
        sViewsWithIds.put(R.id.tvIntervalDesc, 3);
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.edtInternal, 5);
        sViewsWithIds.put(R.id.sectionDivider, 6);
        sViewsWithIds.put(R.id.tvRepeat, 7);
        sViewsWithIds.put(R.id.tvRepeatDesc, 8);
        sViewsWithIds.put(R.id.rbIndefinitely, 9);
        sViewsWithIds.put(R.id.rbTiming, 10);
        sViewsWithIds.put(R.id.tvRepeatTiming, 11);
        sViewsWithIds.put(R.id.rbNumber, 12);
        sViewsWithIds.put(R.id.edtRepeatNumber, 13);
        sViewsWithIds.put(R.id.sectionDivider2, 14);
        sViewsWithIds.put(R.id.tvAntiDetection, 15);
        sViewsWithIds.put(R.id.cbAntiDetection, 16);
        sViewsWithIds.put(R.id.tvAntiDetectionDesc, 17);
        sViewsWithIds.put(R.id.btStart, 18);
        sViewsWithIds.put(R.id.btLoad, 19);
        sViewsWithIds.put(R.id.guidelineStart, 20);
        sViewsWithIds.put(R.id.guidelineEnd, 21);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public AutoClickCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the highest index, 21, plus one for the root at 0. It must grow whenever a new id
        // is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sViewsWithIds));
    }
    private AutoClickCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order rather than the index order.
        // For example, btLoad (19) comes first, and guidelineEnd (21) comes before guidelineStart
        // (20).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Keeps this binding on the root under R.id.dataBinding so it can be found from the view
        // alone.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Overwrites the initializer's -1 with 1 while holding the same lock the other two
                // methods use.
                mDirtyFlags = 0x1L;
        }
        // The flags are already 1 here, so hasPendingBindings() reports pending until executeBindings() clears them.
        requestRebind();
    }

    /**
     * Nothing is computed from data, so executing only resets the flags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The read holds the lock that executeBindings() writes under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
