/*
 * Binds the help overview layout by locating its two containers and passing them to
 * HelpOverviewBaseBinding. It registers itself on the root view and requests a rebind. mDirtyFlags
 * then stays at 1 until executeBindings resets it, which is what hasPendingBindings reports.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gt.autoclicker.R;

public class HelpOverviewBinding extends app.databinding.HelpOverviewBaseBinding  {

    // view ids and their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_help_items, 1);
        sViewsWithIds.put(R.id.layout_overview, 2);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public HelpOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two mapped ids at indices 1 and 2, plus the root ScrollView at 0, give 3 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private HelpOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 goes to layoutHelpItems and index 2 to layoutOverview, matching the ids above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
