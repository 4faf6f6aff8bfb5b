package com.mobile.shannon.pax.write;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.ServerUrls;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Job 23: the editor's image button picks a photo; it is read as text (OCR) or uploaded and inserted. */
@RunWith(RobolectricTestRunner.class)
public class EditorImageJobTest {

    /** Asks for an image as the editor page does, picks a photo in the gallery, and returns the answer to the page. */
    private static String pick(WritingWebActivity editor, String type, int request) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the gallery ignores a second open within a moment
        editor.getWebView().getMJsBridge().chooseImage(type, request);
        File photo = new File(editor.getCacheDir(), "board.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getAbsolutePath());
        picked.setRealPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        String answer = "window.PaxEditor&&window.PaxEditor.onResponse(" + request + ",null,";
        JobTestSupport.await(() -> String.valueOf(Shadows.shadowOf(editor.getWebView()).getLastEvaluatedJavascript()).startsWith(answer));
        return Shadows.shadowOf(editor.getWebView()).getLastEvaluatedJavascript().substring(answer.length());
    }

    @Test
    public void photoIsReadAsTextOrUploadedAndInserted() throws Exception {
        PaxServer server = JobTestSupport.signedIn("13800050023");
        ServerUrls.INSTANCE.setWritingWxMiniBaseUrl(server.h5Url());
        MainActivityWriter main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getFragments().get(main.getHomeIndex()).requireView().findViewById(R.id.mNewDocBtn).performClick();
        WritingWebActivity editor = (WritingWebActivity) JobTestSupport.follow(main);

        String text = pick(editor, "ocr", 3000001);
        assertTrue(text, text.startsWith("\"Text recognised from board.png (8 bytes)"));
        JobTestSupport.await(() -> DialogHelper.INSTANCE.getLoadingDialog() == null); // the wait is over

        String url = pick(editor, "image", 3000002);
        assertTrue(url, url.matches("\"http://[^\"]+/files/\\d+\\.png\"\\)"));
    }
}
