package com.mobile.shannon.pax.trashbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.user.my.MyFragment;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The trash box, opened from the Me page: deleted documents are listed, restored, deleted for good, emptied. */
@RunWith(RobolectricTestRunner.class)
public class TrashBoxJobTest {

    @SuppressWarnings("unchecked")
    private static List<String> titles(long folder) throws InterruptedException {
        List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((s, c) -> DocSyncManager.INSTANCE.searchWorkDocs(folder, null, null, null, 0, 100, null, null, null, c));
        return docs.stream().map(d -> d.getMetadata().title()).collect(Collectors.toList());
    }

    /** Two documents written and then deleted from the works, the way the works page deletes one. */
    @SuppressWarnings("unchecked")
    private static void deleteTwoDocs() throws InterruptedException {
        for (String name : new String[]{"Draft A", "Draft B"}) {
            JobTestSupport.call((s, c) -> DocSyncManager.INSTANCE.createDoc(PaxFolderType.WORK.getId(), name, "text of " + name, false, null, null, c));
        }
        for (PaxDoc d : (List<PaxDoc>) JobTestSupport.call((s, c) -> DocSyncManager.INSTANCE.fetchDocsList(c))) {
            JobTestSupport.call((s, c) -> DocSyncManager.INSTANCE.deleteWorkDoc(d.getPaxId(), null, c));
        }
    }

    /** Me tab -> the "trash" entry of the last menu row. */
    private static TrashBoxActivity openTrashFromMePage() throws Exception {
        MainActivityWriter main = Robolectric.buildActivity(MainActivityWriter.class).setup().get();
        main.getBinding().mMyLayout.performClick();
        MyFragment me = (MyFragment) main.getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
        JobTestSupport.await(() -> me.getBinding() != null);
        RecyclerView rows = me.getBinding().mContentList;
        int other = me.getAdapter().getData().indexOf(me.getAdapter().getData().stream().filter(i -> i.getItemType() == 9).findFirst().get());
        RecyclerView menu = JobTestSupport.row(rows, other).findViewById(R.id.mListRv);
        JobTestSupport.row(menu, 2).performClick(); // coupons, feedback, trash, pc_app
        TrashBoxActivity trash = (TrashBoxActivity) JobTestSupport.follow(main);
        JobTestSupport.await(() -> trash.adapter != null);
        return trash;
    }


    private static void chooseInSheet(int position) throws InterruptedException {
        Dialog sheet = ShadowDialog.getLatestDialog();
        JobTestSupport.row(sheet.findViewById(R.id.mTypeList), position).performClick();
    }

    private static void confirm() throws InterruptedException {
        JobTestSupport.settle(100);
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
    }

    @Test
    public void deletedDocsAreListedAndCanBeRestoredOrDeletedForGood() throws Exception {
        JobTestSupport.signedIn("13800030001");
        deleteTwoDocs();
        TrashBoxActivity trash = openTrashFromMePage();
        assertEquals(2, trash.adapter.getData().size());
        assertTrue(JobTestSupport.texts(trash.getBinding().mContentList).containsAll(List.of("Draft A", "Draft B")));

        String first = trash.adapter.getData().get(0).getMetadata().title();
        JobTestSupport.row(trash.getBinding().mContentList, 0).performClick();
        chooseInSheet(0); // recover
        JobTestSupport.await(() -> trash.adapter.getData().size() == 1);
        assertTrue(titles(PaxFolderType.WORK.getId()).contains(first));

        String second = trash.adapter.getData().get(0).getMetadata().title();
        JobTestSupport.row(trash.getBinding().mContentList, 0).performClick();
        chooseInSheet(1); // delete permanently, then confirm
        confirm();
        JobTestSupport.await(() -> trash.adapter.getData().isEmpty());
        assertTrue(titles(PaxFolderType.TRASHBOX.getId()).isEmpty());
        assertFalse(titles(PaxFolderType.WORK.getId()).contains(second));
    }

    @Test
    public void emptyingTheTrashRemovesEveryDeletedDoc() throws Exception {
        JobTestSupport.signedIn("13800030002");
        deleteTwoDocs();
        TrashBoxActivity trash = openTrashFromMePage();
        assertEquals(2, trash.adapter.getData().size());
        trash.getBinding().mClearTrashBtn.performClick();
        confirm();
        JobTestSupport.await(() -> trash.adapter.getData().isEmpty());
        assertEquals(View.VISIBLE, trash.getEmptyView().getVisibility());
        for (int i = 0; i < 50 && !titles(PaxFolderType.TRASHBOX.getId()).isEmpty(); i++) {
            JobTestSupport.settle(100);
        }
        assertTrue(titles(PaxFolderType.TRASHBOX.getId()).isEmpty());
    }
}
