package com.mobile.shannon.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.user.my.MyFragment;
import com.mobile.shannon.pax.write.WritingWebActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 16 and 17: a file opened or shared from another app, and an article from a URL, become documents. */
@RunWith(RobolectricTestRunner.class)
public class ImportJobTest {


    @SuppressWarnings("unchecked")
    private static List<String> titles(long folder) throws InterruptedException {
        List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.searchWorkDocs(folder, null, null, null, 0, 100, null, null, null, c));
        return docs.stream().filter(d -> d.getMetadata() != null).map(d -> d.getMetadata().title()).collect(java.util.stream.Collectors.toList());
    }

    /** Hands the file to the app as another app does, and picks "write" in the sheet it shows. */
    private static Intent openWith(Intent incoming) throws Exception {
        TransitActivity transit = JobTestSupport.open(TransitActivity.class, incoming);
        JobTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        JobTestSupport.row(sheet.findViewById(R.id.mTypeList), 0).performClick();
        JobTestSupport.await(transit::isFinishing);
        return Shadows.shadowOf(transit).getNextStartedActivity();
    }

    @Test
    public void textFileOpenedFromAnotherAppBecomesADocumentInTheEditor() throws Exception {
        JobTestSupport.signedIn("13800050016");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "meeting notes.txt");
        Files.write(file.toPath(), "Agenda\nbudget and plans".getBytes(StandardCharsets.UTF_8));
        Intent editor = openWith(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)));
        assertEquals(WritingWebActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(titles(PaxFolderType.WORK.getId()).contains("meeting notes"));
    }

    @Test
    public void wordFileSharedFromAnotherAppBecomesADocument() throws Exception {
        JobTestSupport.signedIn("13800050017");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write("<w:document><w:body><w:p><w:r><w:t>Essay draft</w:t></w:r></w:p></w:body></w:document>".getBytes(StandardCharsets.UTF_8));
        }
        Uri shared = Uri.parse("content://com.example.files/shared/essay.docx");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(shared, new ByteArrayInputStream(bytes.toByteArray()));
        Intent editor = openWith(new Intent(Intent.ACTION_SEND).setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document").putExtra(Intent.EXTRA_STREAM, shared));
        assertEquals(WritingWebActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(titles(PaxFolderType.WORK.getId()).contains("essay"));
    }

    @Test
    public void pdfPickedOnTheMePageJoinsTheCollection() throws Exception {
        JobTestSupport.signedIn("13800050026");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "reading list.pdf");
        Files.write(file.toPath(), com.mobile.shannon.pax.pdf.PdfJobTest.pdf(1));
        MainActivityWriter main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getBinding().mMyLayout.performClick();
        MyFragment me = (MyFragment) main.getFragments().get(3);
        JobTestSupport.await(() -> me.getBinding() != null);
        JobTestSupport.row(me.getBinding().mContentList, 2).findViewById(R.id.mImportPdfBtn).performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(98, picker.requestCode);
        Shadows.shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        for (int i = 0; i < 50 && titles(PaxFolderType.COLLECTION.getId()).stream().noneMatch(t -> t.startsWith("reading list")); i++) JobTestSupport.settle(200);
        assertTrue(titles(PaxFolderType.COLLECTION.getId()).stream().anyMatch(t -> t.startsWith("reading list")));
    }

    @Test
    public void articleImportedFromAUrlOnTheMePageIsSaved() throws Exception {
        // the web page the user imports
        HttpServer web = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        web.createContext("/essay.html", x -> {
            byte[] page = "<html><head><title>On Writing Well</title></head><body><p>Clear writing is clear thinking.</p></body></html>".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, page.length);
            x.getResponseBody().write(page);
            x.close();
        });
        web.start();
        try {
            JobTestSupport.signedIn("13800050018");
            MainActivityWriter main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
            main.getBinding().mMyLayout.performClick();
            MyFragment me = (MyFragment) main.getFragments().get(3);
            JobTestSupport.await(() -> me.getBinding() != null);
            int importRow = 2; // MyItem(1), MyItem(7), MyItem(4): the collection row with its import buttons
            JobTestSupport.row(me.getBinding().mContentList, importRow).findViewById(R.id.mImportUrlBtn).performClick();
            MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
            DialogInputExtKt.getInputField(input).setText("http://" + web.getAddress().getHostString() + ":" + web.getAddress().getPort() + "/essay.html");
            DialogActionExtKt.getActionButton(input, WhichButton.POSITIVE).performClick();
            for (int i = 0; i < 50 && !titles(PaxFolderType.COLLECTION.getId()).contains("On Writing Well"); i++) JobTestSupport.settle(200);
            assertTrue(titles(PaxFolderType.COLLECTION.getId()).contains("On Writing Well"));
        } finally {
            web.stop(0);
        }
    }
}
