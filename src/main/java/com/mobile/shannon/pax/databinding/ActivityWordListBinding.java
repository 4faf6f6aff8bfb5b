/*
 * Binds the views of the activity_word_list layout to typed final fields. inflate builds the tree
 * and calls bind. bind looks up 32 required children by id in a fixed order and throws a
 * NullPointerException that names the first missing one. When all of them exist, bind builds the
 * binding with the root cast to ConstraintLayout. searchEdit is found in the constructor rather
 * than in bind.
 */
package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import android.view.View;
import android.widget.EditText;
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
 * All fields are final and assigned once. The binding only keeps references; it neither listens to
 * nor changes the views.
 */
public final class ActivityWordListBinding implements ViewBinding {
  /**
   * Outermost ConstraintLayout. The cast in bind throws ClassCastException if the layout's top
   * element is any other type.
   */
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

  /**
   * Typed as Button, so the element under confirmButton must be a Button or a subclass of it.
   */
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

  /**
   * refreshLayout, tagRefreshLayout and wordRefreshLayout are three distinct SwipeRefreshLayout
   * views, each resolved by its own id.
   */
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

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat used for actionLayout, markLayout,
   * reviewLayout and studyLayout, so bind casts this one to LinearLayout.
   */
  @NonNull
  public final LinearLayout footerLayout;

  /**
   * A ConstraintLayout separate from root. bind finds it among root's descendants, and
   * findChildViewById never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Not checked by bind; it is filled in the constructor from rootView.
   */
  @NonNull
  public final EditText searchEdit;

  /**
   * Assigns the views as given with no checks of its own. Only searchEdit is looked up here, from
   * rootView, so rootView must be the inflated tree.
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
    // findViewById also matches the root itself, and returns null when no view carries
    // R.id.searchEdit.
    this.searchEdit = rootView.findViewById(R.id.searchEdit);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that bind passed in, the same object on every call.
    return root;
  }

  @NonNull
  public static ActivityWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes get no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lets LayoutInflater build matching LayoutParams. attach stays false so that the
    // returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_word_list, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing views surface from bind as its NullPointerException, so inflate has no separate
    // error path.
    return bind(root);
  }

  /**
   * Every required view must be a descendant of rootView, since findChildViewById looks only below
   * the view it is given.
   */
  @NonNull
  public static ActivityWordListBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it identifies the view that was
    // absent.
    int id;
    // A break from any step leaves the block past the return and reaches the error lines.
    missingId: {
      id = R.id.addButton;
      // The generic return is cast to ImageView at this assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking.
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.hintText;
      QuickSandFontTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.sampleRecycler;
      RecyclerView sampleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sampleRecycler == null) {
        break missingId;
      }

      id = R.id.tagRecycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.wordRecycler;
      RecyclerView wordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wordRecycler == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // Cast to Button here; an element of an unrelated class under confirmButton throws at this
      // line.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayoutCompat actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.countText;
      QuickSandFontTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.footerText;
      QuickSandFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.labelOne;
      QuickSandFontTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Each of the three SwipeRefreshLayout lookups can stop bind independently, at its own
      // position in the order.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tagRefreshLayout;
      SwipeRefreshLayout tagRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagRefreshLayout == null) {
        break missingId;
      }

      id = R.id.wordRefreshLayout;
      SwipeRefreshLayout wordRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordRefreshLayout == null) {
        break missingId;
      }

      // The search stops at the first gap. For example, if both markLayout and bottomLayout are
      // absent, the message names markLayout.
      id = R.id.markLayout;
      LinearLayoutCompat markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      LinearLayoutCompat reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.studyLayout;
      LinearLayoutCompat studyLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyLayout == null) {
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

      id = R.id.topCard;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      QuickSandFontTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      QuickSandFontTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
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

      id = R.id.footerLayout;
      // Cast to LinearLayout at this assignment; a LinearLayoutCompat also satisfies it, since
      // that class extends ViewGroup, not LinearLayout, would fail.
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // Because findChildViewById skips rootView, this finds a nested ConstraintLayout and never
      // the root.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityWordListBinding((ConstraintLayout) rootView, addButton, hintText, sampleRecycler, tagRecycler, wordRecycler, searchCard, backButton, confirmButton, actionLayout, moreButton, countText, footerText, searchIcon, firstCard, labelOne, refreshLayout, tagRefreshLayout, wordRefreshLayout, markLayout, reviewLayout, studyLayout, secondCard, thirdCard, topCard, labelTwo, labelThree, labelFour, labelFive, titleText, emptyText, footerLayout, bottomLayout);
    }
    // getResourceName gives a package-qualified name such as <package>:id/footerLayout, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so a failing layout can be traced to the exact id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
