/*
 * Shows the splash layout and, after the base setup, lets the window draw edge to edge.
 */
package com.gt.autoclicker.ui.splash;

import android.os.Bundle;

import com.gt.autoclicker.R;

import androidx.core.view.WindowCompat;

import splashui.SplashActivityBase;

public final class SplashActivity extends SplashActivityBase {

    public SplashActivity() {
        super(R.layout.activity_splash);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With false, the layout itself must handle the system bar insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }
}
