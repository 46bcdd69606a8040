package app.detection

import kotlinx.coroutines.CoroutineScope

/** Launched on the executor's scope when the menu starts a run: plays the configuration. */
class StartExecutorCoroutine(private val handle: ActionExecutorHandle) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handle.execute()
    }
}
