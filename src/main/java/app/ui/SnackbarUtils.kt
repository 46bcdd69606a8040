package app.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.gt.autoclicker.R

/** Message bars and the time-unit spinner shared by the settings screens and the overlay dialogs. */
object SnackbarUtils {

    /** Shows [message] for [duration] (a Snackbar length); [level] 2 marks a warning by its colour. */
    @JvmStatic
    fun show(view: View, message: String, duration: Int, level: Int) {
        val snackbar = Snackbar.make(view, message, duration)
        if (level == 2) snackbar.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.snackbar_warning))
        snackbar.show()
    }

    /** Fills [spinner] with the units milliseconds, seconds, minutes (positions 0, 1, 2) and reports each pick. */
    @JvmStatic
    fun setupTimeSpinner(spinner: Spinner, onSelected: (Int) -> Unit) {
        val adapter = ArrayAdapter.createFromResource(spinner.context, R.array.time_units, android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
