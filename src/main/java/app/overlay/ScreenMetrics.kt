package app.overlay

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

/** Orientation and size of the screen the overlays are drawn on. */
class ScreenMetrics(private val context: Context) {

    /** Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE, as stored in a configuration. */
    fun currentOrientation(): Int = context.resources.configuration.orientation

    @Suppress("DEPRECATION")
    fun screenSize(): Point = Point().also {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(it)
    }
}
