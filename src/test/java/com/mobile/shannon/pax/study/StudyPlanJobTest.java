package com.mobile.shannon.pax.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.StudyDataController;
import com.mobile.shannon.pax.entity.exam.StudyReminder;
import com.mobile.shannon.pax.study.home.ExerciseFragment;
import com.mobile.shannon.pax.study.setting.LearningTargetListActivity;
import com.mobile.shannon.pax.study.setting.LearningTargetSettingActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The study plan: the learning targets and the daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanJobTest {
    private static final String PHONE = "13800080004";

    @Test
    public void aTargetSwitchedOffLeavesTheListAndTheReminderTimeIsKept() throws Exception {
        JobTestSupport.signedIn(PHONE);
        // the study tab's target header opens the list this way
        LearningTargetListActivity targets = JobTestSupport.open(LearningTargetListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LearningTargetListActivity.class));
        RecyclerView rows = targets.getBinding().d;
        JobTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);

        targets.getBinding().b.performClick();
        LearningTargetSettingActivity setting = (LearningTargetSettingActivity) JobTestSupport.follow(targets);
        RecyclerView active = setting.getBinding().d;
        JobTestSupport.row(active, 0).findViewById(R.id.mActionBtn).performClick();
        JobTestSupport.await(() -> rows.getAdapter().getItemCount() == 3);

        targets.getBinding().i.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        TimePicker time = picker.findViewById(R.id.mTimePicker);
        time.setHour(7);
        time.setMinute(30);
        picker.findViewById(R.id.mConfirmBtn).performClick();
        JobTestSupport.await(targets::isFinishing);
        AtomicReference<StudyReminder> saved = new AtomicReference<>();
        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.fetchStudyReminder(r -> { saved.set(r); return r; }, c));
        assertEquals(Integer.valueOf(7), saved.get().getHour());
        assertEquals(Integer.valueOf(30), saved.get().getMinute());
    }

    @Test
    public void theTextbookChoiceListsTheTextbooks() throws Exception {
        JobTestSupport.signedIn("13800080020");
        // the study tab loads the collection whose textbooks the choice lists
        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.fetchExerciseCollection(true, r -> r, c));
        com.mobile.shannon.pax.study.textbook.TextBookSelectActivity choice = JobTestSupport.open(com.mobile.shannon.pax.study.textbook.TextBookSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.mobile.shannon.pax.study.textbook.TextBookSelectActivity.class));
        RecyclerView books = ((com.mobile.shannon.pax.databinding.ActivityTextbookSelectBinding) choice.getViewBinding()).mContentList;
        JobTestSupport.await(() -> books.getAdapter().getItemCount() > 0);
        com.mobile.shannon.pax.entity.file.common.Book first = (com.mobile.shannon.pax.entity.file.common.Book)
                ((com.mobile.shannon.pax.study.textbook.TextBookSelectAdapter) books.getAdapter()).getData().get(0);
        assertTrue(JobTestSupport.texts(JobTestSupport.row(books, 0)).contains(first.title()));
    }

    @Test
    public void aListeningExerciseRemovedLeavesTheExerciseBoard() throws Exception {
        PaxServer server = JobTestSupport.signedIn("13800080033");
        // the study tab hosts the exercise board; nothing else does, so a plain screen holds it here
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExerciseFragment board = new ExerciseFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        board.getBinding().mAddListeningBtn.performClick();
        JobTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        JobTestSupport.row(ShadowDialog.getLatestDialog().findViewById(R.id.mTypeList), 0).performClick();
        RecyclerView rows = board.getBinding().mListeningListRv;
        JobTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        JobTestSupport.row(rows, 0).performLongClick();
        JobTestSupport.row(ShadowDialog.getLatestDialog().findViewById(R.id.mTypeList), 2).performClick();
        JobTestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(JobTestSupport.locked(server, () -> JobTestSupport.list(server, "13800080033", "board").isEmpty()));
    }
}
