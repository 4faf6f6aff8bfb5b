/*
 * Provides the lazily built parts of the word list screen and a few deferred actions behind one
 * Function0, with the branch picked by the constructor's action code. Six branches return
 * three-element lists taken from the activity's binding, each grouping views of one kind. One
 * branch inflates the activity_word_list layout into a fresh ActivityWordListBinding. Another
 * builds the three word adapters for all words, words to be reviewed and mastered words. The
 * remaining branches restyle the top card and add button, start a batch add of the selected words,
 * or refresh the adapters and leave selection mode, returning Kotlin's Unit.
 */
package com.mobile.shannon.pax.study.word.wordbook;

import android.graphics.Color;
import kotlinx.coroutines.BuildersKt;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.WordRepository;
import com.mobile.shannon.pax.databinding.ActivityWordListBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import java.util.ArrayList;

/**
 * invoke builds a new value on every call and caches nothing. A caller that needs one shared
 * binding or adapter list has to keep the first result itself.
 */
public final class WordListLazyInit implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        kotlin.Unit wordList = kotlin.Unit.INSTANCE;
        WordListActivity activity = this.activity;
        // Action codes 0 to 9 each have their own case; every other value, including negatives,
        // falls to the default branch.
        switch (action) {
            case 0: {
                int id = WordListActivity.DEFAULT_TAB;
                // The order is study, review, mark. arrayListOf returns a new ArrayList on each
                // call, so changing one caller's list leaves other results untouched.
                return kotlin.collections.CollectionsKt.arrayListOf(new View[]{activity.getBinding().studyLayout, activity.getBinding().reviewLayout, activity.getBinding().markLayout});
            }

            case 1: {
                int id2 = WordListActivity.DEFAULT_TAB;
                // Groups the footer text with the first two labels, in the order of the array.
                return kotlin.collections.CollectionsKt.arrayListOf(new TextView[]{activity.getBinding().footerText, activity.getBinding().labelOne, activity.getBinding().labelTwo});
            }

            case 2: {
                int id3 = WordListActivity.DEFAULT_TAB;
                // The remaining labels, in the order three, four, five.
                return kotlin.collections.CollectionsKt.arrayListOf(new TextView[]{activity.getBinding().labelThree, activity.getBinding().labelFour, activity.getBinding().labelFive});
            }

            case 3: {
                int id4 = WordListActivity.DEFAULT_TAB;
                // The three cards are typed as View, so the list holds them without their concrete
                // class.
                return kotlin.collections.CollectionsKt.arrayListOf(new View[]{activity.getBinding().firstCard, activity.getBinding().secondCard, activity.getBinding().thirdCard});
            }

            case 4: {
                int id5 = WordListActivity.DEFAULT_TAB;
                // Three refresh layouts, in the order main, word, tag.
                return kotlin.collections.CollectionsKt.arrayListOf(new SwipeRefreshLayout[]{activity.getBinding().refreshLayout, activity.getBinding().wordRefreshLayout, activity.getBinding().tagRefreshLayout});
            }

            case 5: {
                int id6 = WordListActivity.DEFAULT_TAB;
                // Three recycler views, in the order word, tag, sample.
                return kotlin.collections.CollectionsKt.arrayListOf(new RecyclerView[]{activity.getBinding().wordRecycler, activity.getBinding().tagRecycler, activity.getBinding().sampleRecycler});
            }

            case 6: {
                int id7 = WordListActivity.DEFAULT_TAB;
                // Colour 0 is fully transparent in Android's ARGB encoding, so the top card loses
                // its background fill.
                activity.getBinding().topCard.setCardBackgroundColor(0);
                ImageView imageView = activity.getBinding().addButton;
                // parseColor reads the six-digit hex string as an opaque RGB colour. The tint is
                // set before the icon is swapped, and the ImageView keeps its colour filter across
                // the image change.
                imageView.setColorFilter(Color.parseColor("#bfbfbf"));
                imageView.setImageResource(R.drawable.ic_filter);
                return wordList;
            }

            case 7: {
                int id8 = WordListActivity.DEFAULT_TAB;
                WordListActivity activityContext = activity;
                // Copies the selection of the adapter at the activity's currentTab index into a
                // new ArrayList. The coroutine then works on a snapshot that later selection
                // changes do not alter.
                ArrayList selectedWords = new ArrayList(((WordListAdapter) activityContext.getAdapters().get(activity.currentTab)).selectedWords);
                // The activity is the CoroutineScope. The launched block passes the snapshot and
                // the activity to batchAddWords, and invoke returns Unit at once without waiting.
                BuildersKt.launch(activityContext, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> WordListBatchAddCoroutineKt.batchAddWords(selectedWords, activity, continuation));
                return wordList;
            }

            case 8: {
                int i = WordListActivity.DEFAULT_TAB;
                // A null parent with attachToRoot false leaves the root detached; the caller
                // decides where it goes.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_word_list, null, false);
                int i2 = R.id.mBackBtn;
                // From here on, i2 always names the id under test, so the failure path after the
                // chain can report which view was absent.
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, i2);
                if (backButton != null) {
                    i2 = R.id.mCancelSelectTv;
                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i2);
                    if (quickSandFontTextView != null) {
                        // The three content lists are checked one by one; the first one missing
                        // stops the chain and skips every later lookup.
                        i2 = R.id.mContentList0;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i2);
                        if (recyclerView != null) {
                            i2 = R.id.mContentList1;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i2);
                            if (recyclerView2 != null) {
                                i2 = R.id.mContentList2;
                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, i2);
                                if (recyclerView3 != null) {
                                    i2 = R.id.mFilterBtn;
                                    // Filter button and its icon differ in type, CardView and
                                    // ImageView, and each cast must match the layout's element.
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, i2);
                                    if (cardView != null) {
                                        i2 = R.id.mFilterBtnIv;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
                                        if (imageView != null) {
                                            i2 = R.id.mMultiDeleteBtn;
                                            // A view with this id but another class throws
                                            // ClassCastException from the cast, not the
                                            // missing-view error below.
                                            Button button = (Button) ViewBindings.findChildViewById(view, i2);
                                            if (button != null) {
                                                i2 = R.id.mMultiDeleteLayout;
                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i2);
                                                if (linearLayoutCompat != null) {
                                                    i2 = R.id.mSearchBtn;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i2);
                                                    if (imageView2 != null) {
                                                        i2 = R.id.mSelectAllTv;
                                                        QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i2);
                                                        if (quickSandFontTextView2 != null) {
                                                            i2 = R.id.mSelectDescTv;
                                                            QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i2);
                                                            if (quickSandFontTextView3 != null) {
                                                                i2 = R.id.mSettingBtn;
                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i2);
                                                                if (imageView3 != null) {
                                                                    i2 = R.id.mStartBtn;
                                                                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i2);
                                                                    if (cardView2 != null) {
                                                                        i2 = R.id.mStartBtnTv;
                                                                        QuickSandFontTextView quickSandFontTextView4 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i2);
                                                                        if (quickSandFontTextView4 != null) {
                                                                            // The swipe refresh layouts 0 to 2 follow. If one is
                                                                            // missing, the error names mSwipeRefreshLayout0, 1
                                                                            // or 2.
                                                                            i2 = R.id.mSwipeRefreshLayout0;
                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i2);
                                                                            if (swipeRefreshLayout != null) {
                                                                                i2 = R.id.mSwipeRefreshLayout1;
                                                                                SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i2);
                                                                                if (swipeRefreshLayout2 != null) {
                                                                                    i2 = R.id.mSwipeRefreshLayout2;
                                                                                    SwipeRefreshLayout swipeRefreshLayout3 = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i2);
                                                                                    if (swipeRefreshLayout3 != null) {
                                                                                        // Tabs, tab lines, tab names and tab numbers each
                                                                                        // come as three ids numbered 0 to 2 and are checked
                                                                                        // in numeric order.
                                                                                        i2 = R.id.mTab0;
                                                                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i2);
                                                                                        if (linearLayoutCompat2 != null) {
                                                                                            i2 = R.id.mTab1;
                                                                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i2);
                                                                                            if (linearLayoutCompat3 != null) {
                                                                                                i2 = R.id.mTab2;
                                                                                                LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i2);
                                                                                                if (linearLayoutCompat4 != null) {
                                                                                                    i2 = R.id.mTabLine0;
                                                                                                    CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, i2);
                                                                                                    if (cardView3 != null) {
                                                                                                        i2 = R.id.mTabLine1;
                                                                                                        CardView cardView4 = (CardView) ViewBindings.findChildViewById(view, i2);
                                                                                                        if (cardView4 != null) {
                                                                                                            i2 = R.id.mTabLine2;
                                                                                                            CardView cardView5 = (CardView) ViewBindings.findChildViewById(view, i2);
                                                                                                            if (cardView5 != null) {
                                                                                                                i2 = R.id.mTabName0;
                                                                                                                QuickSandFontTextView quickSandFontTextView5 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i2);
                                                                                                                if (quickSandFontTextView5 != null) {
                                                                                                                    i2 = R.id.mTabName1;
                                                                                                                    QuickSandFontTextView quickSandFontTextView6 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i2);
                                                                                                                    if (quickSandFontTextView6 != null) {
                                                                                                                        i2 = R.id.mTabName2;
                                                                                                                        QuickSandFontTextView quickSandFontTextView7 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i2);
                                                                                                                        if (quickSandFontTextView7 != null) {
                                                                                                                            i2 = R.id.mTabNum0;
                                                                                                                            QuickSandFontTextView quickSandFontTextView8 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i2);
                                                                                                                            if (quickSandFontTextView8 != null) {
                                                                                                                                i2 = R.id.mTabNum1;
                                                                                                                                QuickSandFontTextView quickSandFontTextView9 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i2);
                                                                                                                                if (quickSandFontTextView9 != null) {
                                                                                                                                    i2 = R.id.mTabNum2;
                                                                                                                                    QuickSandFontTextView quickSandFontTextView10 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i2);
                                                                                                                                    if (quickSandFontTextView10 != null) {
                                                                                                                                        // The two title containers differ in type,
                                                                                                                                        // LinearLayout and ConstraintLayout, so each is cast
                                                                                                                                        // to its own class.
                                                                                                                                        i2 = R.id.mTitleContainer0;
                                                                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                                                                                                                                        if (linearLayout != null) {
                                                                                                                                            i2 = R.id.mTitleContainer1;
                                                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i2);
                                                                                                                                            if (constraintLayout != null) {
                                                                                                                                                // Reached only when all 32 child views were found,
                                                                                                                                                // with the root cast to ConstraintLayout. Many
                                                                                                                                                // parameters share a type, so the argument order
                                                                                                                                                // must match the binding's constructor exactly; a
                                                                                                                                                // swap would still compile.
                                                                                                                                                return new ActivityWordListBinding((ConstraintLayout) view, backButton, quickSandFontTextView, recyclerView, recyclerView2, recyclerView3, cardView, imageView, button, linearLayoutCompat, imageView2, quickSandFontTextView2, quickSandFontTextView3, imageView3, cardView2, quickSandFontTextView4, swipeRefreshLayout, swipeRefreshLayout2, swipeRefreshLayout3, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, cardView3, cardView4, cardView5, quickSandFontTextView5, quickSandFontTextView6, quickSandFontTextView7, quickSandFontTextView8, quickSandFontTextView9, quickSandFontTextView10, linearLayout, constraintLayout);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Converts the id that failed into its resource name. For example, a layout
                // lacking mTab1 gives a message ending in id/mTab1.
                String str = view.getResources().getResourceName(i2);
                // Throwing here makes a broken layout fail at inflation, with the exact missing
                // view named in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            }

            case 9: {
                int id9 = WordListActivity.DEFAULT_TAB;
                WordRepository repository = WordRepository.INSTANCE;
                // Takes the sorted full word list from the repository singleton; the two static
                // WordListActivity lists below supply the other tabs.
                ArrayList allWords = WordRepository.getSortedWordList();
                WordListAdapter allAdapter = new WordListAdapter(allWords);
                // Each adapter's filter field is set to a key matching the list it holds: "all",
                // "to_be_reviewed" or "mastered".
                allAdapter.filter = "all";
                // setupEmptyView runs on each adapter right after its filter is set, so whatever
                // it configures can already see that filter.
                activity.setupEmptyView(allAdapter);
                ArrayList toBeReviewedWords = WordListActivity.getToBeReviewedWords();
                WordListAdapter reviewAdapter = new WordListAdapter(toBeReviewedWords);
                reviewAdapter.filter = "to_be_reviewed";
                activity.setupEmptyView(reviewAdapter);
                ArrayList masteredWords = WordListActivity.getMasteredWords();
                WordListAdapter masteredAdapter = new WordListAdapter(masteredWords);
                masteredAdapter.filter = "mastered";
                activity.setupEmptyView(masteredAdapter);
                // Index 0 holds all words, 1 the to-be-reviewed words and 2 the mastered words.
                return kotlin.collections.CollectionsKt.arrayListOf(new WordListAdapter[]{allAdapter, reviewAdapter, masteredAdapter});
            }

            default: {
                int id10 = WordListActivity.DEFAULT_TAB;
                // The adapters are refreshed first and selection mode is left afterwards, in that
                // order.
                activity.refreshAdapters();
                activity.exitSelectionMode();
                return wordList;
            }
        }
    }

    /**
     * Only stores the action code and the activity; nothing runs until invoke.
     */
    public WordListLazyInit(WordListActivity activity, int i) {
        action = i;
        this.activity = activity;
    }

    // Selects which of the bundled lazy values or actions this instance provides.
    public final int action;
    /**
     * Every branch reads through this activity, so an instance is tied to one screen.
     */
    public final WordListActivity activity;
}
