package com.mobile.shannon.pax.file;

import android.view.View;
import android.widget.TextView;

import com.mobile.shannon.pax.R$id;
import com.mobile.shannon.pax.R$layout;
import com.mobile.shannon.pax.R$string;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import h5.m_2;

import java.util.ArrayDeque;

import kotlin.collections.y_2;

import kotlinx.coroutines.w_2;

/**
 * Deferred action for the file list, where actionType selects the work; most branches return the
 * unit value.
 */
public final class FileListLoadTask implements s5.a_2 {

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
        m_2 unit = m_2.a;
        switch (actionType) {
            case 0:
                fragment.exitSelectMode();
                return unit;
            case 1:
                // The loading dialog opens before the coroutine starts; the dialog is expected to
                // be closed later.
                DialogHelper.showLoadingDialog(fragment.requireActivity());
                w_2.m(fragment, null, new FileListCoroutine(fragment, null), 3);
                return unit;
            case 2:
                // Builds the empty-folder view; null when the fragment is detached or inflating fails.
                try {
                    if (fragment.isAdded()) {
                        View emptyView = View.inflate(fragment.requireActivity(), R$layout.view_empty_file, null);
                        TextView titleTv = (TextView) emptyView.findViewById(R$id.mTitleTv);
                        titleTv.setText(y_2.e().getString(R$string.folder_empty_title));
                        ((TextView) emptyView.findViewById(R$id.mDescriptionTv))
                                .setText(y_2.e().getString(R$string.folder_empty_description));
                        view = emptyView;
                    }
                } catch (Throwable e) {
                }
                // This branch returns a View or null instead of the unit value.
                return view;
            case 3: {
                // The folder stack starts with only the root node, so popping it empties the path
                // back to the root.
                ArrayDeque deque = new ArrayDeque<>();
                deque.push(new FolderNode(fragment, fragment.rootFolderId(), fragment.rootFolderTitle(), false));
                return deque;
            }
            case 4:
                fragment.deleteSelectedFiles();
                return unit;
            default:
                fragment.moveSelectedFiles();
                return unit;
        }
    }
}
