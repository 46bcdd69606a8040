/*
 * Shows an exit dialog that cannot be cancelled and that hosts an ad view lent by the host
 * activity. Stay only dismisses the dialog, while Exit dismisses it and then runs onCloseCallback.
 * The ad view is moved into the dialog's ad container when the view is created. It is removed
 * again both on dismiss and on view destruction, so the activity can reattach it elsewhere.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import app.databinding.ExitDialogBinding
import com.gt.autoclicker.R
import com.gt.autoclicker.ads.AdViewProvider

class CloseAppDialog : BaseBindingDialogFragment<ExitDialogBinding>(R.layout.dialog_close_app) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    var onCloseCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches are disabled, so the dialog closes only through one of
        // the two buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        binding.btnStay.setOnClickListener {
            dismiss()
        }
        binding.btnExit.setOnClickListener {
            dismiss()
            // The callback runs after dismiss; if the caller never set it, Exit just closes the
            // dialog.
            onCloseCallback?.invoke()
        }
        // The host activity supplies the ad view shown inside the dialog
        val adView = (activity as AdViewProvider).getAdView()
        // The ad area is hidden when the activity provides no ad view.
        binding.layoutContentAds.isGone = adView == null
        adView?.let {
            // A view can have only one parent, and addView throws if it still has one, so it is
            // detached first.
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
            getAdsContainer().addView(it)
        }
    }

    override fun onDestroyView() {
        getAdsContainer().removeAllViews()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        getAdsContainer().removeAllViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_AlertDialog_Ads)
    }

    fun getAdsContainer(): ViewGroup {
        return binding.layoutContentAds
    }
}
