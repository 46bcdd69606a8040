package app.overlay

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Drags a window with the finger: [moveBy] gets each move in pixels. A touch that does not move
 * past the touch slop clicks the view, except for [kind] 2 (a dialog), which only drags.
 */
class DragTouchListener(private val moveBy: (Int, Int) -> Unit, private val kind: Int) : View.OnTouchListener {

    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.rawX - lastX).toInt()
                val dy = (event.rawY - lastY).toInt()
                val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragging = true
                    moveBy(dx, dy)
                    lastX += dx
                    lastY += dy
                }
            }
            MotionEvent.ACTION_UP -> if (!dragging && kind != 2) view.performClick()
        }
        return true
    }
}
