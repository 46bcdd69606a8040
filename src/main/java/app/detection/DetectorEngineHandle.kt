package app.detection

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The click engine of the service: whether a run goes on, and the executor that plays the current
 * configuration. One instance is shared until the service stops.
 */
class DetectorEngineHandle private constructor() {

    private val enabled = MutableStateFlow(false)
    private val detecting = MutableStateFlow(false)

    @JvmField
    val detectionEnabled: StateFlow<Boolean> = enabled

    /** True from the start of a run until it ends by itself or is stopped. */
    @JvmField
    val isDetecting: StateFlow<Boolean> = detecting

    @JvmField
    val actionExecutor = ActionExecutorHandle(this)

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun startDetection() {
        enabled.value = true
        detecting.value = true
    }

    /** Ends the run: the executor stops and nothing more is dispatched. */
    fun stopDetection() {
        actionExecutor.cancel()
        enabled.value = false
        detecting.value = false
    }

    companion object {
        @JvmField
        @Volatile
        var instance: DetectorEngineHandle? = null

        fun getInstance(context: Context): DetectorEngineHandle =
            instance ?: synchronized(this) { instance ?: DetectorEngineHandle().also { instance = it } }
    }
}
