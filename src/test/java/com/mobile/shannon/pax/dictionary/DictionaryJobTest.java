package com.mobile.shannon.pax.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import audio.RecorderHolder;
import com.hjq.permissions.PermissionFragment;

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

/** Looking up a word on the dictionary page, and translating a sentence from the search page and its sentence sheet, where the sentence is read after and recorded. */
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

    /** The sentence sheet, as selecting a sentence searched on the search page opens it, once it shows the sentence and its translation. */
    private static Dialog sentenceSheet(DiscoverSearchActivity search) throws Exception {
        search.getBinding().mSearchEt.setText("I drink tea every morning.");
        search.getBinding().mSearchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.getTranslationFragment().getView().findViewById(R.id.mContentList);
        JobTestSupport.await(() -> {
            shown(rows);
            TextView tv = rows.findViewById(R.id.mTranslationTv);
            return tv != null && tv.getText().toString().contains("茶");
        });

        GetWordTextView sentence = rows.findViewById(R.id.mSentenceTv);
        sentence.getOnWordClickListener().onWordClick("I drink tea every morning.", 0, 26);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.mMultipleList);
        JobTestSupport.await(() -> {
            List<String> texts = shown(list);
            return texts.contains("I drink tea every morning.") && texts.stream().anyMatch(t -> t.contains("茶"));
        });
        return sheet;
    }

    private static DiscoverSearchActivity searchPage() throws Exception {
        JobTestSupport.signedIn("13800070004");
        return JobTestSupport.open(DiscoverSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), DiscoverSearchActivity.class));
    }

    @Test
    public void searchedSentenceIsTranslated() throws Exception {
        DiscoverSearchActivity search = searchPage();
        // Selecting the sentence opens the sentence sheet: the sentence, its translation and the sheet's actions.
        Dialog sheet = sentenceSheet(search);
        assertTrue(JobTestSupport.texts(sheet.findViewById(R.id.mCopyToClipboardBtn)).contains(search.getString(R.string.copy)));
    }

    @Test
    public void followReadingRecordsOnlyWhileTheButtonIsHeld() throws Exception {
        DiscoverSearchActivity search = searchPage();
        Dialog sheet = sentenceSheet(search);
        RecyclerView list = sheet.findViewById(R.id.mMultipleList);
        // reading the sentence aloud adds the follow-reading row
        sheet.findViewById(R.id.mTTSBtn).performClick();
        JobTestSupport.await(() -> { shown(list); return list.findViewById(R.id.mRecordBtn) != null; });
        View record = list.findViewById(R.id.mRecordBtn);
        View wave = list.findViewById(R.id.mVoiceLineView);

        // the first press asks for the microphone; the finger leaves the button before the user allows it
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Shadows.shadowOf(search.getMainLooper()).idle();
        android.app.Fragment asked = search.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PermissionFragment).findFirst().get();
        Shadows.shadowOf(search.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        asked.onRequestPermissionsResult(Integer.parseInt(asked.getTag().substring("PermissionFragment".length())),
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        // nothing records once the button is let go
        assertNotEquals(View.VISIBLE, wave.getVisibility());
        assertNull(RecorderHolder.INSTANCE.getRecorder());

        // held again, it records until it is released
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, wave.getVisibility());
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertNotEquals(View.VISIBLE, wave.getVisibility());
        assertNull(RecorderHolder.INSTANCE.getRecorder());
    }
}
