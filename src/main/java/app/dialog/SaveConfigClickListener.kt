/*
 * One listener class serves three controls of the save dialog, chosen by kind. Save copies the
 * dialog's values into the repository's current profile, inserts it on an IO coroutine, and closes
 * the dialog without waiting for the write.
 */
package app.dialog

import android.view.View
import app.automation.RepeatEntity
import com.gt.autoclicker.R
import com.gt.autoclicker.data.database.ConfigEntity
import com.gt.autoclicker.ui.config.ConfigSaveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import overlay.OverlayViewUtils

/** The save dialog's buttons: [kind] 0 cancel, 1 save, 2 the repeat time row. */
class SaveConfigClickListener(private val dialog: SaveConfigDialog, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> save()
            else -> ChooseTimeDialog(dialog.context, dialog.viewModel?.intervalData?.value, DelayChangeHandler(dialog)).show()
        }
    }

    /**
     * Writes name, repeat and anti-detection into the current configuration and stores it; a blank
     * name is refused with a warning.
     */
    private fun save() {
        val viewModel = dialog.viewModel ?: return
        val binding = dialog.viewBinding
        val name = binding.edtName.text.toString().trim()
        if (name.isEmpty()) {
            viewModel.nameLiveData.value = dialog.context.getString(R.string.config_name_empty)
            return
        }
        // With no current profile the dialog stays open and nothing is stored.
        val profile = viewModel.repository.macroProfile ?: return
        profile.name = name
        val number = OverlayViewUtils.parseLong(binding.edtRepeatNumber.text.toString().trim()).toInt()
        // The timing is the view model's intervalData, the same value the time picker receives as
        // its starting time.
        profile.repeat = RepeatEntity(dialog.repeatMode, number, viewModel.intervalData.value)
        profile.isAntiDetection = dialog.antiDetection
        val dao = ConfigSaveViewModel(dialog.context).configDataSource.dao
        val entity = ConfigEntity(profile)
        // A new scope is made for each save and is not tied to the dialog, so the insert goes on
        // after the dialog is dismissed.
        CoroutineScope(Dispatchers.IO).launch { dao.insertConfig(entity) }
        dialog.dismiss()
    }
}
