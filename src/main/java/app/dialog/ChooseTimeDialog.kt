/*
 * Builds its view in the two steps of BaseDialog.show. createBuilder inflates the layout first,
 * then setupDialog wires it, so view is set before any picker is read. Save turns hours, minutes
 * and seconds back into one count of seconds.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import app.overlay.BaseDialog
import app.overlay.DragTouchListener
import com.gt.autoclicker.R
import com.gt.autoclicker.overlay.dialog.ChooseTimeViewModel

/**
 * Picks the repeat time as hours, minutes and seconds, starting from [initialSeconds] (the time the
 * save dialog shows) or else the stored one; Save hands the total seconds to [onChosen].
 */
class ChooseTimeDialog(context: Context, private val initialSeconds: Long?, private val onChosen: (Long) -> Any?) : BaseDialog(context) {

    /**
     * The model is attached during construction, so its observers follow this dialog's lifecycle;
     * the registry already exists at that point.
     */
    private val viewModel = ChooseTimeViewModel(context).also { it.attachLifecycleOwner(this) }
    private lateinit var view: View

    override fun createBuilder(): AlertDialog.Builder {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_time, null, false)
        return AlertDialog.Builder(context)
    }

    override fun setupDialog(dialog: AlertDialog) {
        dialog.setTitle(R.string.repeat_timing_title)
        dialog.setView(view)
        // For example, 1 h, 2 min and 5 s gives 3600 + 120 + 5 = 3725 seconds, which is handed to
        // onChosen.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.save)) { _, _ ->
            onChosen(picker(R.id.npHours).value * 3600L + picker(R.id.npMinutes).value * 60L + picker(R.id.npSeconds).value)
        }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel)) { _, _ -> }
        view.setOnTouchListener(DragTouchListener(touchHandler, 2))
        // The stored repeat timing is in seconds.
        val seconds = initialSeconds ?: viewModel.savedRepeatSeconds ?: 60L
        // Splits the count into the three pickers: 3725 becomes 1, 2 and 5. The default of 60
        // seconds becomes 0, 1 and 0.
        setUp(R.id.npHours, 23, seconds / 3600)
        setUp(R.id.npMinutes, 59, seconds % 3600 / 60)
        setUp(R.id.npSeconds, 59, seconds % 60)
    }

    private fun picker(id: Int): NumberPicker = view.findViewById(id)!!

    private fun setUp(id: Int, max: Int, value: Long) {
        // The range is set before the value because NumberPicker keeps its value inside its
        // current range.
        picker(id).maxValue = max
        picker(id).value = value.toInt()
    }
}
