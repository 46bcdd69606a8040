/*
 * Provides a Hilt-aware base for data-binding dialog fragments. It wraps the fragment's context
 * and layout inflater in Hilt's fragment context wrapper, and it injects the fragment's members on
 * the first attach. The component manager is created lazily under a lock in generatedComponent.
 * injectOnce casts that component to TimePickerInjector and the fragment to TimePickerFragment, so
 * that cast only succeeds for TimePickerFragment instances. Both onAttach overloads run
 * initializeContextWrapper before injectOnce, and getContext returns the wrapper once it exists.
 */
package timepicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;
import app.ui.dialog.BaseBindingDialogFragment;
import com.gt.autoclicker.ui.time_picker.TimePickerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBindingFragment<VB extends ViewDataBinding> extends BaseBindingDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Volatile so the double-checked lazy creation in generatedComponent shows other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views inflated for this fragment see the Hilt fragment context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeContextWrapper() {
    // The wrapper is built once, and later calls keep the first one.
    if (baseContext == null) {
      Context context = super.getContext();
      baseContext = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // Fails when an earlier attach wrapped a context from a different activity, so one instance
    // cannot be reattached across activities.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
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
  public Context getContext() {
    // Returns null only while neither the framework context nor a wrapper exists; otherwise it
    // makes sure the wrapper is built and returns it.
    if (super.getContext() == null && baseContext == null) {
      return null;
    }
    initializeContextWrapper();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply view models, with the superclass factory as the fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the fragment's members the first time it is attached.
  public void injectOnce() {
    // The flag limits injection to one run, even if both onAttach overloads are called.
    if (!injected) {
      injected = true;
      ((TimePickerInjector) generatedComponent()).inject((TimePickerFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    injectOnce();
  }
}
