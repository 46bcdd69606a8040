/*
 * Gives onboarding code direct access to the next button, the circle indicator and the ViewPager2
 * slider. All three are stored once in final fields after ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingPagerBaseBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnNext;
    public final me.relex.circleindicator.CircleIndicator3 indicatorView;
    public final androidx.viewpager2.widget.ViewPager2 vpSlider;
    /**
     * The order of btnNext, indicatorView, vpSlider must match the argument order of the subclass
     * call.
     */
    public OnboardingPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnNext, me.relex.circleindicator.CircleIndicator3 indicatorView
        , androidx.viewpager2.widget.ViewPager2 vpSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.indicatorView = indicatorView;
        this.vpSlider = vpSlider;
    }
}
