package com.mobile.shannon.pax.pdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.TransitActivity;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.entity.doc.PaxDocType;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.user.my.MyFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Job 18: a PDF opened from another app, or kept in the collection, opens in the PDF viewer (Robolectric draws no PDF pages). */
@RunWith(RobolectricTestRunner.class)
public class PdfJobTest {

    /** A PDF of the given number of blank pages, with its cross-reference table. */
    public static byte[] pdf(int pages) {
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int objects = 2 + pages;
        int[] offsets = new int[objects + 1];
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(3 + i).append(" 0 R ");
        offsets[1] = sb.length();
        sb.append("1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n");
        offsets[2] = sb.length();
        sb.append("2 0 obj <</Type /Pages /Kids [").append(kids).append("] /Count ").append(pages).append(">> endobj\n");
        for (int i = 0; i < pages; i++) {
            offsets[3 + i] = sb.length();
            sb.append(3 + i).append(" 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 300 400]>> endobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects + 1).append("\n0000000000 65535 f \n");
        for (int i = 1; i <= objects; i++) sb.append(String.format("%010d 00000 n \n", offsets[i]));
        sb.append("trailer <</Size ").append(objects + 1).append(" /Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    @Test
    public void pdfOpenedFromAnotherAppOpensTheViewerWhichOffersToKeepIt() throws Exception {
        JobTestSupport.signedIn("13800050019");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "thesis.pdf");
        Files.write(file.toPath(), pdf(3));
        TransitActivity transit = JobTestSupport.open(TransitActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)));
        JobTestSupport.await(transit::isFinishing);
        LocalPDFActivity viewer = (LocalPDFActivity) JobTestSupport.follow(transit);
        assertEquals(file.getAbsolutePath(), viewer.getPdfItem());
        // the first back press asks to add the opened file to the favourites instead of closing
        viewer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(viewer.isFinishing());
        assertTrue(JobTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(viewer.getString(R.string.add_file_fav_hint)));
        // "Add", as the favourite button does: the file joins the collection
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        JobTestSupport.await(() -> collected().stream().anyMatch(t -> t.startsWith("thesis")));
    }

    @SuppressWarnings("unchecked")
    private static List<String> collected() {
        try {
            List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.searchWorkDocs(PaxFolderType.COLLECTION.getId(), null, null, null, 0, 100, null, null, null, c));
            return docs.stream().map(d -> d.getMetadata().title()).collect(Collectors.toList());
        } catch (InterruptedException e) {
            return List.of();
        }
    }

    @Test
    public void pdfKeptInTheCollectionIsDownloadedAndOpenedFromTheMePage() throws Exception {
        JobTestSupport.signedIn("13800050025");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lecture notes.pdf");
        Files.write(file.toPath(), pdf(2));
        // what the Me page's "import PDF" does with the picked file
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.importFileDoc(file, PaxDocType.PDF, PaxFolderType.COLLECTION.getId(), (Function1<Object, Object>) null, null, c));
        file.delete();

        MainActivityWriter main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getBinding().mMyLayout.performClick();
        MyFragment me = (MyFragment) main.getFragments().get(3);
        JobTestSupport.await(() -> me.getBinding() != null);
        RecyclerView saved = JobTestSupport.row(me.getBinding().mContentList, 2).findViewById(R.id.mSavedListRv); // the collection row
        JobTestSupport.await(() -> saved.getAdapter().getItemCount() > 0);
        JobTestSupport.row(saved, 0).performClick();
        JobTestSupport.await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        LocalPDFActivity viewer = (LocalPDFActivity) JobTestSupport.follow(main);
        assertArrayEquals(pdf(2), Files.readAllBytes(new File(viewer.getPdfItem()).toPath()));
    }

    @Test
    public void aRemotePdfLinkOpensTheRemoteViewerUnderItsName() throws Exception {
        com.mobile.pitaya.server.PaxServer server = JobTestSupport.signedIn("13800050037");
        RemotePDFActivity viewer = JobTestSupport.open(RemotePDFActivity.class, new Intent(RuntimeEnvironment.getApplication(), RemotePDFActivity.class)
                .putExtra("url", server.baseUrl() + "files/handout.pdf").putExtra("name", "handout"));
        assertEquals("handout", ((android.widget.TextView) viewer.findViewById(R.id.e)).getText().toString());
    }

}
