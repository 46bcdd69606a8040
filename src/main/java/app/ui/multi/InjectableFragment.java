/*
 * Makes a data-binding fragment injectable by Hilt. A FragmentComponentManager is created lazily,
 * and the fragment's context and layout inflater are wrapped with Hilt's fragment context wrapper.
 * On attach, the generated component is cast to MultiFragmentInjector and injects the fragment,
 * which requires the concrete instance to be a MultiFragment. The injected flag keeps injection to
 * once per instance. The default ViewModel factory is also routed through Hilt.
 */
package app.ui.multi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gt.autoclicker.ui.multi.MultiFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import base.BaseBindingFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements
        GeneratedComponentManager<Object> {

    /**
     * Built on the first attach or getContext call and kept after that, even past a detach.
     * onAttach(Activity) compares it against the new activity.
     */
    public ContextWrapper baseContext;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    public InjectableFragment() {
        super();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-wrapping the inflater means views inflated by this fragment get the Hilt context
        // wrapper rather than the plain activity context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));

    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    //This is not called onCreate. It is called when needed.
    public void injectIfNeeded() {
        // The flag is set before inject runs, so a second attach skips injection, and a failed
        // inject is not retried.
        if (!injected) {
            injected = true;
            MultiFragmentInjector injector =
                    (MultiFragmentInjector) this.generatedComponent();
            MultiFragment fragment = (MultiFragment) this;
            injector.inject(fragment);
        }
    }

    public final void ensureContextWrapper() {
        // Only the first non-null check creates the wrapper; later calls keep it even if the
        // underlying context changes.
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override public Context getContext() {
        // Before the first attach both are null, so null is returned instead of wrapping a null
        // context. After a detach, the wrapper kept from the earlier attach is returned.
        if (super.getContext() == null && baseContext == null) {
            return null;
        }
        ensureContextWrapper();
        return baseContext;
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads racing here build only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects re-attaching to a different activity.
        Preconditions.checkState(baseContext == null
                        || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        // The check above has to run before this call, because baseContext is still null on a
        // first attach and then passes the check.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
