/*
 * Serves three jobs of the bilingual reader activity through one no-argument callback, selected by
 * the type given at construction. Type 0 inflates the activity layout and returns its view
 * binding. Type 1 returns the jump offset passed in the launching intent. Any other type shows the
 * content or starts loading it. The result differs per job (a binding, a boxed Integer or Unit),
 * so each caller must cast it to match the type it built. The loading branch reads the shared
 * static BookReadEventReceiver.currentBook to decide whether a load is needed.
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
import com.mobile.shannon.pax.databinding.ActivityBookReadBilingualBinding;
import com.mobile.shannon.pax.databinding.LayoutBookPlayControllerBinding;
import com.mobile.shannon.pax.databinding.LayoutBookReadBottomContainerBinding;
import com.mobile.shannon.pax.databinding.LayoutBookReadSlideDrawerBinding;
import com.mobile.shannon.pax.databinding.LayoutBookReadTopContainerBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookReadBilingualBindingFactory implements Function0 {

    public final int type;
    /**
     * Activity that supplies the layout inflater, the launching intent and the coroutine scope for
     * every branch.
     */
    public final BookReadBilingualActivity activity;

    public BookReadBilingualBindingFactory(BookReadBilingualActivity bookReadBilingualActivity, int type) {
        this.type = type;
        this.activity = bookReadBilingualActivity;
    }

    @Override
    public final Object invoke() {
        BookReadBilingualActivity bookReadBilingualActivity = this.activity;
        switch (type) {
            case 0: {
                // Inflates the activity's view binding
                int bilingualFlag = BookReadBilingualActivity.BILINGUAL_FLAG;
                LayoutInflater layoutInflater = bookReadBilingualActivity.getLayoutInflater();

                // Inflated with no parent and without attaching, so the root is not added to any
                // view here; the binding constructor later casts it to ConstraintLayout, so the
                // layout root must be one.
                View inflate = layoutInflater.inflate(R.layout.activity_book_read_bilingual, null, false);

                // i always holds the id currently being looked up, so when a lookup fails and the
                // nested ifs fall through, it names the first missing view.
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
                                // findChildViewById, so a view of another class under this id
                                // throws ClassCastException rather than falling through.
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
                                                    // Reached only when all nine lookups succeed, in the
                                                    // order include_bottom, include_play_controller,
                                                    // include_slide_drawer, include_top, then the five
                                                    // direct views.
                                                    return new ActivityBookReadBilingualBinding((ConstraintLayout) inflate, bind, bind2, bind3, bind4, findChildViewById5, findChildViewById6, findChildViewById7, findChildViewById8, findChildViewById9);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // For example, if include_slide_drawer is missing, i still holds that id and the
                // message ends with its full resource name in package:id/entry form.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                int bilingualFlag = BookReadBilingualActivity.BILINGUAL_FLAG;
                // Defaults to -1 when the intent carries no jump_offset extra; the int is boxed
                // into an Integer on return.
                return bookReadBilingualActivity.getIntent().getIntExtra("jump_offset", -1);
            }
            default: {
                // Shows the loaded parts, or loads the book first
                int bilingualFlag = BookReadBilingualActivity.BILINGUAL_FLAG;
                // Parts already held by the shared current book mean the content is present, so
                // nothing is fetched again.
                Collection parts = BookReadEventReceiver.currentBook.getParts();
                // Null and empty part lists both take the loading path below.
                if (parts != null && !parts.isEmpty()) {
                    bookReadBilingualActivity.initContentList();
                    bookReadBilingualActivity.onContentReady();
                } else {
                    bookReadBilingualActivity.showLoading();
                    // Launches BilingualBookLoadTask on the IO dispatcher in the activity's own
                    // coroutine scope, so the activity must be a CoroutineScope; the method
                    // returns Unit before loading finishes.
                    BuildersKt.launch(bookReadBilingualActivity, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BilingualBookLoadTask(bookReadBilingualActivity, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
