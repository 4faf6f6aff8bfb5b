package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Holds direct references to the views of the word list screen, rooted in a ConstraintLayout. All
 * fields are final and set only by the constructor.
 */
public final class ActivityWordListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final QuickSandFontTextView hintText;

  @NonNull
  public final RecyclerView sampleRecycler;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final RecyclerView wordRecycler;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final QuickSandFontTextView countText;

  @NonNull
  public final QuickSandFontTextView footerText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final QuickSandFontTextView labelOne;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRefreshLayout tagRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout wordRefreshLayout;

  @NonNull
  public final LinearLayoutCompat markLayout;

  @NonNull
  public final LinearLayoutCompat reviewLayout;

  @NonNull
  public final LinearLayoutCompat studyLayout;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final QuickSandFontTextView labelTwo;

  @NonNull
  public final QuickSandFontTextView labelThree;

  @NonNull
  public final QuickSandFontTextView labelFour;

  @NonNull
  public final QuickSandFontTextView labelFive;

  @NonNull
  public final QuickSandFontTextView titleText;

  @NonNull
  public final QuickSandFontTextView emptyText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The argument order must line up with the assignments below. The three SwipeRefreshLayout
   * parameters, and the several CardView and QuickSandFontTextView parameters, share types, so a
   * swapped pair compiles silently and binds the wrong view.
   */
  public ActivityWordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull QuickSandFontTextView hintText,
      @NonNull RecyclerView sampleRecycler, @NonNull RecyclerView tagRecycler,
      @NonNull RecyclerView wordRecycler, @NonNull CardView searchCard,
      @NonNull ImageView backButton, @NonNull Button confirmButton,
      @NonNull LinearLayoutCompat actionLayout, @NonNull ImageView moreButton,
      @NonNull QuickSandFontTextView countText, @NonNull QuickSandFontTextView footerText,
      @NonNull ImageView searchIcon, @NonNull CardView firstCard,
      @NonNull QuickSandFontTextView labelOne, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SwipeRefreshLayout tagRefreshLayout, @NonNull SwipeRefreshLayout wordRefreshLayout,
      @NonNull LinearLayoutCompat markLayout, @NonNull LinearLayoutCompat reviewLayout,
      @NonNull LinearLayoutCompat studyLayout, @NonNull CardView secondCard,
      @NonNull CardView thirdCard, @NonNull CardView topCard,
      @NonNull QuickSandFontTextView labelTwo, @NonNull QuickSandFontTextView labelThree,
      @NonNull QuickSandFontTextView labelFour, @NonNull QuickSandFontTextView labelFive,
      @NonNull QuickSandFontTextView titleText, @NonNull QuickSandFontTextView emptyText,
      @NonNull LinearLayout footerLayout, @NonNull ConstraintLayout bottomLayout) {
    this.root = rootView;
    this.addButton = addButton;
    this.hintText = hintText;
    this.sampleRecycler = sampleRecycler;
    this.tagRecycler = tagRecycler;
    this.wordRecycler = wordRecycler;
    this.searchCard = searchCard;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.actionLayout = actionLayout;
    this.moreButton = moreButton;
    this.countText = countText;
    this.footerText = footerText;
    this.searchIcon = searchIcon;
    this.firstCard = firstCard;
    this.labelOne = labelOne;
    // The three refresh layouts are kept as separate fields, so each one can be driven on its own.
    this.refreshLayout = refreshLayout;
    this.tagRefreshLayout = tagRefreshLayout;
    this.wordRefreshLayout = wordRefreshLayout;
    this.markLayout = markLayout;
    this.reviewLayout = reviewLayout;
    this.studyLayout = studyLayout;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.topCard = topCard;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Returns the ConstraintLayout given as rootView, the same instance on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
