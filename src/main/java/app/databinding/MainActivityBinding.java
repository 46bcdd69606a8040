/*
 * Gives callers handles to adViewContainer, appBarLayout, bottomNavigationView and toolbarMain,
 * each final and set once in the constructor. The constructor also receives a
 * FragmentContainerView between the bottom navigation view and the toolbar. This parameter order
 * must match the order in which the subclass passes its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final AppBarLayout appBarLayout;

  public final BottomNavigationView bottomNavigationView;

  public final MaterialToolbar toolbarMain;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, AppBarLayout appBarLayout,
      BottomNavigationView bottomNavigationView, FragmentContainerView navHostFragment,
      MaterialToolbar toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.appBarLayout = appBarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.toolbarMain = toolbarMain;
  }
}
