/*
 * Applies system bar insets to two views. The activity's app bar gets a top padding of topPadding
 * plus the top inset. The view this listener is attached to gets a bottom margin equal to the
 * bottom inset.
 */
package app.ui.dialog

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.gt.autoclicker.ui.main.MainActivity

class InsetsListener(
    private val activity: MainActivity,
    private val topPadding: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        with(activity.binding.appBarLayout) {
            // The fixed topPadding is used instead of the current paddingTop so repeated passes
            // don't stack: 16 + 24 stays 40.
            setPadding(
                paddingLeft,
                topPadding + systemInsets.top,
                paddingRight,
                paddingBottom
            )
        }
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = systemInsets.bottom
            view.setLayoutParams(this)
        }
        // CONSUMED stops these insets from reaching child views.
        return WindowInsetsCompat.CONSUMED
    }
}
