package app.overlay.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gt.autoclicker.R

/**
 * The single-target menu: play / stop, save and close around one tap point. Without a loaded
 * configuration that point comes from the single settings. It works as the multi menu does.
 */
class MainMenuSingleOverlay(context: Context) : MainMenuMultiAction(context) {

    override fun onCreate() {
        if (dataRepository.config == null) dataRepository.config = overlayManager.newProfile(1)
        super.onCreate()
    }

    override fun createLayout(inflater: LayoutInflater): ViewGroup {
        return inflater.inflate(R.layout.overlay_menu_single, null) as ViewGroup
    }
}
