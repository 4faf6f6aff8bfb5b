/*
 * Carries out one step of the paper-check release screen each time it is invoked, with the mode
 * fixed at construction choosing the step. Instances serve as no-argument callbacks: mode 0 builds
 * the screen's view binding and is the only branch that returns something other than Unit, while
 * the rest navigate, show toasts or show dialogs. Mode 4 creates two more instances, modes 5 and
 * 6, and hands them to the success dialog, so the dialog's actions come back through this same
 * switch. The failure modes and modes 4 and 9 close the loading dialog first, so they expect a
 * caller to have shown one.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck;

import android.content.Intent;
import kotlinx.coroutines.BuildersKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityPaperCheckTaskReleaseBinding;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.share.ShareLambdaSupplier;
import com.mobile.shannon.pax.util.dialog.DialogHelper;
import com.mobile.shannon.pax.widget.NestedParentRecyclerView;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.dispatch.StringUtils;

/**
 * Actions of PaperCheckReleaseActivity: binding inflation (0), navigation (1, 2, 5, 6),
 * order failure messages (3, 7, 8 and the rest), submit success (4) and payment success (9).
 */
public final class PaperCheckReleaseActions implements Function0 {
  /**
   * Chooses the branch in invoke; any value outside 0 to 9 falls through to the default failure
   * toast, just like 3, 7 and 8.
   */
  public final int mode;

  /**
   * Screen that every branch acts on; invoke copies it into a local of the same name, and the
   * branches below read that local.
   */
  public final PaperCheckReleaseActivity activity;

  public PaperCheckReleaseActions(PaperCheckReleaseActivity paperCheckReleaseActivity, int mode) {
    this.mode = mode;
    this.activity = paperCheckReleaseActivity;
  }

  @Override
  public final Object invoke() {
    // One shared result for every branch except the binding build, since Function0 must return an
    // Object.
    Unit unit = Unit.INSTANCE;
    PaperCheckReleaseActivity activity = this.activity;
    // Each case either returns or throws, so no case falls through into the next one.
    switch (mode) {
      case 0:
        {
          // With a null parent and attachToRoot false, inflate returns the layout's root
          // unattached, so it can become the root of the binding.
          View view = activity.getLayoutInflater().inflate(R.layout.activity_paper_check_task_release, null, false);
          // missingId is set to each id just before its lookup, so when a lookup yields null and
          // the nested ifs fall through, the exception below names that exact view. For example,
          // if mAddTv is absent, the chain stops after mAddLayout succeeds and the message names
          // mAddTv.
          int missingId = R.id.mAddIv;
          ImageView addIv = (ImageView) ViewBindings.findChildViewById(view, missingId);
          if (addIv != null) {
            missingId = R.id.mAddLayout;
            LinearLayout addLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (addLayout != null) {
              missingId = R.id.mAddTv;
              QuickSandFontTextView addTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, missingId);
              if (addTv != null) {
                missingId = R.id.mAppBarLayout;
                // The app bar only has to exist; it is neither kept nor passed to the binding.
                if ((AppBarLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                  missingId = R.id.mBackBtn;
                  ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, missingId);
                  if (backBtn != null) {
                    missingId = R.id.mBottomContainer;
                    LinearLayoutCompat bottomContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, missingId);
                    if (bottomContainer != null) {
                      missingId = R.id.mChangeDocBtn;
                      QuickSandFontTextView changeDocBtn = (QuickSandFontTextView) ViewBindings.findChildViewById(view, missingId);
                      if (changeDocBtn != null) {
                        missingId = R.id.mCheckBundleContainer;
                        LinearLayoutCompat checkBundleContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, missingId);
                        if (checkBundleContainer != null) {
                          missingId = R.id.mChooseArticleLayout;
                          CardView chooseArticleLayout = (CardView) ViewBindings.findChildViewById(view, missingId);
                          if (chooseArticleLayout != null) {
                            missingId = R.id.mCollapsingToolbarLayout;
                            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, missingId);
                            if (collapsingToolbarLayout != null) {
                              missingId = R.id.mContentLayout;
                              // Checked for presence only, like the app bar; the content layout is
                              // not passed on.
                              if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                                missingId = R.id.mCoverIv;
                                ImageView coverIv = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                if (coverIv != null) {
                                  missingId = R.id.mDescTv;
                                  QuickSandFontTextView descTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, missingId);
                                  if (descTv != null) {
                                    missingId = R.id.mDocLayout;
                                    LinearLayout docLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                                    if (docLayout != null) {
                                      missingId = R.id.mDocTitleTv;
                                      QuickSandFontTextView docTitleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, missingId);
                                      if (docTitleTv != null) {
                                        missingId = R.id.mHeaderContentContainer;
                                        ConstraintLayout headerContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
                                        if (headerContentContainer != null) {
                                          missingId = R.id.mHeaderTv;
                                          // mHeaderTv is looked up as an ImageView and, like the
                                          // app bar, is only checked for presence.
                                          if ((ImageView) ViewBindings.findChildViewById(view, missingId) != null) {
                                            missingId = R.id.mHintBtn;
                                            ImageView hintBtn = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                            if (hintBtn != null) {
                                              missingId = R.id.mLearnMoreBtn;
                                              QuickSandFontTextView learnMoreBtn = (QuickSandFontTextView) ViewBindings.findChildViewById(view, missingId);
                                              if (learnMoreBtn != null) {
                                                missingId = R.id.mPriceLayout;
                                                LinearLayoutCompat priceLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, missingId);
                                                if (priceLayout != null) {
                                                  missingId = R.id.mProductRv;
                                                  NestedParentRecyclerView productRv = (NestedParentRecyclerView) ViewBindings.findChildViewById(view, missingId);
                                                  if (productRv != null) {
                                                    missingId = R.id.mRealPriceTv;
                                                    QuickSandFontTextView realPriceTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, missingId);
                                                    if (realPriceTv != null) {
                                                      missingId = R.id.mRealPriceTv1;
                                                      QuickSandFontTextView realPriceTv1 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, missingId);
                                                      if (realPriceTv1 != null) {
                                                        missingId = R.id.mReleaseBtn;
                                                        CardView releaseBtn = (CardView) ViewBindings.findChildViewById(view, missingId);
                                                        if (releaseBtn != null) {
                                                          missingId = R.id.mReleaseBtnTv;
                                                          QuickSandFontTextView releaseBtnTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, missingId);
                                                          if (releaseBtnTv != null) {
                                                            missingId = R.id.mReportBtn;
                                                            QuickSandFontTextView reportBtn = (QuickSandFontTextView) ViewBindings.findChildViewById(view, missingId);
                                                            if (reportBtn != null) {
                                                              missingId = R.id.mToolbar;
                                                              Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, missingId);
                                                              if (toolbar != null) {
                                                                missingId = R.id.mTv;
                                                                QuickSandFontTextView tv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, missingId);
                                                                if (tv != null) {
                                                                  // Reached only when all 28 lookups succeed. The root
                                                                  // is cast to ConstraintLayout, so a layout whose
                                                                  // root is another type fails here with
                                                                  // ClassCastException. The 25 views kept follow the
                                                                  // binding constructor's parameter order, so swapping
                                                                  // two views of the same type would compile and still
                                                                  // bind the wrong views.
                                                                  return new ActivityPaperCheckTaskReleaseBinding((ConstraintLayout) view,
                                                                      addIv, addLayout, addTv, backBtn, bottomContainer,
                                                                      changeDocBtn, checkBundleContainer, chooseArticleLayout, collapsingToolbarLayout, coverIv,
                                                                      descTv, docLayout, docTitleTv, headerContentContainer, hintBtn,
                                                                      learnMoreBtn, priceLayout, productRv, realPriceTv, realPriceTv1,
                                                                      releaseBtn, releaseBtnTv, reportBtn, toolbar, tv);
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Reached only when some lookup returned null; getResourceName turns missingId into its
          // full resource name for the message, and the caller gets no binding.
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
      // Opens the results screen, then finishes this one, so Back from the results does not return
      // to the release form.
      case 1:
        activity.startActivity(new Intent(activity, PaperCheckResultsActivity.class));
        activity.finish();
        return unit;
      case 2:
        // Closes without opening the results, the same as mode 6.
        activity.finish();
        return unit;
      // Order-fetch failure: the loading dialog is closed before the toast, so the spinner does
      // not outlive the failed request.
      case 3:
        DialogHelper.dismissLoading();
        PrefUtils.showToast(activity.getString(R.string.get_order_failed));
        return unit;
      case 4:
        DialogHelper.dismissLoading();
        // Shows the submit-success dialog with the report hint and a view-report label, and passes
        // two fresh instances of this class as its callbacks: mode 5 opens the results and closes,
        // and mode 6 only closes.
        DialogHelper.showSuccessDialog(activity, false, activity.getString(R.string.submit_success),
            activity.getString(R.string.paper_check_pay_success_hint), activity.getString(R.string.view_report),
            null, new PaperCheckReleaseActions(activity, 5), new PaperCheckReleaseActions(activity, 6));
        return unit;
      // Same navigation as mode 1, reached here as a dialog callback.
      case 5:
        if (activity != null) {
          activity.startActivity(new Intent(activity, PaperCheckResultsActivity.class));
        }
        activity.finish();
        return unit;
      case 6:
        activity.finish();
        return unit;
      // Identical to mode 3: close the loading dialog, then show the order-failure toast.
      case 7:
        DialogHelper.dismissLoading();
        PrefUtils.showToast(activity.getString(R.string.get_order_failed));
        return unit;
      // Also identical to mode 3.
      case 8:
        DialogHelper.dismissLoading();
        PrefUtils.showToast(activity.getString(R.string.get_order_failed));
        return unit;
      case 9:
        {
          // Dismisses the loading dialog from the payment step before deciding what to submit
          // next.
          DialogHelper.dismissLoading();
          // The success toast comes first, so it appears whichever branch follows, including the
          // one that submits nothing.
          PrefUtils.showToast(com.mobile.shannon.pax.util.LanguageUtils.pick("支付成功", "Payment success."));
          // With no document or file chosen, the paid check is submitted directly.
          if (activity.isNoDocSelected()) {
            // A new loading dialog covers the submit, because the previous one was dismissed
            // above.
            DialogHelper.showLoading(activity);
            ShareLambdaSupplier callback = new ShareLambdaSupplier(19);
            // The submit runs in submitCheckCoroutine with the callback created above.
            BuildersKt.launch(activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SubmitCheckCoroutineKt.submitCheckCoroutine(activity, callback, continuation));
          } else {
            // Otherwise a selected document wins over a picked file; either is uploaded again.
            PaxDoc selectedDoc = activity.getSelectedDoc();
            if (selectedDoc != null) {
              // selectDoc receives the document the activity already holds and runs its selection
              // handling again, now that the order is paid.
              activity.selectDoc(selectedDoc);
            } else {
              String inputText = activity.getFilePath();
              // A null or blank path starts no check, and the user then sees only the payment toast.
              if (inputText != null && !StringUtils.isBlank(inputText)) {
                // Hands the path to the activity's file handling, read again through getFilePath
                // rather than taken from inputText.
                activity.handleFilePath(activity.getFilePath());
              }
            }
          }
          // Returns at once; when the submit coroutine was launched, it keeps running in the
          // activity's scope.
          return unit;
        }
      // Catches every unlisted value, so an unexpected mode shows the order-failure toast instead
      // of doing nothing.
      default:
        DialogHelper.dismissLoading();
        PrefUtils.showToast(activity.getString(R.string.get_order_failed));
        return unit;
    }
  }
}
