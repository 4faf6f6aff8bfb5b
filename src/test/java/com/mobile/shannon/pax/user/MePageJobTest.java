package com.mobile.shannon.pax.user;

import static com.mobile.pitaya.testing.JobTestSupport.account;
import static com.mobile.pitaya.testing.JobTestSupport.field;
import static com.mobile.pitaya.testing.JobTestSupport.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.databinding.FragmentBindPhoneBinding;
import com.mobile.shannon.pax.user.bind.BindPhoneActivity;
import com.mobile.shannon.pax.user.dailytask.DailyTaskActivity;
import com.mobile.shannon.pax.user.feedback.FeedBackActivity;
import com.mobile.shannon.pax.user.feedback.FeedBackDetailActivity;
import com.mobile.shannon.pax.user.feedback.ReportErrorActivity;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.mobile.shannon.pax.user.my.MyFragment;
import com.mobile.shannon.pax.user.notification.SystemNotificationActivity;
import com.mobile.shannon.pax.user.setting.AccountSettingActivity;
import com.mobile.shannon.pax.user.setting.SettingActivity;
import com.mobile.shannon.pax.user.userpage.UserActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Me tab and the jobs a user starts from it: account, user page, notifications, daily tasks, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MePageJobTest {
    private PaxServer server;
    private MainActivityWriter main;

    /** The main screen of a stored session, switched to its Me tab. */
    private MyFragment meTab(String phone) throws Exception {
        server = JobTestSupport.signedIn(phone);
        main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getBinding().mMyLayout.performClick();
        JobTestSupport.settle(300);
        return (MyFragment) main.getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
    }

    static MaterialDialog dialog() {
        ShadowLooper.idleMainLooper();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a view a user can see. */
    static void tapShown(View v) {
        assertTrue(v.isShown());
        v.performClick();
    }

    /** Clicks the clickable view that holds the text. */
    static void clickText(View root, String text) {
        View v = JobTestSupport.withText(root, text);
        assertTrue("no " + text + " in " + JobTestSupport.texts(root), v != null);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void nameTapOpensPersonalDataAndRenamingReachesTheServer() throws Exception {
        MyFragment me = meTab("13800020071");
        me.getBinding().mContentList.findViewById(R.id.mUserNameTv).performClick();
        AccountSettingActivity account = (AccountSettingActivity) JobTestSupport.follow(main);
        assertEquals(account.getString(R.string.personal_data), account.getBinding().G.getText().toString());

        account.getBinding().I.performClick();
        MaterialDialog input = dialog();
        DialogInputExtKt.getInputField(input).setText("Alice");
        DialogActionExtKt.getActionButton(input, WhichButton.POSITIVE).performClick();
        JobTestSupport.await(() -> JobTestSupport.locked(server, () -> "Alice".equals(field(account(server, "13800020071"), "name"))));
        JobTestSupport.await(() -> "Alice".equals(UserRepository.INSTANCE.getCurrentUser().getShowName()));
        JobTestSupport.await(() -> "Alice".contentEquals(account.getBinding().mUserNameTv.getText()));
    }

    @Test
    public void deletingTheAccountFromSettingsRemovesItAndSignsOut() throws Exception {
        MyFragment me = meTab("13800020072");
        me.getBinding().mSettingIv.performClick();
        SettingActivity settings = (SettingActivity) JobTestSupport.follow(main);
        settings.getUserSettingBinding().secondLayout.performClick();
        AccountSettingActivity security = (AccountSettingActivity) JobTestSupport.follow(settings);
        security.getBinding().r.performClick();
        dialog().findViewById(R.id.mBtn0).performClick();
        DialogActionExtKt.getActionButton(dialog(), WhichButton.POSITIVE).performClick();
        JobTestSupport.await(() -> !UserRepository.INSTANCE.isLoggedIn());
        assertNull(JobTestSupport.locked(server, () -> account(server, "13800020072")));
    }

    @Test
    public void loggingOutFromSettingsEndsTheSession() throws Exception {
        MyFragment me = meTab("13800020073");
        me.getBinding().mSettingIv.performClick();
        SettingActivity settings = (SettingActivity) JobTestSupport.follow(main);
        settings.getUserSettingBinding().fifteenthLayout.performClick();
        DialogActionExtKt.getActionButton(dialog(), WhichButton.POSITIVE).performClick();
        JobTestSupport.await(() -> !UserRepository.INSTANCE.isLoggedIn());
        assertNull(UserRepository.INSTANCE.getCurrentUser());
    }

    @Test
    public void changingThePhoneNumberWithAnSmsCodeMovesTheAccount() throws Exception {
        MyFragment me = meTab("13800020074");
        me.getBinding().mSettingIv.performClick();
        SettingActivity settings = (SettingActivity) JobTestSupport.follow(main);
        settings.getUserSettingBinding().secondLayout.performClick();
        AccountSettingActivity security = (AccountSettingActivity) JobTestSupport.follow(settings);
        security.getBinding().z.performClick();
        BindPhoneActivity bind = (BindPhoneActivity) JobTestSupport.follow(security);
        FragmentBindPhoneBinding form = bind.getFragment().getBinding();
        form.mEtLoginNumber.setText("13800020075");
        form.mBtnSendSms.performClick();
        JobTestSupport.await(() -> bind.getString(R.string.has_sent_sms_code).equals(ShadowToast.getTextOfLatestToast()));
        form.mEtLoginVerifyCode.setText(JobTestSupport.code(server, "13800020075"));
        form.mBtnConfirmBindPhone.performClick();
        JobTestSupport.await(() -> bind.isFinishing() && bind.getString(R.string.bind_success).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(JobTestSupport.locked(server, () -> account(server, "13800020074")));
        assertTrue(JobTestSupport.locked(server, () -> account(server, "13800020075")) != null);
    }

    @Test
    public void followingAUserShowsOnTheirPageAndInTheirFans() throws Exception {
        String other = "13800020521";
        PaxServer s = JobTestSupport.useServer();
        s.signIn(other);
        long otherId = JobTestSupport.locked(s, () -> (Long) field(account(s, other), "id"));
        MyFragment mine = meTab("13800020522");
        long myId = UserRepository.INSTANCE.getUserId();
        // the Me page's "personal page" opens the user's own page
        tapShown(JobTestSupport.row(mine.getBinding().mContentList, 0).findViewById(R.id.mPersonalPageTv));
        assertEquals(myId, ((UserActivity) JobTestSupport.follow(main)).getUid());
        UserActivity.Companion.start(main, otherId);
        UserActivity page = (UserActivity) JobTestSupport.follow(main);
        JobTestSupport.await(() -> ("user" + otherId).contentEquals(page.getBinding().mUserNameTv.getText()));

        page.getBinding().mSubscribeBtn.performClick();
        JobTestSupport.await(() -> JobTestSupport.locked(server, () -> !list(server, "13800020522", "follows").isEmpty()));
        assertEquals(page.getString(R.string.subscribed), page.getBinding().mSubscribeTv.getText().toString());
        assertEquals("1", page.getBinding().mFanCountTv.getText().toString());

        page.getBinding().mFansLayout.performClick();
        Activity fans = JobTestSupport.follow(page);
        JobTestSupport.await(() -> JobTestSupport.texts(fans.getWindow().getDecorView()).contains("user" + myId));
    }

    @Test
    public void bellOpensSystemNotificationsAndMarkingAllReadReachesTheServer() throws Exception {
        MyFragment me = meTab("13800020531");
        me.getBinding().mNotificationLayout1.performClick();
        SystemNotificationActivity notices = (SystemNotificationActivity) JobTestSupport.follow(main);
        JobTestSupport.await(() -> JobTestSupport.texts(notices.getBinding().mContentList).contains("Your account has been created."));

        notices.getBinding().mSixthOptionView.performClick();
        JobTestSupport.await(() -> JobTestSupport.locked(server, () -> list(server, "13800020531", "notices").stream().allMatch(n -> n.get("read").getAsBoolean())));
    }

    @Test
    public void aNewFollowerIsListedUnderTheBellsNewFans() throws Exception {
        PaxServer s = JobTestSupport.signedIn("13800020532");
        long followerId = UserRepository.INSTANCE.getUserId();
        s.signIn("13800020533");
        long followedId = JobTestSupport.locked(s, () -> (Long) field(account(s, "13800020533"), "id"));
        JobTestSupport.call((sc, c) -> UserRepository.INSTANCE.fetchChapterContent(followedId, 1, c));

        MyFragment me = meTab("13800020533");
        me.getBinding().mNotificationLayout1.performClick();
        SystemNotificationActivity notices = (SystemNotificationActivity) JobTestSupport.follow(main);
        notices.getBinding().mFifthOptionView.performClick();
        Activity newFans = JobTestSupport.follow(notices);
        JobTestSupport.await(() -> JobTestSupport.texts(newFans.getWindow().getDecorView()).contains("user" + followerId));
        JobTestSupport.await(() -> JobTestSupport.locked(server, () -> list(server, "13800020533", "notices").stream().filter(n -> n.get("message_type").getAsString().equals("new_fans")).allMatch(n -> n.get("read").getAsBoolean())));
    }

    @Test
    public void followingBackANewFanReachesTheServer() throws Exception {
        PaxServer s = JobTestSupport.signedIn("13800020534");
        long followerId = UserRepository.INSTANCE.getUserId();
        s.signIn("13800020535");
        long followedId = JobTestSupport.locked(s, () -> (Long) field(account(s, "13800020535"), "id"));
        JobTestSupport.call((sc, c) -> UserRepository.INSTANCE.fetchChapterContent(followedId, 1, c));

        MyFragment me = meTab("13800020535");
        me.getBinding().mNotificationLayout1.performClick();
        SystemNotificationActivity notices = (SystemNotificationActivity) JobTestSupport.follow(main);
        notices.getBinding().mFifthOptionView.performClick();
        Activity newFans = JobTestSupport.follow(notices);
        JobTestSupport.await(() -> JobTestSupport.texts(newFans.getWindow().getDecorView()).contains("user" + followerId));
        tapShown(JobTestSupport.row(newFans.findViewById(R.id.mContentList), 0).findViewById(R.id.mSubscribeBtn));
        JobTestSupport.await(() -> JobTestSupport.locked(server, () -> list(server, "13800020535", "follows").stream().anyMatch(f -> f.get("uid").getAsLong() == followerId)));
    }

    /** Me tab → points row → Daily tasks, once it lists its tasks. */
    private DailyTaskActivity dailyTasks(MyFragment me) throws Exception {
        main.getBinding().mMyLayout.performClick();
        tapShown(JobTestSupport.row(me.getBinding().mContentList, 0).findViewById(R.id.mPitayaPowerLayout));
        DailyTaskActivity tasks = (DailyTaskActivity) JobTestSupport.follow(main);
        JobTestSupport.await(() -> tasks.adapter != null);
        return tasks;
    }

    private static List<String> titles(DailyTaskActivity tasks) {
        return tasks.adapter.getData().stream().map(t -> t.getTitle()).collect(java.util.stream.Collectors.toList());
    }

    /** The laid-out row of the task. */
    private static View taskRow(DailyTaskActivity tasks, String task) throws Exception {
        return JobTestSupport.row(tasks.getBinding().d, titles(tasks).indexOf(task));
    }

    /** Taps Go on the task's row; the page closes. */
    private DailyTaskActivity go(MyFragment me, String task) throws Exception {
        DailyTaskActivity tasks = dailyTasks(me);
        tapShown(taskRow(tasks, task).findViewById(R.id.mGoBtn));
        assertTrue(tasks.isFinishing());
        return tasks;
    }

    @Test
    public void dailyTasksGoToWhereTheyAreDoneAndAnArticleReadIsDoneWithItsPoints() throws Exception {
        MyFragment me = meTab("13800020541");
        for (String task : List.of("Write", "Share")) { // the Works tab: write or share a document there
            assertEquals(MainActivityWriter.class.getName(), Shadows.shadowOf(go(me, task)).getNextStartedActivity().getComponent().getClassName());
            assertEquals(main.getWenjiIndex(), main.getBinding().viewPager.getCurrentItem());
        }
        assertTrue(JobTestSupport.follow(go(me, "Recite words")) instanceof com.mobile.shannon.pax.study.word.wordbook.WordListActivity);

        Activity feed = JobTestSupport.follow(go(me, "Read"));
        androidx.recyclerview.widget.RecyclerView articles = feed.findViewById(R.id.mContentList);
        JobTestSupport.await(() -> JobTestSupport.texts(articles).contains("Writing every morning"));
        JobTestSupport.row(articles, t -> t.contains("Writing every morning")).performClick();
        Activity article = JobTestSupport.follow(feed);
        JobTestSupport.await(() -> JobTestSupport.texts(article.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("a page before breakfast")));

        DailyTaskActivity tasks = dailyTasks(me);
        JobTestSupport.await(() -> "5".contentEquals(tasks.getBinding().mCoinNumTv.getText()));
        assertEquals(List.of("Read", "Write", "Recite words", "Share"), titles(tasks)); // none that this version can't do
        assertEquals(tasks.getString(R.string.done), ((TextView) taskRow(tasks, "Read").findViewById(R.id.mGoBtn)).getText().toString());
        assertEquals(tasks.getString(R.string.go), ((TextView) taskRow(tasks, "Write").findViewById(R.id.mGoBtn)).getText().toString());
    }

    @Test
    public void feedbackFromTheMePageIsSentAndListedInTheHistory() throws Exception {
        MyFragment me = meTab("13800020551");
        clickText(JobTestSupport.row(me.getBinding().mContentList, 4), me.getString(R.string.feedback)); // the "other" row
        FeedBackActivity feedback = (FeedBackActivity) JobTestSupport.follow(main);
        feedback.findViewById(R.id.mSendBtn).performClick();
        JobTestSupport.await(() -> feedback.getString(R.string.title_must_not_empty).equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) feedback.findViewById(R.id.mFeedBackTitleEt)).setText("Export fails");
        ((EditText) feedback.findViewById(R.id.mFeedBackContentEt)).setText("The PDF export stops at 50%");
        feedback.findViewById(R.id.mSendBtn).performClick();
        JobTestSupport.await(() -> feedback.isFinishing() && feedback.getString(R.string.feed_back_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, (int) JobTestSupport.locked(server, () -> list(server, "13800020551", "feedback").size()));

        me.getBinding().mSettingIv.performClick();
        SettingActivity settings = (SettingActivity) JobTestSupport.follow(main);
        settings.getUserSettingBinding().twelfthLayout.performClick();
        Activity history = JobTestSupport.follow(settings);
        JobTestSupport.await(() -> JobTestSupport.texts(history.getWindow().getDecorView()).contains("Export fails"));

        JobTestSupport.row(history.findViewById(R.id.mContentList), 0).performClick();
        FeedBackDetailActivity detail = (FeedBackDetailActivity) JobTestSupport.follow(history);
        JobTestSupport.await(() -> detail.adapter != null);
        assertTrue(JobTestSupport.texts(JobTestSupport.row(detail.getBinding().mContentList, 0)).contains("The PDF export stops at 50%"));
    }

    @Test
    public void errorReportFromTheReaderCarriesTheBookAndTheChosenType() throws Exception {
        server = JobTestSupport.signedIn("13800020552");
        // the reader's table of contents starts the report with the book it shows
        Intent report = new Intent(RuntimeEnvironment.getApplication(), ReportErrorActivity.class)
                .putExtra("read_id", "b1").putExtra("read_type", "book").putExtra("read_title", "Emma").putExtra("extra_info", "Part 3");
        ReportErrorActivity screen = JobTestSupport.open(ReportErrorActivity.class, report);
        screen.findViewById(R.id.mSendBtn).performClick();
        JobTestSupport.await(() -> screen.getString(R.string.select_at_least_one_type).equals(ShadowToast.getTextOfLatestToast()));

        TagFlowLayout types = screen.findViewById(R.id.mTagList);
        String typo = JobTestSupport.texts(types).get(0);
        clickText(types, typo);
        ((EditText) screen.findViewById(R.id.mFeedBackContentEt)).setText("Chapter 2 says teh");
        screen.findViewById(R.id.mSendBtn).performClick();
        JobTestSupport.await(screen::isFinishing);
        String title = JobTestSupport.locked(server, () -> list(server, "13800020552", "feedback").get(0).get("title").getAsString());
        assertTrue(title, title.contains("b1") && title.contains(typo) && title.contains("Emma"));
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndShown() throws Exception {
        MyFragment me = meTab("13800092001");
        me.getBinding().mContentList.findViewById(R.id.mUserNameTv).performClick();
        AccountSettingActivity account = (AccountSettingActivity) JobTestSupport.follow(main);
        Shadows.shadowOf(account.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the gallery ignores an open within a moment of the clock's start
        account.getBinding().v.performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        JobTestSupport.await(() -> JobTestSupport.texts(sheet).contains(account.getString(R.string.select_from_gallery)));
        clickText(sheet, account.getString(R.string.select_from_gallery));
        assertTrue(Shadows.shadowOf(account).getNextStartedActivity().getComponent().getClassName().contains("PictureSelector"));
        File photo = new File(account.getFilesDir(), "avatar.png"); // the cropped image, as the picker hands it back
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setCut(true);
        picked.setCutPath(photo.getAbsolutePath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));

        Object user = JobTestSupport.locked(server, () -> account(server, "13800092001"));
        JobTestSupport.await(() -> JobTestSupport.locked(server, () -> !"".equals(field(user, "figure"))));
        String url = JobTestSupport.locked(server, () -> (String) field(user, "figure"));
        JobTestSupport.await(() -> url.equals(UserRepository.INSTANCE.getCurrentUser().getFigureUrl()));
        JobTestSupport.await(() -> { try { return url.equals(field(account.getBinding().mUserIconIv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model")); } catch (Exception e) { return false; } });
        byte[] saved = JobTestSupport.locked(server, () -> (byte[]) field(((Map<?, ?>) field(server, "files")).get(url.substring(url.indexOf("files/"))), "bytes"));
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(photo.toPath()), saved));
    }
}
