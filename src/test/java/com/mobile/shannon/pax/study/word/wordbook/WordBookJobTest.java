package com.mobile.shannon.pax.study.word.wordbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.StudyDataController;
import com.mobile.shannon.pax.controllers.WordRepository;
import com.mobile.shannon.pax.entity.word.CustomWordBook;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The word book: a word added while reading is listed; a custom word book is saved (30 words at least). */
@RunWith(RobolectricTestRunner.class)
public class WordBookJobTest {

    private static List<String> shown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Shadows.shadowOf(list.getContext().getMainLooper()).idleFor(Duration.ofMillis(50));
        return JobTestSupport.texts(list);
    }

    @Test
    public void addedWordIsListedInTheWordBook() throws Exception {
        JobTestSupport.signedIn("13800070005");
        JobTestSupport.call((scope, c) -> WordRepository.INSTANCE.addWordRemote("garden", null, (kotlin.jvm.functions.Function0<kotlin.Unit>) null, c));
        WordListActivity words = JobTestSupport.open(WordListActivity.class, new Intent(RuntimeEnvironment.getApplication(), WordListActivity.class));
        JobTestSupport.await(() -> shown(words.getBinding().sampleRecycler).contains("garden"));
        assertTrue(Integer.parseInt(words.getBinding().labelThree.getText().toString()) >= 1);
    }

    @Test
    public void theSwipeTickMarksAWordMastered() throws Exception {
        JobTestSupport.signedIn("13800070031");
        JobTestSupport.call((scope, c) -> WordRepository.INSTANCE.addWordRemote("garden", null, (kotlin.jvm.functions.Function0<kotlin.Unit>) null, c));
        WordListActivity words = JobTestSupport.open(WordListActivity.class, new Intent(RuntimeEnvironment.getApplication(), WordListActivity.class));
        JobTestSupport.await(() -> shown(words.getBinding().sampleRecycler).contains("garden"));
        JobTestSupport.row(words.getBinding().sampleRecycler, "garden"::equals).findViewById(R.id.master).performClick();
        JobTestSupport.await(() -> WordRepository.INSTANCE.isMastered("garden"));
    }

    @Test
    public void theMasteredTabShowsItsOwnList() throws Exception {
        JobTestSupport.signedIn("13800070032");
        JobTestSupport.call((scope, c) -> WordRepository.INSTANCE.addWordRemote("garden", null, (kotlin.jvm.functions.Function0<kotlin.Unit>) null, c));
        WordRepository.INSTANCE.markMastered(new java.util.ArrayList<>(List.of("garden")));
        WordListActivity words = JobTestSupport.open(WordListActivity.class, new Intent(RuntimeEnvironment.getApplication(), WordListActivity.class));
        words.getBinding().studyLayout.performClick();
        assertEquals(View.VISIBLE, words.getBinding().wordRefreshLayout.getVisibility());
        assertEquals(View.GONE, words.getBinding().refreshLayout.getVisibility());
        JobTestSupport.await(() -> shown(words.getBinding().wordRecycler).contains("garden"));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the screen shown() lays out: the window's own layout keeps every row too
    public void aBuiltInWordBookOpensItsWords() throws Exception {
        JobTestSupport.signedIn("13800070017");
        // the study tab's word book row opens the book this way (WordBookItemListener)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.mobile.shannon.pax.study.word.wordrecite.WordGroupListActivity.class)
                .putExtra("table_name", "初级词汇").putExtra("table_desc", "初级基础词汇").putExtra("table_word_count", 313).putExtra("table_id", 28);
        com.mobile.shannon.pax.study.word.wordrecite.WordGroupListActivity book = JobTestSupport.open(com.mobile.shannon.pax.study.word.wordrecite.WordGroupListActivity.class, open);
        // the screen opens on the groups tab; the "all" tab shows every word
        book.getBinding().sampleLayout.performClick();
        RecyclerView all = (RecyclerView) book.getContentLists().get(0);
        JobTestSupport.await(() -> shown(all).contains("apple"));
        // each word of the book shows its meaning from the dictionary
        JobTestSupport.await(() -> shown(all).stream().anyMatch(t -> t.startsWith("n. 狗")));
    }

    @Test
    public void theExportScreenListsTheWordsOfTheWordBook() throws Exception {
        JobTestSupport.signedIn("13800070018");
        JobTestSupport.call((scope, c) -> WordRepository.INSTANCE.addWordRemote("garden", null, (kotlin.jvm.functions.Function0<kotlin.Unit>) null, c));
        // the word book's export entry opens the screen with a plain intent (WordListExportClickListener)
        WordListExportActivity export = JobTestSupport.open(WordListExportActivity.class, new Intent(RuntimeEnvironment.getApplication(), WordListExportActivity.class));
        JobTestSupport.await(() -> !export.getAdapter().getData().isEmpty());
        // row 0 is the header
        List<String> row = JobTestSupport.texts(JobTestSupport.row(export.getBinding().mContentList, 1));
        assertTrue(row.toString(), row.contains("garden") && row.contains("[ˈɡɑːdn]"));
    }

    private static AddCustomWordbookActivity fill(int count) {
        AddCustomWordbookActivity add = JobTestSupport.open(AddCustomWordbookActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddCustomWordbookActivity.class));
        add.getBinding().mNameEt.setText("Park words");
        add.getBinding().mWordEt.setText(IntStream.rangeClosed(1, count).mapToObj(i -> "word" + i).collect(Collectors.joining("\n")));
        add.getBinding().confirmBtn.performClick();
        return add;
    }

    @Test
    public void customWordBookIsSavedOnlyWithThirtyWords() throws Exception {
        JobTestSupport.signedIn("13800070006");
        AddCustomWordbookActivity few = fill(29);
        JobTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(few.getString(R.string.parse_word_not_enough_hint), ShadowToast.getTextOfLatestToast());

        AddCustomWordbookActivity add = fill(30);
        JobTestSupport.await(add::isFinishing);
        JobTestSupport.call((scope, c) -> StudyDataController.INSTANCE.syncCustomWordBooks(() -> kotlin.Unit.INSTANCE, c));
        List<CustomWordBook> books = StudyDataController.INSTANCE.getCustomWordBooks();
        assertTrue(books.stream().anyMatch(b -> "Park words".equals(b.getName())));
    }
}
