package com.mobile.shannon.pax.read.readmark;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.TransitActivity;
import com.mobile.shannon.pax.controllers.ReadMarkManager;
import com.mobile.shannon.pax.dictionary.sentence.SentenceMultiFunctionAdapter;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;
import com.mobile.shannon.pax.read.newsread.NewsReadActivity;
import com.mobile.shannon.pax.share.CommonShareCardActivity;
import com.mobile.shannon.pax.user.my.MyThoughtActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 35: a thought written in the reader's drawer, listed under "my thoughts"; exporting asks for membership; selected text opens the read-mark sheet; a thought's share card. */
@RunWith(RobolectricTestRunner.class)
public class ReadMarkJobTest {

    @Test
    public void aThoughtFromTheReaderIsListedAndExportAsksForMembership() throws Exception {
        JobTestSupport.signedIn("13800060007");
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("pitaya://com.mobile.shannon.pax.read.newsread.NewsReadActivity?READ_TYPE=blog&READ_ID=101&READ_TITLE=Writing"));
        NewsReadActivity read = (NewsReadActivity) JobTestSupport.follow(Robolectric.buildActivity(TransitActivity.class, link).setup().get());
        JobTestSupport.await(() -> read.getAdapter() != null);
        read.getBinding().includeBottom.mCommentBtn.performClick();
        JobTestSupport.withText(read.getTabIndicator(), read.getString(R.string.thought)).performClick();
        View thoughts = read.getThoughtFragment().requireView();
        thoughts.findViewById(R.id.mAddNoteTv).performClick();
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.mCommentEt)).setText("One page a day is enough.");
        write.findViewById(R.id.mSendBtn).performClick();
        JobTestSupport.await(() -> read.getString(R.string.add_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // the drawer's thought list shows it in a row
        RecyclerView list = thoughts.findViewById(R.id.mMarksList);
        JobTestSupport.await(() -> list.getAdapter() instanceof ReadMarkListAdapter && !((ReadMarkListAdapter) list.getAdapter()).getData().isEmpty());
        assertTrue(JobTestSupport.texts(JobTestSupport.row(list, 0)).contains("One page a day is enough."));

        MyThoughtActivity mine = JobTestSupport.open(MyThoughtActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyThoughtActivity.class));
        JobTestSupport.await(() -> JobTestSupport.texts(mine.getBinding().d).contains("One page a day is enough."));

        thoughts.findViewById(R.id.mExportBtn).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(JobTestSupport.texts(prompt.getWindow().getDecorView()).toString(),
                JobTestSupport.texts(prompt.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("导出想法") || t.contains("thought-exporting")));
    }

    /** The blog "Writing every morning" opened in the reader from its link. */
    public static NewsReadActivity openBlog() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("pitaya://com.mobile.shannon.pax.read.newsread.NewsReadActivity?READ_TYPE=blog&READ_ID=101&READ_TITLE=Writing"));
        NewsReadActivity read = (NewsReadActivity) JobTestSupport.follow(Robolectric.buildActivity(TransitActivity.class, link).setup().get());
        JobTestSupport.await(() -> read.getAdapter() != null);
        return read;
    }

    @Test
    public void selectingTextOpensTheMarkSheetWithTheUsersMarksAndCounts() throws Exception {
        JobTestSupport.signedIn("13800060017");
        NewsReadActivity read = openBlog();
        RecyclerView page = read.getBinding().mContentList;
        String sentence = "Many writers keep a short habit: a page before breakfast.";
        int position = -1;
        for (int i = 0; position < 0 && i < read.getAdapter().getItemCount(); i++) {
            View tv = JobTestSupport.row(page, i).findViewById(R.id.mTextTv);
            if (tv instanceof GetWordTextView && ((TextView) tv).getText().toString().startsWith(sentence)) position = i;
        }
        int at = position;
        JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.addReadMark("101", "blog", "A page is enough.", sentence, at, 0, 30,
                true, "Writing every morning", "thought", null, c));

        // The reader hands a selection to the text view's word listener, which opens the sheet.
        GetWordTextView paragraph = JobTestSupport.row(page, at).findViewById(R.id.mTextTv);
        paragraph.getOnWordClickListener().onWordClick(sentence, 0, sentence.length());
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView mine = sheet.findViewById(R.id.mMarkContentTv);
        JobTestSupport.await(() -> "A page is enough.".contentEquals(mine.getText()));
        RecyclerView marks = sheet.findViewById(R.id.mMultipleList);
        JobTestSupport.await(() -> marks.getAdapter() instanceof SentenceMultiFunctionAdapter);
        TextView thoughtCount = JobTestSupport.row(marks, 2).findViewById(R.id.mThoughtCountTv);
        // the thoughts come as the list pages on from the counts row
        JobTestSupport.await(() -> ((SentenceMultiFunctionAdapter) marks.getAdapter()).getData().size() > 3);
        assertTrue(thoughtCount.getText().toString(), thoughtCount.getText().toString().startsWith("1"));
        assertTrue(JobTestSupport.texts(JobTestSupport.row(marks, 3)).contains("A page is enough."));
        // opened again, the reader's drawer lists the thought under its tab
        NewsReadActivity again = openBlog();
        again.getBinding().includeBottom.mCommentBtn.performClick();
        JobTestSupport.withText(again.getTabIndicator(), again.getString(R.string.thought)).performClick();
        RecyclerView list = again.getThoughtFragment().requireView().findViewById(R.id.mMarksList);
        JobTestSupport.await(() -> list.getAdapter() instanceof ReadMarkListAdapter && !((ReadMarkListAdapter) list.getAdapter()).getData().isEmpty());
        assertTrue(JobTestSupport.texts(JobTestSupport.row(list, 0)).contains("A page is enough."));
    }

    @Test
    public void theOnlyThoughtDeletedLeavesTheDrawersListEmpty() throws Exception {
        JobTestSupport.signedIn("13800060021");
        JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.addReadMark("101", "blog", "Delete me.", "Many writers keep a short habit.", 0, 0, 30,
                true, "Writing every morning", "thought", null, c));
        NewsReadActivity read = openBlog();
        read.getBinding().includeBottom.mCommentBtn.performClick();
        JobTestSupport.withText(read.getTabIndicator(), read.getString(R.string.thought)).performClick();
        RecyclerView list = read.getThoughtFragment().requireView().findViewById(R.id.mMarksList);
        JobTestSupport.await(() -> list.getAdapter() instanceof ReadMarkListAdapter && !((ReadMarkListAdapter) list.getAdapter()).getData().isEmpty());
        // deleted as the thought's delete action does: the server first, then the lists are told
        int id = ((ReadMarkListAdapter) list.getAdapter()).getData().get(0).readMarkId();
        JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.deleteReadMark(id, null, c));
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent("delete", "thought", id, null, null, null, null, null, null));
        JobTestSupport.await(() -> ((ReadMarkListAdapter) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aThoughtsShareCardShowsTheSentenceAndTheThought() throws Exception {
        JobTestSupport.signedIn("13800060042");
        JobTestSupport.call((scope, c) -> ReadMarkManager.INSTANCE.addReadMark("101", "blog", "A page is enough.", "Many writers keep a short habit.", 0, 0, 30,
                true, "Writing every morning", "thought", null, c));
        MyThoughtActivity mine = JobTestSupport.open(MyThoughtActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyThoughtActivity.class));
        JobTestSupport.await(() -> JobTestSupport.texts(mine.getBinding().d).contains("A page is enough."));
        JobTestSupport.row(mine.getBinding().d, 0).findViewById(R.id.mShareLayout).performClick();
        CommonShareCardActivity card = (CommonShareCardActivity) JobTestSupport.follow(mine);
        // the card holds the sentence and, quoted, the thought
        List<String> shown = JobTestSupport.texts(card.getBinding().mPosterContainer);
        assertTrue(shown.toString(), shown.contains("Many writers keep a short habit.") && shown.contains("\u201cA page is enough.\u201d"));
    }

}
