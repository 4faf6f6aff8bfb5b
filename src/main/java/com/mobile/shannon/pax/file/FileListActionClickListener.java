/*
 * One click listener for the file list's actions, chosen by actionType: 0 leaves select mode, 1
 * moves the selected files, 2 deletes them, and any other value goes up one folder. Move and
 * delete first require a non-empty selection. When the adapter also reports locked items, the work
 * is handed to a FileListLoadTask (action 5 for move, 4 for delete) that is passed to
 * DialogHelper.showPasswordVerifyDialog instead of running at once.
 */
package com.mobile.shannon.pax.file;

import android.view.View;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.Collection;

public final class FileListActionClickListener implements View.OnClickListener {

    public final int actionType;

    public final PaxFileListBaseFragment fragment;

    public FileListActionClickListener(@org.jetbrains.annotations.NotNull()
    com.mobile.shannon.pax.file.PaxFileListBaseFragment fragment, int actionType) {
        super();
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final void onClick(android.view.View it) {
        // collection stays null when fragment.adapter is null, and the emptiness test below treats
        // that like an empty selection.
        Collection collection = null;
        switch (actionType) {
            case 0:
                fragment.exitSelectMode();
                return;
            case 1: {
                PaxFileMultipleItemAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    collection = adapter.getSelectedItems();
                }
                if (collection != null && !collection.isEmpty()) {
                    PaxFileMultipleItemAdapter currentAdapter = fragment.adapter;
                    if (currentAdapter != null) {
                        // getLockedItems is read from the adapter as it is at click time, so a
                        // null or empty list lets the move go ahead directly.
                        ArrayList lockedItems = currentAdapter.getLockedItems();
                        if (lockedItems != null && !lockedItems.isEmpty()) {
                            // Ask before going on when the selection holds such items.
                            DialogHelper.showPasswordVerifyDialog(fragment.getActivity(), false, new FileListLoadTask(fragment, 5));
                            // Returning here skips the direct move; the task given to the dialog
                            // carries action 5, which falls to the default branch of
                            // FileListLoadTask and calls moveSelectedFiles there.
                            return;
                        }
                    }
                    fragment.moveSelectedFiles();
                } else {
                    // Nothing selected, or no adapter: only a toast is shown and no files change.
                    PrefUtils.showToast(fragment.getString(R.string.please_select_files_first));
                }
                return;
            }
            case 2: {
                PaxFileMultipleItemAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    collection = adapter.getSelectedItems();
                }
                if (collection != null && !collection.isEmpty()) {
                    PaxFileMultipleItemAdapter currentAdapter = fragment.adapter;
                    if (currentAdapter != null) {
                        ArrayList lockedItems = currentAdapter.getLockedItems();
                        if (lockedItems != null && !lockedItems.isEmpty()) {
                            // Action 4 in FileListLoadTask runs deleteSelectedFiles, so the delete
                            // path mirrors the move path above.
                            DialogHelper.showPasswordVerifyDialog(fragment.getActivity(), false, new FileListLoadTask(fragment, 4));
                            return;
                        }
                    }
                    fragment.deleteSelectedFiles();
                } else {
                    PrefUtils.showToast(fragment.getString(R.string.please_select_files_first));
                }
                return;
            }
            default:
                // An empty folder stack means the list is at its root, so onBackAtRoot is called;
                // otherwise the top entry is popped to reach the parent.
                if (fragment.getFolderStack().isEmpty()) {
                    fragment.onBackAtRoot();
                } else {
                    fragment.getFolderStack().pop();
                }
                // loadCurrentFolder runs in both branches, so the list reloads even after
                // onBackAtRoot.
                fragment.loadCurrentFolder();
                return;
        }
    }
}
