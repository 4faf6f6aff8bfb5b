package com.mobile.shannon.pax.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.mobile.shannon.pax.media.videoplay.component.PaxVideoView;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding with a DrawerLayout root; it nests a LayoutBookReadSlideDrawerBinding for the slide
 * drawer.
 */
public final class ActivityVideoPlayWithSubtitleBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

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
   * This is a separate field from rootView, though both have the DrawerLayout type; they need not
   * be the same object.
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
   * Argument order decides which view lands in each field; many share a type, so a wrong order
   * still compiles.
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
    // Only stores the references; the nested drawer binding is kept as passed, not rebuilt here.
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
    return rootView;
  }
}
