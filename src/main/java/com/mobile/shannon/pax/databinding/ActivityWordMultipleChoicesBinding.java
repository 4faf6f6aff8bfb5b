/*
 * Binds the activity_word_multiple_choices layout, a LinearLayout root whose single required child
 * is a ViewPager2. inflate checks that child itself and builds the binding, and getViewPager
 * returns the same pager as the public field.
 */
package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.shannon.pax.R;

public final class ActivityWordMultipleChoicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 mMultipleChoiceViewPager;

  public ActivityWordMultipleChoicesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 mMultipleChoiceViewPager) {
    this.rootView = rootView;
    this.mMultipleChoiceViewPager = mMultipleChoiceViewPager;
  }

  /**
   * Inflates with a null parent and never attaches, then checks the pager inline, since this
   * binding has no bind method.
   */
  @NonNull
  public static ActivityWordMultipleChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_word_multiple_choices, null, false);
    int id = R.id.mMultipleChoiceViewPager;
    ViewPager2 mMultipleChoiceViewPager = ViewBindings.findChildViewById(root, id);
    // A missing pager raises a NullPointerException that carries the id's resource name. The cast
    // below raises ClassCastException if the root is not a LinearLayout.
    if (mMultipleChoiceViewPager == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityWordMultipleChoicesBinding((LinearLayout) root,
        mMultipleChoiceViewPager);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The pager, by the name the paging callbacks use. */
  @NonNull
  public ViewPager2 getViewPager() {
    return mMultipleChoiceViewPager;
  }
}
