/*
 * Binds the onboarding layout by finding the pager, its indicator and the next button and passing
 * them to OnboardingPagerBaseBinding. The public constructor builds the view array, and the
 * private one casts the slots and stores the binding on the root. It then marks a pending pass and
 * requests a rebind, which executeBindings later clears under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gt.autoclicker.R;

public class OnboardingBinding extends app.databinding.OnboardingPagerBaseBinding  {

    // view ids and their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_slider, 1);
        sViewsWithIds.put(R.id.indicator_view, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three ids at indices 1 to 3, plus the root LinearLayout at 0, give 4 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants btnNext, indicatorView, vpSlider, so the slots are read in
        // reverse index order: 3, 2, then 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (me.relex.circleindicator.CircleIndicator3) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets code holding the root view retrieve this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Any non-zero value counts as pending in hasPendingBindings(). 1 replaces the initial -1 before
                // requestRebind() runs.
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
