/*
 * Binds the auto-click settings layout by finding its views once and handing them to
 * AutoClickBaseBinding. The public constructor asks ViewDataBinding.mapBindings to fill an array
 * using sViewsWithIds. The private constructor casts each slot and passes it up, registers the
 * binding on the root and schedules a rebind. executeBindings and hasPendingBindings share
 * mDirtyFlags under the instance lock: construction sets it to 1 and execution clears it to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gt.autoclicker.R;

public class AutoClickBinding extends app.databinding.AutoClickBaseBinding  {

    // view ids and their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvInterval, 2);
        sViewsWithIds.put(R.id.tvIntervalDesc, 3);
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.edtInternal, 5);
        sViewsWithIds.put(R.id.sectionDivider1, 6);
        sViewsWithIds.put(R.id.tvRepeat, 7);
        sViewsWithIds.put(R.id.tvRepeatDesc, 8);
        sViewsWithIds.put(R.id.rbIndefinitely, 9);
        sViewsWithIds.put(R.id.rbTiming, 10);
        sViewsWithIds.put(R.id.tvRepeatTiming, 11);
        sViewsWithIds.put(R.id.rbNumber, 12);
        sViewsWithIds.put(R.id.edtRepeatNumber, 13);
        sViewsWithIds.put(R.id.sectionDivider2, 14);
        sViewsWithIds.put(R.id.tvIntervalSwipe, 15);
        sViewsWithIds.put(R.id.tvIntervalSwipeDesc, 16);
        sViewsWithIds.put(R.id.spinnerSwipe, 17);
        sViewsWithIds.put(R.id.edtInternalSwipe, 18);
        sViewsWithIds.put(R.id.sectionDivider3, 19);
        sViewsWithIds.put(R.id.tvAntiDetection, 20);
        sViewsWithIds.put(R.id.cbAntiDetection, 21);
        sViewsWithIds.put(R.id.tvAntiDetectionDesc, 22);
        sViewsWithIds.put(R.id.btStart, 23);
        sViewsWithIds.put(R.id.btLoad, 24);
        sViewsWithIds.put(R.id.guidelineStart, 25);
        sViewsWithIds.put(R.id.guidelineEnd, 26);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public AutoClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the highest index, 26, plus one for the root slot. If the count is lower than
        // that, mapping the last view would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sViewsWithIds));
    }
    private AutoClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the index each id received above and reordered to fit the base
        // constructor's alphabetical parameters. For example, btLoad was mapped to 24, so
        // bindings[24] is passed first, while tvTitle at index 1 is passed last. The 0 means no
        // bound variables are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (android.widget.CheckBox) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets code that holds only the
        // root view find this binding again.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The -1 from the field initializer was already in place when this body began and
                // is replaced here by a single pending bit.
                mDirtyFlags = 0x1L;
        }
        // The flags are 1 when requestRebind() is called, so hasPendingBindings() reports pending until executeBindings() resets them.
        requestRebind();
    }

    /**
     * The layout binds no expressions, so a pass only clears the flags. requestRebind() in the
     * constructor leads to this call, which moves hasPendingBindings() from true to false.
     */
    @Override
    public void executeBindings() {
        // Every pending bit is cleared under the same lock that hasPendingBindings() reads under.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the initializer's -1, so no particular bit is
            // tested.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
