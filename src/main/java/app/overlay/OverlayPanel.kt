package app.overlay

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.Lifecycle

/**
 * A floating menu of the service. [show] builds it from [createLayout], wires every view of the
 * layout that has an id to [onMenuItemClick] and adds it to the window manager; it hides while the
 * screen is off ([onVisibilityChanged]) and [dismiss] removes it for good.
 */
abstract class OverlayPanel(context: Context) : BaseOverlay(context) {

    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayHelper = ScreenMetrics(context)

    /** True while the menu is on the screen. */
    var shown = false
    var rootView: ViewGroup? = null

    private var onStopListener: (() -> Unit)? = null
    private var dialog: BaseDialog? = null
    private var orientation = displayHelper.currentOrientation()

    private val menuParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, OVERLAY_TYPE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.START or Gravity.CENTER_VERTICAL }

    private val configCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            if (newConfig.orientation != orientation) {
                orientation = newConfig.orientation
                onConfigChanged()
            }
        }

        override fun onLowMemory() {}
    }

    /** Builds the menu and puts it on the screen. */
    fun show() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        onCreate()
        rootView = createLayout(LayoutInflater.from(context)).also { wireButtons(it) }
        context.registerComponentCallbacks(configCallbacks)
        onVisibilityChanged(true)
    }

    private fun wireButtons(view: View) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) wireButtons(view.getChildAt(i))
        } else if (view.id != View.NO_ID) {
            view.setOnClickListener { onMenuItemClick(it.id) }
        }
    }

    open fun onCreate() {}

    abstract fun createLayout(inflater: LayoutInflater): ViewGroup

    /** Adds the menu window; subclasses add their own windows after it. */
    open fun addOverlay() {
        windowManager.addView(rootView, menuParams)
    }

    open fun removeOverlay() {
        windowManager.removeView(rootView)
    }

    open fun clearRootView() {
        rootView = null
    }

    /** Shows ([visible]) or hides the subclass's windows other than the menu. */
    open fun setOtherWindowsVisible(visible: Boolean) {}

    /** Called with the id of the menu view that was clicked. */
    open fun onMenuItemClick(id: Int) {}

    /** Called after the screen turned between portrait and landscape. */
    open fun onConfigChanged() {}

    open fun onVisibilityChanged(visible: Boolean) {
        if (visible == shown || rootView == null) return
        if (visible) addOverlay() else removeOverlay()
        shown = visible
        lifecycleRegistry.currentState = if (visible) Lifecycle.State.STARTED else Lifecycle.State.CREATED
    }

    /** Shows [dialog] with the other windows hidden until it closes, and the menu too if [hideMenu]. */
    fun showDialog(dialog: BaseDialog, hideMenu: Boolean) {
        setOtherWindowsVisible(false)
        if (hideMenu) rootView?.visibility = View.GONE
        this.dialog = dialog
        dialog.show {
            this.dialog = null
            rootView?.visibility = View.VISIBLE
            setOtherWindowsVisible(true)
        }
    }

    fun setButtonIcon(viewId: Int, icon: Drawable) {
        rootView?.findViewById<ImageView>(viewId)?.setImageDrawable(icon)
    }

    fun setButtonEnabled(viewId: Int, enabled: Boolean, clickable: Boolean) {
        rootView?.findViewById<View>(viewId)?.apply {
            isEnabled = enabled
            isClickable = clickable
            alpha = if (enabled) 1f else 0.4f
        }
    }

    fun setOnStopListener(listener: () -> Unit) {
        onStopListener = listener
    }

    /** The close button: the owner ends the session, which dismisses this panel. */
    fun stopOverlay() {
        onStopListener?.invoke()
    }

    /** Removes every window of the panel and ends its lifecycle. */
    fun dismiss() {
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) return
        dialog?.dismiss()
        onVisibilityChanged(false)
        if (rootView != null) context.unregisterComponentCallbacks(configCallbacks)
        clearRootView()
        if (lifecycleRegistry.currentState == Lifecycle.State.INITIALIZED) lifecycleRegistry.currentState = Lifecycle.State.CREATED
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
