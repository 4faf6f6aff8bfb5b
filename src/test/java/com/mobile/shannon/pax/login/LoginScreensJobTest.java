package com.mobile.shannon.pax.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mobile.pitaya.appwriter.LoginActivityWriter;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.appwriter.SplashActivityWriter;
import com.mobile.pitaya.appwriter1.R;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.controllers.AppFlags;
import com.mobile.shannon.pax.controllers.UserRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login jobs through their screens, from the login screen on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensJobTest {
    private PaxServer server;

    @Before
    public void freshInstall() {
        server = JobTestSupport.useServer();
        // The login screen's mode as on a fresh install ("register": new accounts are made).
        AppFlags.saveInternationalLoginType("register");
    }

    @Test
    public void newPhoneIsRegisteredWithItsSmsCodeAndOpensTheMainScreen() throws Exception {
        LoginActivityWriter login = JobTestSupport.open(LoginActivityWriter.class, new Intent());
        login.getBinding().agreeCheckBox.setChecked(false);
        login.getBinding().phoneBtn.performClick();
        assertToast(login.getString(R.string.please_agree_terms));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        login.getBinding().agreeCheckBox.setChecked(true);
        login.getBinding().phoneBtn.performClick();
        Activity phone = next(login);
        type(phone, R.id.mPhoneNumberEdt, "13800010001");
        phone.findViewById(R.id.mCountinueBtn).performClick();
        Activity verify = next(phone);
        type(verify, R.id.mVerifyCodeEt, JobTestSupport.code(server, "13800010001"));
        verify.findViewById(R.id.mContinueBtn).performClick();
        assertEquals(MainActivityWriter.class.getName(), started(verify));
        assertTrue(UserRepository.INSTANCE.isLoggedIn());
        assertNotNull(account("13800010001"));
    }

    @Test
    public void unknownPhoneInLoginModeIsRefused() throws Exception {
        LoginActivityWriter login = JobTestSupport.open(LoginActivityWriter.class, new Intent());
        login.getBinding().loginHintTv.performClick(); // "I already have an account: log in"
        login.getBinding().agreeCheckBox.setChecked(true);
        login.getBinding().phoneBtn.performClick();
        Activity phone = next(login);
        type(phone, R.id.mPhoneNumberEdt, "13800010002");
        phone.findViewById(R.id.mCountinueBtn).performClick();
        JobTestSupport.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog));
        Dialog error = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).findFirst().get();
        assertTrue(JobTestSupport.texts(error.getWindow().getDecorView()).contains(phone.getString(R.string.contact_no_exist)));
        assertNull(Shadows.shadowOf(phone).getNextStartedActivity());
        assertNull(account("13800010002"));
    }

    @Test
    public void registeredPhoneLogsInWithItsPasswordOnlyWhenItIsRight() throws Exception {
        withPassword("13800010003", "Secret123");
        Activity verify = phoneCodeScreen("13800010003");
        assertToast("SMS code sent"); // the code screen's own request, answered before the password's
        verify.findViewById(R.id.mPasswordLoginTv).performClick();
        Activity password = next(verify);
        type(password, R.id.mPasswordEt, "Wrong999");
        password.findViewById(R.id.mContinueBtn).performClick();
        assertToast("wrong account or password");
        assertNull(Shadows.shadowOf(password).getNextStartedActivity());
        assertFalse(UserRepository.INSTANCE.isLoggedIn());
        type(password, R.id.mPasswordEt, "Secret123");
        password.findViewById(R.id.mContinueBtn).performClick();
        assertEquals(MainActivityWriter.class.getName(), started(password));
        assertTrue(UserRepository.INSTANCE.isLoggedIn());
    }

    @Test
    public void newEmailIsRegisteredWithTheMailedCode() throws Exception {
        LoginActivityWriter login = JobTestSupport.open(LoginActivityWriter.class, new Intent());
        login.getBinding().agreeCheckBox.setChecked(true);
        login.getBinding().emailBtn.performClick();
        Activity email = next(login);
        type(email, R.id.mEmailEt, "start101@example.com");
        email.findViewById(R.id.mSubmitBtn).performClick();
        Activity verify = next(email);
        type(verify, R.id.mVerifyCodeEt, JobTestSupport.code(server, "start101@example.com"));
        verify.findViewById(R.id.mContinueBtn).performClick();
        assertEquals(MainActivityWriter.class.getName(), started(verify));
        assertNotNull(account("start101@example.com"));
    }

    @Test
    public void thirdPartyLoginsReportTheAppIsNotThere() throws Exception {
        LoginActivityWriter login = JobTestSupport.open(LoginActivityWriter.class, new Intent());
        login.getBinding().agreeCheckBox.setChecked(true);
        login.getBinding().qqBtn.performClick();
        assertToast("QQ is not installed");
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        // WeChat's own SDK hands the sign-in request to the WeChat app (com.tencent.mm), which is not here to answer.
        login.getBinding().wechatBtn.performClick();
        assertEquals("com.tencent.mm", Shadows.shadowOf(login).getNextStartedActivity().getComponent().getPackageName());
        assertFalse(UserRepository.INSTANCE.isLoggedIn());
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndTheNewOneLogsIn() throws Exception {
        withPassword("13800010004", "OldPass1");
        // As the password screen's "forgot" link opens it.
        Activity forget = JobTestSupport.open(ForgetPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class).putExtra("from", "LOGIN"));
        type(forget, R.id.mEtPhoneNum, "13800010004");
        forget.findViewById(R.id.mSendSmsCodeBtn).performClick();
        type(forget, R.id.mEtSmsCode, JobTestSupport.code(server, "13800010004"));
        forget.findViewById(R.id.mContinueBtn).performClick();
        Activity reset = next(forget);
        type(reset, R.id.mNewPasswordEt, "NewPass2");
        type(reset, R.id.mNewPasswordConfirmEt, "NewPass3");
        reset.findViewById(R.id.mResetBtn).performClick();
        assertToast(reset.getString(R.string.password_not_same));
        type(reset, R.id.mNewPasswordConfirmEt, "NewPass2");
        reset.findViewById(R.id.mResetBtn).performClick();
        assertEquals(SplashActivityWriter.class.getName(), started(reset));

        UserRepository.INSTANCE.saveLoginTokens(null, null);
        Activity password = JobTestSupport.open(PasswordInputActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PasswordInputActivity.class).putExtra("type", "login").putExtra("phone", "13800010004"));
        type(password, R.id.mPasswordEt, "NewPass2");
        password.findViewById(R.id.mContinueBtn).performClick();
        assertEquals(MainActivityWriter.class.getName(), started(password));
    }

    /** Login screen, terms ticked, phone number: the SMS code screen of a registered phone. */
    private Activity phoneCodeScreen(String phone) throws Exception {
        LoginActivityWriter login = JobTestSupport.open(LoginActivityWriter.class, new Intent());
        login.getBinding().agreeCheckBox.setChecked(true);
        login.getBinding().phoneBtn.performClick();
        Activity input = next(login);
        type(input, R.id.mPhoneNumberEdt, phone);
        input.findViewById(R.id.mCountinueBtn).performClick();
        return next(input);
    }

    /** The toast the user sees next (toasts are posted to the main thread). */
    private static void assertToast(String expected) throws InterruptedException {
        try {
            JobTestSupport.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError timedOut) {
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The screen the activity starts once the stand-in has answered, opened. */
    private static Activity next(Activity from) throws Exception {
        JobTestSupport.await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return JobTestSupport.follow(from);
    }

    private static String started(Activity from) throws Exception {
        JobTestSupport.await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return Shadows.shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The stand-in's account with this phone or e-mail, or null. */
    private Object account(String name) {
        return JobTestSupport.locked(server, () -> JobTestSupport.account(server, name));
    }

    /** An account that has set a password (as after a registration with one), signed out. */
    private void withPassword(String phone, String password) throws Exception {
        server.signIn(phone);
        JobTestSupport.setPassword(server, phone, password);
    }
}
