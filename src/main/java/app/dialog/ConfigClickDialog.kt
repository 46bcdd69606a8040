/*
 * Edits one action's duration and pause in an overlay dialog that uses the layout's own Save and
 * Cancel buttons. The units start from the event's stored types and change through the spinner
 * callbacks. The numbers are checked only on Save, where a bad duration shows a snackbar through
 * the view model's text and keeps the dialog open.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import app.automation.EventEntity
import app.overlay.BaseDialog
import app.overlay.DragTouchListener
import app.ui.SnackbarUtils
import com.google.android.material.snackbar.Snackbar
import com.gt.autoclicker.R
import com.gt.autoclicker.overlay.dialog.ConfigClickViewModel
import overlay.OverlayViewUtils

/**
 * Edits one action's timings: how long its gesture lasts (shown when [showDuration]) and the
 * pause after it, each with its unit. Save hands the four values to [onSave].
 */
class ConfigClickDialog(
    context: Context,
    private val event: EventEntity,
    private val showDuration: Boolean,
    private val onSave: (Long, Int, Long, Int) -> Unit
) : BaseDialog(context) {

    private val viewModel = ConfigClickViewModel(context).also { it.attachLifecycleOwner(this) }
    private lateinit var view: View
    /**
     * These are unit indices, also used as spinner positions. This dialog never writes them back
     * to event; only onSave receives them.
     */
    private var durationUnit = event.intervalType
    private var pauseUnit = event.nextActionType

    override fun createBuilder(): AlertDialog.Builder {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_config_click, null, false)
        return AlertDialog.Builder(context)
    }

    override fun setupDialog(dialog: AlertDialog) {
        dialog.setView(view)
        // Kind 2 makes the drag listener only move the window and never click the view.
        view.setOnTouchListener(DragTouchListener(touchHandler, 2))
        find<View>(R.id.groupDuration).visibility = if (showDuration) View.VISIBLE else View.GONE
        val edtDuration = find<EditText>(R.id.edtDuration)
        val edtPause = find<EditText>(R.id.edtPause)
        edtDuration.setText(event.interval.toString())
        edtPause.setText(event.nextAction.toString())
        val spinnerDuration = find<Spinner>(R.id.spinnerDuration)
        SnackbarUtils.setupTimeSpinner(spinnerDuration) { durationUnit = it }
        spinnerDuration.setSelection(durationUnit)
        val spinnerPause = find<Spinner>(R.id.spinnerPause)
        SnackbarUtils.setupTimeSpinner(spinnerPause) { pauseUnit = it }
        spinnerPause.setSelection(pauseUnit)
        // LiveData delivers a message set on mutableText while the dialog is started, and it shows
        // as a long snackbar.
        viewModel.text.observe(this) { SnackbarUtils.show(view, it, Snackbar.LENGTH_LONG, 2) }
        find<View>(R.id.btCancel).setOnClickListener { dismiss() }
        find<View>(R.id.btSave).setOnClickListener {
            val duration = OverlayViewUtils.parseLong(edtDuration.text.toString().trim())
            // A duration below 1, such as 0, shows a warning and keeps the dialog open. The pause
            // is not checked, so whatever parseLong returns reaches onSave.
            if (duration < 1) {
                viewModel.mutableText.value = context.getString(R.string.action_duration_invalid)
            } else {
                onSave(duration, durationUnit, OverlayViewUtils.parseLong(edtPause.text.toString().trim()), pauseUnit)
                dismiss()
            }
        }
    }

    private fun <T : View> find(id: Int): T = view.findViewById<T>(id)!!
}
