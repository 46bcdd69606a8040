package app.ui.single;

import com.gt.autoclicker.ui.single.SingleFragment;

/**
 * inject() casts the object returned from generatedComponent() to this type.
 */
public interface SingleFragmentInjector {
    public void inject(SingleFragment singleFragment);
}
