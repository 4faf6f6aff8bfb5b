package com.mobile.shannon.pax.mywork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.server.PaxServer;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

/** The works tab's item menu: share a document's link, and its edit history. */
@RunWith(RobolectricTestRunner.class)
public class WorkHistoryAndShareJobTest {
    private MainActivityWriter main;

    /** The works tab of the main screen, once it lists the account's document of that title. */
    private RecyclerView openWorks(String title) throws Exception {
        main = Robolectric.buildActivity(MainActivityWriter.class).setup().get();
        main.getBinding().mMyWorkLayout.performClick();
        MyWorkFragment works = (MyWorkFragment) main.getFragments().stream().filter(f -> f instanceof MyWorkFragment).findFirst().get();
        JobTestSupport.await(() -> works.getView() != null);
        RecyclerView list = works.getView().findViewById(R.id.mContentList);
        JobTestSupport.await(() -> list.getAdapter() != null && position(list, title) >= 0);
        return list;
    }

    private static int position(RecyclerView list, String title) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (title.equals(((PaxDoc) adapter.getData().get(i)).getMetadata().title())) {
                return i + adapter.getHeaderLayoutCount();
            }
        }
        return -1;
    }

    /** Long-press on the document: its item menu. */
    private static Dialog itemMenu(RecyclerView list, String title) throws InterruptedException {
        JobTestSupport.row(list, position(list, title)).performLongClick();
        return ShadowDialog.getLatestDialog();
    }


    @SuppressWarnings("unchecked")
    private static PaxDoc serverDoc(String title) throws InterruptedException {
        List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((s, c) -> DocSyncManager.INSTANCE.fetchDocsList(c));
        return docs.stream().filter(d -> title.equals(d.getMetadata().title())).findFirst().get();
    }

    @SuppressWarnings("unchecked")
    private static boolean serverHasText(String text) throws InterruptedException {
        List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((s, c) -> DocSyncManager.INSTANCE.fetchDocsList(c));
        return docs.stream().anyMatch(d -> d.getMetadata().desc().contains(text));
    }

    @Test
    public void shareLinkOpensAndClosesFromTheItemMenu() throws Exception {
        JobTestSupport.signedIn("13800030021");
        JobTestSupport.call((s, c) -> DocSyncManager.INSTANCE.createDoc(PaxFolderType.WORK.getId(), "Essay", "An essay to share", false, null, null, c));
        RecyclerView list = openWorks("Essay");
        itemMenu(list, "Essay").findViewById(R.id.mShareDocBtn).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        TextView url = share.findViewById(R.id.mShareUrlTV);
        share.findViewById(R.id.mEnableShareBtn).performClick();
        JobTestSupport.await(() -> url.getText().length() > 0);
        assertEquals(View.VISIBLE, share.findViewById(R.id.mNoShareContainer).getVisibility());
        assertTrue(serverDoc("Essay").getMetadata().isShare());
        assertEquals(url.getText().toString(), serverDoc("Essay").getMetadata().shareUrl());

        share.findViewById(R.id.mDisableShareBtn).performClick();
        JobTestSupport.await(() -> share.findViewById(R.id.mShareContainer).getVisibility() == View.VISIBLE);
        assertFalse(serverDoc("Essay").getMetadata().isShare());
    }

    private static String delta(String text) {
        return "{\"ops\":[{\"insert\":\"" + text + "\\n\"}]}";
    }

    /** What the editor page asks the app to do as the user saves: keep the new content of the local doc. */
    private static void saveInEditor(String localId, String text) throws InterruptedException {
        PaxLocalDoc doc = (PaxLocalDoc) JobTestSupport.call((s, c) -> DocSyncManager.INSTANCE.queryLocalDoc(localId, c));
        doc.setContent(delta(text));
        JobTestSupport.call((s, c) -> DocSyncManager.INSTANCE.updateLocalDocContent(doc, c));
    }

    @Test
    public void editHistoryFromTheItemMenuRestoresAVersionAsANewDoc() throws Exception {
        JobTestSupport.signedIn("13800030022");
        long now = System.currentTimeMillis() / 1000;
        PaxLocalDoc written = new PaxLocalDoc("local-22", -now, String.valueOf(UserRepository.INSTANCE.getUserId()), PaxFolderType.WORK.getId(),
                "Story", "", "delta", delta("first draft"), -999, 0, 0, 0, now, now, null);
        JobTestSupport.call((s, c) -> DocSyncManager.INSTANCE.createDocFromH5(written, null, c));
        for (int i = 0; i < 50 && !serverHasText("first draft"); i++) {
            JobTestSupport.settle(100);
        }
        saveInEditor("local-22", "second draft");
        saveInEditor("local-22", "third draft");

        RecyclerView list = openWorks("Story");
        itemMenu(list, "Story").findViewById(R.id.mHistoryBtn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView records = sheet.findViewById(R.id.mHistoryList);
        assertEquals(2, records.getAdapter().getItemCount());
        JobTestSupport.row(records, 1).performClick(); // the older record: "second draft"
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        for (int i = 0; i < 50 && !serverHasText("second draft"); i++) {
            JobTestSupport.settle(100);
        }
        assertTrue(serverHasText("second draft"));
    }
}
