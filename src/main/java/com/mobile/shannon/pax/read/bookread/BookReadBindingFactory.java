/*
 * Serves three jobs of the single-language reader activity through one no-argument callback chosen
 * by the type set at construction. Type 0 shows the current book's parts or, when there are none,
 * starts loading them. Type 1 inflates the activity layout and returns its view binding, and any
 * other type returns the intent's jump offset. The numbering differs from
 * BookReadBilingualBindingFactory, where inflation is type 0 and loading is the default branch.
 * Callers must cast the result to match the type they built: Unit, the binding or a boxed Integer.
 */
package com.mobile.shannon.pax.read.bookread;

import android.view.LayoutInflater;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityBookReadBinding;
import com.mobile.shannon.pax.databinding.LayoutBookPlayControllerBinding;
import com.mobile.shannon.pax.databinding.LayoutBookReadBottomContainerBinding;
import com.mobile.shannon.pax.databinding.LayoutBookReadSlideDrawerBinding;
import com.mobile.shannon.pax.databinding.LayoutBookReadTopContainerBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookReadBindingFactory implements Function0 {

    public final int type;
    /**
     * Activity providing the inflater, the launching intent and the coroutine scope for all
     * branches.
     */
    public final BookReadActivity activity;

    public BookReadBindingFactory(BookReadActivity bookReadActivity, int type) {
        this.type = type;
        this.activity = bookReadActivity;
    }

    @Override
    public final Object invoke() {
        BookReadActivity bookReadActivity = this.activity;
        switch (type) {
            case 0: {
                // Shows the loaded parts, or loads the book first
                int activityFlag = BookReadActivity.ACTIVITY_FLAG;
                // Reads the shared static current book; null and empty part lists both count as
                // not loaded.
                Collection parts = BookReadEventReceiver.currentBook.getParts();
                if (parts != null && !parts.isEmpty()) {
                    // Content already present is shown straight away: the list is initialised
                    // first, then onContentReady is called, both on the calling thread.
                    bookReadActivity.initContentList();
                    bookReadActivity.onContentReady();
                } else {
                    bookReadActivity.showLoading();
                    // Starts BookLoadTask on the IO dispatcher within the activity's coroutine
                    // scope, so the activity must implement CoroutineScope; this branch returns
                    // before loading completes.
                    BuildersKt.launch(bookReadActivity, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BookLoadTask(bookReadActivity, null));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Inflates the activity's view binding
                int activityFlag = BookReadActivity.ACTIVITY_FLAG;
                LayoutInflater layoutInflater = bookReadActivity.getLayoutInflater();

                // Inflated with no parent and without attaching, so only the inflated root is
                // returned; it is later cast to ConstraintLayout for the binding.
                View inflate = layoutInflater.inflate(R.layout.activity_book_read, null, false);

                // i tracks the id currently being looked up, so if any lookup returns null, the
                // fall-through below reports exactly that id.
                int i = R.id.include_bottom;
                View findChildViewById = ViewBindings.findChildViewById(inflate, i);

                if (findChildViewById != null) {
                    LayoutBookReadBottomContainerBinding bind = LayoutBookReadBottomContainerBinding.bind(findChildViewById);
                    i = R.id.include_play_controller;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, i);
                    if (findChildViewById2 != null) {
                        LayoutBookPlayControllerBinding bind2 = LayoutBookPlayControllerBinding.bind(findChildViewById2);
                        i = R.id.include_slide_drawer;
                        View findChildViewById3 = ViewBindings.findChildViewById(inflate, i);

                        if (findChildViewById3 != null) {
                            LayoutBookReadSlideDrawerBinding bind3 = LayoutBookReadSlideDrawerBinding.bind(findChildViewById3);
                            i = R.id.include_top;
                            View findChildViewById4 = ViewBindings.findChildViewById(inflate, i);

                            if (findChildViewById4 != null) {
                                LayoutBookReadTopContainerBinding bind4 = LayoutBookReadTopContainerBinding.bind(findChildViewById4);

                                i = R.id.mContentList;
                                // The element type comes from the generic return of
                                // findChildViewById, so a view of a different class here throws
                                // ClassCastException instead of reaching the error below.
                                RecyclerView findChildViewById5 = ViewBindings.findChildViewById(inflate, i);
                                if (findChildViewById5 != null) {
                                    i = R.id.mMainContainer;
                                    ConstraintLayout findChildViewById6 = ViewBindings.findChildViewById(inflate, i);
                                    if (findChildViewById6 != null) {
                                        i = R.id.mProgressTv;
                                        QuickSandFontTextView findChildViewById7 = ViewBindings.findChildViewById(inflate, i);
                                        if (findChildViewById7 != null) {
                                            i = R.id.mSlideDrawerLayout;
                                            DrawerLayout findChildViewById8 = ViewBindings.findChildViewById(inflate, i);
                                            if (findChildViewById8 != null) {
                                                i = R.id.mSlideNavigationView;
                                                NavigationView findChildViewById9 = ViewBindings.findChildViewById(inflate, i);
                                                if (findChildViewById9 != null) {
                                                    // Built only after all four included layouts and all
                                                    // five direct views were found.
                                                    return new ActivityBookReadBinding((ConstraintLayout) inflate, bind, bind2, bind3, bind4, findChildViewById5, findChildViewById6, findChildViewById7, findChildViewById8, findChildViewById9);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Example: if mProgressTv is absent, the first six lookups succeed, i equals
                // R.id.mProgressTv, and the message names that resource as package:id/mProgressTv.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                int activityFlag = BookReadActivity.ACTIVITY_FLAG;
                // Returns -1 when no jump_offset extra was put in the intent.
                return bookReadActivity.getIntent().getIntExtra("jump_offset", -1);
            }
        }
    }
}
