package com.mobile.shannon.pax.study.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityExamEntryBinding;
import com.mobile.shannon.pax.study.examination.multiplechoice.MultipleChoiceActivity;
import com.mobile.shannon.pax.study.examination.translate.TranslateExamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Taking an exam: exam collection -> exam list of a tag -> the exam -> answers and result. */
@RunWith(RobolectricTestRunner.class)
public class ExamJobTest {
    private static final String PHONE = "13800080001";


    @Test
    public void translationExamFromTheCollectionToItsResult() throws Exception {
        JobTestSupport.signedIn(PHONE);
        ExamSelectActivity select = JobTestSupport.open(ExamSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExamSelectActivity.class).putExtra("type", "TranslateExam"));
        RecyclerView types = ((ActivityExamEntryBinding) select.getViewBinding()).c;
        JobTestSupport.await(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        JobTestSupport.row(types, 0).performClick();

        ExamListActivity list = (ExamListActivity) JobTestSupport.follow(select);
        RecyclerView exams = list.getBinding().mSamplesRv;
        JobTestSupport.await(() -> list.getAdapter() != null && !list.getAdapter().getData().isEmpty());
        JobTestSupport.row(exams, 0);
        JobTestSupport.settle(500);
        JobTestSupport.row(exams, 0);
        // one exam has this tag: the list shows it once, also after the load-more at its end
        assertEquals(1, list.getAdapter().getData().size());
        JobTestSupport.row(exams, 0).performClick();

        TranslateExamActivity exam = (TranslateExamActivity) JobTestSupport.follow(list);
        RecyclerView questions = exam.getBinding().mList;
        JobTestSupport.await(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        // the first sentence answered right, the second wrong, then the reference answers shown
        answer(JobTestSupport.row(questions, 0), "I drink tea every morning.");
        answer(JobTestSupport.row(questions, 1), "This book is boring.");
        exam.getBinding().mShowAnswerBtn.performClick();
        assertEquals(View.VISIBLE, exam.getBinding().l.getVisibility());
        assertTrue(JobTestSupport.texts(exam.getBinding().l).contains("This book is very interesting."));
        // the wrong one is kept as a mistake of this exam on the server
        java.util.concurrent.atomic.AtomicReference<java.util.List<com.mobile.shannon.pax.entity.exam.ExamInfo>> mistakes = new java.util.concurrent.atomic.AtomicReference<>();
        JobTestSupport.settle(500);
        JobTestSupport.call((scope, c) -> com.mobile.shannon.pax.controllers.StudyDataController.INSTANCE.deleteComment(null, r -> { mistakes.set(r); return r; }, c));
        assertEquals(1, mistakes.get().size());
        assertEquals(java.util.Arrays.asList(1), mistakes.get().get(0).getMistake_questions());
    }

    private static void answer(View row, String text) {
        row.findViewById(R.id.mAnswerLayout).performClick();
        android.app.Dialog input = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) input.findViewById(R.id.mCommentEt)).setText(text);
        input.findViewById(R.id.mSendBtn).performClick();
    }

    @Test
    public void aWrongAnswerIsInTheMistakeNotebookAndReopensItsExam() throws Exception {
        JobTestSupport.signedIn("13800080008");
        // question 2 of the grammar set answered wrong, as the multiple choice screen saves it
        JobTestSupport.call((scope, c) -> com.mobile.shannon.pax.controllers.StudyDataController.INSTANCE.modifyWordBookOp("602", java.util.Arrays.asList(1), r -> r, c));

        // the exam tab's mistake entry opens the notebook this way
        com.mobile.shannon.pax.study.examination.mistake.MistakeExamListActivity notebook = JobTestSupport.open(
                com.mobile.shannon.pax.study.examination.mistake.MistakeExamListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.mobile.shannon.pax.study.examination.mistake.MistakeExamListActivity.class));
        JobTestSupport.await(() -> notebook.getMistakeExamAdapter() != null);
        assertEquals(1, notebook.getMistakeExamAdapter().getData().size());
        View first = JobTestSupport.row(notebook.getBinding().mContentList, 0);
        assertTrue(JobTestSupport.texts(first).contains("语法练习一"));
        // the row shows the day the mistake was made
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(JobTestSupport.texts(first).toString(), JobTestSupport.texts(first).stream().anyMatch(t -> t.startsWith(today)));
        first.performClick();

        Activity exam = JobTestSupport.follow(notebook);
        assertTrue(exam instanceof MultipleChoiceActivity);
        assertEquals(java.util.Arrays.asList(1), exam.getIntent().getIntegerArrayListExtra("mistakes"));
        // only the wrong question is asked again
        MultipleChoiceActivity choice = (MultipleChoiceActivity) exam;
        JobTestSupport.await(() -> choice.getQuestionAdapter() != null);
        assertEquals(1, choice.getQuestionAdapter().getData().size());
        assertTrue(JobTestSupport.texts(JobTestSupport.row(choice.getBinding().mList, 0)).contains("They have lived here ___ 2010."));

        // the grammar set is the only one of its tag: previous and next each say that there is none
        choice.getBinding().includeExamPreviousNext.previousBtn.performClick();
        JobTestSupport.await(() -> choice.getString(R.string.no_previous_exam).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        choice.getBinding().includeExamPreviousNext.nextBtn.performClick();
        JobTestSupport.await(() -> choice.getString(R.string.no_next_exam).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** The exam list of a tag, as the exam tab's rows open it (ShareHelper.startExamList), and its first exam. */
    private static Activity firstExamOf(String tag, String type) throws Exception {
        ExamListActivity list = JobTestSupport.open(ExamListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExamListActivity.class)
                .putExtra("tag", tag).putExtra("title", tag).putExtra("type", type));
        JobTestSupport.await(() -> list.getAdapter() != null && !list.getAdapter().getData().isEmpty());
        JobTestSupport.row(list.getBinding().mSamplesRv, 0).performClick();
        return JobTestSupport.follow(list);
    }

    private static void awaitText(Activity exam, String text) throws InterruptedException {
        JobTestSupport.await(() -> JobTestSupport.texts(exam.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text)));
    }

    /** The exam's mistakes as the server keeps them. */
    private static java.util.List<Integer> mistakesOf(String examId) throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<java.util.List<com.mobile.shannon.pax.entity.exam.ExamInfo>> all = new java.util.concurrent.atomic.AtomicReference<>();
        JobTestSupport.settle(500);
        JobTestSupport.call((scope, c) -> com.mobile.shannon.pax.controllers.StudyDataController.INSTANCE.deleteComment(null, r -> { all.set(r); return r; }, c));
        return all.get().stream().filter(e -> examId.equals(e.getId())).findFirst().map(e -> e.getMistake_questions()).orElse(null);
    }

    private static android.widget.TextView choice(RecyclerView questions, int question, int choice) throws InterruptedException {
        return JobTestSupport.row((RecyclerView) JobTestSupport.row(questions, question).findViewById(R.id.mChoiceList), choice).findViewById(R.id.mChoiceTv);
    }

    @Test
    public void multipleChoiceMarksTheRightAnswerGreenTheWrongPickRedAndKeepsOnlyTheWrongOne() throws Exception {
        JobTestSupport.signedIn("13800080018");
        MultipleChoiceActivity exam = (MultipleChoiceActivity) firstExamOf("choice_basic", "English");
        JobTestSupport.await(() -> exam.getQuestionAdapter() != null);
        RecyclerView questions = exam.getBinding().mList;
        // "goes" is right for the first question, "for" is wrong for the second ("since")
        ((View) choice(questions, 0, 1).getParent()).findViewById(R.id.mChoiceRb).performClick();
        ((View) choice(questions, 1, 0).getParent()).findViewById(R.id.mChoiceRb).performClick();
        exam.getBinding().mShowAnswerBtn.performClick();

        int green = android.graphics.Color.parseColor("#3DB874"), red = android.graphics.Color.parseColor("#E73333");
        assertEquals(green, choice(questions, 0, 1).getCurrentTextColor());
        assertEquals(red, choice(questions, 1, 0).getCurrentTextColor());
        assertEquals(green, choice(questions, 1, 1).getCurrentTextColor());
        assertEquals(java.util.Arrays.asList(1), mistakesOf("602"));
    }

    @Test
    public void passageCorrectionJudgesAnAcceptedCorrectionRight() throws Exception {
        JobTestSupport.signedIn("13800080019");
        com.mobile.shannon.pax.study.examination.passagecorrect.PassageCorrectionActivity exam =
                (com.mobile.shannon.pax.study.examination.passagecorrect.PassageCorrectionActivity) firstExamOf("correct_basic", "English");
        awaitText(exam, "I has a dog.");
        RecyclerView sentences = exam.getBinding().mList;
        correct(JobTestSupport.row(sentences, 0), "I have a dog.");
        correct(JobTestSupport.row(sentences, 1), "He liking running.");
        exam.getBinding().mShowAnswerBtn.performClick();
        // only the second sentence is kept as a mistake
        assertEquals(java.util.Arrays.asList(1), mistakesOf("604"));
    }

    private static void correct(View row, String text) {
        row.findViewById(R.id.mEditBtn).performClick();
        android.app.Dialog input = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) input.findViewById(R.id.mCommentEt)).setText(text);
        input.findViewById(R.id.mSendBtn).performClick();
    }

    @Test
    public void readingComprehensionShowsItsPassageAndQuestions() throws Exception {
        JobTestSupport.signedIn("13800080010");
        Activity exam = firstExamOf("reading_basic", "English");
        assertTrue(exam instanceof com.mobile.shannon.pax.study.examination.readingcomprehension.ReadingComprehensionActivity);
        awaitText(exam, "Our school has a small garden.");
        awaitText(exam, "When do students plant vegetables?");
    }

    @Test
    public void bankedClozeShowsItsTextAndWordBank() throws Exception {
        JobTestSupport.signedIn("13800080011");
        Activity exam = firstExamOf("cloze_basic", "English");
        assertTrue(exam instanceof com.mobile.shannon.pax.study.examination.cloze.BankedClozeActivity);
        awaitText(exam, "umbrella");
    }

    @Test
    public void passageCorrectionShowsItsSentences() throws Exception {
        JobTestSupport.signedIn("13800080012");
        Activity exam = firstExamOf("correct_basic", "English");
        assertTrue(exam instanceof com.mobile.shannon.pax.study.examination.passagecorrect.PassageCorrectionActivity);
        awaitText(exam, "I has a dog.");
    }

    @Test
    public void listeningListsItsExamsAndShowsTheQuestions() throws Exception {
        JobTestSupport.signedIn("13800080013");
        Activity exam = firstExamOf("listen_basic", "Listening");
        assertTrue(exam instanceof com.mobile.shannon.pax.study.examination.listening.ListeningActivity);
        awaitText(exam, "When does the next train leave?");
    }

    @Test
    public void resetClearsTheCompletedMarksOfTheTag() throws Exception {
        JobTestSupport.signedIn("13800080017");
        // the grammar set marked completed, as its exam screen marks it
        JobTestSupport.call((scope, c) -> com.mobile.shannon.pax.controllers.StudyDataController.INSTANCE.submitExamCompletion("602", "choice_basic", true, null, c));
        ExamListActivity list = JobTestSupport.open(ExamListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExamListActivity.class)
                .putExtra("tag", "choice_basic").putExtra("title", "Multiple choice").putExtra("type", "English"));
        JobTestSupport.await(() -> list.page == 1 && list.getAdapter() != null && !list.getAdapter().getData().isEmpty());
        com.mobile.shannon.pax.entity.exam.ExamInfo exam = (com.mobile.shannon.pax.entity.exam.ExamInfo) list.getAdapter().getData().get(0);
        assertTrue(exam.isCompleted());

        list.getBinding().mResetBtn.performClick();
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog(),
                com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick();
        assertFalse(exam.isCompleted());
        // the server forgets the tag's completed exams too
        java.util.concurrent.atomic.AtomicInteger left = new java.util.concurrent.atomic.AtomicInteger(-1);
        JobTestSupport.settle(500);
        JobTestSupport.call((scope, c) -> com.mobile.shannon.pax.controllers.StudyDataController.INSTANCE.fetchExamination("choice_basic", n -> { left.set(n); return n; }, c));
        assertEquals(0, left.get());
    }
}
