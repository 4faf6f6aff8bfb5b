/*
 * Inflates activity_web_common and binds all five of its children: back and more buttons, a title
 * container with its title text, and the app's PaxWebView, under a LinearLayout root. The lookups
 * and the missing-view error live directly in inflate. With no separate bind, this class cannot
 * wrap a view tree inflated elsewhere.
 */
package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.web.PaxWebView;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

public final class ActivityWebCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final QuickSandFontTextView titleText;

  @NonNull
  public final PaxWebView webView;

  public ActivityWebCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView moreButton, @NonNull LinearLayout titleContainer,
      @NonNull QuickSandFontTextView titleText, @NonNull PaxWebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_web_common, null, false);
    int id;
    // Lookups run in the order back, more, title container, title, web view. The first null breaks
    // out with id set to that view's id, so only one missing view is ever reported.
    missingId: {
      id = R.id.mBackBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.mMoreBtn;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.mTitleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      QuickSandFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mWebView;
      // The result is cast to PaxWebView, so a view of another class under mWebView fails with
      // ClassCastException.
      PaxWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root of another class fails after
      // the children have been found.
      return new ActivityWebCommonBinding((LinearLayout) rootView, backButton, moreButton,
          titleContainer, titleText, webView);
    }
    // getResourceName turns id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
