/*
 * Binds the activity_word_card layout: a LinearLayout root with one required ViewPager2, exposed
 * as cardPager. The one-argument inflate delegates with no parent. The three-argument form
 * inflates detached, attaches by hand when asked, then calls bind, which can also wrap a tree
 * inflated elsewhere.
 */
package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityWordCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 cardPager;

  public ActivityWordCardBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 cardPager) {
    this.rootView = rootView;
    this.cardPager = cardPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_word_card, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardPager;
      ViewPager2 cardPager = ViewBindings.findChildViewById(rootView, id);
      if (cardPager == null) {
        break missingId;
      }

      // The root cast comes after the pager is found, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityWordCardBinding((LinearLayout) rootView, cardPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
