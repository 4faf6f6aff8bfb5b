/*
 * Performs one of three settings-screen actions on the given activity, chosen by a type code fixed
 * at construction. Code 0 inflates the user settings layout, checks that each of its 41 required
 * child views exists, and returns a binding that holds them. Code 1 logs the user out through
 * UserRepository. Any other code starts ClearCacheCoroutine on the IO dispatcher in the global
 * scope and returns without waiting. invoke therefore returns either the binding or Unit, so
 * callers must cast to match the code they used.
 */
package com.mobile.shannon.pax.user.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.bitvale.switcher.SwitcherX;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.databinding.ActivityUserSettingBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;

/**
 * Raw Function0 rather than Function0<Unit> because the binding branch returns
 * ActivityUserSettingBinding while the other branches return Unit.
 */
public final class SettingActionTask implements Function0 {
    public final SettingActivity activity;
    public final int type;

    /**
     * The activity is kept for the life of this object, and the type code picks the branch on
     * every invoke, so one instance can be invoked repeatedly for the same action.
     */
    public SettingActionTask(SettingActivity settingActivity, int type) {
        this.type = type;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        // Local copy of the activity used by all three branches; in the clear-cache branch it is
        // the value handed to the coroutine.
        SettingActivity settingActivity = this.activity;

        // Code 0 builds the binding and 1 logs out; every other value, not only 2, clears the
        // cache.
        switch (this.type) {
            // Builds a fresh binding on each call, so every invoke with code 0 inflates a new view
            // tree rather than reusing an earlier one.
            case 0:
                int bindingInit = SettingActivity.CLASS_INIT;
                // Inflated detached, with no parent. The root must be a LinearLayout because the
                // binding constructor receives it through that cast.
                View inflate = settingActivity.getLayoutInflater().inflate(R.layout.activity_user_setting, (ViewGroup) null, false);
                // viewId is set to each ID just before its lookup. When a lookup fails, it still
                // holds the ID of the missing view, which the throw at the end reports.
                int viewId = R.id.mAboutPitayaLayout;
                // findChildViewById searches the descendants of the inflated root, not the root
                // itself, and returns null when no view has the ID. The cast sets the view class
                // that the binding field expects.
                LinearLayout aboutPitayaLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mAboutPitayaLayout);
                if (aboutPitayaLayout != null) {
                    viewId = R.id.mAboutPitayaTv;
                    // A view with the right ID but of another class throws ClassCastException here
                    // rather than the missing-view exception. This one must be a
                    // QuickSandFontTextView.
                    QuickSandFontTextView aboutPitayaTv = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mAboutPitayaTv);
                    if (aboutPitayaTv != null) {
                        viewId = R.id.mAccountSecurityLayout;
                        // Lookups run in alphabetical order of the field names, which is also the
                        // order of the binding constructor's arguments. This makes a skipped or
                        // swapped entry easy to spot when adding a row.
                        LinearLayout accountSecurityLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mAccountSecurityLayout);
                        if (accountSecurityLayout != null) {
                            viewId = R.id.mAdvancedSettingLayout;
                            // Each check nests inside the previous one, so the first absent view
                            // stops the chain and every later view goes unchecked. Only the first
                            // missing ID in this order is ever reported.
                            LinearLayout advancedSettingLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mAdvancedSettingLayout);
                            if (advancedSettingLayout != null) {
                                viewId = R.id.mAppFontLayout;
                                // Worked case: if the layout lacks mAppFontLayout, this fifth
                                // lookup returns null and viewId keeps R.id.mAppFontLayout. The
                                // message then ends in id/mAppFontLayout.
                                LinearLayout appFontLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mAppFontLayout);
                                if (appFontLayout != null) {
                                    viewId = R.id.mAutoPronouncePrefLayout;
                                    // This sixth lookup finds the auto-pronounce preference
                                    // container; the switch is checked separately at the next
                                    // step, so both IDs must be present.
                                    LinearLayout autoPronouncePrefLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mAutoPronouncePrefLayout);
                                    if (autoPronouncePrefLayout != null) {
                                        viewId = R.id.mAutoPronounceSwitch;
                                        // The auto-pronounce switch is looked up as a SwitcherX,
                                        // so the layout must use that widget class for this ID.
                                        SwitcherX autoPronounceSwitch = (SwitcherX) ViewBindings.findChildViewById(inflate, R.id.mAutoPronounceSwitch);
                                        if (autoPronounceSwitch != null) {
                                            viewId = R.id.mBackBtn;
                                            // The back button is an ImageView. Replacing it in the
                                            // layout with another widget type means changing this
                                            // cast and the binding field together.
                                            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                                            if (backBtn != null) {
                                                viewId = R.id.mBookPageTurnTypePrefLayout;
                                                // Ninth of the 41 lookups. A failure at any of them
                                                // throws, so a row cannot be dropped from the layout
                                                // without also removing its lookup and constructor
                                                // argument here.
                                                LinearLayout bookPageTurnTypePrefLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mBookPageTurnTypePrefLayout);
                                                if (bookPageTurnTypePrefLayout != null) {
                                                    viewId = R.id.mCacheSize;
                                                    // mCacheSize, like the other text fields, must be a
                                                    // QuickSandFontTextView for the cast to succeed.
                                                    QuickSandFontTextView cacheSize = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mCacheSize);
                                                    if (cacheSize != null) {
                                                        viewId = R.id.mCheckUpdateBtn;
                                                        // The check-update entry is a LinearLayout, and its
                                                        // red dot at the next step is an ImageView. Both are
                                                        // required whatever their visibility, because only
                                                        // presence is checked here.
                                                        LinearLayout checkUpdateBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mCheckUpdateBtn);
                                                        if (checkUpdateBtn != null) {
                                                            viewId = R.id.mCheckUpdateRedDot;
                                                            // Only the red dot's existence is checked. Setting
                                                            // it to gone in the layout still passes, but
                                                            // deleting it fails.
                                                            ImageView checkUpdateRedDot = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mCheckUpdateRedDot);
                                                            if (checkUpdateRedDot != null) {
                                                                viewId = R.id.mChooseLanguageBtn;
                                                                // The language button container is required;
                                                                // mCurrentLanguage, the language text, is checked
                                                                // separately further down.
                                                                LinearLayout chooseLanguageBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mChooseLanguageBtn);
                                                                if (chooseLanguageBtn != null) {
                                                                    viewId = R.id.mClearCacheBtn;
                                                                    // This clear-cache entry in the settings layout is a
                                                                    // LinearLayout. The lookup only checks that it
                                                                    // exists and attaches no listener.
                                                                    LinearLayout clearCacheBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mClearCacheBtn);
                                                                    if (clearCacheBtn != null) {
                                                                        viewId = R.id.mContactUsBtn;
                                                                        // contactUsBtn is the fifteenth lookup. By this
                                                                        // point fourteen views have been found, and they are
                                                                        // held in locals that are used only if every
                                                                        // remaining lookup also succeeds.
                                                                        LinearLayout contactUsBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mContactUsBtn);
                                                                        if (contactUsBtn != null) {
                                                                            viewId = R.id.mCorrectionPrefLayout;
                                                                            // correctionPrefLayout is a LinearLayout.
                                                                            // mCurrentErrorCorrection comes a few lookups later
                                                                            // because lookups follow name order.
                                                                            LinearLayout correctionPrefLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mCorrectionPrefLayout);
                                                                            if (correctionPrefLayout != null) {
                                                                                viewId = R.id.mCurrentAppFontTv;
                                                                                // The five 'current' text fields, from here through
                                                                                // mCurrentTheme, are all QuickSandFontTextView
                                                                                // lookups in a row.
                                                                                QuickSandFontTextView currentAppFontTv = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mCurrentAppFontTv);
                                                                                if (currentAppFontTv != null) {
                                                                                    viewId = R.id.mCurrentBookPageTurnTypeTv;
                                                                                    QuickSandFontTextView currentBookPageTurnTypeTv = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mCurrentBookPageTurnTypeTv);
                                                                                    if (currentBookPageTurnTypeTv != null) {
                                                                                        viewId = R.id.mCurrentErrorCorrection;
                                                                                        QuickSandFontTextView currentErrorCorrection = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mCurrentErrorCorrection);
                                                                                        if (currentErrorCorrection != null) {
                                                                                            viewId = R.id.mCurrentLanguage;
                                                                                            QuickSandFontTextView currentLanguage = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mCurrentLanguage);
                                                                                            if (currentLanguage != null) {
                                                                                                viewId = R.id.mCurrentTheme;
                                                                                                // mCurrentTheme is the last of the five 'current'
                                                                                                // text fields; mThemeLayout is looked up much later,
                                                                                                // at step 35.
                                                                                                QuickSandFontTextView currentTheme = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mCurrentTheme);
                                                                                                if (currentTheme != null) {
                                                                                                    viewId = R.id.mFeedBackBtn;
                                                                                                    // mFeedBackBtn is looked up as a
                                                                                                    // QuickSandFontTextView, unlike most other Btn
                                                                                                    // entries, which are LinearLayouts, so the layout
                                                                                                    // must use that class.
                                                                                                    QuickSandFontTextView feedBackBtn = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mFeedBackBtn);
                                                                                                    if (feedBackBtn != null) {
                                                                                                        viewId = R.id.mFeedbackHistoryBtn;
                                                                                                        // feedbackHistoryBtn and its red dot at the next
                                                                                                        // step follow the same container-plus-ImageView
                                                                                                        // pairing as the check-update entry.
                                                                                                        LinearLayout feedbackHistoryBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mFeedbackHistoryBtn);
                                                                                                        if (feedbackHistoryBtn != null) {
                                                                                                            viewId = R.id.mFeedbackHistoryRedDot;
                                                                                                            // This is the second red-dot ImageView; the
                                                                                                            // check-update dot at step 12 is the other.
                                                                                                            ImageView feedbackHistoryRedDot = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mFeedbackHistoryRedDot);
                                                                                                            if (feedbackHistoryRedDot != null) {
                                                                                                                viewId = R.id.mHelpCenterBtn;
                                                                                                                // Both help entries are required. A layout that
                                                                                                                // omits either one makes every invoke with code 0
                                                                                                                // throw.
                                                                                                                LinearLayout helpCenterBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mHelpCenterBtn);
                                                                                                                if (helpCenterBtn != null) {
                                                                                                                    viewId = R.id.mHelpManuelBtn;
                                                                                                                    LinearLayout helpManuelBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mHelpManuelBtn);
                                                                                                                    if (helpManuelBtn != null) {
                                                                                                                        viewId = R.id.mLogoIv;
                                                                                                                        // mLogoIv is an ImageView, and a missing logo fails
                                                                                                                        // the whole binding just like a missing button.
                                                                                                                        ImageView logoIv = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mLogoIv);
                                                                                                                        if (logoIv != null) {
                                                                                                                            viewId = R.id.mLogoutBtn;
                                                                                                                            LinearLayout logoutBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mLogoutBtn);
                                                                                                                            if (logoutBtn != null) {
                                                                                                                                viewId = R.id.mNoCorrectWordsLayout;
                                                                                                                                // Removing noCorrectWordsLayout from the layout
                                                                                                                                // would stop the chain here, at step 29, and report
                                                                                                                                // id/mNoCorrectWordsLayout.
                                                                                                                                LinearLayout noCorrectWordsLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mNoCorrectWordsLayout);
                                                                                                                                if (noCorrectWordsLayout != null) {
                                                                                                                                    viewId = R.id.mPrivacyBtn;
                                                                                                                                    LinearLayout privacyBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mPrivacyBtn);
                                                                                                                                    if (privacyBtn != null) {
                                                                                                                                        viewId = R.id.mPronunciationPrefCorrection;
                                                                                                                                        // This is looked up before mPronunciationPrefLayout
                                                                                                                                        // because Correction sorts before Layout, which
                                                                                                                                        // keeps the lookups in constructor order.
                                                                                                                                        QuickSandFontTextView pronunciationPrefCorrection = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mPronunciationPrefCorrection);
                                                                                                                                        if (pronunciationPrefCorrection != null) {
                                                                                                                                            viewId = R.id.mPronunciationPrefLayout;
                                                                                                                                            LinearLayout pronunciationPrefLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mPronunciationPrefLayout);
                                                                                                                                            if (pronunciationPrefLayout != null) {
                                                                                                                                                viewId = R.id.mScoreBtn;
                                                                                                                                                LinearLayout scoreBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mScoreBtn);
                                                                                                                                                if (scoreBtn != null) {
                                                                                                                                                    viewId = R.id.mStorageSizeTv;
                                                                                                                                                    QuickSandFontTextView storageSizeTv = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mStorageSizeTv);
                                                                                                                                                    if (storageSizeTv != null) {
                                                                                                                                                        viewId = R.id.mThemeLayout;
                                                                                                                                                        // themeLayout is step 35. Six lookups remain after
                                                                                                                                                        // it, including the three version fields.
                                                                                                                                                        LinearLayout themeLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mThemeLayout);
                                                                                                                                                        if (themeLayout != null) {
                                                                                                                                                            viewId = R.id.mUserInfoLayout;
                                                                                                                                                            LinearLayout userInfoLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mUserInfoLayout);
                                                                                                                                                            if (userInfoLayout != null) {
                                                                                                                                                                viewId = R.id.mUserPolicyBtn;
                                                                                                                                                                LinearLayout userPolicyBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mUserPolicyBtn);
                                                                                                                                                                if (userPolicyBtn != null) {
                                                                                                                                                                    viewId = R.id.mVersionLayout;
                                                                                                                                                                    // versionLayout, versionTv and versionTv1 are three
                                                                                                                                                                    // separate required IDs. versionTv1 sorts after
                                                                                                                                                                    // versionTv, which keeps the lookup order in line
                                                                                                                                                                    // with the constructor.
                                                                                                                                                                    LinearLayout versionLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mVersionLayout);
                                                                                                                                                                    if (versionLayout != null) {
                                                                                                                                                                        viewId = R.id.mVersionTv;
                                                                                                                                                                        QuickSandFontTextView versionTv = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mVersionTv);
                                                                                                                                                                        if (versionTv != null) {
                                                                                                                                                                            viewId = R.id.mVersionTv1;
                                                                                                                                                                            QuickSandFontTextView versionTv1 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mVersionTv1);
                                                                                                                                                                            if (versionTv1 != null) {
                                                                                                                                                                                viewId = R.id.mVipManageBtn;
                                                                                                                                                                                // mVipManageBtn is the forty-first and last lookup,
                                                                                                                                                                                // and the binding is built only when it is found.
                                                                                                                                                                                LinearLayout vipManageBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mVipManageBtn);
                                                                                                                                                                                if (vipManageBtn != null) {
                                                                                                                                                                                    // Arguments follow the lookup order: the root first,
                                                                                                                                                                                    // then the 41 children. Swapping two views of the
                                                                                                                                                                                    // same class, such as two LinearLayouts, would still
                                                                                                                                                                                    // compile but bind the wrong views.
                                                                                                                                                                                    return new ActivityUserSettingBinding((LinearLayout) inflate, aboutPitayaLayout, aboutPitayaTv, accountSecurityLayout, advancedSettingLayout, appFontLayout, autoPronouncePrefLayout, autoPronounceSwitch, backBtn, bookPageTurnTypePrefLayout, cacheSize, checkUpdateBtn, checkUpdateRedDot, chooseLanguageBtn, clearCacheBtn, contactUsBtn, correctionPrefLayout, currentAppFontTv, currentBookPageTurnTypeTv, currentErrorCorrection, currentLanguage, currentTheme, feedBackBtn, feedbackHistoryBtn, feedbackHistoryRedDot, helpCenterBtn, helpManuelBtn, logoIv, logoutBtn, noCorrectWordsLayout, privacyBtn, pronunciationPrefCorrection, pronunciationPrefLayout, scoreBtn, storageSizeTv, themeLayout, userInfoLayout, userPolicyBtn, versionLayout, versionTv, versionTv1, vipManageBtn);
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
                // Reached only when some lookup returned null. viewId then names that view, and
                // getResourceName gives its package:type/entry name. The throw also keeps case 0
                // from falling through into the logout branch below.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            case 1:
                int logoutInit = SettingActivity.CLASS_INIT;
                // getClass() throws NullPointerException on a null activity, so without an
                // activity this branch fails before logging out.
                settingActivity.getClass();
                // Logs out with a null argument; this branch does nothing else and then returns
                // Unit.
                UserRepository.logout(null);
                break;
            default:
                int clearCacheInit = SettingActivity.CLASS_INIT;
                // As in the logout branch, a null activity throws here before any coroutine is
                // started.
                settingActivity.getClass();
                // The cache clearing runs on the IO dispatcher, off the calling thread.
                CoroutineContext coroutineContext = Dispatchers.getIO();
                ClearCacheCoroutine clearCache = new ClearCacheCoroutine(settingActivity, null);
                // EmptyCoroutineContext is the identity for plus, so the merge below leaves
                // exactly the context it is given.
                CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // Adding IO to the empty context gives a context that holds only the IO
                // dispatcher.
                CoroutineContext context = emptyContext.plus(coroutineContext);
                // Default serves only as a fallback for a context that has no dispatcher of its
                // own.
                kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
                // Default is added only when the context is not already Default and has no
                // interceptor. IO is a dispatcher and therefore an interceptor, so the condition
                // is false here and the work stays on IO.
                if (context != dispatcherHolder && context.get(kotlin.coroutines.ContinuationInterceptor.Key) == null) {
                    context = context.plus(dispatcherHolder);
                }
                // GlobalScope ties the job to no lifecycle, so clearing continues after the
                // activity finishes. CoroutineStart.DEFAULT schedules it right away, and nothing
                // here awaits or cancels the returned Job.
                kotlinx.coroutines.Job coroutine = kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, context, kotlinx.coroutines.CoroutineStart.DEFAULT, clearCache);
                // Control returns at once, before
                // any clearing is done.
                break;
        }
        // Code 1 and the clear-cache codes end here. Code 0 either returns from inside the chain
        // or throws, so it never reaches this line.
        return Unit.INSTANCE;
    }
}
