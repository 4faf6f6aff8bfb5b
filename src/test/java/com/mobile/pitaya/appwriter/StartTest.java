package com.mobile.pitaya.appwriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.ServerUrls;
import com.mobile.shannon.pax.controllers.AppFlags;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start: splash, the policy dialog, then login or (with a stored session) the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void freshInstall() {
        // The flag is read once per process; each test starts as a new install.
        AppFlags.INSTANCE.setPitayaPolicyAgreed(false);
        com.mobile.pitaya.testing.JobTestSupport.useServer();
    }

    private static MaterialDialog policyDialog() {
        ShadowLooper.idleMainLooper();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAsksForThePolicyAndAgreeingOpensLogin() {
        SplashActivityWriter splash = Robolectric.buildActivity(SplashActivityWriter.class).setup().get();
        DialogActionExtKt.getActionButton(policyDialog(), WhichButton.POSITIVE).performClick();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivityWriter.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Agreement is kept: the next start goes on without the dialog.
        SplashActivityWriter again = Robolectric.buildActivity(SplashActivityWriter.class).setup().get();
        assertEquals(LoginActivityWriter.class.getName(),
                Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePolicyDialogLinksTheTermsAndThePrivacyPolicyToTheLoginScreensAddresses() {
        SplashActivityWriter splash = Robolectric.buildActivity(SplashActivityWriter.class).setup().get();
        TextView message = findText(policyDialog().getWindow().getDecorView(), splash.getString(R.string.terms_and_conditions));
        Spanned text = (Spanned) message.getText();
        for (String[] link : new String[][]{{splash.getString(R.string.terms_and_conditions), ServerUrls.INSTANCE.getLicenseAgreementUrls()},
                {splash.getString(R.string.privacy_policy), ServerUrls.INSTANCE.getPrivacyPolicyUrls()}}) {
            int at = text.toString().indexOf(link[0]);
            ClickableSpan[] spans = text.getSpans(at, at + link[0].length(), ClickableSpan.class);
            assertEquals(link[0], 1, spans.length);
            spans[0].onClick(message);
            assertEquals(link[1], Shadows.shadowOf(splash).getNextStartedActivity().getDataString());
        }
    }

    private static TextView findText(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned && ((TextView) v).getText().toString().contains(part)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), part);
                if (t != null) return t;
            }
        return null;
    }

    @Test
    public void decliningThePolicyClosesTheApp() {
        SplashActivityWriter splash = Robolectric.buildActivity(SplashActivityWriter.class).setup().get();
        DialogActionExtKt.getActionButton(policyDialog(), WhichButton.NEGATIVE).performClick();
        assertTrue(splash.isFinishing());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void storedSessionOpensTheMainScreenAndItsTabsSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("pax_user", Context.MODE_PRIVATE).edit().putString("TOKEN", "t1").commit();
        SplashActivityWriter splash = Robolectric.buildActivity(SplashActivityWriter.class).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityWriter.class.getName(), next.getComponent().getClassName());

        MainActivityWriter main = Robolectric.buildActivity(MainActivityWriter.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(4, main.getFragments().size());
        main.getBinding().mChatLayout.performClick();
        assertEquals(main.getDeepseekIndex(), main.getBinding().viewPager.getCurrentItem());
        main.getBinding().mMyWorkLayout.performClick();
        assertEquals(main.getWenjiIndex(), main.getBinding().viewPager.getCurrentItem());
    }
}
