package com.mobile.pitaya.run;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.mobile.pitaya.appwriter.LoginActivityWriter;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.appwriter1.R;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app the way a user does: the local backend stand-in (stubs/server), then the launcher
 * activity from the manifest, following each screen it opens; from the
 * login screen it signs in by phone and SMS code (the code the stand-in issued) and goes through the
 * main screen's four tabs and its drawer. Each screen is written as target/screens/NN-Name.png and
 * its visible texts are printed.
 * Run by Main (the README's start command); its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    private int shot;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The backend stand-in (stubs/server), the one the job tests use, with the app pointed at it.
        PaxServer server = JobTestSupport.useServer();
        System.out.println("backend stand-in at " + server.baseUrl());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> next = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Intent intent = new Intent(app, next);
        Activity activity = null;
        for (int i = 0; i < 6 && intent != null; i++) {
            activity = Robolectric.buildActivity(next, intent).setup().get();
            ShadowLooper.idleMainLooper();
            show(activity);
            answerDialog();
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            if (started == null || started.getComponent() == null) {
                break;
            }
            intent = started;
            next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        }
        if (activity instanceof LoginActivityWriter) {
            showTabsAndDrawer((MainActivityWriter) signInByPhone((LoginActivityWriter) activity, server, "13800010000"));
        }
        server.stop();
    }

    /** Ticks the terms box, then phone number, the SMS code the stand-in issued, and on to the main screen. */
    private Activity signInByPhone(LoginActivityWriter login, PaxServer server, String phone) throws Exception {
        if (!login.getBinding().agreeCheckBox.isChecked()) {
            login.getBinding().agreeCheckBox.performClick();
        }
        login.getBinding().phoneBtn.performClick();
        Activity phoneInput = next(login);
        ((TextView) phoneInput.findViewById(R.id.mPhoneNumberEdt)).setText(phone);
        show(phoneInput);
        phoneInput.findViewById(R.id.mCountinueBtn).performClick();
        Activity verify = next(phoneInput);
        ((TextView) verify.findViewById(R.id.mVerifyCodeEt)).setText(JobTestSupport.code(server, phone));
        show(verify);
        verify.findViewById(R.id.mContinueBtn).performClick();
        Activity main = next(verify);
        show(main);
        return main;
    }

    /** Each of the four tabs in turn, then the left drawer opened from the Me tab's menu button. */
    private void showTabsAndDrawer(MainActivityWriter main) throws Exception {
        int[] tabs = {R.id.mHomeLayout, R.id.mChatLayout, R.id.mMyWorkLayout, R.id.mMyLayout};
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            JobTestSupport.settle(1000);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pager scrolls to the page
            show(main, main.getResources().getResourceEntryName(tab));
        }
        main.getFragments().get(main.getBinding().viewPager.getCurrentItem()).getView().findViewById(R.id.mMenuIv).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        show(main, "drawer");
    }

    /** Waits for the screen the activity starts (the app answers from the stand-in first) and opens it. */
    private static Activity next(Activity from) throws Exception {
        JobTestSupport.await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Activity activity = JobTestSupport.follow(from);
        JobTestSupport.settle(500);
        return activity;
    }

    /** A dialog the screen opened (the policy dialog on a first start) is shown, then agreed to. */
    private static void answerDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof com.afollestad.materialdialogs.MaterialDialog && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView(), false);
            com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(
                    (com.afollestad.materialdialogs.MaterialDialog) dialog, com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    private void show(Activity activity) throws Exception {
        show(activity, null);
    }

    private void show(Activity activity, String part) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName()) + (part == null ? "" : "-" + part);
        Bitmap bitmap = null;
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            // Laid out and drawn as a frame would: drawing also moves on the pager's and drawer's scrolling.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
            bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
        }
        System.out.println("== screen " + name);
        printTexts(root, true);
        if (bitmap != null) {
            File file = new File(System.getProperty("launch.screens", "target/screens"), name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        }
    }

    private static void printTexts(View view, boolean onScreenOnly) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Not what is laid out off screen: pages of the pager beside the current one, a closed drawer.
        boolean offScreen = onScreenOnly && view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && !offScreen) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), onScreenOnly);
            }
        }
    }
}
