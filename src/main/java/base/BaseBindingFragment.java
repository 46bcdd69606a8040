package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

/**
 * Base of the screens: inflates the layout given to the constructor and keeps its binding from
 * onCreateView until onDestroyView.
 */
public abstract class BaseBindingFragment<VB> extends Fragment {
    public final int layoutId;
    public final boolean useDataBinding;
    public VB binding;

    public BaseBindingFragment() {
        this(0);
    }

    public BaseBindingFragment(int layoutId) {
        this(layoutId, true);
    }

    public BaseBindingFragment(int layoutId, boolean useDataBinding) {
        super(layoutId);
        this.layoutId = layoutId;
        this.useDataBinding = useDataBinding;
    }

    public final VB getBinding() {
        return binding;
    }

    /**
     * Makes the binding of the inflated layout: the data binding of a data-binding layout; a
     * fragment whose layout has a plain view binding overrides this.
     */
    @SuppressWarnings("unchecked")
    protected VB createBinding(View root) {
        return useDataBinding ? (VB) DataBindingUtil.bind(root, layoutId) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(layoutId, container, false);
        binding = createBinding(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
