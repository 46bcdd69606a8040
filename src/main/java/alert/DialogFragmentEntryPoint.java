package alert;

import com.gt.autoclicker.ui.alert.AlertFragment;

/** Hilt injector of AlertFragment, served by the fragment component. */
public interface DialogFragmentEntryPoint {
    void injectAlertFragment(AlertFragment alertFragment);
}
