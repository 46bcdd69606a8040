package app.config.delete

import app.automation.MacroProfile
import com.gt.autoclicker.ui.config.ConfigSaveViewModel

class DeleteConfigCoroutine(
    private val taskDialog: ConfigSaveViewModel,
    private val task: MacroProfile
) {
    /**
     * Deletes the stored config with the profile's id; call from a coroutine.
     */
    suspend operator fun invoke() {
        taskDialog.configDataSource.dao.deleteConfig(task.id)
    }
}
