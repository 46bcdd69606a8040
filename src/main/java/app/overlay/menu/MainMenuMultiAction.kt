/*
 * Runs a floating menu for placing single-point and two-point actions on screen, editing them,
 * saving them as a configuration and starting or stopping playback. Action views are owned by an
 * ActionOverlayManager, while one shared DataManagerRepository holds the current config.
 * syncPointsToConfig copies on-screen positions into the config's actions before saving or
 * playing. addOverlay does the reverse, rebuilding the views from the config. The menu model's
 * running flow, collected in onCreate, sets playing, swaps the play icon, toggles the editing
 * buttons and restores touch on the action views when playback stops.
 */
package app.overlay.menu

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.automation.EventEntity
import app.dialog.ConfigClickDialog
import app.dialog.SaveConfigDialog
import app.overlay.OverlayPanel
import com.gt.autoclicker.data.DataManagerRepository
import com.gt.autoclicker.R
import com.gt.autoclicker.overlay.menu.NewMainMenuModel
import kotlinx.coroutines.launch
import overlay.OverlayViewUtils
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

open class MainMenuMultiAction(context: Context) : OverlayPanel(context) {

    /**
     * Written only by the running-flow collector in onCreate, so a play click does not change it
     * directly; read by the play button and onVisibilityChanged.
     */
    var playing = false

    /**
     * The !! makes construction throw if either animated drawable cannot be created.
     */
    val playAnimation = AnimatedVectorDrawableCompat.create(context, R.drawable.anim_play_pause)!!
    val pauseAnimation = AnimatedVectorDrawableCompat.create(context, R.drawable.anim_pause_play)!!

    /**
     * Nullable because clearRootView drops it; every use goes through ?., so calls after that do
     * nothing.
     */
    var menuModel: NewMainMenuModel? = null

    val dataRepository: DataManagerRepository
    val overlayManager: ActionOverlayManager

    /**
     * The model is attached to this panel's lifecycle first. The shared repository is created
     * lazily, and the overlay manager is built from the panel's windowManager and displayHelper.
     */
    init {
        menuModel = NewMainMenuModel(context).also {
            it.attachLifecycleOwner(this)
        }
        // Created only when absent, so later panels reuse the same repository and its config.
        if (DataManagerRepository.instance == null) {
             DataManagerRepository.instance = DataManagerRepository(context)
        }
        dataRepository = DataManagerRepository.instance!!
        overlayManager = ActionOverlayManager(context, windowManager, displayHelper)
        
        // Tapping an action opens that action's config dialog, with a listener bound to the same
        // entity.
        overlayManager.onActionClicked = { _, eventEntity ->
             showDialog(ConfigClickDialog(ContextThemeWrapper(context, R.style.AppTheme_AlertDialog), eventEntity, true, EventEntityListener(eventEntity)), false)
        }
    }

    /**
     * On hide, positions are saved first if the panel was shown. Then, if playback is running,
     * touch is restored and the model is toggled to stop. This happens before the base class
     * handles the change.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
             if (shown) {
                 syncPointsToConfig()
             }
             if (playing) {
                 stopOverlayItems()
                 menuModel?.toggle()
             }
        }
        super.onVisibilityChanged(visible)
    }

    /**
     * The model and root view are dropped here as well, so later ?. calls on them do nothing.
     */
    override fun clearRootView() {
        menuModel = null
        rootView = null
        // The session is over: the next one starts from a loaded configuration or the settings.
        dataRepository.config = null
    }

    /**
     * Runs after the base panel is added, so the action views are placed once the menu exists.
     */
    override fun addOverlay() {
        super.addOverlay()
        
        val currentConfig = dataRepository.config
        if (currentConfig != null) {
             // Clears existing action views first, so re-adding the overlay does not duplicate
             // them.
             overlayManager.removeAllActions()
             // Computed once per load. When the config was saved in the other orientation, every
             // event gets swapPointAxes before its views are placed.
             val sameOrientation = currentConfig.hasOrientation(overlayManager.screenMetrics.currentOrientation())
             
             currentConfig.actions?.forEach { event ->
                 if (!sameOrientation) {
                     event.swapPointAxes()
                 }
                 
                 // Type 1: single point, type 2: connected start and end points
                 event.type?.let { type ->
                     when (type) {
                         // Events with a null type or any other value are skipped and get no view.
                         1 -> overlayManager.addAction(event)
                         2 -> overlayManager.addConnectedAction(event)
                     }
                 }
             }
        }
    }

    /**
     * For connected entries the start, end and connector line are all switched; GONE rather than
     * INVISIBLE takes them out of layout.
     */
    override fun setOtherWindowsVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        for (item in overlayManager.actionEntries) {
             if (item is PointOverlayItem) {
                 item.view.visibility = visibility
             } else if (item is ConnectedActionEntry) {
                 item.startView.visibility = visibility
                 item.endView.visibility = visibility
                 item.connectorLine.visibility = visibility
             }
        }
    }

    /**
     * Editing buttons are disabled while running, by the collector in onCreate.
     */
    override fun onMenuItemClick(id: Int) {
        when (id) {
            R.id.btn_remove -> {
                // Removal runs only while idCounter is not 1. The last entry's views are detached
                // from the window, then the entry is dropped and the counter decremented once.
                if (overlayManager.idCounter.get() != 1) {
                    val last = overlayManager.actionEntries.last()
                    overlayManager.windowManager?.apply {
                         if (last is PointOverlayItem) removeView(last.view)
                         else if (last is ConnectedActionEntry) {
                             removeView(last.startView)
                             removeView(last.endView)
                             removeView(last.connectorLine)
                         }
                    }
                    overlayManager.actionEntries.removeLast()
                    overlayManager.idCounter.decrementAndGet()
                }
            }

            // Both ends start at the same default point, so the user drags them apart. The
            // interval and its type come from the multi-swipe settings.
            R.id.btn_swipe -> {
                val entity = EventEntity(
                  OverlayViewUtils.defaultPoint(overlayManager.screenMetrics),
                  OverlayViewUtils.defaultPoint(overlayManager.screenMetrics),
                  2,
                  overlayManager.localDataSource.multiSwipeInterval,
                  overlayManager.localDataSource.multiSwipeIntervalType,
                  1_000L,
                  0
                )
                overlayManager.addConnectedAction(entity)
            }

            // Single-point action with no end point, using the multi-click interval settings.
            R.id.btn_add -> {
                val entity = EventEntity(
                  OverlayViewUtils.defaultPoint(overlayManager.screenMetrics),
                  null,
                  1,
                  1L,
                  0,
                  overlayManager.localDataSource.multiClickInterval,
                  overlayManager.localDataSource.multiClickIntervalType
                )
                overlayManager.addAction(entity)
            }

            // Starting marks every handle view untouchable and then saves positions into the
            // config. Connector lines are left as they are.
            R.id.btn_play -> {
                if (!playing) {
                    overlayManager.actionEntries.forEach {
                         if (it is PointOverlayItem) {
                             overlayManager.windowManager?.let { wm -> OverlayViewUtils.makeUntouchable(wm, it.view, it.layoutParams) }
                         } else if (it is ConnectedActionEntry) {
                             overlayManager.windowManager?.let { wm -> OverlayViewUtils.makeUntouchable(wm, it.startView, it.startParams) }
                             overlayManager.windowManager?.let { wm -> OverlayViewUtils.makeUntouchable(wm, it.endView, it.endParams) }
                         }
                    }
                    syncPointsToConfig()
                } else {
                    stopOverlayItems()
                }

                // The toggle is delayed 200 ms. playing and the buttons change only once the
                // model's running flow emits. myLooper()!! requires a thread with a looper, which
                // the click handler's thread has.
                Handler(Looper.myLooper()!!).postDelayed({
                   menuModel?.toggle() 
                }, 200L)
            }

            // Syncs first, so the save dialog works on the current positions.
            R.id.btn_setting -> {
                syncPointsToConfig()
                showDialog(
                  SaveConfigDialog(ContextThemeWrapper(context, R.style.AppTheme_AlertDialog)),
                  false
                )
            }

            // Unlike hiding, this does not sync positions here.
            R.id.btn_stop -> {
                stopOverlay()
            }
        }
    }
    
    /**
     * Repositions every handle after a configuration change. Each connector window is then
     * stretched to the new screen size, for example 1080×2400, and its endpoints are redrawn from
     * the handles.
     */
    override fun onConfigChanged() {
         overlayManager.actionEntries.forEach {
             if (it is PointOverlayItem) {
                 overlayManager.updateViewPosition(it.view, it.layoutParams)
             } else if (it is ConnectedActionEntry) {
                 overlayManager.updateViewPosition(it.startView, it.startParams)
                 overlayManager.updateViewPosition(it.endView, it.endParams)
                 // Full screen
                 val screenSize = overlayManager.screenMetrics.screenSize()
                 it.connectorParams.width = screenSize.x
                 it.connectorParams.height = screenSize.y
                 overlayManager.windowManager?.updateViewLayout(it.connectorLine, it.connectorParams)
                 if(it.connectorLine is ConnectorLineView) {
                     it.connectorLine.setPointStart(it.startPoint())
                     it.connectorLine.setPointEnd(it.endPoint())
                 }
             }
         }
    }

    /**
     * Reverses the play step by making each handle touchable again. It is used on stop, on hide
     * and when the running flow turns false.
     */
    fun stopOverlayItems() {
        overlayManager.actionEntries.forEach {
             if (it is PointOverlayItem) {
                 overlayManager.windowManager?.let { wm -> OverlayViewUtils.makeTouchable(wm, it.view, it.layoutParams) }
             } else if (it is ConnectedActionEntry) {
                 overlayManager.windowManager?.let { wm -> OverlayViewUtils.makeTouchable(wm, it.startView, it.startParams) }
                 overlayManager.windowManager?.let { wm -> OverlayViewUtils.makeTouchable(wm, it.endView, it.endParams) }
             }
        }
    }

     /**
      * Rebuilds the config's action list from the current views: clear, record the display
      * orientation, then addAll. With no config, nothing is written.
      */
     fun syncPointsToConfig() {
         dataRepository.config?.actions?.clear()
         dataRepository.config?.setOrientation(displayHelper.currentOrientation())
         
         dataRepository.config?.actions?.addAll(
             overlayManager.actionEntries.map { item ->
                 val event = item.eventEntity
                 if (item is PointOverlayItem) {
                     // Center point
                     val x = item.layoutParams.x + (item.view.width / 2)
                     val y = item.layoutParams.y + (item.view.height / 2)
                     event.from = Point(x, y)
                 } else if (item is ConnectedActionEntry) {
                     event.from = item.startPoint()
                     event.to = item.endPoint()
                 }
                 event
             }
         )
     }

    override fun onCreate() {
        super.onCreate()
        // Keeps a config loaded before creation; otherwise starts a fresh profile.
        if (dataRepository.config == null) dataRepository.config = overlayManager.newProfile(2)
        lifecycleScope.launch {
            // The collector runs only while the panel is at least STARTED and restarts on each
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    menuModel?.running?.collect { isRunning ->
                         if (isRunning) {
                              playing = true
                              setButtonIcon(R.id.btn_play, playAnimation)
                              playAnimation.start()
                              setButtonEnabled(R.id.btn_setting, false, false)
                              setButtonEnabled(R.id.btn_swipe, false, false)
                              setButtonEnabled(R.id.btn_add, false, false)
                              setButtonEnabled(R.id.btn_remove, false, false)
                         } else {
                              playing = false
                              setButtonIcon(R.id.btn_play, pauseAnimation)
                              pauseAnimation.start()
                              setButtonEnabled(R.id.btn_setting, true, true)
                              setButtonEnabled(R.id.btn_swipe, true, true)
                              setButtonEnabled(R.id.btn_add, true, true)
                              setButtonEnabled(R.id.btn_remove, true, true)
                              stopOverlayItems()
                         }
                    }
                }
            }
        }
    }

    /**
     * Action windows are removed before the base class removes the menu.
     */
    override fun removeOverlay() {
        overlayManager.removeAllActions()
        super.removeOverlay()
    }

    override fun createLayout(inflater: LayoutInflater): ViewGroup {
        // With a null parent, layout_* attributes on the layout's root are not applied.
        return inflater.inflate(R.layout.overlay_menu_multi, null) as ViewGroup
    }
}
