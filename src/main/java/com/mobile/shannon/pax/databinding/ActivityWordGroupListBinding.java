package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Holds direct references to the views of the word group list screen, so callers skip repeated
 * view lookups. Every field is set once in the constructor and never reassigned.
 */
public final class ActivityWordGroupListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final RecyclerView sampleRecycler;

  @NonNull
  public final RecyclerView wordRecycler;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final QuickSandFontTextView labelOne;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final QuickSandFontTextView labelTwo;

  @NonNull
  public final LinearLayoutCompat sampleLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayoutCompat studyLayout;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final QuickSandFontTextView labelThree;

  @NonNull
  public final LinearLayoutCompat tagLayout;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat wordLayout;

  @NonNull
  public final CardView studyCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final CardView fourthCard;

  @NonNull
  public final QuickSandFontTextView labelFour;

  @NonNull
  public final QuickSandFontTextView labelFive;

  @NonNull
  public final QuickSandFontTextView labelSix;

  @NonNull
  public final QuickSandFontTextView labelSeven;

  @NonNull
  public final QuickSandFontTextView labelEight;

  @NonNull
  public final QuickSandFontTextView labelNine;

  @NonNull
  public final QuickSandFontTextView studyText;

  @NonNull
  public final QuickSandFontTextView titleText;

  @NonNull
  public final QuickSandFontTextView emptyText;

  /**
   * The order of the arguments must match the field assignments below. Many of them share a type,
   * such as the RecyclerView, CardView, LinearLayoutCompat and QuickSandFontTextView groups, so
   * swapping two of the same type still compiles but wires the wrong view to a field.
   */
  public ActivityWordGroupListBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull RecyclerView groupRecycler, @NonNull RecyclerView sampleRecycler,
      @NonNull RecyclerView wordRecycler, @NonNull RecyclerView tagRecycler,
      @NonNull CardView searchCard, @NonNull QuickSandFontTextView labelOne,
      @NonNull ImageView backButton, @NonNull QuickSandFontTextView labelTwo,
      @NonNull LinearLayoutCompat sampleLayout, @NonNull TextView countText,
      @NonNull CardView firstCard, @NonNull ImageView searchIcon,
      @NonNull ProgressBar loadingBar, @NonNull LinearLayoutCompat studyLayout,
      @NonNull CardView topCard, @NonNull QuickSandFontTextView labelThree,
      @NonNull LinearLayoutCompat tagLayout, @NonNull LinearLayoutCompat emptyLayout,
      @NonNull LinearLayoutCompat contentLayout, @NonNull LinearLayoutCompat wordLayout,
      @NonNull CardView studyCard, @NonNull CardView secondCard,
      @NonNull CardView thirdCard, @NonNull CardView fourthCard,
      @NonNull QuickSandFontTextView labelFour, @NonNull QuickSandFontTextView labelFive,
      @NonNull QuickSandFontTextView labelSix, @NonNull QuickSandFontTextView labelSeven,
      @NonNull QuickSandFontTextView labelEight, @NonNull QuickSandFontTextView labelNine,
      @NonNull QuickSandFontTextView studyText, @NonNull QuickSandFontTextView titleText,
      @NonNull QuickSandFontTextView emptyText) {
    // The rootView argument is stored as the root field, which getRoot returns as the view to
    // attach for this screen.
    this.root = rootView;
    this.addButton = addButton;
    this.groupRecycler = groupRecycler;
    this.sampleRecycler = sampleRecycler;
    this.wordRecycler = wordRecycler;
    this.tagRecycler = tagRecycler;
    this.searchCard = searchCard;
    this.labelOne = labelOne;
    this.backButton = backButton;
    this.labelTwo = labelTwo;
    this.sampleLayout = sampleLayout;
    this.countText = countText;
    this.firstCard = firstCard;
    this.searchIcon = searchIcon;
    this.loadingBar = loadingBar;
    this.studyLayout = studyLayout;
    this.topCard = topCard;
    this.labelThree = labelThree;
    this.tagLayout = tagLayout;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.wordLayout = wordLayout;
    this.studyCard = studyCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.studyText = studyText;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, never a new view, so repeated calls
   * yield one instance.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
