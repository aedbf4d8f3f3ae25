/*
 * Covers the start-up path a host app uses. The application class registers itself with the SDK. A
 * launcher derived from ZsSdkSplashActivity hands off to ZsSplashActivity, which in turn starts
 * the game activity named in the intent. Robolectric records started intents instead of launching
 * them, so each hop is built by hand from the previous intent.
 */
package com.pelvobex.zssdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import com.pelvobex.zssdk.activity.ZsSdkSplashActivity;
import com.pelvobex.zssdk.activity.ZsSplashActivity;
import com.pelvobex.zssdk.utils.ActivityHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostTest {

    /**
     * Minimal launcher as a host would write it: a background colour and the class to open after
     * the splash.
     */
    public static class Launcher extends ZsSdkSplashActivity {
        @Override
        public int getBackgroundColor() {
            return Color.BLACK;
        }

        @Override
        public Class getNextAcitivity() {
            return Game.class;
        }
    }

    public static class Game extends Activity {
    }

    @Test
    public void appStartHandsTheApplicationToTheSdk() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ZsApplication);
        assertSame(app, ZsApplication.getContext());
        assertSame(app, ActivityHelper.getGlobalApplicationContext());
        // The log entry includes the application's toString, which ties it to this exact instance.
        assertTrue(SdkTestSupport.channelLog().contains("initApplication " + app));
    }

    @Test
    public void launcherGoesThroughTheSplashToTheGame() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        Intent splash = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ZsSplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(Game.class, splash.getSerializableExtra(ZsSdkSplashActivity.NextClass));
        assertTrue(launcher.isFinishing());

        // The trampoline is built from the splash intent so that it sees the NextClass extra, as
        // it would at runtime.
        ZsSplashActivity trampoline = Robolectric.buildActivity(ZsSplashActivity.class, splash).setup().get();
        assertEquals(Game.class.getName(), shadowOf(trampoline).getNextStartedActivity().getComponent().getClassName());
        assertTrue(trampoline.isFinishing());
    }

    @Test
    public void splashWithoutNextClassOnlyFinishes() {
        // Without the extra, the trampoline starts nothing and only finishes.
        ZsSplashActivity trampoline = Robolectric.buildActivity(ZsSplashActivity.class).setup().get();
        assertNull(shadowOf(trampoline).getNextStartedActivity());
        assertTrue(trampoline.isFinishing());
    }
}
