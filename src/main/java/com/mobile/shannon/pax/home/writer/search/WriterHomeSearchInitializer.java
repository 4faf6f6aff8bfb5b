/*
 * Supplies one of three values to the writer home search activity, chosen by mode. Mode 0 inflates
 * the activity_writer_home_search layout and binds its child views, throwing if any required view
 * is absent. Mode 1 wipes the stored search history and then empties the history list on screen.
 * Any other mode builds the catalogue of searchable writer functions, each pairing a label with an
 * icon and keywords. Every call to invoke redoes its work, since this class keeps nothing between
 * calls.
 */
package com.mobile.shannon.pax.home.writer.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityWriterHomeSearchBinding;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

public final class WriterHomeSearchInitializer implements Function0 {
    public final int mode;
    public final WriterHomeSearchActivity activity;

    public WriterHomeSearchInitializer(WriterHomeSearchActivity writerHomeSearchActivity, int i) {
        this.mode = i;
        this.activity = writerHomeSearchActivity;
    }

    @Override
    public final Object invoke() {
        WriterHomeSearchActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i1 = WriterHomeSearchActivity.INITIAL_MODE;
                // Inflated with no parent and attachToRoot false, so the root is attached to
                // nothing here and must still be placed by whoever uses the binding.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_writer_home_search, null, false);
                // i always holds the ID being looked up, so if any lookup returns null the
                // exception below names that exact view.
                int i = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.mCancelBtn;
                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i);
                    if (quickSandFontTextView != null) {
                        i = R.id.mClearHistoryBtn;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.mDocContainer;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                            if (linearLayoutCompat != null) {
                                i = R.id.mDocList;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                if (recyclerView != null) {
                                    i = R.id.mEmptyHintLayout;
                                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                    if (linearLayoutCompat2 != null) {
                                        i = R.id.mEmptyHintTv;
                                        QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, i);
                                        if (quickSandFontTextView2 != null) {
                                            i = R.id.mFunctionContainer;
                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                            if (linearLayoutCompat3 != null) {
                                                i = R.id.mFunctionList;
                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                if (recyclerView2 != null) {
                                                    i = R.id.mHistoryContainer;
                                                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayoutCompat4 != null) {
                                                        i = R.id.mHistoryList;
                                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                        if (recyclerView3 != null) {
                                                            i = R.id.mSearchEt;
                                                            PowerfulEditText powerfulEditText = (PowerfulEditText) ViewBindings.findChildViewById(view, i);
                                                            if (powerfulEditText != null) {
                                                                i = R.id.mSearchTitleContainer;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (linearLayout2 != null) {
                                                                    // The root view is cast to LinearLayout and passed
                                                                    // first; the remaining views follow in the order the
                                                                    // binding constructor expects, so reordering these
                                                                    // arguments would put views into the wrong fields.
                                                                    return new ActivityWriterHomeSearchBinding((LinearLayout) view, imageView, quickSandFontTextView, imageView2, linearLayoutCompat, recyclerView, linearLayoutCompat2, quickSandFontTextView2, linearLayoutCompat3, recyclerView2, linearLayoutCompat4, recyclerView3, powerfulEditText);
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
                // Reached only when a lookup returned null; getResourceName turns the ID left in i
                // into its resource name, so a missing mDocList fails with a message naming
                // mDocList.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            case 1:
                int i2 = WriterHomeSearchActivity.INITIAL_MODE;
                // The stored history is cleared before the on-screen list is touched, so the
                // stored entries are wiped even when no history adapter exists yet.
                WriterSearchHistory.INSTANCE.clearHistory();
                WriterHomeSearchActivity.WriterHomeSearchHistoryAdapter writerHomeSearchHistoryAdapter = activity.historyAdapter;
                // The adapter can still be null, for example before the history list has been set
                // up; in that case only the stored history is cleared.
                if (writerHomeSearchHistoryAdapter != null) {
                    // The adapter's backing list is cleared in place and notifyDataSetChanged
                    // redraws the list empty, so the same adapter can be filled again later.
                    writerHomeSearchHistoryAdapter.getData().clear();
                    writerHomeSearchHistoryAdapter.notifyDataSetChanged();
                }
                // Returns Unit because Function0 must return an object; this mode has no result of
                // its own.
                return Unit.INSTANCE;
            default:
                int i3 = WriterHomeSearchActivity.INITIAL_MODE;
                // Builds twelve entries, each a Triple of a feature label, an icon resource and a
                // keyword list. Each keyword list starts with the localized string resource for
                // that feature, followed by the label itself and then any related terms. For
                // example, the 翻译 entry pairs ic_translate1 with the translate string and 翻译,
                // while the 学术改写 entry adds four more terms after its label. Several terms such as
                // 智能, AI and 论文 appear in more than one entry. One icon comes from mipmap and the
                // rest from drawable, and two pairs of entries share an icon. A fresh list is
                // built on each call.
                return CollectionsKt.arrayListOf(new Triple("生成", R.drawable.ic_inspire_blue, CollectionsKt.arrayListOf(activity.getString(R.string.aigc_generation), "生成", "智能", "AI", "写作", "改写", "翻译")), new Triple("纠错校对", R.drawable.ic_yes_bold_green, CollectionsKt.arrayListOf(activity.getString(R.string.proofread), "纠错校对", "论文", "智能", "AI")), new Triple("基础改写", R.drawable.ic_gaixie, CollectionsKt.arrayListOf(activity.getString(R.string.basic_rewrite), "基础改写")), new Triple("学术改写", R.drawable.ic_xueshugaixie, CollectionsKt.arrayListOf(activity.getString(R.string.academic_rewrite), "学术改写", "智能", "降重", "AI", "写作")), new Triple("强力改写", R.drawable.ic_gaixie1, CollectionsKt.arrayListOf(activity.getString(R.string.max_rewrite), "强力改写", "降重")), new Triple("续写", R.drawable.ic_xuxie, CollectionsKt.arrayListOf(activity.getString(R.string.autowrite), "续写", "生成", "写作")), new Triple("翻译", R.drawable.ic_translate1, CollectionsKt.arrayListOf(activity.getString(R.string.translate), "翻译")), new Triple("万方查重", R.mipmap.ic_wanfang1, CollectionsKt.arrayListOf(activity.getString(R.string.wanfangchachong), "万方查重", "论文")), new Triple("英文查重", R.drawable.ic_chachong, CollectionsKt.arrayListOf(activity.getString(R.string.english_check), "英文查重", "论文")), new Triple("免费查重", R.drawable.ic_chachong, CollectionsKt.arrayListOf(activity.getString(R.string.free_check), "免费查重", "论文")), new Triple("英文论文润色", R.drawable.ic_runse1, CollectionsKt.arrayListOf(activity.getString(R.string.yingwenlunwenrunse), "英文论文润色")), new Triple("留学文书润色", R.drawable.ic_runse1, CollectionsKt.arrayListOf(activity.getString(R.string.liuxuewenshurunse), "留学文书润色")));
        }
    }
}
