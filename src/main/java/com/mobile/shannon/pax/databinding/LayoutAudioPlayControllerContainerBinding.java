/*
 * Holds typed references to the child views of a layout whose root is a LinearLayoutCompat:
 * ImageViews, LinearLayouts, a CardView, a SeekBar, and QuickSandFontTextViews including speed1 to
 * speed6. The static bind looks up each child id in a fixed order, stops at the first id it cannot
 * find and throws naming it; otherwise it hands the found views to the constructor. Every field is
 * final and set once there, and getRoot returns the root so a caller can attach it.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

public final class LayoutAudioPlayControllerContainerBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final CardView playFunctionContainer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final QuickSandFontTextView speed1;

  @NonNull
  public final QuickSandFontTextView speed2;

  @NonNull
  public final QuickSandFontTextView speed3;

  @NonNull
  public final QuickSandFontTextView speed4;

  @NonNull
  public final QuickSandFontTextView speed5;

  @NonNull
  public final QuickSandFontTextView speed6;

  @NonNull
  public final LinearLayout speedContainer;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final QuickSandFontTextView speedTv;

  @NonNull
  public final QuickSandFontTextView tv0;

  @NonNull
  public final QuickSandFontTextView tv1;

  @NonNull
  public final QuickSandFontTextView tv2;

  @NonNull
  public final QuickSandFontTextView tvEnd;

  @NonNull
  public final QuickSandFontTextView tvStart;

  public LayoutAudioPlayControllerContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView iv0, @NonNull ImageView iv2, @NonNull LinearLayout layout0,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull ImageView playBtn,
      @NonNull CardView playFunctionContainer, @NonNull SeekBar seekBar,
      @NonNull QuickSandFontTextView speed1, @NonNull QuickSandFontTextView speed2,
      @NonNull QuickSandFontTextView speed3, @NonNull QuickSandFontTextView speed4,
      @NonNull QuickSandFontTextView speed5, @NonNull QuickSandFontTextView speed6,
      @NonNull LinearLayout speedContainer, @NonNull LinearLayout speedLayout,
      @NonNull QuickSandFontTextView speedTv, @NonNull QuickSandFontTextView tv0,
      @NonNull QuickSandFontTextView tv1, @NonNull QuickSandFontTextView tv2,
      @NonNull QuickSandFontTextView tvEnd, @NonNull QuickSandFontTextView tvStart) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv2 = iv2;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.playBtn = playBtn;
    this.playFunctionContainer = playFunctionContainer;
    this.seekBar = seekBar;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
    this.speed5 = speed5;
    this.speed6 = speed6;
    this.speedContainer = speedContainer;
    this.speedLayout = speedLayout;
    this.speedTv = speedTv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  /**
   * Returns the same root given at construction, not a copy or a lookup.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Performs 24 lookups but keeps 22 of them, plus the root; field names drop the leading m of the
   * ids, so R.id.mPlayBtn becomes playBtn.
   */
  @NonNull
  public static LayoutAudioPlayControllerContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each successful path ends in the return inside this block, so code after it runs only after
    // a break, with id still holding the id that failed.
    missingId: {
      id = R.id.mIv0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      // This view must exist for bind to succeed, yet it is not passed to the constructor, so the
      // binding has no field for it.
      id = R.id.mIv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.mIv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.mLayout0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.mLayout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.mLayout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.mPlayBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.mPlayFunctionContainer;
      CardView playFunctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (playFunctionContainer == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Like mIv1, this ConstraintLayout is required to be present but is not kept after the
      // check.
      id = R.id.mSeekBarContainer;
      ConstraintLayout seekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.mSpeed1;
      QuickSandFontTextView speed1 = ViewBindings.findChildViewById(rootView, id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.mSpeed2;
      QuickSandFontTextView speed2 = ViewBindings.findChildViewById(rootView, id);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.mSpeed3;
      QuickSandFontTextView speed3 = ViewBindings.findChildViewById(rootView, id);
      if (speed3 == null) {
        break missingId;
      }

      id = R.id.mSpeed4;
      QuickSandFontTextView speed4 = ViewBindings.findChildViewById(rootView, id);
      if (speed4 == null) {
        break missingId;
      }

      id = R.id.mSpeed5;
      QuickSandFontTextView speed5 = ViewBindings.findChildViewById(rootView, id);
      if (speed5 == null) {
        break missingId;
      }

      id = R.id.mSpeed6;
      QuickSandFontTextView speed6 = ViewBindings.findChildViewById(rootView, id);
      if (speed6 == null) {
        break missingId;
      }

      id = R.id.mSpeedContainer;
      LinearLayout speedContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedContainer == null) {
        break missingId;
      }

      id = R.id.mSpeedLayout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.mSpeedTv;
      QuickSandFontTextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.mTv0;
      QuickSandFontTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.mTv1;
      QuickSandFontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      QuickSandFontTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.mTvEnd;
      QuickSandFontTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.mTvStart;
      QuickSandFontTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root of any other type throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutAudioPlayControllerContainerBinding((LinearLayoutCompat) rootView, iv0, iv2,
          layout0, layout1, layout2, playBtn, playFunctionContainer, seekBar, speed1, speed2, speed3,
          speed4, speed5, speed6, speedContainer, speedLayout, speedTv, tv0, tv1, tv2, tvEnd, tvStart);
    }
    // Example: if mSpeed3 is absent, the first twelve lookups succeed, the thirteenth breaks with
    // id equal to R.id.mSpeed3, and getResourceName yields a name of the form package:id/mSpeed3.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported even if later ones are also absent, and the error is
    // an unchecked NullPointerException raised at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
