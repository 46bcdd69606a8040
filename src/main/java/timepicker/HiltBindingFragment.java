package timepicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;
import com.gt.autoclicker.ui.time_picker.TimePickerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Builds its Hilt component lazily and injects its members once, when first attached by either
 * attach path.
 */
public abstract class HiltBindingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements i8.b_2 {

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public LayoutInflater D(Bundle savedInstanceState) {
    LayoutInflater inflater = super.D(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment, so they can reach its component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object a() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeContextWrapper() {
    if (baseContext == null) {
      Context context = super.e();
      baseContext = new ViewComponentManager.FragmentContextWrapper(context, this);
    }
  }

  @Override
  public void w(Activity activity) {
    U = true;
    ContextWrapper wrapper = baseContext;
    // The condition holds only before the first wrap or when the wrapper's activity is the one
    // attaching now.
    u.b_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectOnce();
  }

  public ContextWrapper baseContext;

  public HiltBindingFragment() {
    super();
  }

  public HiltBindingFragment(int layoutId) {
    super(layoutId);
  }

  public HiltBindingFragment(int layoutId, boolean useDataBinding) {
    super(layoutId, useDataBinding);
  }

  @Override
  public Context e() {
    // Null only when there is neither a host context nor an earlier wrapper.
    if (super.e() == null && baseContext == null) {
      return null;
    }
    initializeContextWrapper();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g8.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the fragment's members the first time it is attached.
  public void injectOnce() {
    // The flag is set before injecting, so a second attach never injects again.
    if (!injected) {
      injected = true;
      ((TimePickerInjector) a()).inject((TimePickerFragment) this);
    }
  }

  @Override
  public void x(Context context) {
    super.x(context);
    initializeContextWrapper();
    injectOnce();
  }
}
