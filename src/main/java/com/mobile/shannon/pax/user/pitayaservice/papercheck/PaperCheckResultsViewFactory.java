/*
 * Builds, by mode, one of the three views that the results activity wraps in Lazy: the view
 * binding, the empty-state view or the list header. Mode 0 looks up each required child by id and
 * throws with the name of the first one missing. Mode 1 fills the empty view's title and
 * description from string resources. Any other mode inflates the header and sets its two notice
 * texts in the current language.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityPaperCheckResultsBinding;

import kotlin.jvm.functions.Function0;

/** Builds the binding (0), the empty view (1) and the list header (2) of PaperCheckResultsActivity. */
public final class PaperCheckResultsViewFactory implements Function0 {
  public final int mode;

  public final PaperCheckResultsActivity activity;

  public PaperCheckResultsViewFactory(PaperCheckResultsActivity paperCheckResultsActivity, int mode) {
    this.mode = mode;
    this.activity = paperCheckResultsActivity;
  }

  @Override
  public final Object invoke() {
    PaperCheckResultsActivity activity = this.activity;
    switch (mode) {
      case 0:
        int resultsIndex = PaperCheckResultsActivity.defaultIndex;
        // With a null parent and attachToRoot false, the returned view is the layout's own root,
        // unattached.
        View view = activity.getLayoutInflater().inflate(R.layout.activity_paper_check_results, null, false);
        // missingId always holds the id of the lookup in progress, so the exception names exactly
        // the view that came back null; for example, with mContentList absent, the back button
        // lookup succeeds and the message names mContentList.
        int missingId = R.id.mBackBtn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
          missingId = R.id.mContentList;
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
          if (recyclerView != null) {
            missingId = R.id.mSwipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, missingId);
            if (swipeRefreshLayout != null) {
              // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
              return new ActivityPaperCheckResultsBinding((LinearLayoutCompat) view, imageView, recyclerView, swipeRefreshLayout);
            }
          }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      case 1:
        int emptyIndex = PaperCheckResultsActivity.defaultIndex;
        // View.inflate with a null root returns the inflated layout root itself, with no parent.
        View emptyView = View.inflate(activity, R.layout.view_empty, null);
        ((TextView) emptyView.findViewById(R.id.mTitleTv)).setText(activity.getString(R.string.no_reports));
        ((TextView) emptyView.findViewById(R.id.mDescriptionTv)).setText(activity.getString(R.string.report_empty_hint));
        return emptyView;
      default:
        int headerIndex = PaperCheckResultsActivity.defaultIndex;
        // With a null parent, the layout params from the root's XML are not applied until a parent
        // adds the view.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.item_paper_check_report_list_header, null);
        ((TextView) headerView.findViewById(R.id.mTv0)).setText(com.mobile.shannon.pax.util.LanguageUtils.pick("为确保您的论文不会被泄露和盗窃，查重报告在线保留7天后自动删除。建议您及时下载报告。", "In order to ensure that your paper will not be leaked or stolen, the report will be automatically deleted after 7 days. please download the report in time."));
        ((TextView) headerView.findViewById(R.id.mTv1)).setText(com.mobile.shannon.pax.util.LanguageUtils.pick("检测时长：2-10分钟。如果是在检测的高峰期，可能需要更长的时间哦。", "Time cost: 2-10 minutes, it may take longer during the peak period."));
        // Both texts are picked by LanguageUtils.pick, so the header follows the current language.
        return headerView;
    }
  }
}
