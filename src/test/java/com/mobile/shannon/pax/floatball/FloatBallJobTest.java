package com.mobile.shannon.pax.floatball;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.ServerUrls;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Job 22: the drawer's floating writing entry puts a ball over other apps; the ball opens the writing window. */
@RunWith(RobolectricTestRunner.class)
public class FloatBallJobTest {

    @After
    public void takeTheBallAway() {
        FloatWindowManager.INSTANCE.dismiss();
    }

    private static PaxServer tapFloatingWriting() throws InterruptedException {
        PaxServer server = JobTestSupport.signedIn("13800050022");
        // The environment screen's H5 address setting, pointed at the stand-in.
        ServerUrls.INSTANCE.setWritingWxMiniBaseUrl(server.h5Url());
        MainActivityWriter main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        ViewGroup menu = main.getBinding().mSlideMenu.menuLayout;
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            if (item instanceof TextView && main.getString(R.string.floating_writing).contentEquals(((TextView) item).getText())) item.performClick();
        }
        return server;
    }

    @Test
    public void withOverlayPermissionTheBallShowsAndOpensTheWritingWindow() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        PaxServer server = tapFloatingWriting();
        assertTrue(FloatWindowManager.INSTANCE.getFloatBallEnabled());

        FloatWindowManager.INSTANCE.getFloatBall().performClick();
        FloatWritingView window = FloatWindowManager.writingView;
        assertTrue(window.getParent() != null && window.getVisibility() == View.VISIBLE);
        assertFalse(FloatWindowManager.INSTANCE.getFloatBallEnabled());
        String url = Shadows.shadowOf(window.getWebView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.h5Url() + "miniWriting?") && url.contains("hideHeaderBar=true"));
    }

    @Test
    public void withoutOverlayPermissionTheUserIsAskedForIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        tapFloatingWriting();
        assertFalse(FloatWindowManager.INSTANCE.getFloatBallEnabled());
        assertTrue(JobTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(RuntimeEnvironment.getApplication().getString(R.string.float_permission_required_hint)));
    }
}
