package app.overlay.menu

import android.graphics.Point
import android.view.View
import android.view.WindowManager
import app.automation.EventEntity

/** The windows that show one action of the configuration on the screen. */
abstract class ActionEntry {
    abstract val eventEntity: EventEntity
}

/** A tap: one point window; its params hold the window's top-left corner. */
class PointOverlayItem(
    val view: View,
    val layoutParams: WindowManager.LayoutParams,
    override val eventEntity: EventEntity
) : ActionEntry()

/** A swipe: a start and an end point window and the full-screen line drawn between them. */
class ConnectedActionEntry(
    val startView: View,
    val endView: View,
    val connectorLine: View,
    val startParams: WindowManager.LayoutParams,
    val endParams: WindowManager.LayoutParams,
    val connectorParams: WindowManager.LayoutParams,
    override val eventEntity: EventEntity
) : ActionEntry() {

    fun startPoint(): Point = Point(startParams.x + startParams.width / 2, startParams.y + startParams.height / 2)

    fun endPoint(): Point = Point(endParams.x + endParams.width / 2, endParams.y + endParams.height / 2)
}
