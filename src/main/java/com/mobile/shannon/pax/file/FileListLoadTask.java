/*
 * A Function0 whose invoke result depends on actionType: 0 leaves select mode, 1 shows a loading
 * dialog and launches a FileListCoroutine, 2 builds the empty-folder view, 3 builds a title stack
 * seeded with the root folder, 4 deletes the selected files, and any other value moves them. Cases
 * run only for their effect return Unit, while 2 returns a View or null and 3 returns an
 * ArrayDeque. A caller must therefore know which result type its action yields before casting.
 */
package com.mobile.shannon.pax.file;

import android.view.View;
import android.widget.TextView;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import kotlin.Unit;

import java.util.ArrayDeque;

import com.mobile.shannon.pax.PaxApplication;

import kotlinx.coroutines.BuildersKt;

public final class FileListLoadTask implements kotlin.jvm.functions.Function0 {

    public final int actionType;

    public final PaxFileListBaseFragment fragment;

    public FileListLoadTask(@org.jetbrains.annotations.NotNull()
    com.mobile.shannon.pax.file.PaxFileListBaseFragment fragment, int actionType) {
        super();
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final java.lang.Object invoke() {
        View view = null;
        Unit unit = Unit.INSTANCE;
        switch (actionType) {
            case 0:
                fragment.exitSelectMode();
                return unit;
            case 1:
                DialogHelper.showLoadingDialog(fragment.requireActivity());
                // The fragment itself serves as the CoroutineScope for the launch; the loading
                // dialog is shown first so it is up while the coroutine runs.
                BuildersKt.launch(fragment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileListCoroutine(fragment, null));
                return unit;
            case 2:
                // Builds the empty-folder view; null when the fragment is detached or inflating fails.
                try {
                    // isAdded is checked before requireActivity, which throws an
                    // IllegalStateException when the fragment has no activity.
                    if (fragment.isAdded()) {
                        View emptyView = View.inflate(fragment.requireActivity(), R.layout.view_empty_file, null);
                        TextView titleTv = (TextView) emptyView.findViewById(R.id.mTitleTv);
                        titleTv.setText(PaxApplication.instance.getString(R.string.folder_empty_title));
                        ((TextView) emptyView.findViewById(R.id.mDescriptionTv))
                                .setText(PaxApplication.instance.getString(R.string.folder_empty_description));
                        view = emptyView;
                    }
                } catch (Throwable e) {
                }
                return view;
            case 3: {
                // The deque starts empty, so after the push the root entry is its only element and
                // sits at the head.
                ArrayDeque deque = new ArrayDeque<>();
                // The root entry takes its id and title from the fragment's rootFolderId and
                // rootFolderTitle.
                deque.push(new FileListTitle(fragment, fragment.rootFolderId(), fragment.rootFolderTitle(), false));
                return deque;
            }
            case 4:
                fragment.deleteSelectedFiles();
                return unit;
            default:
                // Any value not matched above, such as the 5 sent by FileListActionClickListener
                // on the move path, lands here.
                fragment.moveSelectedFiles();
                return unit;
        }
    }
}
