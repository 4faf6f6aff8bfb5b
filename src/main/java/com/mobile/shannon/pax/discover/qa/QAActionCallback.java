/*
 * Runs one of two list-item actions, selected by the constructor that built it. The QAFragment
 * constructor sets kind 0, which shows a delete-success toast, refreshes the fragment's list and
 * posts a ReadMarkListUpdateEvent for a deleted question carrying the stored position. The
 * DiscoverSearchActivity constructor sets kind 1, which removes the search-history entry at that
 * position from the shared history store and from the adapter's data, then redraws the list.
 */
package com.mobile.shannon.pax.discover.qa;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.common.HistoryStore;
import com.mobile.shannon.pax.discover.search.DiscoverSearchActivity;
import com.mobile.shannon.pax.discover.search.DiscoverSearchHistoryAdapter;
import com.mobile.shannon.pax.discover.search.SearchHistoryConfig;
import com.mobile.shannon.pax.entity.discover.DiscoverSearchHistoryItem;
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class QAActionCallback implements Function0 {
    
    public final int kind;
    public final int position;
    public final Object target;
    
    public QAActionCallback(QAFragment qAFragment, int i) {
        this.kind = 0;
        this.target = qAFragment;
        this.position = i;
    }
    
    /**
     * The activity argument is not kept; only the adapter and the position are stored.
     */
    public QAActionCallback(DiscoverSearchActivity discoverSearchActivity, DiscoverSearchHistoryAdapter discoverSearchHistoryAdapter, int i) {
        this.kind = 1;
        this.target = discoverSearchHistoryAdapter;
        this.position = i;
    }
    
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.position;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PrefUtils.showToast(((QAFragment) obj).getString(R.string.delete_success));
                QAFragment qAFragment = (QAFragment) obj;
                qAFragment.refreshList();
                // The stored position travels as the event's third argument; the remaining
                // arguments are passed exactly as shown.
                EventBus.getDefault().post(new ReadMarkListUpdateEvent("delete", "question", Integer.valueOf(i), null, null, null, null, null, null, 504, null));
                return unit;
            default:
                int i3 = DiscoverSearchActivity.DEFAULT_REQUEST_CODE;
                HistoryStore historyStore = SearchHistoryConfig.historyStore;
                // The item is read before it is removed below. Its key comes from its history text
                // and search type, and a null key becomes an empty string.
                String key = DiscoverSearchActivity.makeSearchKey(((DiscoverSearchHistoryItem) ((DiscoverSearchHistoryAdapter) obj).getData().get(i)).getHistory(), ((DiscoverSearchHistoryItem) ((DiscoverSearchHistoryAdapter) obj).getData().get(i)).getSearchType());
                historyStore.removeHistory(key == null ? "" : key);
                ((DiscoverSearchHistoryAdapter) obj).getData().remove(i);
                ((DiscoverSearchHistoryAdapter) obj).notifyDataSetChanged();
                return unit;
        }
    }
}
