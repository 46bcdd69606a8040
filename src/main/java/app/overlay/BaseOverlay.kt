package app.overlay

import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Something the service shows over other apps (a menu or a dialog). It is the lifecycle owner of
 * its models: CREATED once built, STARTED while on screen, DESTROYED when dismissed. The registry
 * exists from construction, so a model can attach itself in a subclass constructor.
 */
abstract class BaseOverlay(@JvmField val context: Context) : LifecycleOwner {

    val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    companion object {
        /** The window type of every overlay window; the permission screen asks for this right. */
        @Suppress("DEPRECATION")
        val OVERLAY_TYPE = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE
    }
}
