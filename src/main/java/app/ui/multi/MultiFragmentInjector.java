/*
 * Lets the generated component inject a MultiFragment; InjectableFragment casts to it.
 */
package app.ui.multi;

import com.gt.autoclicker.ui.multi.MultiFragment;

public interface MultiFragmentInjector {
    void inject(MultiFragment fragment);
}
