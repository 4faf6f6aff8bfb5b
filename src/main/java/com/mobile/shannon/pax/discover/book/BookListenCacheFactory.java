/*
 * Supplies three actions for the listen cache screen, chosen by the mode given at construction.
 * Mode 0 inflates the layout and builds its view binding. Mode 1 builds the empty-cache
 * placeholder. Any other mode deletes the entries inside the activity's cacheDirPath and then
 * calls initData on the activity. The delete path runs on the calling thread and returns Unit; the
 * other two modes return a binding or a View for the caller to cast.
 */
package com.mobile.shannon.pax.discover.book;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityBookListenCacheBinding;

import java.io.File;

/**
 * Exposed as a Kotlin no-argument function; the instance keeps only the mode and the activity, so
 * invoke can run repeatedly.
 */
public final class BookListenCacheFactory implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final BookListenCacheActivity activity;

    public BookListenCacheFactory(BookListenCacheActivity bookListenCacheActivity, int i) {
        this.mode = i;
        this.activity = bookListenCacheActivity;
    }

    @Override
    public final Object invoke() {
        // 0: view binding, 1: empty view, otherwise: clears the cache directory and reloads
        switch (this.mode) {
            case 0:
                BookListenCacheActivity bookListenCacheActivity = this.activity;
                int i = BookListenCacheActivity.DEFAULT_FLAG;
                View root = bookListenCacheActivity.getLayoutInflater().inflate(R.layout.activity_book_listen_cache, null, false);
                // Lookups run in a fixed order with id reassigned before each one, so the
                // exception below names the first view that was not found.
                int id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                if (backBtn != null) {
                    id = R.id.mContentList;
                    RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (contentList != null) {
                        id = R.id.mDeleteAllBtn;
                        ImageView deleteAllBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (deleteAllBtn != null) {
                            id = R.id.mMyWorkListToolbar;
                            // The collapsing toolbar and the title container are both required by
                            // these checks, yet neither is passed into the binding.
                            if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(root, id) != null) {
                                id = R.id.mTitleContainer;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) != null) {
                                    return new ActivityBookListenCacheBinding((RelativeLayout) root, backBtn,
                                            contentList, deleteAllBtn);
                                }
                            }
                        }
                    }
                }
                // Only reached on a failed lookup. For example, if mContentList is missing, id
                // still holds that id when the chain ends, and its resource name goes into the
                // message.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                BookListenCacheActivity bookListenCacheActivity2 = this.activity;
                int i2 = BookListenCacheActivity.DEFAULT_FLAG;
                View inflate = View.inflate(bookListenCacheActivity2, R.layout.view_empty, (ViewGroup) null);
                ((TextView) inflate.findViewById(R.id.mTitleTv)).setText(bookListenCacheActivity2.getString(R.string.cache_is_empty));
                ((TextView) inflate.findViewById(R.id.mDescriptionTv)).setText(bookListenCacheActivity2.getString(R.string.book_listen_cache_empty_hint));
                return inflate;
            default:
                BookListenCacheActivity bookListenCacheActivity3 = this.activity;
                // A null result, a missing path or a path that is not a directory skips all
                // deletion, but initData below is still called.
                File cacheDir = com.blankj.utilcode.util.FileUtils.getFileByPath(bookListenCacheActivity3.cacheDirPath);
                if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
                    File[] listFiles = cacheDir.listFiles();
                    // listFiles gives null when the path cannot be listed. Both that and an empty
                    // array skip the loop.
                    if (!(listFiles == null || listFiles.length == 0)) {
                        // Stops at the first entry that cannot be deleted
                        for (File file : listFiles) {
                            // Plain files use File.delete, while subdirectories go through the
                            // library's delete, because File.delete alone cannot remove a
                            // non-empty directory.
                            if (file.isFile()) {
                                if (!file.delete()) {
                                    break;
                                }
                            } else if (file.isDirectory() && !com.blankj.utilcode.util.FileUtils.delete(file)) {
                                break;
                            }
                        }
                    }
                }
                // Called on every path through this branch, including when the directory was
                // absent or deletion stopped early.
                bookListenCacheActivity3.initData();
                return kotlin.Unit.INSTANCE;
        }
    }
}
