package app.detection

import kotlinx.coroutines.CoroutineScope

/** Launched on the engine's scope when the menu starts a run: marks the run as going on. */
class StartDetectionCoroutine(private val controller: DetectorEngineHandle) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.startDetection()
    }
}
