package app.overlay

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle

/**
 * A dialog shown by the service over other apps: an AlertDialog in an overlay window that can be
 * dragged ([touchHandler] with a DragTouchListener). Its lifecycle is STARTED while it shows and
 * DESTROYED once it is dismissed.
 */
abstract class BaseDialog(context: Context) : BaseOverlay(context) {

    private var dialog: AlertDialog? = null

    /** Moves the dialog window by the given pixels. */
    @JvmField
    val touchHandler: (Int, Int) -> Unit = { dx, dy ->
        dialog?.window?.let { window ->
            val params = window.attributes
            params.x += dx
            params.y += dy
            window.attributes = params
        }
    }

    abstract fun createBuilder(): AlertDialog.Builder

    /** Wires the dialog's views, after [createBuilder] built them. */
    abstract fun setupDialog(dialog: AlertDialog)

    /** Shows the dialog; [onDismissed] runs when it closes. */
    @JvmOverloads
    fun show(onDismissed: () -> Unit = {}) {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        val alertDialog = createBuilder().create()
        alertDialog.setOnDismissListener {
            onDestroy()
            onDismissed()
        }
        alertDialog.window?.setType(OVERLAY_TYPE)
        dialog = alertDialog
        setupDialog(alertDialog)
        alertDialog.show()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    open fun onDestroy() {
        dialog = null
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
