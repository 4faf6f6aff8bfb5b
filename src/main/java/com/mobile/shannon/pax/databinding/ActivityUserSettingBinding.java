/*
 * Holds the views of a settings screen whose root is a LinearLayout. It has twenty-four
 * LinearLayout rows, twelve text views of the app's QuickSandFontTextView, four images and one
 * SwitcherX toggle. There is no inflate or bind method. A caller looks up each view and passes all
 * of them, root first, to the constructor, which only stores them in final fields.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bitvale.switcher.SwitcherX;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Field names number each view kind separately, so firstLayout and firstText are unrelated views.
 * The numbers follow constructor order, nothing more.
 */
public final class ActivityUserSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final QuickSandFontTextView firstText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  /**
   * The only view here that is not a layout, text or image. It comes from the com.bitvale.switcher
   * library and is stored as given, with no listener attached by this class.
   */
  @NonNull
  public final SwitcherX switcher;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final QuickSandFontTextView secondText;

  @NonNull
  public final LinearLayout seventhLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout eighthLayout;

  @NonNull
  public final LinearLayout ninthLayout;

  @NonNull
  public final LinearLayout tenthLayout;

  @NonNull
  public final LinearLayout eleventhLayout;

  @NonNull
  public final QuickSandFontTextView thirdText;

  @NonNull
  public final QuickSandFontTextView fourthText;

  @NonNull
  public final QuickSandFontTextView fifthText;

  @NonNull
  public final QuickSandFontTextView sixthText;

  @NonNull
  public final QuickSandFontTextView seventhText;

  @NonNull
  public final QuickSandFontTextView eighthText;

  @NonNull
  public final LinearLayout twelfthLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout thirteenthLayout;

  @NonNull
  public final LinearLayout fourteenthLayout;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout fifteenthLayout;

  @NonNull
  public final LinearLayout sixteenthLayout;

  @NonNull
  public final LinearLayout seventeenthLayout;

  @NonNull
  public final QuickSandFontTextView ninthText;

  @NonNull
  public final LinearLayout eighteenthLayout;

  @NonNull
  public final LinearLayout nineteenthLayout;

  @NonNull
  public final QuickSandFontTextView tenthText;

  @NonNull
  public final LinearLayout twentiethLayout;

  @NonNull
  public final LinearLayout twentyFirstLayout;

  @NonNull
  public final LinearLayout twentySecondLayout;

  @NonNull
  public final LinearLayout twentyThirdLayout;

  @NonNull
  public final QuickSandFontTextView eleventhText;

  @NonNull
  public final QuickSandFontTextView twelfthText;

  @NonNull
  public final LinearLayout twentyFourthLayout;

  /**
   * Arguments are positional: 24 share the type LinearLayout and 12 share QuickSandFontTextView. A
   * swapped pair still compiles and binds each name to the other view, so any change to this list
   * must be mirrored at every call site.
   */
  public ActivityUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull QuickSandFontTextView firstText,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull LinearLayout fourthLayout, @NonNull LinearLayout fifthLayout,
      @NonNull SwitcherX switcher, @NonNull ImageView firstImage,
      @NonNull LinearLayout sixthLayout, @NonNull QuickSandFontTextView secondText,
      @NonNull LinearLayout seventhLayout, @NonNull ImageView secondImage,
      @NonNull LinearLayout eighthLayout, @NonNull LinearLayout ninthLayout,
      @NonNull LinearLayout tenthLayout, @NonNull LinearLayout eleventhLayout,
      @NonNull QuickSandFontTextView thirdText, @NonNull QuickSandFontTextView fourthText,
      @NonNull QuickSandFontTextView fifthText, @NonNull QuickSandFontTextView sixthText,
      @NonNull QuickSandFontTextView seventhText, @NonNull QuickSandFontTextView eighthText,
      @NonNull LinearLayout twelfthLayout, @NonNull ImageView thirdImage,
      @NonNull LinearLayout thirteenthLayout, @NonNull LinearLayout fourteenthLayout,
      @NonNull ImageView fourthImage, @NonNull LinearLayout fifteenthLayout,
      @NonNull LinearLayout sixteenthLayout, @NonNull LinearLayout seventeenthLayout,
      @NonNull QuickSandFontTextView ninthText, @NonNull LinearLayout eighteenthLayout,
      @NonNull LinearLayout nineteenthLayout, @NonNull QuickSandFontTextView tenthText,
      @NonNull LinearLayout twentiethLayout, @NonNull LinearLayout twentyFirstLayout,
      @NonNull LinearLayout twentySecondLayout, @NonNull LinearLayout twentyThirdLayout,
      @NonNull QuickSandFontTextView eleventhText, @NonNull QuickSandFontTextView twelfthText,
      @NonNull LinearLayout twentyFourthLayout) {
    // Each argument is stored without checks. The @NonNull annotations are lint hints and do not
    // stop a null at runtime.
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.switcher = switcher;
    this.firstImage = firstImage;
    this.sixthLayout = sixthLayout;
    this.secondText = secondText;
    this.seventhLayout = seventhLayout;
    this.secondImage = secondImage;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.eleventhLayout = eleventhLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.twelfthLayout = twelfthLayout;
    this.thirdImage = thirdImage;
    this.thirteenthLayout = thirteenthLayout;
    this.fourteenthLayout = fourteenthLayout;
    this.fourthImage = fourthImage;
    this.fifteenthLayout = fifteenthLayout;
    this.sixteenthLayout = sixteenthLayout;
    this.seventeenthLayout = seventeenthLayout;
    this.ninthText = ninthText;
    this.eighteenthLayout = eighteenthLayout;
    this.nineteenthLayout = nineteenthLayout;
    this.tenthText = tenthText;
    this.twentiethLayout = twentiethLayout;
    this.twentyFirstLayout = twentyFirstLayout;
    this.twentySecondLayout = twentySecondLayout;
    this.twentyThirdLayout = twentyThirdLayout;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.twentyFourthLayout = twentyFourthLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout given as the first constructor argument, the top of the bound tree.
    return rootView;
  }
}
