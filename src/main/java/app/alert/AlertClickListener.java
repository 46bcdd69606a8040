package app.alert;

import android.os.Bundle;
import android.view.View;

import com.gt.autoclicker.ui.alert.AlertFragment;

/**
 * The alert's buttons: 0 the primary one, which answers "AlertFragment.RequestKey" with
 * "AlertFragment.ResultKey" 1, 1 the secondary one; both close the dialog.
 */
public final class AlertClickListener implements View.OnClickListener {
    public final AlertFragment fragment;
    public final int button;

    public AlertClickListener(AlertFragment fragment, int button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button == 0) {
            Bundle result = new Bundle();
            result.putInt("AlertFragment.ResultKey", 1);
            fragment.getParentFragmentManager().setFragmentResult("AlertFragment.RequestKey", result);
        }
        fragment.dismiss();
    }
}
