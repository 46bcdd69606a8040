package com.gt.autoclicker.ui.main

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.gt.autoclicker.R
import com.gt.autoclicker.ads.AdViewProvider
import com.gt.autoclicker.ads.AdsManager
import com.gt.autoclicker.app.ui.BaseActivity
import app.ui.dialog.CloseAppDialog
import app.databinding.MainActivityBinding

/**
 * Main [BaseActivity] that handles the main view of the app and acts as a router for its
 * navigation. Also provides an advert view through [AdViewProvider].
 */
class MainActivity : BaseActivity<MainActivityBinding>(R.layout.activity_main), AdViewProvider {

    lateinit var adsManager: AdsManager

    lateinit var navController: NavController

    lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * adsManager is set in onCreate; calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getAdView(): AdView? {
        return adsManager.rectangleAd
    }

    override fun onBackPressed() {
        // Go back through the navigation, but ask before leaving the app or the single click screen
        val previousEntry = navController.previousBackStackEntry
        // Plain back navigation only applies when there is a previous entry and the current screen
        // isn't the single click one; every other case shows the dialog.
        if (previousEntry != null && navController.currentBackStackEntry != null) {
            if (navController.currentBackStackEntry!!.destination.id != R.id.menuSingle) {
                super.onBackPressed()
                return
            }
        }
        CloseAppDialog().apply {
            onCloseCallback = {
                with(this@MainActivity) {
                    // Calls the base handling directly, since calling onBackPressed here would
                    // show the dialog again.
                    superBackPressed()
                }
            }
        }.show(
                supportFragmentManager,
                CloseAppDialog::class.java.name
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarMain)

        // The app draws behind the system bars, so their insets must be applied by hand below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Add the system window insets to the top padding of the toolbar
        val paddingTop = binding.toolbarMain.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Adds to the padding captured once before the listener, so repeated inset dispatches
            // never stack up.
            binding.toolbarMain.updatePadding(top = paddingTop + systemBars.top)
            insets
        }

        adsManager = AdsManager(this)
        with(adsManager) {
            // Show an adaptive banner ad inside its container
            val adViewContainer = binding.adViewContainer
            adaptiveAd = AdView(activity)
            adViewContainer.addView(adaptiveAd)
            adaptiveAd.adUnitId = activity.getString(R.string.admob_banner_id)

            // The banner is as wide as its container, or as the screen before the layout is done
            val density = activity.resources.displayMetrics.density
            var adWidthPixels = adViewContainer.width.toFloat()
            if (adWidthPixels == 0f) adWidthPixels = activity.resources.displayMetrics.widthPixels.toFloat()
            // Converts pixels to dp for the ad size, e.g. 1080 px at density 2.75 gives 392 dp.
            val adWidth = (adWidthPixels / density).toInt()
            adaptiveAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth))

            val adRequest = buildAdRequest()
            adaptiveAd.loadAd(adRequest)

            registerLifecycle()

            loadAd()
        }

        // Load the medium rectangle ad returned by getAdView()
        val rectangleAd = AdView(adsManager.activity)
        rectangleAd.setAdSize(AdSize.MEDIUM_RECTANGLE)
        rectangleAd.adUnitId = adsManager.activity.getString(R.string.admob_banner_id)
        rectangleAd.loadAd(adsManager.buildAdRequest())
        // Kept on the manager so getAdView can hand out this view later.
        adsManager.rectangleAd = rectangleAd

        // Get the navigation host fragment from this Activity
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // Instantiate the navController using the NavHostFragment.
        navController = navHostFragment.navController

        // Make sure actions in the BottomNavigationView are connected with navController.
        val bottomNavigation = binding.bottomNavigationView
        bottomNavigation.setupWithNavController(navController)

        // Rebuilds the options menu each time the destination changes, so it always matches the
        // shown screen.
        navController.addOnDestinationChangedListener { _, _, _ ->
            invalidateOptionsMenu()
        }

        // Setup the ActionBar with navController and 3 top level destinations.
        val appBarIds = setOf(R.id.menuSingle, R.id.menuMulti, R.id.menuSetting)
        // These destinations are top-level, so the toolbar shows no Up button on them.
        appBarConfiguration = AppBarConfiguration(appBarIds)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    /**
     * If the [DrawerLayout] is present and has the current destination as a top-level destination,
     * then Use [DrawerLayout.open] to show the drawer. Otherwise, call
     * [NavController.popBackStack], falling back to [AppBarConfiguration.getFallbackOnNavigateUpListener]
     * if the [NavController] was not able to popBackstack.
     *
     * @return true if the [NavController] popped the back stack or the user-defined fallback
     * was invoked, false otherwise.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration)
    }

    /**
     * Lets the dialog callback reach the base back handling, bypassing this class's override.
     */
    private fun superBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val START_INDEX = 0
    }
}
