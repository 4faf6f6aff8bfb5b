/*
 * Holds the views of the activity_membership_management screen, whose root is a ScrollView, so an
 * activity can reach them as fields. inflate parses the layout with no parent and passes the tree
 * to bind. bind looks up 36 ids with View.findViewById and hands the results straight to the
 * constructor by position. The constructor stores each view once, except secondRow, which it also
 * stores as animView and animatedView, so three fields share one view object.
 */
package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Field names are ordinal and carry no link to the layout ids; the only tie between a field and
 * its id is the argument position in bind.
 */
public final class ActivityMembershipManagementBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final QuickSandFontTextView firstText;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final QuickSandFontTextView secondText;

  @NonNull
  public final QuickSandFontTextView thirdText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayoutCompat firstRow;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayoutCompat secondRow;

  /** The row that the membership card toggle slides and re-pads (secondRow). */
  @NonNull
  public final LinearLayoutCompat animView;

  /**
   * Same object as secondRow and animView, so a change made through any of the three names, such
   * as padding or translation, shows on one view.
   */
  @NonNull
  public final LinearLayoutCompat animatedView;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final QuickSandFontTextView fourthText;

  @NonNull
  public final CardView fourthCard;

  @NonNull
  public final QuickSandFontTextView fifthText;

  @NonNull
  public final LinearLayoutCompat thirdRow;

  @NonNull
  public final QuickSandFontTextView sixthText;

  @NonNull
  public final QuickSandFontTextView seventhText;

  @NonNull
  public final CardView fifthCard;

  @NonNull
  public final QuickSandFontTextView eighthText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final QuickSandFontTextView ninthText;

  @NonNull
  public final QuickSandFontTextView tenthText;

  @NonNull
  public final QuickSandFontTextView eleventhText;

  @NonNull
  public final QuickSandFontTextView twelfthText;

  @NonNull
  public final CardView sixthCard;

  @NonNull
  public final QuickSandFontTextView thirteenthText;

  @NonNull
  public final LinearLayoutCompat fourthRow;

  @NonNull
  public final CardView seventhCard;

  @NonNull
  public final CardView eighthCard;

  @NonNull
  public final QuickSandFontTextView fourteenthText;

  @NonNull
  public final QuickSandFontTextView fifteenthText;

  @NonNull
  public final QuickSandFontTextView sixteenthText;

  /**
   * Takes the views in the order bind supplies them. Many parameters share a type, so swapping two
   * of the same type still compiles and binds each name to the other view. Keep this list and
   * bind's id list in step.
   */
  public ActivityMembershipManagementBinding(@NonNull ScrollView rootView,
      @NonNull ImageView firstImage, @NonNull QuickSandFontTextView firstText,
      @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull ImageView secondImage, @NonNull CardView thirdCard,
      @NonNull LinearLayout firstLayout, @NonNull QuickSandFontTextView secondText,
      @NonNull QuickSandFontTextView thirdText, @NonNull ImageView thirdImage,
      @NonNull LinearLayoutCompat firstRow, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayoutCompat secondRow, @NonNull LinearLayout thirdLayout,
      @NonNull LinearLayout fourthLayout, @NonNull QuickSandFontTextView fourthText,
      @NonNull CardView fourthCard, @NonNull QuickSandFontTextView fifthText,
      @NonNull LinearLayoutCompat thirdRow, @NonNull QuickSandFontTextView sixthText,
      @NonNull QuickSandFontTextView seventhText, @NonNull CardView fifthCard,
      @NonNull QuickSandFontTextView eighthText, @NonNull ImageView fourthImage,
      @NonNull QuickSandFontTextView ninthText, @NonNull QuickSandFontTextView tenthText,
      @NonNull QuickSandFontTextView eleventhText, @NonNull QuickSandFontTextView twelfthText,
      @NonNull CardView sixthCard, @NonNull QuickSandFontTextView thirteenthText,
      @NonNull LinearLayoutCompat fourthRow, @NonNull CardView seventhCard,
      @NonNull CardView eighthCard, @NonNull QuickSandFontTextView fourteenthText,
      @NonNull QuickSandFontTextView fifteenthText,
      @NonNull QuickSandFontTextView sixteenthText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.secondImage = secondImage;
    this.thirdCard = thirdCard;
    this.firstLayout = firstLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.thirdImage = thirdImage;
    this.firstRow = firstRow;
    this.secondLayout = secondLayout;
    // No separate lookup backs animView or animatedView; both receive this same argument on the
    // next two lines.
    this.secondRow = secondRow;
    this.animView = secondRow;
    this.animatedView = secondRow;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fourthText = fourthText;
    this.fourthCard = fourthCard;
    this.fifthText = fifthText;
    this.thirdRow = thirdRow;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.fifthCard = fifthCard;
    this.eighthText = eighthText;
    this.fourthImage = fourthImage;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.sixthCard = sixthCard;
    this.thirteenthText = thirteenthText;
    this.fourthRow = fourthRow;
    this.seventhCard = seventhCard;
    this.eighthCard = eighthCard;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ScrollView passed in, the same object that inflate produced.
    return rootView;
  }

  @NonNull
  public static ActivityMembershipManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root unattached, with no
    // layout params from a parent, so the caller must add it to a window or parent itself.
    return bind(inflater.inflate(R.layout.activity_membership_management, null, false));
  }

  /** Views in constructor order, by the ids of layout activity_membership_management. */
  @NonNull
  public static ActivityMembershipManagementBinding bind(@NonNull View root) {
    // The first cast requires the layout root to be a ScrollView. Each findViewById result is cast
    // to its parameter's type, so a view of another class throws ClassCastException. Worked
    // mapping: the 13th id, mOtherLayout, lands in the 13th parameter, secondRow, and so also in
    // animView and animatedView. The 1st id, mAigcInfoCircle, becomes firstImage.
    return new ActivityMembershipManagementBinding((ScrollView) root,
        root.findViewById(R.id.mAigcInfoCircle),
        root.findViewById(R.id.mAigcWordCountTv),
        root.findViewById(R.id.mAigcWordPurchaseBtn),
        root.findViewById(R.id.mAigcWordsLayout),
        root.findViewById(R.id.mBackBtn),
        root.findViewById(R.id.mCouponContainer),
        root.findViewById(R.id.mCouponLayout),
        root.findViewById(R.id.mCouponTitleTv),
        root.findViewById(R.id.mCurrentVipTv),
        root.findViewById(R.id.mDoubleVipHintIv),
        root.findViewById(R.id.mFreeVipLayout),
        root.findViewById(R.id.mInvoiceLayout),
        root.findViewById(R.id.mOtherLayout),
        root.findViewById(R.id.mPurchaseRecordLayout),
        root.findViewById(R.id.mSubscribeLayout),
        root.findViewById(R.id.mTitleTv),
        root.findViewById(R.id.mVVipBtn),
        root.findViewById(R.id.mVVipBtnTv),
        root.findViewById(R.id.mVVipDescContainer),
        root.findViewById(R.id.mVVipTv0),
        root.findViewById(R.id.mVVipTv1),
        root.findViewById(R.id.mVipBigBtn0),
        root.findViewById(R.id.mVipBigBtnTv0),
        root.findViewById(R.id.mVipBigIv0),
        root.findViewById(R.id.mVipBigTimeTv0),
        root.findViewById(R.id.mVipBigTimeTv1),
        root.findViewById(R.id.mVipBigTitleTv0),
        root.findViewById(R.id.mVipBigTitleTv1),
        root.findViewById(R.id.mVipBtn),
        root.findViewById(R.id.mVipBtnTv),
        root.findViewById(R.id.mVipDescContainer),
        root.findViewById(R.id.mVipLayout0),
        root.findViewById(R.id.mVipLayout1),
        root.findViewById(R.id.mVipTv0),
        root.findViewById(R.id.mVipTv1),
        root.findViewById(R.id.mVipTv2));
  }
}
