package com.mobile.shannon.pax.home.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.write.WritingWebActivity;

import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The writing home tab: banner, AI tools, templates and recent works; the text input box it opens. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class WriterHomeJobTest {

    private static MainActivityWriter mainScreen() {
        return JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
    }

    /** The input box that the home tab's first AI tool opens. */
    private static TextInputActivity textInput() throws Exception {
        MainActivityWriter main = mainScreen();
        RecyclerView tools = main.getFragments().get(main.getHomeIndex()).requireView().findViewById(R.id.mContentList);
        JobTestSupport.await(() -> tools.getChildCount() > 0);
        tools.getChildAt(0).performClick();
        return (TextInputActivity) JobTestSupport.follow(main);
    }

    @Test
    public void typedTextIsSavedAsADocumentAndOpensInTheEditor() throws Exception {
        JobTestSupport.signedIn("13800040003");
        TextInputActivity input = textInput();
        input.getBinding().d.setText("the river was quiet that morning");
        input.getBinding().g.performClick();
        JobTestSupport.await(input::isFinishing);
        Intent editor = Shadows.shadowOf(input).getNextStartedActivity();
        assertEquals(WritingWebActivity.class.getName(), editor.getComponent().getClassName());
        List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.fetchDocsList(c));
        PaxDoc saved = docs.stream().filter(d -> d.getMetadata().desc().contains("the river was quiet")).findFirst().get();
        assertTrue(saved.getMetadata().title().startsWith(input.getString(R.string.proofread) + "_"));
        assertTrue(editor.getStringExtra("WEB_VIEW_URL").contains(String.valueOf(saved.getPaxId())));
    }

    @Test
    public void blankTextIsNotSaved() throws Exception {
        JobTestSupport.signedIn("13800040003");
        TextInputActivity input = textInput();
        input.getBinding().d.setText("   ");
        input.getBinding().g.performClick();
        JobTestSupport.await(() -> input.getString(R.string.please_input_text).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(input.isFinishing());
    }

    @Test
    public void homeTabShowsBannerToolsTemplatesAndRecentWorks() throws Exception {
        JobTestSupport.signedIn("13800040001");
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.createDoc(PaxFolderType.WORK.getId(), "Morning pages", "A page a day", false, null, null, c));
        MainActivityWriter main = mainScreen();
        View home = main.getFragments().get(main.getHomeIndex()).requireView();
        BGABanner banner = home.findViewById(R.id.mContentBanner);
        JobTestSupport.await(() -> banner.getViewPager().getAdapter() != null);
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        JobTestSupport.await(() -> JobTestSupport.texts(home).contains("Morning pages"));
        assertTrue(JobTestSupport.texts(home).containsAll(java.util.Arrays.asList(main.getString(R.string.proofread), main.getString(R.string.translate))));
        // The templates and services rows below, once scrolled to.
        RecyclerView rows = home.findViewById(R.id.mListRv);
        rows.scrollToPosition(4);
        JobTestSupport.await(() -> JobTestSupport.texts(home).contains(main.getString(R.string.english_check)));
    }
}
