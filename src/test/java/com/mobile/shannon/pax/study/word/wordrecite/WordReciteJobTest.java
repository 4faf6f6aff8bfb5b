package com.mobile.shannon.pax.study.word.wordrecite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.StudyDataController;
import com.mobile.shannon.pax.controllers.WordListCache;
import com.mobile.shannon.pax.controllers.WordListRegistry;
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity;
import com.mobile.shannon.pax.entity.word.CustomWordBookResponse;
import com.mobile.shannon.pax.share.MyWordReciteShareCardActivity;
import com.mobile.shannon.pax.study.examination.ExamJobTest;
import com.mobile.shannon.pax.study.word.wordrecite.card.WordCardActivity;
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoiceAdapter;
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivityForEnToEn;
import com.mobile.shannon.pax.study.word.wordrecite.ranking.WordReciteRankingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reciting words: the word books, a group recited on cards and in the other modes, and the reciting ranking with its share card. */
@RunWith(RobolectricTestRunner.class)
public class WordReciteJobTest {
    private static final List<String> WORDS = Arrays.asList("habit", "garden", "storm");

    @Test
    public void aCustomWordBookIsListedAndItsGroupRecitedOnCards() throws Exception {
        JobTestSupport.signedIn("13800080006");
        int id = wordBook();

        WordBookSelectActivity books = JobTestSupport.open(WordBookSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WordBookSelectActivity.class));
        JobTestSupport.await(() -> books.getAdapter() != null);
        assertEquals(WordListRegistry.INSTANCE.getWordListInfos().size() + 1, books.getAdapter().getData().size());
        assertTrue(JobTestSupport.texts(JobTestSupport.row(books.getBinding().mWordTableList, 0)).toString().contains("Mine"));

        Activity card = reciteGroup(id, 0);
        assertTrue(card instanceof WordCardActivity);
        // the first card shows a word of the group
        JobTestSupport.await(() -> JobTestSupport.texts(card.getWindow().getDecorView()).stream().anyMatch(WORDS::contains));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the default small one leaves the poster, below the card's buttons, no height
    public void recitedWordsRankTheUserAndMakeHisShareCard() throws Exception {
        JobTestSupport.signedIn("13800080007");
        // three words mastered, as the recite screens upload them
        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.uploadStudyRecords(WORDS, c));

        WordReciteRankingActivity ranking = JobTestSupport.open(WordReciteRankingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WordReciteRankingActivity.class));
        JobTestSupport.await(() -> ranking.selectedItem != null);
        assertEquals(3, ranking.selectedItem.getReciteNum());
        // the user's own row under the podium
        assertTrue(JobTestSupport.texts(ranking.getBinding().includeItemWordReciteRank.getRoot()).contains("3 个"));

        ranking.getBinding().mShareBtn.performClick();
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.mTypeList);
        JobTestSupport.row(choices, 0).performClick();
        MyWordReciteShareCardActivity share = (MyWordReciteShareCardActivity) JobTestSupport.follow(ranking);
        assertEquals("3", share.getBinding().mReciteNumTv.getText().toString());
        assertEquals(ranking.selectedItem.getUsername(), share.getBinding().mUsernameTv.getText().toString());
        // its save button keeps the card's picture
        JobTestSupport.awaitFrames(() -> share.getBinding().mPosterLayout.getHeight() > 0);
        share.getBinding().mSaveBtn.performClick();
        JobTestSupport.awaitFrames(() -> share.getString(R.string.file_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Shadows.shadowOf(share.getContentResolver()).getInsertStatements().stream()
                .anyMatch(i -> i.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));

        // the whole ranking goes to its card as a picture
        ranking.getBinding().mShareBtn.performClick();
        JobTestSupport.row(ShadowDialog.getLatestDialog().findViewById(R.id.mTypeList), 1).performClick();
        Activity board = JobTestSupport.follow(ranking);
        assertTrue(board instanceof com.mobile.shannon.pax.share.WordReciteRankingShareCardActivity);
        assertTrue(board.getIntent().getByteArrayExtra("bitmap_0").length > 0);
        assertTrue(((android.widget.ImageView) board.findViewById(R.id.mIv0)).getDrawable() != null);
    }

    /** The group list of the word book, as the study tab's word book row opens it (WordBookItemListener), started in a review mode. */
    private static Activity reciteGroup(int id, int mode) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WordGroupListActivity.class)
                .putExtra("table_name", "Mine").putExtra("table_desc", "three words").putExtra("table_word_count", 3).putExtra("table_id", id);
        WordGroupListActivity groups = JobTestSupport.open(WordGroupListActivity.class, open);
        groups.getBinding().studyCard.performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        JobTestSupport.row(menu.findViewById(R.id.mListRv), mode).performClick();
        menu.findViewById(R.id.mStartBtn).performClick();
        return JobTestSupport.follow(groups);
    }

    /** A custom word book of the three words, as the custom word book screen saves it: on the server, then locally. */
    private static int wordBook() throws Exception {
        AtomicReference<CustomWordBookResponse> made = new AtomicReference<>();
        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.syncWordBook("Mine", "three words", WORDS, r -> { made.set(r); return r; }, c));
        java.util.concurrent.atomic.AtomicBoolean saved = new java.util.concurrent.atomic.AtomicBoolean();
        WordListCache.launchSaveWordList(made.get().getId(), WORDS, () -> { saved.set(true); return kotlin.Unit.INSTANCE; });
        JobTestSupport.await(saved::get);
        return made.get().getId();
    }

    @Test
    public void spellingAsksForTheWordsOfTheGroup() throws Exception {
        JobTestSupport.signedIn("13800080014");
        Activity spell = reciteGroup(wordBook(), 1);
        assertTrue(spell instanceof com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellActivity);
        // the first of three words, to be typed on the screen's own keyboard
        awaitText(spell, "1/3");
        assertTrue(JobTestSupport.texts(spell.getWindow().getDecorView()).containsAll(Arrays.asList("q", "w", "e")));
    }

    @Test
    public void clozeAsksForTheWordsInExampleSentences() throws Exception {
        JobTestSupport.signedIn("13800080015");
        Activity cloze = reciteGroup(wordBook(), 2);
        assertTrue(cloze instanceof com.mobile.shannon.pax.study.word.wordrecite.examplesentence.WordExampleSentenceActivity);
        // an example sentence of a word of the group, with its translation and the word among the choices
        awaitText(cloze, "The neighbours built a garden together.");
        assertTrue(JobTestSupport.texts(cloze.getWindow().getDecorView()).contains("garden"));
    }

    @Test
    public void englishChoicesAskForTheMeaningsOfTheWords() throws Exception {
        JobTestSupport.signedIn("13800080016");
        Activity choices = reciteGroup(wordBook(), 3);
        assertTrue(choices instanceof com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivityForEnToEn);
        awaitText(choices, "1/3");
        assertTrue(JobTestSupport.texts(choices.getWindow().getDecorView()).stream().anyMatch(WORDS::contains));
    }

    @Test
    public void aWordAddedTwiceGetsTwoQuestionsEachWithItsOwnPick() throws Exception {
        JobTestSupport.signedIn("13800080017");
        // here one word was added twice while reading
        WordMultipleChoicesActivityForEnToEn choices = englishChoices(Arrays.asList("habit", "garden", "habit"));
        RecyclerView first = choiceList(choices, 0);
        JobTestSupport.row(first, 0).findViewById(R.id.mRootContainer).performClick();
        assertEquals(View.VISIBLE, JobTestSupport.row(first, 0).findViewById(R.id.mStatusIv).getVisibility());

        // the second question on the word is still to be answered: none of its choices is marked
        RecyclerView third = choiceList(choices, 2);
        for (int i = 0; i < third.getAdapter().getItemCount(); i++)
            assertNotEquals(View.VISIBLE, JobTestSupport.row(third, i).findViewById(R.id.mStatusIv).getVisibility());
    }

    @Test
    public void theRightPickMovesOnToTheNextQuestion() throws Exception {
        JobTestSupport.signedIn("13800080032");
        WordMultipleChoicesActivityForEnToEn choices = englishChoices(WORDS);
        RecyclerView first = choiceList(choices, 0);
        String answer = ((MultipleChoiceQuestionEntity) choices.getAdapter().getData().get(0)).getAnswer();
        int right = ((WordMultipleChoiceAdapter) first.getAdapter()).getData().indexOf(answer);
        JobTestSupport.row(first, right).findViewById(R.id.mRootContainer).performClick();
        // a moment later the pager turns to the second question
        JobTestSupport.awaitFrames(() -> choices.getBinding().mMultipleChoiceViewPager.getCurrentItem() == 1);
    }

    /** English choices on the words, as the reader's review sheet starts them on the words added while reading, at the first question. */
    private static WordMultipleChoicesActivityForEnToEn englishChoices(List<String> words) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WordMultipleChoicesActivityForEnToEn.class)
                .putStringArrayListExtra("words", new ArrayList<>(words));
        WordMultipleChoicesActivityForEnToEn choices = JobTestSupport.open(WordMultipleChoicesActivityForEnToEn.class, open);
        awaitText(choices, "1/3");
        return choices;
    }

    /** The choices of one question page. */
    private static RecyclerView choiceList(WordMultipleChoicesActivityForEnToEn choices, int page) throws InterruptedException {
        RecyclerView pages = (RecyclerView) choices.getBinding().mMultipleChoiceViewPager.getChildAt(0);
        return JobTestSupport.row(pages, page).findViewById(R.id.mChoiceList);
    }

    private static void awaitText(Activity screen, String text) throws InterruptedException {
        JobTestSupport.await(() -> JobTestSupport.texts(screen.getWindow().getDecorView()).contains(text));
    }
}
