package com.mobile.shannon.pax.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonObject;
import com.mobile.pitaya.appwriter.LoginActivityWriter;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.base.service.SuccessResult;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.collection.PhotoBrowseActivity;
import com.mobile.shannon.pax.collection.PhotoBrowseFragment;
import com.mobile.shannon.pax.controllers.PaxDeviceHelper;
import com.mobile.shannon.pax.controllers.ResourceController;
import com.mobile.shannon.pax.entity.resource.FontItem;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.databinding.ActivityAccountSettingBinding;
import com.mobile.shannon.pax.databinding.ActivityUserSettingBinding;
import com.mobile.shannon.pax.login.ForgetPasswordActivity;
import com.mobile.shannon.pax.login.ResetPasswordActivity;
import com.mobile.shannon.pax.read.appearance.ReadFontListAdapter;
import com.mobile.shannon.pax.user.my.MyFragment;
import com.mobile.shannon.pax.user.other.NoCorrectWordsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Settings, opened from the Me tab's gear: theme, no-correct words, cache, the policy list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    private PaxServer server;
    private MainActivityWriter main;

    /** The settings screen of a stored session, opened from the Me tab. */
    private SettingActivity settings(String phone) throws Exception {
        server = JobTestSupport.signedIn(phone);
        main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getBinding().mMyLayout.performClick();
        MyFragment me = (MyFragment) main.getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
        me.getBinding().mSettingIv.performClick();
        return (SettingActivity) JobTestSupport.follow(main);
    }

    @After
    public void systemTheme() {
        PaxDeviceHelper.INSTANCE.setThemeMode(2);
    }

    /** Picks the row with the label in the bottom sheet list that is showing. */
    private static void choose(String label) {
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = d.findViewById(R.id.mTypeList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        JobTestSupport.row(list, label::equals).performClick();
    }

    private static void confirm() {
        ShadowLooper.idleMainLooper();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
    }

    private List<String> customWords(String phone) {
        return JobTestSupport.locked(server, () -> {
            List<String> l = new ArrayList<>();
            JsonObject config = (JsonObject) accountField(phone, "config");
            if (config.has("custom_words")) config.getAsJsonArray("custom_words").forEach(w -> l.add(w.getAsString()));
            return l;
        });
    }

    /** Lays the screen out on a 1080 x 1920 display. */
    private static void layOut(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A row a user taps: shown, with a size and a label. */
    private static void assertTappable(View row) {
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0 && row.hasOnClickListeners());
        assertFalse(JobTestSupport.texts(row).isEmpty());
    }

    @Test
    public void theGearTheSettingsRowsAndTheAccountPagesRowsCanBeSeenAndTapped() throws Exception {
        server = JobTestSupport.signedIn("13800091003");
        main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getBinding().mMyLayout.performClick();
        MyFragment me = (MyFragment) main.getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
        layOut(main);
        View gear = me.getBinding().mSettingIv;
        assertTrue(gear.isShown() && gear.getWidth() > 0 && gear.getHeight() > 0);
        gear.performClick();
        SettingActivity settings = (SettingActivity) JobTestSupport.follow(main);
        layOut(settings);
        ActivityUserSettingBinding b = settings.getUserSettingBinding();
        for (View row : new View[]{b.twentyFirstLayout, b.secondLayout, b.twentyFourthLayout, b.seventeenthLayout, b.twentiethLayout,
                b.sixteenthLayout, b.ninthLayout, b.twelfthLayout, b.twentySecondLayout, b.fifteenthLayout}) assertTappable(row);

        b.secondLayout.performClick();
        AccountSettingActivity security = (AccountSettingActivity) JobTestSupport.follow(settings);
        layOut(security);
        ActivityAccountSettingBinding a = security.getBinding();
        assertEquals(security.getString(R.string.account_and_security), a.G.getText().toString());
        for (View row : new View[]{a.z, a.s, a.x, a.J, a.r}) assertTappable(row);
        assertTrue(a.c.getHeight() > 0 && a.c.getHeight() < 1920);
        assertEquals(View.GONE, a.y.getVisibility());

        a.x.performClick(); // the password row first asks for the SMS code in a sheet
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.mResendTv, R.id.mContinueBtn}) assertFalse(((TextView) sheet.findViewById(id)).getText().toString().isEmpty());
    }

    @Test
    public void theAvatarOpenedLargeFromTheAccountPageOutlivesARotation() throws Exception {
        String phone = "13800091004";
        JobTestSupport.signedIn(phone);
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JobTestSupport.call((scope, c) -> UserRepository.INSTANCE.uploadAvatar(picture, null, c));
        SettingActivity settings = settings(phone);
        settings.getUserSettingBinding().secondLayout.performClick();
        AccountSettingActivity security = (AccountSettingActivity) JobTestSupport.follow(settings);
        security.getBinding().H.performClick(); // the avatar, shown large
        JobTestSupport.await(() -> Shadows.shadowOf(security).peekNextStartedActivity() != null);
        ActivityController<PhotoBrowseActivity> photo = Robolectric.buildActivity(PhotoBrowseActivity.class, Shadows.shadowOf(security).getNextStartedActivity()).setup();
        JobTestSupport.awaitFrames(() -> {
            layOut(photo.get());
            return photo.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PhotoBrowseFragment);
        });
        photo.recreate(); // the phone is turned
        assertFalse(photo.get().isFinishing());
    }

    @Test
    public void darkThemeChoiceIsStoredAndApplied() throws Exception {
        SettingActivity settings = settings("13800020561");
        settings.getUserSettingBinding().twentiethLayout.performClick();
        choose(settings.getString(R.string.dark_theme));
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("pax_common", Context.MODE_PRIVATE).getInt("THEME_MODE", -1));
        assertTrue(PaxDeviceHelper.isDarkTheme());
        assertEquals(settings.getString(R.string.dark_theme), settings.getUserSettingBinding().seventhText.getText().toString());
    }

    @Test
    public void noCorrectWordsAreSavedOnTheServerAsTheUserLeavesThem() throws Exception {
        SettingActivity settings = settings("13800020562");
        // a word kept from before: the page shows it once its own load (which fills the field) is done
        JsonObject config = (JsonObject) accountField("13800020562", "config");
        JobTestSupport.locked(server, () -> { config.add("custom_words", new com.google.gson.Gson().toJsonTree(List.of("colour"))); return null; });
        settings.getUserSettingBinding().sixteenthLayout.performClick();
        NoCorrectWordsActivity words = (NoCorrectWordsActivity) JobTestSupport.follow(settings);
        JobTestSupport.await(() -> words.getBinding().mContentEt.getText().toString().equals("colour,"));
        words.getBinding().mContentEt.setText("colour,theatre");
        words.getBinding().mSubmitBtn.performClick();
        JobTestSupport.await(() -> customWords("13800020562").size() == 2);

        settings.getUserSettingBinding().sixteenthLayout.performClick();
        NoCorrectWordsActivity again = (NoCorrectWordsActivity) JobTestSupport.follow(settings);
        JobTestSupport.await(() -> again.getBinding().mContentEt.getText().toString().equals("colour,theatre,"));
        again.getBinding().mContentEt.setText("theatre,");
        again.getBinding().mSubmitBtn.performClick();
        JobTestSupport.await(() -> customWords("13800020562").equals(List.of("theatre")));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity settings = settings("13800020563");
        assertFalse(settings.getUserSettingBinding().secondText.getText().toString().startsWith("0"));
        settings.getUserSettingBinding().ninthLayout.performClick();
        confirm();
        JobTestSupport.await(() -> !cached.exists());
    }

    @Test
    public void policyListOpensTheThirdPartySdkList() throws Exception {
        SettingActivity settings = settings("13800020564");
        settings.getUserSettingBinding().twentySecondLayout.performClick();
        choose(settings.getString(R.string.third_sdk_list));
        Activity sdks = JobTestSupport.follow(settings);
        JobTestSupport.settle(200);
        assertTrue(JobTestSupport.texts(sdks.getWindow().getDecorView()).toString(),
                JobTestSupport.texts(sdks.getWindow().getDecorView()).contains("https://open.weixin.qq.com/"));
    }

    @Test
    public void passwordIsChangedWithTheSmsCodeAndTheNewOneSignsIn() throws Exception {
        server = JobTestSupport.signedIn("13800091001");
        // As the app opens it for the signed-in user (no "from": the user's own phone, not editable).
        ForgetPasswordActivity forget = JobTestSupport.open(ForgetPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class));
        assertEquals("13800091001", forget.getBinding().mEtPhoneNum.getText().toString());
        forget.getBinding().mSendSmsCodeBtn.performClick();
        forget.getBinding().mEtSmsCode.setText(JobTestSupport.code(server, "13800091001"));
        forget.getBinding().mContinueBtn.performClick();
        JobTestSupport.await(() -> org.robolectric.Shadows.shadowOf(forget).peekNextStartedActivity() != null);
        ResetPasswordActivity reset = (ResetPasswordActivity) JobTestSupport.follow(forget);
        ((TextView) reset.findViewById(R.id.mNewPasswordEt)).setText("NewPass91");
        ((TextView) reset.findViewById(R.id.mNewPasswordConfirmEt)).setText("NewPass91");
        reset.findViewById(R.id.mResetBtn).performClick();
        JobTestSupport.await(() -> "NewPass91".equals(accountField("13800091001", "password")));
        assertTrue(JobTestSupport.call((s, c) -> UserRepository.INSTANCE.changePassword("phone", "13800091001", null, "NewPass91", null, null, c)) instanceof SuccessResult);
    }

    @Test
    public void accountPagesPasswordRowChecksTheSentCodeAndSavesTheNewPassword() throws Exception {
        SettingActivity settings = settings("13912340007");
        JobTestSupport.setPassword(server, "13912340007", "Old2024x"); // the password the account had set
        settings.getUserSettingBinding().secondLayout.performClick();
        AccountSettingActivity security = (AccountSettingActivity) JobTestSupport.follow(settings);
        security.getBinding().x.performClick(); // a phone-only account: the code sheet opens at once
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        String sent = JobTestSupport.code(server, "13912340007");

        ((TextView) sheet.findViewById(R.id.mVerifyCodeEt)).setText("000000".equals(sent) ? "111111" : "000000");
        sheet.findViewById(R.id.mContinueBtn).performClick();
        JobTestSupport.await(() -> sheet.findViewById(R.id.mHintTv2).getVisibility() == View.VISIBLE);
        assertTrue(sheet.isShowing() && ShadowDialog.getLatestDialog() == sheet);

        ((TextView) sheet.findViewById(R.id.mVerifyCodeEt)).setText(sent);
        sheet.findViewById(R.id.mContinueBtn).performClick();
        JobTestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.mPasswordEt) != null);
        Dialog newPassword = ShadowDialog.getLatestDialog();
        assertFalse(sheet.isShowing());
        ((TextView) newPassword.findViewById(R.id.mPasswordEt)).setText("Seven2025");
        newPassword.findViewById(R.id.mContinueBtn).performClick();
        JobTestSupport.await(() -> "Seven2025".equals(accountField("13912340007", "password")));

        settings.getUserSettingBinding().fifteenthLayout.performClick(); // log out: the login screen opens
        confirm();
        assertFalse(UserRepository.INSTANCE.isLoggedIn());
        LoginActivityWriter start = (LoginActivityWriter) JobTestSupport.follow(settings);
        start.getBinding().agreeCheckBox.setChecked(true);
        start.getBinding().phoneBtn.performClick();
        Activity phone = JobTestSupport.follow(start);
        ((TextView) phone.findViewById(R.id.mPhoneNumberEdt)).setText("13912340007");
        ShadowToast.reset();
        phone.findViewById(R.id.mCountinueBtn).performClick();
        Activity code = JobTestSupport.follow(phone);
        JobTestSupport.await(() -> "SMS code sent".equals(ShadowToast.getTextOfLatestToast())); // the code screen's own request first
        code.findViewById(R.id.mPasswordLoginTv).performClick();
        Activity login = JobTestSupport.follow(code);
        ((TextView) login.findViewById(R.id.mPasswordEt)).setText("Old2024x");
        login.findViewById(R.id.mContinueBtn).performClick();
        JobTestSupport.await(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserRepository.INSTANCE.isLoggedIn());
        ((TextView) login.findViewById(R.id.mPasswordEt)).setText("Seven2025");
        login.findViewById(R.id.mContinueBtn).performClick();
        JobTestSupport.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivityWriter.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserRepository.INSTANCE.isLoggedIn());
    }

    @Test
    public void fontChooserListsTheCloudFontsAndAChosenOneIsDownloadedAndUsed() throws Exception {
        SettingActivity settings = settings("13800091002");
        // the start-up fetch adds the stand-in's fonts to the bundled ones
        JobTestSupport.await(() -> ResourceController.INSTANCE.getCoverCache().stream().anyMatch(f -> f.getFont().equals("DejaVuMathTeXGyre")));
        settings.getUserSettingBinding().fourthLayout.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.mTypeList);
        List<FontItem> fonts = ((ReadFontListAdapter) list.getAdapter()).getData();
        List<String> families = fonts.stream().map(FontItem::getFontFamily).collect(Collectors.toList());
        assertTrue(families.toString(), families.containsAll(List.of("Times New Roman", "DejaVu Math TeX Gyre", "DejaVu Sans Condensed")));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.getChildAt(families.indexOf("DejaVu Math TeX Gyre")).performClick();
        File font = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fonts/DejaVuMathTeXGyre.ttf");
        Context app = RuntimeEnvironment.getApplication();
        JobTestSupport.await(() -> "DejaVuMathTeXGyre".equals(app.getSharedPreferences("pax_common", Context.MODE_PRIVATE).getString("APP_FONT_TYPE", "")));
        assertEquals(new File("/usr/share/fonts/truetype/dejavu/DejaVuMathTeXGyre.ttf").length(), font.length());
    }

    /** A field of the stand-in's account of the phone, read under its lock. */
    private Object accountField(String phone, String name) {
        return JobTestSupport.locked(server, () -> JobTestSupport.field(JobTestSupport.account(server, phone), name));
    }
}
