package com.mobile.pitaya.run;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app the way a user does: the local backend stand-in (stubs/server) when it is on the
 * class path, then the launcher activity from the manifest, following each screen it opens. Each
 * screen is written as target/screens/NN-Name.png and its visible texts are printed.
 * Run by Main (the README's start command); its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    private int shot;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Object server = startServer(app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> next = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Intent intent = new Intent(app, next);
        for (int i = 0; i < 6 && intent != null; i++) {
            Activity activity = Robolectric.buildActivity(next, intent).setup().get();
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
        if (server != null) {
            server.getClass().getMethod("stop").invoke(server);
        }
    }

    /** A dialog the screen opened (the policy dialog on a first start) is shown, then agreed to. */
    private static void answerDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof com.afollestad.materialdialogs.MaterialDialog && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
            com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(
                    (com.afollestad.materialdialogs.MaterialDialog) dialog, com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    /** Starts com.mobile.pitaya.server.PaxServer and points the app's test environment at it. */
    private static Object startServer(Context context) {
        try {
            Class<?> type = Class.forName("com.mobile.pitaya.server.PaxServer");
            Object server = type.getMethod("start", int.class).invoke(null, 0);
            String url = (String) type.getMethod("baseUrl").invoke(server);
            context.getSharedPreferences("pax_common", Context.MODE_PRIVATE).edit()
                    .putString("APP_ENV_CUSTOM_BASE_URL", url).commit();
            // The custom URL is used in the test environment, the switch the app's environment screen makes.
            com.mobile.shannon.pax.appfunc.AppEnvironment.INSTANCE.setAppEnv((Object) 1);
            System.out.println("backend stand-in at " + url);
            return server;
        } catch (ReflectiveOperationException e) {
            System.out.println("backend stand-in not on the class path: " + e);
            return null;
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        System.out.println("== screen " + name);
        printTexts(root);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(System.getProperty("launch.screens", "target/screens"), name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
