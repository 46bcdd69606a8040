/*
 * Troubleshooting screen that inflates fragment_trouble and attaches a TroubleClickListener to
 * each of three controls, the bubble row, the allow button and the turn-off button, each tagged
 * with its own action code.
 */
package com.gt.autoclicker.ui.trouble;

import android.os.Bundle;
import android.view.View;

import base.BaseBindingFragment;

import com.gt.autoclicker.R;

import app.databinding.TroubleshootBinding;

import troubleshoot.TroubleClickListener;

public final class TroubleFragment extends BaseBindingFragment<TroubleshootBinding> {

    public static final int INITIAL_VALUE = 0;

    public TroubleFragment() {
        super(R.layout.fragment_trouble);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding's views are read only after the parent's onViewCreated has run.
        super.onViewCreated(view, savedInstanceState);

        // The numbers 0, 1 and 2 choose the action inside TroubleClickListener, so they must stay
        // distinct and match its cases.
        binding.layoutBubbleNotWorking.setOnClickListener(new TroubleClickListener(this, 0));
        binding.btnAllow.setOnClickListener(new TroubleClickListener(this, 1));
        binding.btnTurnOff.setOnClickListener(new TroubleClickListener(this, 2));
    }

}
