/*
 * Inflates the activity_brief_read_flow layout and keeps its LinearLayout root and the one
 * ViewPager2 inside it. inflate parses the layout with no parent and passes the tree to bind,
 * which finds the pager by the id mReciteViewPager and throws when it is absent.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityBriefReadFlowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityBriefReadFlowBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefReadFlowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return bind(inflater.inflate(com.mobile.shannon.pax.R.layout.activity_brief_read_flow, null, false));
  }

  @NonNull
  public static ActivityBriefReadFlowBinding bind(@NonNull View rootView) {
    // View.findViewById tests the root itself and then its descendants, so the pager may sit
    // anywhere in the tree.
    ViewPager2 viewPager = rootView.findViewById(com.mobile.shannon.pax.R.id.mReciteViewPager);
    if (viewPager == null) {
      // The message carries the id name as fixed text rather than reading it from resources.
      throw new NullPointerException("Missing required view with ID: mReciteViewPager");
    }
    return new ActivityBriefReadFlowBinding((LinearLayout) rootView, viewPager);
  }
}
