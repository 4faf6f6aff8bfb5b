/*
 * Supplies values for the word book selection screen through Function0, choosing what to return by
 * mode. Mode 0 inflates the screen's layout and builds its view binding after checking that each
 * required child view exists. Every other mode reads whether the custom word book cache flag was
 * set on the starting intent.
 */
package com.mobile.shannon.pax.study.word.wordrecite;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityWordTablesBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import kotlin.jvm.functions.Function0;

public final class WordTablesFactory implements Function0 {
    public final int mode;
    public final WordBookSelectActivity activity;

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int tagConst = WordBookSelectActivity.TAG_CONST;
                // The layout is inflated with no parent and is not attached, so its root becomes
                // the binding's root and is cast to LinearLayout.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_word_tables, null, false);
                // viewId always holds the id of the view being looked up. When a lookup fails, the
                // nested ifs fall through with the id of the first missing view.
                int viewId = R.id.mAddCustomWordbookBtn;
                QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                if (quickSandFontTextView != null) {
                    viewId = R.id.mBackBtn;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                    if (imageView != null) {
                        viewId = R.id.mFilterLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                        if (linearLayout != null) {
                            viewId = R.id.mFilterTv;
                            QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (quickSandFontTextView2 != null) {
                                viewId = R.id.mMyWorksTitleContainer;
                                // The title container must be found before the binding can be
                                // built, though it is not among the views passed to the
                                // constructor.
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId);
                                if (constraintLayout != null) {
                                    viewId = R.id.mWordTableList;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (recyclerView != null) {
                                        return new ActivityWordTablesBinding((LinearLayout) inflate, quickSandFontTextView, imageView, linearLayout, quickSandFontTextView2, recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if mFilterLayout is absent, the chain stops at that lookup, and the
                // exception message ends with the full resource name of mFilterLayout.
                String resourceName = inflate.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                int tagConst = WordBookSelectActivity.TAG_CONST;
                // Returns false when the intent carries no such extra. The boolean is boxed
                // because invoke returns Object.
                return activity.getIntent().getBooleanExtra("custom_wordbook_cache", false);
            }
        }
    }

    public WordTablesFactory(WordBookSelectActivity wordBookSelectActivity, int mode) {
        this.mode = mode;
        this.activity = wordBookSelectActivity;
    }
}
