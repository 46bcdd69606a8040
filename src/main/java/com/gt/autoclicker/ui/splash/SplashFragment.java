/*
 * Starts loading a splash interstitial ad as soon as the view exists. It then launches a
 * ClickListener block, given the ad manager and this fragment, that runs only while the fragment
 * is at least started.
 */
package com.gt.autoclicker.ui.splash;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.InterstitialAdManager;

import com.gt.autoclicker.R;

import splashui.ClickListener;
import splashui.SplashFragmentBase;

public final class SplashFragment extends SplashFragmentBase {

    public SplashFragment() {
        super(R.layout.fragment_splash);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InterstitialAdManager manager = new InterstitialAdManager(requireActivity(), R.string.admob_interstitial_splash_id);
        manager.loadAd();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // launchWhenStarted suspends the block below STARTED, and the fragment's lifecycleScope
        // cancels it when the fragment is destroyed.
        lifecycleScope.launchWhenStarted(new ClickListener(manager, this, null));
    }
}
