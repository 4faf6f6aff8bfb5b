/*
 * Binds the views of the activity_word_group_list layout to typed final fields, so callers reach
 * them without repeated id lookups. inflate builds the view tree from that layout and hands it to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one
 * absent, throwing a NullPointerException that names that id; it calls the constructor only once
 * all of them are found. The constructor stores the views, resolves coverImage separately, and
 * fills a second set of m-prefixed fields that point at the same view objects. getRoot returns the
 * top LinearLayout.
 */
package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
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
 * Each field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivityWordGroupListBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the inflated root to LinearLayout, so if the layout's
   * outermost element is another type, that cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView addButton;

  /**
   * Same object as mContentList0; a call made through either field acts on this one list.
   */
  @NonNull
  public final RecyclerView groupRecycler;

  /**
   * Same object as mContentList1.
   */
  @NonNull
  public final RecyclerView sampleRecycler;

  /**
   * Same object as mContentList2.
   */
  @NonNull
  public final RecyclerView wordRecycler;

  /**
   * Same object as mContentList3.
   */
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

  /**
   * Same object as mFilterBtn.
   */
  @NonNull
  public final CardView firstCard;

  /**
   * Same object as mFilterBtnIv, paired in the aliases with firstCard rather than with searchCard.
   */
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

  /**
   * Same object as mTab0, the first of the four tab containers.
   */
  @NonNull
  public final LinearLayoutCompat tagLayout;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat wordLayout;

  /**
   * Same object as mTabLine0; secondCard, thirdCard and fourthCard follow as mTabLine1 to
   * mTabLine3.
   */
  @NonNull
  public final CardView studyCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final CardView fourthCard;

  /**
   * Same object as mTabName0; labelFive to labelSeven follow as mTabName1 to mTabName3.
   */
  @NonNull
  public final QuickSandFontTextView labelFour;

  @NonNull
  public final QuickSandFontTextView labelFive;

  @NonNull
  public final QuickSandFontTextView labelSix;

  @NonNull
  public final QuickSandFontTextView labelSeven;

  /**
   * Same object as mTabNum0, and labelNine is mTabNum1.
   */
  @NonNull
  public final QuickSandFontTextView labelEight;

  @NonNull
  public final QuickSandFontTextView labelNine;

  /**
   * Same object as mTabNum2, so text set through either name shows in this one view.
   */
  @NonNull
  public final QuickSandFontTextView studyText;

  /**
   * Same object as mTabNum3.
   */
  @NonNull
  public final QuickSandFontTextView titleText;

  @NonNull
  public final QuickSandFontTextView emptyText;

  /**
   * Not among bind's checked lookups and not a constructor parameter; it is resolved in the
   * constructor from the root with findViewById.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * Stores the views as given and runs no null checks of its own, so a direct caller must supply
   * every view. rootView must be the inflated tree, because coverImage is looked up from it here.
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
    // findViewById searches rootView and all its descendants, the root included, and returns null
    // when no view carries R.id.coverImage. bind's findChildViewById, by contrast, skips the root
    // itself.
    this.coverImage = rootView.findViewById(R.id.coverImage);
    // The alias fields receive the same references, not copies. For example, setting an adapter on
    // mContentList0 sets it on groupRecycler.
    this.mContentList0 = groupRecycler;
    this.mContentList1 = sampleRecycler;
    this.mContentList2 = wordRecycler;
    this.mContentList3 = tagRecycler;
    this.mFilterBtn = firstCard;
    this.mFilterBtnIv = searchIcon;
    // The numeric suffix groups one tab's fields: mTab0, mTabLine0, mTabName0 and mTabNum0 are
    // tagLayout, studyCard, labelFour and labelEight. Tabs 1 to 3 use emptyLayout, contentLayout
    // and wordLayout as containers.
    this.mTab0 = tagLayout;
    this.mTab1 = emptyLayout;
    this.mTab2 = contentLayout;
    this.mTab3 = wordLayout;
    this.mTabLine0 = studyCard;
    this.mTabLine1 = secondCard;
    this.mTabLine2 = thirdCard;
    this.mTabLine3 = fourthCard;
    this.mTabName0 = labelFour;
    this.mTabName1 = labelFive;
    this.mTabName2 = labelSix;
    this.mTabName3 = labelSeven;
    // mTabNum2 and mTabNum3 take studyText and titleText, the only tab fields that fall outside
    // the run of labelN views.
    this.mTabNum0 = labelEight;
    this.mTabNum1 = labelNine;
    this.mTabNum2 = studyText;
    this.mTabNum3 = titleText;
  }

  // The same views under the layout's own id names (constructor order), as the group list provider reads them.
  public final RecyclerView mContentList0;
  public final RecyclerView mContentList1;
  public final RecyclerView mContentList2;
  public final RecyclerView mContentList3;
  public final CardView mFilterBtn;
  public final ImageView mFilterBtnIv;
  public final LinearLayoutCompat mTab0;
  public final LinearLayoutCompat mTab1;
  public final LinearLayoutCompat mTab2;
  public final LinearLayoutCompat mTab3;
  public final CardView mTabLine0;
  public final CardView mTabLine1;
  public final CardView mTabLine2;
  public final CardView mTabLine3;
  public final QuickSandFontTextView mTabName0;
  public final QuickSandFontTextView mTabName1;
  public final QuickSandFontTextView mTabName2;
  public final QuickSandFontTextView mTabName3;
  public final QuickSandFontTextView mTabNum0;
  public final QuickSandFontTextView mTabNum1;
  public final QuickSandFontTextView mTabNum2;
  public final QuickSandFontTextView mTabNum3;

  /**
   * Returns the same root on every call, namely the view bind received.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so no container supplies LayoutParams for the root's layout_
   * attributes, and the tree is left detached.
   */
  @NonNull
  public static ActivityWordGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so LayoutInflater can build LayoutParams of the parent's type. attach is
    // false so that the returned view is the layout root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_word_group_list, parent, false);
    // Attaching happens here instead. When attachToParent is true, parent must be non-null, or the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the tree and constructs the binding, so inflate fails with the same
    // missing-view error.
    return bind(root);
  }

  /**
   * Each required view must lie below rootView, because ViewBindings.findChildViewById searches
   * rootView's children and their subtrees but never rootView itself.
   */
  @NonNull
  public static ActivityWordGroupListBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so after a break it names the view that was
    // missing.
    int id;
    // Labeled block: any break skips the return and falls through to the error path, so each of
    // the 34 lookups needs only one flat null check.
    missingId: {
      id = R.id.addButton;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // of another class under this id throws ClassCastException here instead of taking the break.
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.groupRecycler;
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.sampleRecycler;
      RecyclerView sampleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sampleRecycler == null) {
        break missingId;
      }

      id = R.id.wordRecycler;
      RecyclerView wordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wordRecycler == null) {
        break missingId;
      }

      id = R.id.tagRecycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.labelOne;
      // The layout must use QuickSandFontTextView, or a subclass of it, under this id, or the
      // assignment throws.
      QuickSandFontTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      QuickSandFontTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.sampleLayout;
      LinearLayoutCompat sampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sampleLayout == null) {
        break missingId;
      }

      id = R.id.countText;
      // Typed as plain TextView, so any TextView subclass in the layout passes this lookup.
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.studyLayout;
      LinearLayoutCompat studyLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyLayout == null) {
        break missingId;
      }

      id = R.id.topCard;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.labelThree;
      QuickSandFontTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      // Lookups run in constructor order, so when several ids are absent the error names the
      // earliest one. For example, if both tagLayout and emptyText are missing, the message names
      // tagLayout.
      LinearLayoutCompat tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.wordLayout;
      LinearLayoutCompat wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.studyCard;
      CardView studyCard = ViewBindings.findChildViewById(rootView, id);
      if (studyCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.thirdCard;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.fourthCard;
      CardView fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = R.id.labelFour;
      QuickSandFontTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelFive;
      QuickSandFontTextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.labelSix;
      QuickSandFontTextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.labelSeven;
      QuickSandFontTextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.labelEight;
      QuickSandFontTextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.labelNine;
      QuickSandFontTextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.studyText;
      QuickSandFontTextView studyText = ViewBindings.findChildViewById(rootView, id);
      if (studyText == null) {
        break missingId;
      }

      id = R.id.titleText;
      QuickSandFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.emptyText;
      QuickSandFontTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed; the cast here requires the inflated root to be
      // a LinearLayout.
      return new ActivityWordGroupListBinding((LinearLayout) rootView, addButton, groupRecycler, sampleRecycler, wordRecycler, tagRecycler, searchCard, labelOne, backButton, labelTwo, sampleLayout, countText, firstCard, searchIcon, loadingBar, studyLayout, topCard, labelThree, tagLayout, emptyLayout, contentLayout, wordLayout, studyCard, secondCard, thirdCard, fourthCard, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, studyText, titleText, emptyText);
    }
    // getResourceName turns the int id into a package-qualified name such as
    // <package>:id/labelOne. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see the missing view as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
