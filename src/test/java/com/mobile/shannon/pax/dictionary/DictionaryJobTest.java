package com.mobile.shannon.pax.dictionary;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.discover.search.DiscoverSearchActivity;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Looking up a word on the dictionary page, and translating a sentence from the search page and its sentence sheet. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryJobTest {

    /** Lays the list out (rows bound) and returns its visible texts. */
    private static List<String> shown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Shadows.shadowOf(list.getContext().getMainLooper()).idleFor(Duration.ofMillis(50));
        return JobTestSupport.texts(list);
    }

    @Test
    public void suggestedWordOpensItsEntryAndIsRemembered() throws Exception {
        JobTestSupport.signedIn("13800070004");
        // Nothing in this version constructs WordListButtonListener, the word book's only opener of this page.
        WordQueryActivity query = JobTestSupport.open(WordQueryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WordQueryActivity.class));

        query.getBinding().mWordConsultEt.setText("hab");
        RecyclerView suggestions = query.getBinding().mInputSuggestionList;
        JobTestSupport.await(() -> suggestions.getAdapter().getItemCount() > 0);
        assertTrue(shown(suggestions).contains("habit"));
        suggestions.getChildAt(0).performClick();

        Dialog entry = ShadowDialog.getLatestDialog();
        RecyclerView content = entry.findViewById(R.id.mContentList);
        JobTestSupport.await(() -> content.getAdapter().getItemCount() > 1);
        List<String> texts = shown(content);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("习惯")));
        assertTrue(WordSearchHistory.INSTANCE.getHistory().contains("habit"));

        content.findViewById(R.id.mAddWordBookBtn).performClick();
        TextView added = content.findViewById(R.id.mAddWordBookTv);
        JobTestSupport.await(() -> query.getString(R.string.already_added).equals(added.getText().toString()));
    }

    @Test
    public void searchedSentenceIsTranslated() throws Exception {
        JobTestSupport.signedIn("13800070004");
        DiscoverSearchActivity search = JobTestSupport.open(DiscoverSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), DiscoverSearchActivity.class));
        search.getBinding().mSearchEt.setText("I drink tea every morning.");
        search.getBinding().mSearchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.getTranslationFragment().getView().findViewById(R.id.mContentList);
        JobTestSupport.await(() -> {
            shown(rows);
            TextView tv = rows.findViewById(R.id.mTranslationTv);
            return tv != null && tv.getText().toString().contains("茶");
        });

        // Selecting the sentence opens the sentence sheet: the sentence, its translation and the sheet's actions.
        GetWordTextView sentence = rows.findViewById(R.id.mSentenceTv);
        sentence.getOnWordClickListener().onWordClick("I drink tea every morning.", 0, 26);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.mMultipleList);
        JobTestSupport.await(() -> {
            List<String> texts = shown(list);
            return texts.contains("I drink tea every morning.") && texts.stream().anyMatch(t -> t.contains("茶"));
        });
        assertTrue(JobTestSupport.texts(sheet.findViewById(R.id.mCopyToClipboardBtn)).contains(search.getString(R.string.copy)));
    }
}
