package app.detection

import android.accessibilityservice.GestureDescription
import android.graphics.Path
import app.automation.EventEntity
import com.gt.autoclicker.data.DataManagerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.random.Random

/**
 * Plays the current configuration: each action in order (type 1 taps its point, type 2 swipes
 * from its start to its end) for its interval, then waits its pause; the whole list repeats as the
 * configuration's repeat says (1 until stopped, 2 for the time in seconds, 3 the number of times).
 * With anti-detection each tap's point moves a few pixels and each pause a little, at random.
 * Gestures go out only through [onGestureListener].
 */
class ActionExecutorHandle(private val engine: DetectorEngineHandle) {

    @JvmField
    var onGestureListener: ((GestureDescription) -> Unit)? = null

    /** 2 while a run goes on, else 0. */
    @JvmField
    var state = 0

    @JvmField
    var scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    fun cancel() {
        scope.cancel()
        state = 0
    }

    suspend fun execute() {
        val profile = DataManagerRepository.instance?.config
        val actions = profile?.actions.orEmpty().filter { it.from != null && (it.type == 1 || it.type == 2 && it.to != null) }
        val antiDetection = profile?.isAntiDetection ?: false
        val repeat = profile?.repeat
        state = 2
        if (actions.isNotEmpty()) {
            when (repeat?.type) {
                2 -> withTimeoutOrNull((repeat.timing ?: 0L) * 1000) { while (true) play(actions, antiDetection) }
                3 -> repeat(repeat.number ?: 0) { play(actions, antiDetection) }
                else -> while (true) play(actions, antiDetection)
            }
        }
        state = 0
        engine.stopDetection()
    }

    private suspend fun play(actions: List<EventEntity>, antiDetection: Boolean) {
        for (event in actions) {
            val duration = event.getIntervalMillis().coerceIn(1L, GestureDescription.getMaxGestureDuration())
            val from = event.from!!
            val path = Path()
            if (event.type == 2) {
                path.moveTo(from.x.toFloat(), from.y.toFloat())
                path.lineTo(event.to!!.x.toFloat(), event.to!!.y.toFloat())
            } else {
                val shift = if (antiDetection) PIXELS else 0
                path.moveTo(jitter(from.x, shift).toFloat(), jitter(from.y, shift).toFloat())
            }
            val gesture = GestureDescription.Builder().addStroke(GestureDescription.StrokeDescription(path, 0, duration)).build()
            onGestureListener?.invoke(gesture)
            var pause = event.getNextActionMillis().coerceAtLeast(0L)
            if (antiDetection) pause += (pause * Random.nextDouble(-PAUSE_SHARE, PAUSE_SHARE)).toLong()
            delay(duration + pause)
        }
    }

    private fun jitter(value: Int, shift: Int): Int = (value + Random.nextInt(-shift, shift + 1)).coerceAtLeast(0)

    private companion object {
        const val PIXELS = 3
        const val PAUSE_SHARE = 0.1
    }
}
