/*
 * Trampoline Activity: it reads the target class passed under ZsSdkSplashActivity.NextClass,
 * starts that class if one was given, and always finishes itself.
 */
package com.pelvobex.zssdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * SDK启动的Activity
 */
public class ZsSplashActivity extends Activity {
    private Class nextActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.nextActivity = (Class) this.getIntent().getSerializableExtra(ZsSdkSplashActivity.NextClass);
        onFinish();
    }

    public void onFinish() {
        // Without the extra the class is null, and the screen simply closes.
        if (this.nextActivity != null) {
            Intent intent = new Intent();
            intent.setClass(this, this.nextActivity);
            this.startActivity(intent);
        }
        this.finish();
    }
}
