package com.mobile.shannon.pax.read.readmark;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.TransitActivity;
import com.mobile.shannon.pax.read.newsread.NewsReadActivity;
import com.mobile.shannon.pax.user.my.MyThoughtActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 35: a thought written in the reader's drawer, listed under "my thoughts"; exporting asks for membership. */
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
        click(read.getTabIndicator(), read.getString(R.string.thought));
        View thoughts = read.getThoughtFragment().requireView();
        thoughts.findViewById(R.id.mAddNoteTv).performClick();
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.mCommentEt)).setText("One page a day is enough.");
        write.findViewById(R.id.mSendBtn).performClick();
        JobTestSupport.await(() -> read.getString(R.string.add_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        MyThoughtActivity mine = JobTestSupport.open(MyThoughtActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyThoughtActivity.class));
        JobTestSupport.await(() -> JobTestSupport.texts(mine.getBinding().d).contains("One page a day is enough."));

        thoughts.findViewById(R.id.mExportBtn).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(JobTestSupport.texts(prompt.getWindow().getDecorView()).toString(),
                JobTestSupport.texts(prompt.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("导出想法") || t.contains("thought-exporting")));
    }

    private static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) { root.performClick(); return; }
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) click(((android.view.ViewGroup) root).getChildAt(i), text);
    }
}
