package app.ads

import android.widget.RadioButton
import app.config.delete.ClickListener

/** Keeps one of [radioButtons] checked, like a RadioGroup for buttons that sit in different parents. */
class RadioGroupController(buttons: Array<RadioButton>) {

    @JvmField
    val radioButtons: List<RadioButton> = buttons.toList()

    /** Told the button that was selected and whether it is checked. */
    @JvmField
    var listener: ((RadioButton, Boolean) -> Unit)? = null

    init {
        radioButtons.forEach { it.setOnClickListener(ClickListener(this, it)) }
    }

    /** Checks the button with [id], unchecks the others and reports it. */
    fun check(id: Int) {
        radioButtons.forEach { it.isChecked = it.id == id }
        radioButtons.firstOrNull { it.id == id }?.let { selectButton(it) }
    }

    fun selectButton(button: RadioButton) {
        listener?.invoke(button, button.isChecked)
    }
}
