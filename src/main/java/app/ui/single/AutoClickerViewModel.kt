package app.ui.single

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.gt.autoclicker.data.DataManagerRepository
import com.gt.autoclicker.service.GTAutoClickerService

/**
 * The activity's link to the accessibility service: holds the controller the service hands over
 * when it connects, and starts the overlay of a mode through it.
 */
class AutoClickerViewModel(application: Application) : AndroidViewModel(application) {

    /** The service's controller; null while the service is not enabled. */
    @JvmField
    var foregroundController: GTAutoClickerService.ForegroundController? = GTAutoClickerService.currentController

    /** The configuration the overlay starts with. */
    @JvmField
    val configHolder: DataManagerRepository =
        DataManagerRepository.instance ?: DataManagerRepository(application).also { DataManagerRepository.instance = it }

    init {
        GTAutoClickerService.onConnectedListener = { controller ->
            foregroundController = controller
        }
    }

    fun isServiceEnabled(): Boolean = foregroundController != null

    /** Starts the overlay of the mode (multi or single) in the service. */
    fun start(isMultiAction: Boolean) {
        foregroundController?.start(isMultiAction)
    }

    override fun onCleared() {
        GTAutoClickerService.onConnectedListener = null
    }
}
