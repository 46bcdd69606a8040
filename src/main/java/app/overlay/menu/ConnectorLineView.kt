package app.overlay.menu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.view.View

/** A full-screen view that draws the line of a swipe from its start to its end point. */
class ConnectorLineView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF9800")
        strokeWidth = 4 * context.resources.displayMetrics.density
    }
    private var start = Point()
    private var end = Point()

    fun setPointStart(point: Point) {
        start = point
        invalidate()
    }

    fun setPointEnd(point: Point) {
        end = point
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(start.x.toFloat(), start.y.toFloat(), end.x.toFloat(), end.y.toFloat(), paint)
    }
}
