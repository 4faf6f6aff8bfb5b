/*
 * Receives the result of a read-mark load for QAFragment, advances the fragment's page counter,
 * shows the marks and stops the swipe-refresh spinner. Kind 0 takes a QueryReadMarksResponse and
 * substitutes an empty list when it carries no marks. Any other kind takes a ready List. Both
 * kinds finish by looking up mSwipeRefreshLayout in the fragment's view, and they skip that step
 * when the view or the layout is missing.
 */
package com.mobile.shannon.pax.discover.qa;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.read.QueryReadMarksResponse;
import com.mobile.shannon.pax.entity.read.ReadMark;

import kotlin.jvm.functions.Function1;

import java.util.List;


import kotlin.Unit;

public final class QAFragmentLoadCallback implements Function1 {
    
    public final int kind;
    public final QAFragment fragment;
    
    public QAFragmentLoadCallback(QAFragment qAFragment, int kind) {
        this.kind = kind;
        this.fragment = qAFragment;
    }
    
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0 :
                QueryReadMarksResponse queryReadMarksResponse = (QueryReadMarksResponse) obj;
                QAFragment qAFragment = this.fragment;
                // The page count rises before the marks are shown, even when the response holds
                // none.
                qAFragment.page++;
                List<ReadMark> marks = queryReadMarksResponse.getMarks();
                QAFragment.showMarks(qAFragment, marks == null ? kotlin.collections.CollectionsKt.emptyList() : marks);
                // getView() can return null when the fragment has no view, and in that case the
                // spinner step is skipped.
                View view = qAFragment.getView();
                if (view != null) {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayout);
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                QAFragment qAFragment2 = this.fragment;
                qAFragment2.page++;
                QAFragment.showMarks(qAFragment2, list);
                View view2 = qAFragment2.getView();
                if (view2 != null) {
                    SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) view2.findViewById(R.id.mSwipeRefreshLayout);
                    if (swipeRefreshLayout2 != null) {
                        swipeRefreshLayout2.setRefreshing(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
