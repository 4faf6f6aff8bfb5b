/*
 * Holds typed references to the child views of a layout whose root is a ConstraintLayout: a
 * LinearLayoutCompat, four ImageViews, a QuickSandFontTextView and a CardView. The static bind
 * finds seven children by id in a fixed order and throws on the first one missing; otherwise it
 * passes them, with the cast root, to the constructor, and getRoot later returns that root.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

public final class LayoutBookPlayControllerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bookPlayContainer;

  @NonNull
  public final ImageView bookPlayIconIv;

  @NonNull
  public final ImageView closePlayBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final QuickSandFontTextView playSpeedTv;

  @NonNull
  public final ImageView startListenBtn;

  @NonNull
  public final CardView vipLayout;

  /**
   * Stores each view unchanged without checks; bind is what makes sure none is null.
   */
  public LayoutBookPlayControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bookPlayContainer, @NonNull ImageView bookPlayIconIv,
      @NonNull ImageView closePlayBtn, @NonNull ImageView playBtn,
      @NonNull QuickSandFontTextView playSpeedTv, @NonNull ImageView startListenBtn,
      @NonNull CardView vipLayout) {
    this.rootView = rootView;
    this.bookPlayContainer = bookPlayContainer;
    this.bookPlayIconIv = bookPlayIconIv;
    this.closePlayBtn = closePlayBtn;
    this.playBtn = playBtn;
    this.playSpeedTv = playSpeedTv;
    this.startListenBtn = startListenBtn;
    this.vipLayout = vipLayout;
  }

  /**
   * Returns the ConstraintLayout stored at construction.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Field names drop the leading m of each id, so R.id.mVipLayout becomes vipLayout, and every one
   * of the seven lookups is required.
   */
  @NonNull
  public static LayoutBookPlayControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block only finishes through a break, since its success path returns, so reaching the
    // code after it means id holds a missing view's id.
    missingId: {
      id = R.id.mBookPlayContainer;
      LinearLayoutCompat bookPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookPlayContainer == null) {
        break missingId;
      }

      id = R.id.mBookPlayIconIv;
      ImageView bookPlayIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bookPlayIconIv == null) {
        break missingId;
      }

      id = R.id.mClosePlayBtn;
      ImageView closePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePlayBtn == null) {
        break missingId;
      }

      id = R.id.mPlayBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.mPlaySpeedTv;
      QuickSandFontTextView playSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (playSpeedTv == null) {
        break missingId;
      }

      id = R.id.mStartListenBtn;
      ImageView startListenBtn = ViewBindings.findChildViewById(rootView, id);
      if (startListenBtn == null) {
        break missingId;
      }

      id = R.id.mVipLayout;
      CardView vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutBookPlayControllerBinding((ConstraintLayout) rootView, bookPlayContainer,
          bookPlayIconIv, closePlayBtn, playBtn, playSpeedTv, startListenBtn, vipLayout);
    }
    // Example: if mPlayBtn is absent, the first three lookups succeed, the fourth breaks with id
    // equal to R.id.mPlayBtn, and the message ends with a name of the form package:id/mPlayBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
