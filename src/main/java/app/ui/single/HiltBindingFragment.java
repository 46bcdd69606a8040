/*
 * Gives a data-binding fragment a Hilt component. On attach, the host context is wrapped once by
 * FragmentComponentManager and the fragment is injected through a lazily built component.
 * getContext and the layout inflater both hand out wrapped contexts, so lookups resolve against
 * this fragment's component. View models come from Hilt's fragment factory layered over the
 * default one.
 */
package app.ui.single;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gt.autoclicker.ui.single.SingleFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import base.BaseBindingFragment;

public abstract class HiltBindingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Built once from the base context and kept afterwards; nothing here clears it, so a later
     * attach reuses the first wrapper.
     */
    public ContextWrapper componentContext;

    // Generated component manager.
    public volatile FragmentComponentManager componentManager;

    // Required lock for getting generated component.
    public final Object componentLock = new Object();

    public HiltBindingFragment() {
        super();
    }

    public HiltBindingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // Before the first attach both are null, so this returns null instead of wrapping a
        // missing context.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach passes only if the existing wrapper resolves to the same activity;
        // otherwise checkState throws.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see a manager built inside
        // the lock, and the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Set before injecting, so calls from both onAttach overloads inject only once.
     */
    public boolean injected = false;

    public void inject() {
        if (!injected) {
            injected = true;
            // Both casts must hold, the component implementing SingleFragmentInjector and this
            // being a SingleFragment, or ClassCastException is thrown.
            SingleFragmentInjector injector = ((SingleFragmentInjector) generatedComponent());
            injector.inject((SingleFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
