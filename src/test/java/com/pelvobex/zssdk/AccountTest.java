package com.pelvobex.zssdk;

import static org.junit.Assert.*;

import android.app.Activity;

import com.pelvobex.zssdk.entity.UserInfo;
import com.pelvobex.zssdk.extra.ZsSdkUserInfo;
import com.pelvobex.zssdk.listener.LogoutZsSdkListener;
import com.pelvobex.zssdk.listener.SwitchAccountZsSdkListener;
import com.pelvobex.zssdk.utils.GameSdkData;
import com.pelvobex.zssdk.utils.ZsSdkData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * JUnit makes a new instance for each test, so events starts empty in every test.
     */
    private final List<String> events = new ArrayList<String>();
    private Activity activity;

    private LogoutZsSdkListener logoutListener(final String name) {
        return new LogoutZsSdkListener() {
            @Override
            public void onLogoutSuccess() {
                events.add(name);
            }

            @Override
            public void onLogoutFailure(String msg) {
                events.add(name + " failure");
            }
        };
    }

    private void awaitLoggedOut() throws Exception {
        SdkTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ZsSdkData.getInstance().isLogin();
            }
        });
    }

    @Before
    public void loggedIn() throws Exception {
        // The activity from the login is kept for tests that need one.
        activity = SdkTestSupport.loggedIn();
    }

    @Test
    public void logoutWithoutListenersClearsTheUser() throws Exception {
        ZsSdk.getInstance().logout();
        // The logout finishes asynchronously, so the test waits on isLogin before checking the
        // cleared user id.
        awaitLoggedOut();
        assertEquals("", GameSdkData.getInstance().getUserid());
        assertTrue(SdkTestSupport.channelLog().toString().contains("logout 1000"));
    }

    @Test
    public void logoutTellsTheListenersStillRegistered() throws Exception {
        LogoutZsSdkListener given = logoutListener("given");
        LogoutZsSdkListener added = logoutListener("added");
        LogoutZsSdkListener removed = logoutListener("removed");
        ZsSdk.getInstance().addLogoutListener(new LogoutZsSdkListener() {
            @Override
            public void onLogoutSuccess() {
                events.add("once");
                // The listener removes itself while being notified, and the expected list still
                // shows "once" exactly once.
                ZsSdk.getInstance().removeLogoutListener(this);
            }

            @Override
            public void onLogoutFailure(String msg) {
            }
        });
        ZsSdk.getInstance().addLogoutListener(added);
        ZsSdk.getInstance().addLogoutListener(removed);
        // "removed" is added and then removed before logout, so it must not appear in events.
        ZsSdk.getInstance().removeLogoutListener(removed);
        try {
            ZsSdk.getInstance().logout(given);
            awaitLoggedOut();
            // Registered listeners are called in the order they were added, and the listener
            // passed to logout is called last. For example, "removed" is absent and "once" comes
            // before "added".
            assertEquals("[once, added, given]", events.toString());
        } finally {
            // Both listeners are removed whatever the outcome, so they do not record logouts from
            // later tests on the same ZsSdk instance.
            ZsSdk.getInstance().removeLogoutListener(given);
            ZsSdk.getInstance().removeLogoutListener(added);
        }
    }

    @Test
    public void switchAccountLogsInTheChannelsNextUser() throws Exception {
        ZsSdkUserInfo before = ZsSdkData.getInstance().getSdkUserInfo();
        final List<UserInfo> switched = new ArrayList<UserInfo>();
        ZsSdk.getInstance().switchAccount(new SwitchAccountZsSdkListener() {
            @Override
            public void onSwitchAccountSuccess(UserInfo userInfo) {
                switched.add(userInfo);
            }

            @Override
            public void onSwitchAccountCancel(UserInfo userInfo) {
                events.add("cancel");
            }

            @Override
            public void onSwitchAccountFailure(String msg) {
                events.add(msg);
            }
        });
        SdkTestSupport.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait ends on any callback, so a cancel or failure is caught by the events
                // assertion below instead of timing out.
                return !switched.isEmpty() || !events.isEmpty();
            }
        });
        assertEquals("[]", events.toString());
        ZsSdkUserInfo after = ZsSdkData.getInstance().getSdkUserInfo();
        assertNotEquals(before.getUserId(), after.getUserId());
        // The UserInfo passed to the callback must carry the same id and token that the SDK now
        // stores. Note that this getter is spelled getUserID, unlike ZsSdkUserInfo's getUserId.
        assertEquals(after.getUserId(), switched.get(0).getUserID());
        assertEquals(after.getUserToken(), switched.get(0).getUserToken());
        String channel = SdkTestSupport.channelLog().toString();
        // The channel must have logged a logout and then a login, in that order.
        assertTrue(channel, channel.matches(".*logout \\d+, .*login \\d+.*"));
    }
}
