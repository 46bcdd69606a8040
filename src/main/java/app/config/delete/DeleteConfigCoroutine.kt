/*
 * Deletes the stored config for one macro profile, by its id, through the view model's data source
 * DAO when run as a suspend block.
 */
package app.config.delete

import app.automation.MacroProfile
import com.gt.autoclicker.ui.config.ConfigSaveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteConfigCoroutine(
    private val viewModel: ConfigSaveViewModel,
    private val profile: MacroProfile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.configDataSource.dao.deleteConfig(profile.id)
    }
}
