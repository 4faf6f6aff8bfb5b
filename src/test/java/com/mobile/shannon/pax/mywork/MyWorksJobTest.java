package com.mobile.shannon.pax.mywork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.DocSyncManager;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;
import com.mobile.shannon.pax.entity.file.common.DeltaFile;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.login.ResetPasswordActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Managing my works in the Works tab: the document menu, new folders and moves, tags, sort and lock. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class MyWorksJobTest {

    private MyWorkFragment works;

    /** The main screen's Works tab once it lists the given title. */
    private View worksTab(String title) throws Exception {
        MainActivityWriter main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getBinding().mMyWorkLayout.performClick();
        works = (MyWorkFragment) main.getFragments().get(main.getWenjiIndex());
        View tab = works.requireView();
        JobTestSupport.awaitFrames(() -> listed().contains(title));
        return tab;
    }

    /** The titles the Works list holds, in its order. */
    private List<String> listed() {
        return works.adapter == null ? List.of() : works.adapter.getData().stream()
                .filter(d -> d.getMetadata() != null).map(d -> d.getMetadata().title()).collect(Collectors.toList());
    }

    /** Clicks the entry of the dialog shown last once its list shows it. */
    private static void choose(String text) throws Exception {
        JobTestSupport.awaitFrames(() -> clickable(latestDialogView(), text) != null);
        clickable(latestDialogView(), text).performClick();
    }

    private static List<String> namesOnServer() throws InterruptedException {
        List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.fetchDocsList(c));
        return docs.stream().map(d -> d.getMetadata().title()).collect(Collectors.toList());
    }

    private static void createDoc(String name) throws InterruptedException {
        JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.createDoc(PaxFolderType.WORK.getId(), name, "{\"ops\":[{\"insert\":\"text\\n\"}]}", false, null, null, c));
    }

    /** The view showing the text, or the nearest ancestor that takes clicks. */
    private static View clickable(View root, String text) {
        View v = JobTestSupport.withText(root, text);
        while (v != null && !v.hasOnClickListeners() && !v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    private static View latestDialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    private static void confirm(String input) {
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        if (input != null) DialogInputExtKt.getInputField(d).setText(input);
        DialogActionExtKt.getActionButton(d, WhichButton.POSITIVE).performClick();
    }

    /** Opens the document menu the way a long press on the row does. */
    private View menuOf(View tab, String title) throws Exception {
        JobTestSupport.awaitFrames(() -> clickable(tab, title) != null);
        clickable(tab, title).performLongClick();
        return latestDialogView();
    }

    private static void awaitOnServer(java.util.function.Predicate<List<String>> check) throws Exception {
        JobTestSupport.awaitFrames(() -> { try { return check.test(namesOnServer()); } catch (InterruptedException e) { return false; } });
    }

    @Test
    public void documentMenuRenamesCopiesAndDeletes() throws Exception {
        JobTestSupport.signedIn("13800040006");
        createDoc("Letter draft");
        View tab = worksTab("Letter draft");
        menuOf(tab, "Letter draft").findViewById(R.id.mRenameBtn).performClick();
        confirm("Letter to Ann");
        awaitOnServer(n -> n.contains("Letter to Ann") && !n.contains("Letter draft"));
        JobTestSupport.awaitFrames(() -> listed().contains("Letter to Ann"));

        menuOf(tab, "Letter to Ann").findViewById(R.id.mGenCopyBtn).performClick();
        awaitOnServer(n -> n.contains("Letter to Ann (copy)"));

        menuOf(tab, "Letter to Ann").findViewById(R.id.mDeleteBtn).performClick();
        confirm(null);
        awaitOnServer(n -> !n.contains("Letter to Ann"));
        assertEquals(List.of("Letter to Ann (copy)"), namesOnServer());
    }

    @Test
    public void newFolderTakesADocumentMovedIntoIt() throws Exception {
        JobTestSupport.signedIn("13800040007");
        createDoc("Poem");
        View tab = worksTab("Poem");
        works.getBinding().mImportMenuBtn.performClick();
        choose(works.getString(R.string.create_work_collection));
        View sheet = latestDialogView();
        sheet.findViewById(R.id.mNameEditTv).performClick();
        View nameSheet = latestDialogView();
        ((TextView) nameSheet.findViewById(R.id.mCommentEt)).setText("Poems");
        nameSheet.findViewById(R.id.mSendBtn).performClick();
        sheet.findViewById(R.id.mConfirmBtn).performClick();
        awaitOnServer(n -> n.contains("Poems"));
        JobTestSupport.awaitFrames(() -> listed().contains("Poems"));

        menuOf(tab, "Poem").findViewById(R.id.mMoveBtn).performClick();
        choose("Poems");
        latestDialogView().findViewById(R.id.mConfirmBtn).performClick();
        awaitOnServer(n -> !n.contains("Poem"));
        // The folder lists the document moved into it.
        JobTestSupport.awaitFrames(() -> !listed().contains("Poem"));
        clickable(tab, "Poems").performClick();
        JobTestSupport.awaitFrames(() -> listed().equals(List.of("Poem")));
    }

    @Test
    public void textFilePickedFromTheImportMenuBecomesADocument() throws Exception {
        JobTestSupport.signedIn("13800040020");
        createDoc("Notes");
        worksTab("Notes");
        works.getBinding().mImportMenuBtn.performClick();
        choose(works.getString(R.string.import_txt_md_file));
        ShadowActivity main = Shadows.shadowOf(works.requireActivity());
        ShadowActivity.IntentForResult picker = main.getNextStartedActivityForResult();
        assertEquals(99, picker.requestCode);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "packing list.txt");
        Files.write(file.toPath(), "tent\nstove".getBytes(StandardCharsets.UTF_8));
        main.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        awaitOnServer(n -> n.contains("packing list"));
    }

    @Test
    public void sortByNameOrdersTheList() throws Exception {
        JobTestSupport.signedIn("13800040008");
        createDoc("Bravo");
        createDoc("Alpha");
        createDoc("Charlie");
        View tab = worksTab("Charlie");
        works.getBinding().mSortTypeTvLayout.performClick();
        choose(works.getString(R.string.file_sort_name));
        JobTestSupport.awaitFrames(() -> listed().equals(List.of("Alpha", "Bravo", "Charlie")));
        assertEquals(works.getString(R.string.file_sort_name), works.getBinding().mSortTypeTv.getText().toString());
    }

    @Test
    public void lockingFirstAsksForADocumentPasswordThenLocks() throws Exception {
        JobTestSupport.signedIn("13800040013");
        createDoc("Diary");
        View tab = worksTab("Diary");
        menuOf(tab, "Diary").findViewById(R.id.mEncryptBtn).performClick();
        // No document password yet: the screen that sets one opens, and locks the document after.
        JobTestSupport.awaitFrames(() -> Shadows.shadowOf(works.requireActivity()).peekNextStartedActivity() != null);
        ResetPasswordActivity setPassword = (ResetPasswordActivity) JobTestSupport.follow(works.requireActivity());
        setPassword.getBinding().e.setText("2468");
        setPassword.getBinding().d.setText("2468");
        setPassword.getBinding().f.performClick();
        JobTestSupport.awaitFrames(() -> {
            try {
                List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.fetchDocsList(c));
                return ((DeltaFile) docs.get(0).getMetadata()).isLocked();
            } catch (InterruptedException e) { return false; }
        });
    }

    @Test
    public void newTagFromTheMenuFiltersTheList() throws Exception {
        JobTestSupport.signedIn("13800040014");
        createDoc("Essay one");
        createDoc("Shopping list");
        View tab = worksTab("Essay one");
        menuOf(tab, "Essay one").findViewById(R.id.mTagBtn).performClick();
        choose(works.getString(R.string.create_new_tag_hint));
        confirm("school");
        JobTestSupport.awaitFrames(() -> {
            try {
                List<PaxDoc> docs = (List<PaxDoc>) JobTestSupport.call((scope, c) -> DocSyncManager.INSTANCE.fetchDocsList(c));
                return docs.stream().anyMatch(d -> "Essay one".equals(d.getMetadata().title()) && ((DeltaFile) d.getMetadata()).getTags().contains("school"));
            } catch (InterruptedException e) { return false; }
        });

        // The tag filter: the first tap fetches the tags, then it lists them.
        works.getBinding().mListTypeTvLayout.performClick();
        JobTestSupport.awaitFrames(() -> works.getTags() != null && works.getTags().contains("school"));
        works.getBinding().mListTypeTvLayout.performClick();
        choose("#school");
        JobTestSupport.awaitFrames(() -> listed().equals(List.of("Essay one")));
    }
}
