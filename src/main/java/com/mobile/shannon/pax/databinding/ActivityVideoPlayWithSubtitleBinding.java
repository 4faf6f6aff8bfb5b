/*
 * Binds the views of the activity_video_play_with_subtitle layout. Its root is a DrawerLayout
 * holding a video view, a subtitle RecyclerView, a seek bar, a navigation view, an included slide
 * drawer, and many labels, images and containers. Both inflate overloads end in bind, which checks
 * each required child in a fixed order and throws on the first one absent, naming it by resource
 * name. The included drawer gets its own nested binding, and the root is kept twice, as rootView
 * and drawerLayout. The content flipper is not bound; it is found afresh on each request.
 */
package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.media.videoplay.component.PaxVideoView;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Every field is final and set once by the constructor; bind is the path that fills them from an
 * inflated layout.
 */
public final class ActivityVideoPlayWithSubtitleBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * A nested binding, not a View. Its root is the view found under include_slide_drawer, and its
   * own bind checks that view's children.
   */
  @NonNull
  public final LayoutBookReadSlideDrawerBinding slideDrawer;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final QuickSandFontTextView firstText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final QuickSandFontTextView secondText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final QuickSandFontTextView thirdText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final QuickSandFontTextView fourthText;

  @NonNull
  public final RecyclerView subtitleList;

  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final CardView controlCard;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final QuickSandFontTextView fifthText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final QuickSandFontTextView sixthText;

  /**
   * Same object as rootView; bind sets it from a cast of the root, so the two fields are
   * interchangeable.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final QuickSandFontTextView seventhText;

  @NonNull
  public final QuickSandFontTextView eighthText;

  @NonNull
  public final QuickSandFontTextView ninthText;

  @NonNull
  public final QuickSandFontTextView tenthText;

  @NonNull
  public final QuickSandFontTextView eleventhText;

  @NonNull
  public final QuickSandFontTextView twelfthText;

  @NonNull
  public final QuickSandFontTextView thirteenthText;

  @NonNull
  public final QuickSandFontTextView fourteenthText;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final QuickSandFontTextView fifteenthText;

  @NonNull
  public final QuickSandFontTextView sixteenthText;

  @NonNull
  public final PaxVideoView videoView;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  /**
   * The order must match the final call in bind. Several parameters share types such as ImageView
   * and QuickSandFontTextView, so a swapped pair compiles yet binds the wrong view.
   */
  public ActivityVideoPlayWithSubtitleBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutBookReadSlideDrawerBinding slideDrawer, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull QuickSandFontTextView firstText, @NonNull LinearLayout firstLayout,
      @NonNull QuickSandFontTextView secondText, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull ImageButton imageButton,
      @NonNull QuickSandFontTextView thirdText, @NonNull ImageView fourthImage,
      @NonNull QuickSandFontTextView fourthText, @NonNull RecyclerView subtitleList,
      @NonNull ConstraintLayout firstConstraintLayout, @NonNull ImageView fifthImage,
      @NonNull ImageView sixthImage, @NonNull CardView controlCard,
      @NonNull ImageView seventhImage, @NonNull QuickSandFontTextView fifthText,
      @NonNull SeekBar seekBar, @NonNull LinearLayout fourthLayout,
      @NonNull QuickSandFontTextView sixthText, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView, @NonNull QuickSandFontTextView seventhText,
      @NonNull QuickSandFontTextView eighthText, @NonNull QuickSandFontTextView ninthText,
      @NonNull QuickSandFontTextView tenthText, @NonNull QuickSandFontTextView eleventhText,
      @NonNull QuickSandFontTextView twelfthText, @NonNull QuickSandFontTextView thirteenthText,
      @NonNull QuickSandFontTextView fourteenthText, @NonNull LinearLayout fifthLayout,
      @NonNull LinearLayout sixthLayout, @NonNull QuickSandFontTextView fifteenthText,
      @NonNull QuickSandFontTextView sixteenthText, @NonNull PaxVideoView videoView,
      @NonNull ConstraintLayout secondConstraintLayout) {
    this.rootView = rootView;
    this.slideDrawer = slideDrawer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.firstLayout = firstLayout;
    this.secondText = secondText;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.imageButton = imageButton;
    this.thirdText = thirdText;
    this.fourthImage = fourthImage;
    this.fourthText = fourthText;
    this.subtitleList = subtitleList;
    this.firstConstraintLayout = firstConstraintLayout;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.controlCard = controlCard;
    this.seventhImage = seventhImage;
    this.fifthText = fifthText;
    this.seekBar = seekBar;
    this.fourthLayout = fourthLayout;
    this.sixthText = sixthText;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.videoView = videoView;
    this.secondConstraintLayout = secondConstraintLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the DrawerLayout root, the same object as drawerLayout.
    return rootView;
  }

  /** The content flipper that the More menu resets; looked up on use. */
  @NonNull
  public ViewFlipper getContentFlipper() {
    // findViewById tests the root and then its descendants, so this id may sit anywhere in the
    // tree. The result is cast to ViewFlipper at this call, which throws ClassCastException for
    // another class. bind never checks this id, so a layout without it still binds.
    return rootView.findViewById(R.id.contentFlipper);
  }

  @NonNull
  public static ActivityVideoPlayWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_video_play_with_subtitle, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the layout's top view. attachToParent true needs
      // a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayWithSubtitleBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that failed.
    int id;
    // break missingId jumps past the return to the throw below, so one throw serves all 38
    // lookups. Example: if every view through fifthText is found but seekBar is not, id is
    // R.id.seekBar at the break. The later ids are never searched, and the message ends with that
    // resource's name.
    missingId: {
      id = R.id.include_slide_drawer;
      // findChildViewById searches only among the root's children and their descendants, so the
      // root's own id never matches. If the root is not a ViewGroup, every lookup returns null.
      View slideDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (slideDrawerView == null) {
        break missingId;
      }
      // The nested bind checks the drawer's own children and may throw its own missing-view
      // exception before any later id here is tried.
      LayoutBookReadSlideDrawerBinding slideDrawer = LayoutBookReadSlideDrawerBinding.bind(slideDrawerView);

      id = R.id.firstImage;
      // Each result is cast to the declared local type. A view with this id but another class
      // throws ClassCastException instead of reaching the null check.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.firstText;
      QuickSandFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondText;
      QuickSandFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.thirdText;
      QuickSandFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fourthText;
      QuickSandFontTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.subtitleList;
      // Required like the rest, so a layout without the subtitle list fails at bind time, not when
      // a caller first touches the field.
      RecyclerView subtitleList = ViewBindings.findChildViewById(rootView, id);
      if (subtitleList == null) {
        break missingId;
      }

      id = R.id.firstConstraintLayout;
      ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fifthImage;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.sixthImage;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.controlCard;
      CardView controlCard = ViewBindings.findChildViewById(rootView, id);
      if (controlCard == null) {
        break missingId;
      }

      id = R.id.seventhImage;
      ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = R.id.fifthText;
      QuickSandFontTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.sixthText;
      QuickSandFontTextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // drawerLayout needs no lookup: it is the root cast to DrawerLayout. The cast runs only
      // after the earlier lookups succeeded, so a root of another class with those children
      // present fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationView;
      // Comes after the root cast, so a missing navigation view is reported only for a
      // DrawerLayout root.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.seventhText;
      QuickSandFontTextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighthText;
      QuickSandFontTextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.ninthText;
      QuickSandFontTextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.tenthText;
      QuickSandFontTextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.eleventhText;
      QuickSandFontTextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.twelfthText;
      QuickSandFontTextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.thirteenthText;
      QuickSandFontTextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = R.id.fourteenthText;
      QuickSandFontTextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = R.id.fifthLayout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.sixthLayout;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.fifteenthText;
      QuickSandFontTextView fifteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthText == null) {
        break missingId;
      }

      id = R.id.sixteenthText;
      QuickSandFontTextView sixteenthText = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthText == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The view under this id must be a PaxVideoView or a subclass of it, or the cast to the
      // local type throws.
      PaxVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.secondConstraintLayout;
      ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all 38 lookups found their views. rootView and drawerLayout receive the
      // same object, and the argument order must match the constructor's.
      return new ActivityVideoPlayWithSubtitleBinding((DrawerLayout) rootView, slideDrawer, firstImage, secondImage, thirdImage, firstText, firstLayout, secondText, secondLayout, thirdLayout, imageButton, thirdText, fourthImage, fourthText, subtitleList, firstConstraintLayout, fifthImage, sixthImage, controlCard, seventhImage, fifthText, seekBar, fourthLayout, sixthText, drawerLayout, navigationView, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText, fifthLayout, sixthLayout, fifteenthText, sixteenthText, videoView, secondConstraintLayout);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name for id,
    // so the message identifies the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
