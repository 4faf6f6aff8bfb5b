/*
 * Holds the views of a statistics screen whose root is a ConstraintLayout. These include a bar
 * chart and a line chart from the MPAndroidChart library, a RecyclerView, and many rows, labels
 * and images. The class has no inflate or bind method, so whoever builds it must look each view up
 * and pass it to the constructor in order. periodText is not a separate view: the constructor
 * points it at the same object as fifthText.
 */
package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Every field is final and set once in the constructor, so a binding cannot be repointed at other
 * views after construction.
 */
public final class ActivityStudyStatisticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayoutCompat firstRow;

  @NonNull
  public final LinearLayoutCompat secondRow;

  @NonNull
  public final LinearLayoutCompat thirdRow;

  @NonNull
  public final QuickSandFontTextView firstText;

  @NonNull
  public final QuickSandFontTextView secondText;

  @NonNull
  public final LinearLayoutCompat fourthRow;

  @NonNull
  public final QuickSandFontTextView thirdText;

  @NonNull
  public final LinearLayoutCompat fifthRow;

  @NonNull
  public final QuickSandFontTextView fourthText;

  @NonNull
  public final LinearLayoutCompat sixthRow;

  @NonNull
  public final QuickSandFontTextView fifthText;

  @NonNull
  public final QuickSandFontTextView sixthText;

  @NonNull
  public final LinearLayoutCompat seventhRow;

  @NonNull
  public final QuickSandFontTextView seventhText;

  @NonNull
  public final LinearLayoutCompat eighthRow;

  @NonNull
  public final QuickSandFontTextView eighthText;

  @NonNull
  public final LinearLayoutCompat ninthRow;

  @NonNull
  public final QuickSandFontTextView ninthText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final QuickSandFontTextView tenthText;

  @NonNull
  public final LinearLayoutCompat tenthRow;

  @NonNull
  public final QuickSandFontTextView eleventhText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayoutCompat eleventhRow;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final QuickSandFontTextView twelfthText;

  @NonNull
  public final LinearLayoutCompat twelfthRow;

  @NonNull
  public final QuickSandFontTextView thirteenthText;

  @NonNull
  public final QuickSandFontTextView fourteenthText;

  @NonNull
  public final LinearLayoutCompat thirteenthRow;

  @NonNull
  public final QuickSandFontTextView fifteenthText;

  @NonNull
  public final LinearLayoutCompat fourteenthRow;

  @NonNull
  public final QuickSandFontTextView sixteenthText;

  /** The chosen period's label (the filter text, fifthText), as the period picker sets it. */
  public final QuickSandFontTextView periodText;

  /**
   * Parameters are positional, and most share the types LinearLayoutCompat or
   * QuickSandFontTextView. Passing two of the same type swapped still compiles and binds the wrong
   * view. The sequence interleaves rows, texts and images rather than grouping them, so callers
   * must follow it exactly.
   */
  public ActivityStudyStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull LineChart lineChart, @NonNull ImageView firstImage,
      @NonNull LinearLayoutCompat firstRow, @NonNull LinearLayoutCompat secondRow,
      @NonNull LinearLayoutCompat thirdRow, @NonNull QuickSandFontTextView firstText,
      @NonNull QuickSandFontTextView secondText, @NonNull LinearLayoutCompat fourthRow,
      @NonNull QuickSandFontTextView thirdText, @NonNull LinearLayoutCompat fifthRow,
      @NonNull QuickSandFontTextView fourthText, @NonNull LinearLayoutCompat sixthRow,
      @NonNull QuickSandFontTextView fifthText, @NonNull QuickSandFontTextView sixthText,
      @NonNull LinearLayoutCompat seventhRow, @NonNull QuickSandFontTextView seventhText,
      @NonNull LinearLayoutCompat eighthRow, @NonNull QuickSandFontTextView eighthText,
      @NonNull LinearLayoutCompat ninthRow, @NonNull QuickSandFontTextView ninthText,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull QuickSandFontTextView tenthText, @NonNull LinearLayoutCompat tenthRow,
      @NonNull QuickSandFontTextView eleventhText, @NonNull ImageView fourthImage,
      @NonNull LinearLayoutCompat eleventhRow, @NonNull RecyclerView recordList,
      @NonNull QuickSandFontTextView twelfthText, @NonNull LinearLayoutCompat twelfthRow,
      @NonNull QuickSandFontTextView thirteenthText,
      @NonNull QuickSandFontTextView fourteenthText, @NonNull LinearLayoutCompat thirteenthRow,
      @NonNull QuickSandFontTextView fifteenthText, @NonNull LinearLayoutCompat fourteenthRow,
      @NonNull QuickSandFontTextView sixteenthText) {
    this.rootView = rootView;
    // barChart and lineChart are stored as given; this class sets no data or style on them.
    this.barChart = barChart;
    this.lineChart = lineChart;
    this.firstImage = firstImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fourthRow = fourthRow;
    this.thirdText = thirdText;
    this.fifthRow = fifthRow;
    this.fourthText = fourthText;
    this.sixthRow = sixthRow;
    // fifthText is stored here and again as periodText below, so a label set through periodText
    // appears on this same view.
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhRow = seventhRow;
    this.seventhText = seventhText;
    this.eighthRow = eighthRow;
    this.eighthText = eighthText;
    this.ninthRow = ninthRow;
    this.ninthText = ninthText;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.tenthText = tenthText;
    this.tenthRow = tenthRow;
    this.eleventhText = eleventhText;
    this.fourthImage = fourthImage;
    this.eleventhRow = eleventhRow;
    this.recordList = recordList;
    this.twelfthText = twelfthText;
    this.twelfthRow = twelfthRow;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.thirteenthRow = thirteenthRow;
    this.fifteenthText = fifteenthText;
    this.fourteenthRow = fourteenthRow;
    this.sixteenthText = sixteenthText;
    // periodText lacks the @NonNull annotation, but since it takes the fifthText argument it holds
    // the same view.
    this.periodText = fifthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed as the first constructor argument.
    return rootView;
  }
}
