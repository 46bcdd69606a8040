/*
 * Binds the settings layout by mapping seven ids and passing the matching views to
 * SettingsBaseBinding. The public constructor builds the array, and the private one casts and
 * forwards each slot. It then clears the root tag and registers the binding on the root before
 * requesting a rebind. executeBindings and hasPendingBindings use mDirtyFlags under the instance
 * lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gt.autoclicker.R;

public class SettingsBinding extends app.databinding.SettingsBaseBinding  {

    // view ids and their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_help, 1);
        sViewsWithIds.put(R.id.layout_trouble, 2);
        sViewsWithIds.put(R.id.layout_request, 3);
        sViewsWithIds.put(R.id.layout_share, 4);
        sViewsWithIds.put(R.id.layout_language, 5);
        sViewsWithIds.put(R.id.tv_language_label, 6);
        sViewsWithIds.put(R.id.tv_language_name, 7);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven ids at indices 1 to 7, plus the root LinearLayout at 0, give 8 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base's alphabetical parameters, not the layout order: layoutHelp 1,
        // layoutLanguage 5, layoutRequest 3, layoutShare 4, layoutTrouble 2, then the label 6 and
        // the name 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Allows the binding to be found later from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Set to 1 before requestRebind() so hasPendingBindings() returns true until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
