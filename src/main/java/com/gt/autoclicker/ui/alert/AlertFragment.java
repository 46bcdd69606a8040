/*
 * Shows a cancelable confirmation card inside a dialog. The card's title, subtitle and two button
 * labels are filled from the navigation arguments. The primary button gets an AlertClickListener
 * built with 0 and the secondary button one built with 1. In onStart the dialog window gets a
 * transparent background and is sized to its content.
 */
package com.gt.autoclicker.ui.alert;

import androidx.navigation.NavArgsLazy;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.alert.AlertClickListener;
import app.alert.AlertFragmentArgs;
import app.ui.dialog.BaseBindingDialogFragment;

import app.databinding.ConfirmCardBinding;

import com.gt.autoclicker.R;

import kotlin.jvm.internal.Reflection;

public final class AlertFragment extends BaseBindingDialogFragment {
	public static final int DEFAULT_FLAG = 0;

	/**
	 * The arguments are parsed from the fragment's arguments bundle only on the first getArgs()
	 * call. ArgumentsProvider throws IllegalStateException if the fragment was created without
	 * arguments, so the fragment must be opened with them.
	 */
	public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AlertFragmentArgs.class), new ArgumentsProvider(this));
	
	public AlertFragment() {
		super(R.layout.fragment_alert);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// transparent window, wrap_content in both directions
				window.setBackgroundDrawable(new ColorDrawable(0));
				window.setLayout(-2, -2);
			}
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Cancelable is set on the fragment and on its dialog, so back presses and outside taps
		// can dismiss the card.
		setCancelable(true);
		Dialog dialog = getDialog();
		if (dialog != null) {
			dialog.setCancelable(true);
		}

		((ConfirmCardBinding) getBinding()).setTitleText(getArgs().title);
		((ConfirmCardBinding) getBinding()).setSubtitleText(getArgs().subtitle);
		((ConfirmCardBinding) getBinding()).setPrimaryButtonText(getArgs().primaryButtonText);
		((ConfirmCardBinding) getBinding()).setSecondaryButtonText(getArgs().secondaryButtonText);
		((ConfirmCardBinding) getBinding()).primaryButton.setOnClickListener(new AlertClickListener(this, 0));
		((ConfirmCardBinding) getBinding()).secondaryButton.setOnClickListener(new AlertClickListener(this, 1));
	}
	
	public final AlertFragmentArgs getArgs() {
		return (AlertFragmentArgs) args.getValue();
	}
}
