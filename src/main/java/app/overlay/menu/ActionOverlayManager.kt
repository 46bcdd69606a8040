/*
 * Places and tracks the draggable overlay windows for a configuration's actions, and builds new
 * configurations. A tap gets one numbered circle window. A swipe gets two circles plus a
 * full-screen line window that takes no touches; the line is redrawn between the circle centres
 * whenever either circle is dragged. Every window added is recorded in actionEntries, and
 * removeAllActions walks that list to remove each window before clearing it and resetting the
 * counter. Each circle shows idCounter as read before the increment, so the first action reads 1
 * and both points of a swipe share one number.
 */
package app.overlay.menu

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.automation.EventEntity
import app.automation.MacroProfile
import app.automation.RepeatEntity
import app.overlay.BaseOverlay
import app.overlay.DragTouchListener
import app.overlay.ScreenMetrics
import data.LocalDataSource
import overlay.OverlayViewUtils
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * The point windows of the configuration's actions: numbered circles the user drags to place
 * them; a click on one calls [onActionClicked]. [idCounter] is one more than the number of actions.
 */
class ActionOverlayManager(
    private val context: Context,
    val windowManager: WindowManager?,
    val screenMetrics: ScreenMetrics
) {

    /**
     * Read by each circle's click listener at click time, so setting it after the circles exist
     * still takes effect.
     */
    var onActionClicked: ((View, EventEntity) -> Unit)? = null
    val actionEntries = ArrayList<ActionEntry>()
    val idCounter = AtomicInteger(1)
    val localDataSource: LocalDataSource =
        LocalDataSource.get(context)

    /**
     * Side of each circle window, 40 dp in pixels; for example, 120 px at density 3.
     */
    private val pointSize = (40 * context.resources.displayMetrics.density).toInt()

    /** Adds a tap's point. */
    fun addAction(event: EventEntity) {
        val params = pointParams(event.from)
        val view = pointView(event, params) {}
        windowManager?.addView(view, params)
        actionEntries.add(PointOverlayItem(view, params, event))
        idCounter.incrementAndGet()
    }

    /** Adds a swipe's line and its start and end points. */
    fun addConnectedAction(event: EventEntity) {
        val size = screenMetrics.screenSize()
        val line = ConnectorLineView(context)
        // The line window spans the whole screen so it can draw anywhere, and it takes no touches
        // so the circles stay reachable.
        val lineParams = windowParams(size.x, size.y, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        val startParams = pointParams(event.from)
        // A swipe without an end point puts both circles on its start.
        val endParams = pointParams(event.to ?: event.from)
        // Turns each window's top-left corner back into its centre; for example, x=100 with
        // pointSize 120 gives 160. Both circles capture this, so dragging either one moves the
        // line.
        val redraw = {
            line.setPointStart(Point(startParams.x + pointSize / 2, startParams.y + pointSize / 2))
            line.setPointEnd(Point(endParams.x + pointSize / 2, endParams.y + pointSize / 2))
        }
        val startView = pointView(event, startParams, redraw)
        val endView = pointView(event, endParams, redraw)
        windowManager?.addView(line, lineParams)
        windowManager?.addView(startView, startParams)
        windowManager?.addView(endView, endParams)
        actionEntries.add(ConnectedActionEntry(startView, endView, line, startParams, endParams, lineParams, event))
        // Sets the line's first position; until then it runs between two (0,0) points.
        redraw()
        idCounter.incrementAndGet()
    }

    fun removeAllActions() {
        for (entry in actionEntries) {
            // Each kind of entry removes every window it added, so no window stays on screen after
            // the list is cleared.
            if (entry is PointOverlayItem) {
                windowManager?.removeView(entry.view)
            } else if (entry is ConnectedActionEntry) {
                windowManager?.removeView(entry.startView)
                windowManager?.removeView(entry.endView)
                windowManager?.removeView(entry.connectorLine)
            }
        }
        actionEntries.clear()
        // Back to 1, so the next action added is numbered 1 again.
        idCounter.set(1)
    }

    /** Places a point again after the screen turned: its x and y change places, as the stored points do. */
    fun updateViewPosition(view: View, params: WindowManager.LayoutParams) {
        // The old y is kept, y takes x, and x takes the kept y; for example, (100, 400) becomes
        // (400, 100).
        params.x = params.y.also { params.y = params.x }
        windowManager?.updateViewLayout(view, params)
    }

    /**
     * A new configuration of [type] from the setup screen's settings: a multi one (2) starts
     * empty, a single one (1) holds one tap in the middle of the screen, paused by the click interval.
     */
    fun newProfile(type: Int): MacroProfile {
        val data = localDataSource
        val actions = ArrayList<EventEntity>()
        // Only type 1 gets this starting tap; any other type, not just 2, starts empty and takes
        // the multi settings below.
        if (type == 1) {
            actions.add(EventEntity(OverlayViewUtils.defaultPoint(screenMetrics), null, 1, 1L, 0, data.singleClickInterval, data.singleClickIntervalType))
        }
        val repeat = if (type == 1) RepeatEntity(data.singleRepeatType, data.singleRepeatNumber, data.singleRepeatTiming)
            else RepeatEntity(data.multiRepeatType, data.multiRepeatNumber, data.multiRepeatTiming)
        val antiDetection = if (type == 1) data.singleIsAntiDetection else data.multiIsAntiDetection
        // A random id makes each call a distinct profile, so storing it adds a row instead of
        // replacing one; the name starts empty.
        return MacroProfile(UUID.randomUUID().toString(), "", screenMetrics.currentOrientation(), type, actions, repeat, antiDetection)
    }

    /**
     * Offsets by half the size so the circle is centred on the point; a null point centres it at
     * (0,0).
     */
    private fun pointParams(center: Point?): WindowManager.LayoutParams =
        windowParams(pointSize, pointSize, 0).apply {
            x = (center?.x ?: 0) - pointSize / 2
            y = (center?.y ?: 0) - pointSize / 2
        }

    /**
     * Windows are not focusable, so key input stays with the app beneath. START|TOP gravity makes
     * x and y offsets from the top-left corner.
     */
    private fun windowParams(width: Int, height: Int, flags: Int) = WindowManager.LayoutParams(
        width, height, BaseOverlay.OVERLAY_TYPE,
        flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.START or Gravity.TOP }

    private fun pointView(event: EventEntity, params: WindowManager.LayoutParams, onMoved: () -> Unit): View {
        val view = TextView(context)
        view.text = idCounter.get().toString()
        view.gravity = Gravity.CENTER
        view.setTextColor(Color.WHITE)
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // Type 2 circles take the orange of the swipe line; all others are blue.
            setColor(Color.parseColor(if (event.type == 2) "#CCFF9800" else "#CC1E88E5"))
        }
        view.setOnClickListener { onActionClicked?.invoke(it, event) }
        // Each drag step writes the deltas into params, which is the same object stored in the
        // entry, so the entry keeps the current position. onMoved then lets a swipe redraw its
        // line.
        view.setOnTouchListener(DragTouchListener({ dx, dy ->
            params.x += dx
            params.y += dy
            windowManager?.updateViewLayout(view, params)
            onMoved()
        }, 0))
        return view
    }
}
