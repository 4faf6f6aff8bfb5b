/*
 * Binds the activity_word_spell layout, a LinearLayout root holding one required ViewPager2.
 * inflate builds the tree, optionally attaches it to a parent, and passes it to bind. bind throws
 * a NullPointerException naming spellViewPager if that child is absent.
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

public final class ActivityWordSpellBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 spellViewPager;

  @NonNull
  public final LinearLayout rootView;

  public ActivityWordSpellBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 spellViewPager) {
    this.rootView = rootView;
    this.spellViewPager = spellViewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The pager, by the name the paging callbacks use. */
  @NonNull
  public ViewPager2 getViewPager() {
    return spellViewPager;
  }

  @NonNull
  public static ActivityWordSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordSpellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies LayoutParams, and attachment is left to addView below, so the returned view
    // is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_word_spell, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block has a single check, and its break leads to the error path with id naming
   * spellViewPager. The view must be below rootView, not rootView itself.
   */
  @NonNull
  public static ActivityWordSpellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spellViewPager;
      ViewPager2 spellViewPager = ViewBindings.findChildViewById(rootView, id);
      if (spellViewPager == null) {
        break missingId;
      }

      return new ActivityWordSpellBinding((LinearLayout) rootView, spellViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
