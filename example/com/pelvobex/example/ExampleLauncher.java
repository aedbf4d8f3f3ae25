package com.pelvobex.example;

import android.graphics.Color;

import com.pelvobex.zssdk.activity.ZsSdkSplashActivity;

/**
 * The game's launcher: the SDK's splash screen, then the game.
 */
public class ExampleLauncher extends ZsSdkSplashActivity {

    @Override
    public int getBackgroundColor() {
        return Color.BLACK;
    }

    @Override
    public Class getNextAcitivity() {
        return GameActivity.class;
    }
}
