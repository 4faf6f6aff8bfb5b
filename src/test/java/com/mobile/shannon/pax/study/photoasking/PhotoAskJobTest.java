package com.mobile.shannon.pax.study.photoasking;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 48: pick a photo of a question on the camera page, ask it, get the answer, find it in the records. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAskJobTest {

    @Test
    public void photoQuestionIsAnsweredAndRecorded() throws Exception {
        JobTestSupport.signedIn("13800081001");
        Application app = RuntimeEnvironment.getApplication();
        PhotoAskingCameraActivity camera = JobTestSupport.open(PhotoAskingCameraActivity.class,
                new Intent(app, PhotoAskingCameraActivity.class).putExtra("auto_jump_activity", "PhotoAskingInputActivity"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the gallery ignores an open within a moment of the clock's start
        camera.findViewById(R.id.mChooseLocalImageBtn).performClick();
        assertTrue(Shadows.shadowOf(camera).getNextStartedActivity().getComponent().getClassName().contains("PictureSelector")); // the gallery
        File photo = new File(app.getFilesDir(), "question.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);

        PhotoAskingInputActivity input = (PhotoAskingInputActivity) JobTestSupport.follow(camera);
        JobTestSupport.await(() -> ((RecyclerView) input.findViewById(R.id.mRv)).getAdapter().getItemCount() == 1);
        TextView hint = input.findViewById(R.id.mHintTv);
        JobTestSupport.await(() -> !hint.getText().toString().contains("--")); // the questions left this month
        assertTrue(hint.getText().toString(), hint.getText().toString().contains(" 3 ") || hint.getText().toString().startsWith("3 "));
        String question = "Why does this essay get full marks?";
        ((EditText) input.findViewById(R.id.mInputEt)).setText(question);
        input.findViewById(R.id.mCommitBtn).performClick();
        JobTestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog price = ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(price).clickOnItem(0); // the free uses
        JobTestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != price);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        PhotoAskingResultActivity answer = (PhotoAskingResultActivity) JobTestSupport.follow(input);
        TextView answerTv = answer.findViewById(R.id.mAnswerTv);
        JobTestSupport.await(() -> answerTv.getText().toString().contains(question.replace("?", "")));
        assertTrue(answerTv.getText().toString(), answerTv.getText().toString().contains("1 photo(s) received"));

        answer.findViewById(R.id.mHistoryBtn).performClick();
        PhotoAskingRecordsActivity records = (PhotoAskingRecordsActivity) JobTestSupport.follow(answer);
        List<String> row = JobTestSupport.texts(JobTestSupport.row(records.findViewById(R.id.mRv), 0));
        assertTrue(row.toString(), row.contains(question) && row.contains(answerTv.getText().toString()));
    }
}
