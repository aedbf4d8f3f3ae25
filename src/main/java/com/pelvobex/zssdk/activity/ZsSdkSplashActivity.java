/*
 * Base launcher screen. A subclass supplies a background color and the Activity class to open
 * next. onCreate then sets up a full-screen, title-less, transparent window, passes that class on
 * to ZsSplashActivity and finishes itself at once.
 */
package com.pelvobex.zssdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class ZsSdkSplashActivity extends Activity
{
    /**
     * Intent extra key that carries the next Activity class; ZsSplashActivity reads the same
     * constant, so both sides stay in step.
     */
    public static final String NextClass="NextActivity";
    private RelativeLayout layout;
    private ImageView imageView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; Android rejects it once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.layout=new RelativeLayout(this);
        this.layout.setBackgroundColor(this.getBackgroundColor());
        // The layout stays invisible, so only the transparent window shows during the short time
        // before finish.
        this.layout.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.imageView=new ImageView(this);
        this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams ps=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(this.imageView,ps);
        this.setContentView(layout,params);
        Intent intent = new Intent();
        // A Class object is Serializable, so it travels as a serializable extra and is read back
        // with getSerializableExtra.
        intent.putExtra(ZsSdkSplashActivity.NextClass,getNextAcitivity());
        intent.setClass(this, ZsSplashActivity.class);
        this.startActivity(intent);
        // Finishing right after startActivity drops this screen from the back stack, so Back from
        // the next screen does not return here.
        this.finish();
    }
    public abstract int getBackgroundColor();
    public abstract Class getNextAcitivity();
}
