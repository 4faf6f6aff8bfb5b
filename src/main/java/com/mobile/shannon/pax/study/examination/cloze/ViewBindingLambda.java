/*
 * Computes one value per call to invoke, picked by the integer kind and built from target, which
 * the chosen branch casts to the type it expects. Most branches inflate a screen layout with no
 * parent, fetch its required children in a fixed order with ViewBindings.findChildViewById and
 * wrap them in a binding object. The first absent child ends that chain with a
 * NullPointerException naming it. Other branches run a callback on target and return Unit, build a
 * footer or empty-list view, or read a question or URL. Kinds 0 through 28 have their own
 * branches; any other value reaches the default.
 */
package com.mobile.shannon.pax.study.examination.cloze;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bitvale.switcher.Switcher;
import com.bitvale.switcher.SwitcherX;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityAdvancedSettingBinding;
import com.mobile.shannon.pax.databinding.ActivityAiRewriteGuideBinding;
import com.mobile.shannon.pax.databinding.ActivityListeningBinding;
import com.mobile.shannon.pax.databinding.ActivityMembershipManagementBinding;
import com.mobile.shannon.pax.databinding.ActivityMultipleChoiceBinding;
import com.mobile.shannon.pax.databinding.ActivityNewFansBinding;
import com.mobile.shannon.pax.databinding.ActivityPassageCorrectionBinding;
import com.mobile.shannon.pax.databinding.ActivityPcAppAboutBinding;
import com.mobile.shannon.pax.databinding.ActivityReadGuideBinding;
import com.mobile.shannon.pax.databinding.ActivityReadingComprehensionBinding;
import com.mobile.shannon.pax.databinding.ActivityStudyGoalsBinding;
import com.mobile.shannon.pax.databinding.ActivityStudyStatisticsBinding;
import com.mobile.shannon.pax.databinding.ActivityTextbookSelectBinding;
import com.mobile.shannon.pax.databinding.ActivityTranslateExamBinding;
import com.mobile.shannon.pax.databinding.ActivityVideoSentenceBinding;
import com.mobile.shannon.pax.databinding.ActivityWebCommonBinding;
import com.mobile.shannon.pax.databinding.ActivityWebviewBinding;
import com.mobile.shannon.pax.databinding.ActivityWordReciteRankingBinding;
import com.mobile.shannon.pax.databinding.ItemWordReciteRankingBinding;
import com.mobile.shannon.pax.databinding.LayoutAudioPlayControllerContainerBinding;
import com.mobile.shannon.pax.databinding.LayoutBookReadSlideDrawerBinding;
import com.mobile.shannon.pax.databinding.LayoutExamPreviousNextBinding;
import com.mobile.shannon.pax.dictionary.translation.videosentence.VideoSentenceActivity;
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity;
import com.mobile.shannon.pax.floatball.FloatWindowManager;
import com.mobile.shannon.pax.read.guide.PcAppAboutActivity;
import com.mobile.shannon.pax.read.guide.ReadGuideActivity;
import com.mobile.shannon.pax.study.examination.listening.ListeningActivity;
import com.mobile.shannon.pax.study.examination.multiplechoice.MultipleChoiceActivity;
import com.mobile.shannon.pax.study.examination.multiplechoice.MultipleChoiceQuestionFragment;
import com.mobile.shannon.pax.study.examination.passagecorrect.PassageCorrectionActivity;
import com.mobile.shannon.pax.study.examination.readingcomprehension.ReadingComprehensionActivity;
import com.mobile.shannon.pax.study.examination.translate.TranslateExamActivity;
import com.mobile.shannon.pax.study.home.ExamFragment;
import com.mobile.shannon.pax.study.setting.LearningTargetListActivity;
import com.mobile.shannon.pax.study.statistics.StudyStatisticsActivity;
import com.mobile.shannon.pax.study.textbook.TextBookSelectActivity;
import com.mobile.shannon.pax.study.word.wordrecite.WordBookCardUpdater;
import com.mobile.shannon.pax.study.word.wordrecite.ranking.WordReciteRankingActivity;
import com.mobile.shannon.pax.study.writingpolish.WritingPolishActivity;
import com.mobile.shannon.pax.user.membership.MembershipUpgradeActivity;
import com.mobile.shannon.pax.user.setting.AdvancedSettingActivity;
import com.mobile.shannon.pax.user.setting.MembershipManagementActivity;
import com.mobile.shannon.pax.user.userpage.FansOrSubscribesFragment;
import com.mobile.shannon.pax.user.userpage.NewFansActivity;
import com.mobile.shannon.pax.user.userpage.UserThoughtsFragment;
import com.mobile.shannon.pax.util.LanguageUtils;
import com.mobile.shannon.pax.web.BaseWebViewActivity;
import com.mobile.shannon.pax.web.PaxBizWebViewActivity;
import com.mobile.shannon.pax.web.PaxWebView;
import com.mobile.shannon.pax.web.WebViewActivity;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;
import com.mobile.shannon.pax.write.guide.AIRewriteGuideActivity;

import kotlin.Unit;

import java.io.Serializable;


import kotlin.jvm.functions.Function0;

/**
 * Lazily supplies view bindings and other values for several screens; {@code kind} selects which one.
 */
public final class ViewBindingLambda implements Function0 {
    /**
     * Selects the branch of invoke. Nothing checks its range here, so a value outside 0 through
     * 28, negative ones included, reaches the default branch and is treated as a
     * TextBookSelectActivity request rather than rejected.
     */
    public final int kind;
    /**
     * Source object for the selected branch: an activity, fragment, switch or callback, depending
     * on kind. Each branch casts it without an instanceof check. If kind and target do not match,
     * for example kind 8 with a ListeningActivity, invoke throws ClassCastException instead of
     * returning.
     */
    public final Object target;

    /**
     * Stores the pair without validation. Both fields are final, so a later invoke sees the same
     * kind and target. Calling invoke again repeats the work: the inflating kinds build a new view
     * tree on every call rather than reusing an earlier one.
     */
    public ViewBindingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Result for kind 21: the URL string to load. The intent extra wins when present. For example,
     * an intent started without "WEB_VIEW_URL" yields whatever getDefaultUrl returns for that
     * activity.
     */
    private final Object webViewUrl() {
        int i = BaseWebViewActivity.DEFAULT_FLAG;
        BaseWebViewActivity baseWebViewActivity = (BaseWebViewActivity) target;
        // getIntent is read at call time, so an intent replaced on the activity before invoke runs
        // is the one consulted.
        String stringExtra = baseWebViewActivity.getIntent().getStringExtra("WEB_VIEW_URL");
        // Only a null extra falls back to the default. A string that is present is returned as it
        // is, with no trimming or format check.
        return stringExtra == null ? baseWebViewActivity.getDefaultUrl() : stringExtra;
    }

    /**
     * Result for kind 22. It relies on the binding class's own static inflate instead of a
     * hand-written lookup chain, so a missing child is reported from inside that generated code
     * rather than by the pattern used elsewhere in this class.
     */
    private final Object inflateBizWebBinding() {
        int i = PaxBizWebViewActivity.DEFAULT_FLAG;
        // Kind 15 inflates the same binding class from MembershipUpgradeActivity, so two screens
        // share this layout.
        return ActivityWebCommonBinding.inflate(((PaxBizWebViewActivity) target).getLayoutInflater());
    }

    /**
     * Result for kind 23. It follows the pattern used by the other hand-written branches: inflate,
     * then check five children in order, then build the binding. The shared id variable records
     * which lookup was attempted last, so it doubles as the error report.
     */
    private final Object inflateWebViewBinding() {
        int i = WebViewActivity.staticFlag;
        // The null parent with attachToRoot false returns the layout's own root view, detached.
        // The activity is expected to attach it later, for example through setContentView.
        View root = ((WebViewActivity) target).getLayoutInflater().inflate(R.layout.activity_webview, null, false);
        // id is reassigned just before each lookup. When a lookup returns null, id still holds
        // that child's id, and the fall-through at the end turns it into the error message.
        int id = R.id.mBackBtn;
        // ViewBindings.findChildViewById searches the descendants of root, not root itself, and
        // returns null when nothing carries the id. The cast then names the type the binding field
        // expects; a view of another class under that id throws ClassCastException.
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
        if (backBtn != null) {
            id = R.id.mMoreBtn;
            ImageView moreBtn = (ImageView) ViewBindings.findChildViewById(root, id);
            if (moreBtn != null) {
                id = R.id.mTitleContainer;
                LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (titleContainer != null) {
                    id = R.id.mTitleTv;
                    QuickSandFontTextView titleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                    if (titleTv != null) {
                        id = R.id.mWebView;
                        PaxWebView webView = (PaxWebView) ViewBindings.findChildViewById(root, id);
                        if (webView != null) {
                            // Reached only when all five children are present. The root must be a
                            // LinearLayout or this cast throws. The binding receives the root plus
                            // the five children in the order of its constructor's parameters.
                            return new ActivityWebviewBinding((LinearLayout) root, backBtn, moreBtn, titleContainer, titleTv, webView);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. Example: if mMoreBtn is absent, id was set to
        // R.id.mMoreBtn just before its lookup, the nested ifs skip the return, and
        // getResourceName gives the full name of that id, of the form package:id/mMoreBtn.
        String resourceName = root.getResources().getResourceName(id);
        // The exception reports only the first missing child. Children after it in the chain are
        // never looked up, so a layout missing several views shows them one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Result for kind 24. Six children are checked, but only mCloseBtn and mOkBtn reach the
     * binding. The other four are required to exist so that a layout without them fails here
     * instead of passing silently.
     */
    private final Object inflateAiRewriteGuideBinding() {
        int i = AIRewriteGuideActivity.INITIAL_VALUE;
        View root = ((AIRewriteGuideActivity) target).getLayoutInflater().inflate(R.layout.activity_ai_rewrite_guide, null, false);
        int id = R.id.guideIv;
        // guideIv is tested for presence and then dropped. The cast inside the test still throws
        // if a view of another class carries the id.
        if (((ImageView) ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.mCardBg;
            if (((CardView) ViewBindings.findChildViewById(root, id)) != null) {
                id = R.id.mCloseBtn;
                ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                if (closeBtn != null) {
                    id = R.id.mOkBtn;
                    Button okBtn = (Button) ViewBindings.findChildViewById(root, id);
                    if (okBtn != null) {
                        id = R.id.tv0;
                        if (((QuickSandFontTextView) ViewBindings.findChildViewById(root, id)) != null) {
                            id = R.id.tv1;
                            if (((QuickSandFontTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                // The binding holds only the root, the close button and the OK
                                // button. Code using it cannot reach guideIv, mCardBg, tv0 or tv1
                                // through this object.
                                return new ActivityAiRewriteGuideBinding((LinearLayout) root, closeBtn, okBtn);
                            }
                        }
                    }
                }
            }
        }
        // Same error path as the other chains: id names whichever of the six lookups came back
        // null first.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Result for kind 25. Three children are required: a close button, an indicator RecyclerView
     * and a ViewPager2. The root cast sits between the second and third lookups.
     */
    private final Object inflateVideoSentenceBinding() {
        int i = VideoSentenceActivity.START_INDEX;
        View root = ((VideoSentenceActivity) target).getLayoutInflater().inflate(R.layout.activity_video_sentence, null, false);
        int id = R.id.mCloseBtn;
        ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(root, id);
        if (closeBtn != null) {
            id = R.id.mIndicatorList;
            RecyclerView indicatorList = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (indicatorList != null) {
                // The root cast happens only after the first two children are found. If either is
                // missing, the error names that child even when the root is not a LinearLayout.
                LinearLayout rootLayout = (LinearLayout) root;
                id = R.id.mViewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                if (viewPager != null) {
                    // Argument order is root, close button, indicator list, then pager, matching
                    // the order of the binding's constructor rather than the order of the lookups.
                    return new ActivityVideoSentenceBinding(rootLayout, closeBtn, indicatorList, viewPager);
                }
            }
        }
        // If mViewPager is missing, id already holds R.id.mViewPager, because the root cast does
        // not touch id, so the message names the pager.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Result for kind 26, a side effect rather than a value: the float window manager's session
     * flag is cleared and the SwitcherX held in target is unchecked.
     */
    private final Object turnOffFloatBallSwitch() {
        // The flag is cleared before the switch changes state, so code that runs during setChecked
        // already sees the session marked as not started.
        FloatWindowManager.INSTANCE.setSessionStarted(false);
        ((SwitcherX) target).setChecked(false);
        // Unit.INSTANCE is returned so the call still satisfies Function0, whose invoke must
        // return an Object.
        return Unit.INSTANCE;
    }

    /**
     * Result for kind 27. Of six checked children, iv is tested for presence only, and the other
     * five go into the binding together with the root.
     */
    private final Object inflatePcAppAboutBinding() {
        int i = PcAppAboutActivity.DEFAULT_INDEX;
        View root = ((PcAppAboutActivity) target).getLayoutInflater().inflate(R.layout.activity_pc_app_about, null, false);
        // The first check is on iv. If this layout lacks it, the error names iv and nothing else
        // is looked up.
        int id = R.id.iv;
        if (((ImageView) ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.mCardBg;
            CardView cardBg = (CardView) ViewBindings.findChildViewById(root, id);
            if (cardBg != null) {
                id = R.id.mCloseBtn;
                // mCloseBtn is cast to QuickSandFontTextView here, while kinds 24 and 25 cast a
                // child with the same id name to ImageView. Each layout defines its own view type
                // for that id.
                QuickSandFontTextView closeBtn = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                if (closeBtn != null) {
                    id = R.id.mOkBtn;
                    Button okBtn = (Button) ViewBindings.findChildViewById(root, id);
                    if (okBtn != null) {
                        id = R.id.tv1;
                        QuickSandFontTextView tv1 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                        if (tv1 != null) {
                            id = R.id.tv2;
                            QuickSandFontTextView tv2 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                            if (tv2 != null) {
                                // Built only after all six lookups succeed. The root must be a
                                // LinearLayout for this cast to pass.
                                return new ActivityPcAppAboutBinding((LinearLayout) root, cardBg, closeBtn, okBtn, tv1, tv2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Result for kind 28, the shortest chain: one required child, a ViewPager2.
     */
    private final Object inflateReadGuideBinding() {
        int i = ReadGuideActivity.DEFAULT_INDEX;
        View root = ((ReadGuideActivity) target).getLayoutInflater().inflate(R.layout.activity_read_guide, null, false);
        int id = R.id.mViewPager;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
        // With one child there is no nesting. A null pager throws at once, naming R.id.mViewPager.
        if (viewPager == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to LinearLayout after the pager check, so a missing pager is reported
        // before a wrong root type would be.
        return new ActivityReadGuideBinding((LinearLayout) root, viewPager);
    }

    /**
     * Runs the branch for kind and returns its result as an Object. Callers must cast that result
     * to the type their kind produces: a binding, a View, a String, a MultipleChoiceQuestionEntity
     * or null, or Unit. Layout branches throw NullPointerException when a required child is
     * missing.
     */
    @Override
    public final Object invoke() {
        // Shared return value for the branches that only perform side effects: kinds 0, 10, 11, 12
        // and 14.
        Unit unit = Unit.INSTANCE;
        // Declared before the switch and only assigned in kind 3. It stays null unless that branch
        // finds a matching argument, which makes null the default result there.
        MultipleChoiceQuestionEntity multipleChoiceQuestionEntity = null;
        // Kinds 0 through 28 are handled below. Kinds 21 through 28 delegate to the private
        // methods above, and every other value runs the TextBookSelectActivity branch in default.
        switch (this.kind) {
            // Kind 0: reaches the content text view through the activity's existing binding and
            // calls refresh on it. Nothing is inflated, so getBinding must already return a
            // binding when this runs.
            case 0: {
                int i = GrammarClozeActivity.TYPE_CODE3;
                ((GrammarClozeActivity) this.target).getBinding().mContentTv.refresh();
                // Unit is returned, not the binding or the text view, so callers of kind 0 get no
                // value back.
                return unit;
            }
            // Kind 1 builds the listening screen's binding. Eighteen children are looked up in
            // nesting order. Three of them are included layouts, each bound with its own binding's
            // bind method before the chain goes on.
            case 1: {
                int i = ListeningActivity.DEFAULT_VALUE;
                View root = ((ListeningActivity) this.target).getLayoutInflater().inflate(R.layout.activity_listening, null, false);
                // The first lookup is the included previous/next bar. Its children are resolved by
                // LayoutExamPreviousNextBinding.bind, not by this chain.
                int id = R.id.include_exam_previous_next;
                View examPreviousNext = ViewBindings.findChildViewById(root, id);
                if (examPreviousNext != null) {
                    // bind is called as soon as the include is found. An error raised inside bind
                    // comes from that binding class, not from the id-based message at the end of
                    // this case.
                    LayoutExamPreviousNextBinding examPreviousNextBinding = LayoutExamPreviousNextBinding.bind(examPreviousNext);
                    id = R.id.include_slide_drawer;
                    View slideDrawer = ViewBindings.findChildViewById(root, id);
                    if (slideDrawer != null) {
                        // Same for the slide drawer include. It is bound before any of the plain
                        // children, so a broken drawer layout stops the chain early.
                        LayoutBookReadSlideDrawerBinding slideDrawerBinding = LayoutBookReadSlideDrawerBinding.bind(slideDrawer);
                        id = R.id.mBackBtn;
                        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (backBtn != null) {
                            id = R.id.mCompletedBtn;
                            ImageView completedBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (completedBtn != null) {
                                id = R.id.mExamContainer;
                                NestedScrollView examContainer = (NestedScrollView) ViewBindings.findChildViewById(root, id);
                                if (examContainer != null) {
                                    id = R.id.mHintTv;
                                    QuickSandFontTextView hintTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                    if (hintTv != null) {
                                        id = R.id.mList;
                                        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                        if (list != null) {
                                            id = R.id.mMainContainer;
                                            // mMainContainer is a ConstraintLayout in this layout.
                                            // Kinds 2, 4 and 6 cast their container with the same
                                            // id name to LinearLayout, and kind 5 casts it to
                                            // CoordinatorLayout.
                                            ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                            if (mainContainer != null) {
                                                id = R.id.mMoreBtn;
                                                ImageView moreBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                                if (moreBtn != null) {
                                                    id = R.id.mPlayCtrLayout;
                                                    View playCtrLayout = ViewBindings.findChildViewById(root, id);
                                                    if (playCtrLayout != null) {
                                                        // The third include is the audio play controller.
                                                        // This is the only exam binding in this class that
                                                        // carries one; kinds 2, 4, 5 and 6 have none.
                                                        LayoutAudioPlayControllerContainerBinding playCtrBinding = LayoutAudioPlayControllerContainerBinding.bind(playCtrLayout);
                                                        id = R.id.mResetBtn;
                                                        ImageView resetBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                                        if (resetBtn != null) {
                                                            id = R.id.mReviewWordsBtn;
                                                            AppCompatImageView reviewWordsBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                            if (reviewWordsBtn != null) {
                                                                id = R.id.mReviewWordsContainer;
                                                                // mReviewWordsContainer must exist but is not passed
                                                                // to the binding. The same presence-only check
                                                                // appears in kinds 2, 4, 5 and 6.
                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                                    id = R.id.mReviewWordsCountTv;
                                                                    QuickSandFontTextView reviewWordsCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                    if (reviewWordsCountTv != null) {
                                                                        id = R.id.mShareBtn;
                                                                        ImageView shareBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                        if (shareBtn != null) {
                                                                            id = R.id.mShowAnswerBtn;
                                                                            Button showAnswerBtn = (Button) ViewBindings.findChildViewById(root, id);
                                                                            if (showAnswerBtn != null) {
                                                                                id = R.id.mSlideDrawerLayout;
                                                                                // Here the drawer is a child of the root and is
                                                                                // found by lookup. Kind 6 instead uses the root
                                                                                // itself as the drawer.
                                                                                DrawerLayout slideDrawerLayout = (DrawerLayout) ViewBindings.findChildViewById(root, id);
                                                                                if (slideDrawerLayout != null) {
                                                                                    id = R.id.mSlideNavigationView;
                                                                                    NavigationView slideNavigationView = (NavigationView) ViewBindings.findChildViewById(root, id);
                                                                                    if (slideNavigationView != null) {
                                                                                        id = R.id.mTitleTv;
                                                                                        GetWordTextView titleTv = (GetWordTextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (titleTv != null) {
                                                                                            // The root must be a ConstraintLayout. The arguments
                                                                                            // follow the binding's constructor order: the three
                                                                                            // include bindings come right after the root, then
                                                                                            // the plain children.
                                                                                            return new ActivityListeningBinding((ConstraintLayout) root, examPreviousNextBinding, slideDrawerBinding, backBtn, completedBtn, examContainer, hintTv, list, mainContainer, moreBtn, playCtrBinding, resetBtn, reviewWordsBtn, reviewWordsCountTv, shareBtn, showAnswerBtn, slideDrawerLayout, slideNavigationView, titleTv);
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
                // id names whichever of the eighteen lookups failed first, including the include
                // ids when an included layout is missing.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 2 builds the multiple-choice screen's binding. The shape matches kind 1, but
            // this chain adds mAppearanceSettingBtn and mSlideMenuBtn, drops the play controller
            // and mMoreBtn, and uses AppCompatImageView for its icon buttons.
            case 2: {
                int i = MultipleChoiceActivity.DEFAULT_VALUE;
                View root = ((MultipleChoiceActivity) this.target).getLayoutInflater().inflate(R.layout.activity_multiple_choice, null, false);
                int id = R.id.include_exam_previous_next;
                View examPreviousNext = ViewBindings.findChildViewById(root, id);
                if (examPreviousNext != null) {
                    LayoutExamPreviousNextBinding examPreviousNextBinding = LayoutExamPreviousNextBinding.bind(examPreviousNext);
                    id = R.id.include_slide_drawer;
                    View slideDrawer = ViewBindings.findChildViewById(root, id);
                    if (slideDrawer != null) {
                        LayoutBookReadSlideDrawerBinding slideDrawerBinding = LayoutBookReadSlideDrawerBinding.bind(slideDrawer);
                        // The first plain child checked after the two includes. Its absence is
                        // reported before back, completed or any later view.
                        id = R.id.mAppearanceSettingBtn;
                        AppCompatImageView appearanceSettingBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                        if (appearanceSettingBtn != null) {
                            id = R.id.mBackBtn;
                            AppCompatImageView backBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                            if (backBtn != null) {
                                id = R.id.mCompletedBtn;
                                AppCompatImageView completedBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                if (completedBtn != null) {
                                    id = R.id.mExamContainer;
                                    NestedScrollView examContainer = (NestedScrollView) ViewBindings.findChildViewById(root, id);
                                    if (examContainer != null) {
                                        id = R.id.mHintTv;
                                        QuickSandFontTextView hintTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                        if (hintTv != null) {
                                            id = R.id.mList;
                                            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                            if (list != null) {
                                                id = R.id.mMainContainer;
                                                // mainContainer is a LinearLayout here. Changing the
                                                // layout's container type would make this cast throw
                                                // even when the id is present.
                                                LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                if (mainContainer != null) {
                                                    id = R.id.mResetBtn;
                                                    AppCompatImageView resetBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                    if (resetBtn != null) {
                                                        id = R.id.mReviewWordsBtn;
                                                        AppCompatImageView reviewWordsBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                        if (reviewWordsBtn != null) {
                                                            id = R.id.mReviewWordsContainer;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                                id = R.id.mReviewWordsCountTv;
                                                                QuickSandFontTextView reviewWordsCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                if (reviewWordsCountTv != null) {
                                                                    id = R.id.mShareBtn;
                                                                    AppCompatImageView shareBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                                    if (shareBtn != null) {
                                                                        id = R.id.mShowAnswerBtn;
                                                                        Button showAnswerBtn = (Button) ViewBindings.findChildViewById(root, id);
                                                                        if (showAnswerBtn != null) {
                                                                            id = R.id.mSlideDrawerLayout;
                                                                            DrawerLayout slideDrawerLayout = (DrawerLayout) ViewBindings.findChildViewById(root, id);
                                                                            if (slideDrawerLayout != null) {
                                                                                // mSlideMenuBtn is checked between the drawer and
                                                                                // the navigation view. Since lookups run in that
                                                                                // order, a layout missing both reports the menu
                                                                                // button.
                                                                                id = R.id.mSlideMenuBtn;
                                                                                AppCompatImageView slideMenuBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                                                if (slideMenuBtn != null) {
                                                                                    id = R.id.mSlideNavigationView;
                                                                                    NavigationView slideNavigationView = (NavigationView) ViewBindings.findChildViewById(root, id);
                                                                                    if (slideNavigationView != null) {
                                                                                        id = R.id.mTitleTv;
                                                                                        GetWordTextView titleTv = (GetWordTextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (titleTv != null) {
                                                                                            // Nineteen values go to the constructor: the
                                                                                            // ConstraintLayout root, two include bindings and
                                                                                            // sixteen plain children. mReviewWordsContainer is
                                                                                            // left out.
                                                                                            return new ActivityMultipleChoiceBinding((ConstraintLayout) root, examPreviousNextBinding, slideDrawerBinding, appearanceSettingBtn, backBtn, completedBtn, examContainer, hintTv, list, mainContainer, resetBtn, reviewWordsBtn, reviewWordsCountTv, shareBtn, showAnswerBtn, slideDrawerLayout, slideMenuBtn, slideNavigationView, titleTv);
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
                // Failure path shared by all nineteen lookups. The include ids appear here too
                // when an included layout is missing.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 3 reads the question that was put in the fragment's arguments under the key
            // "question". No view is created.
            case 3: {
                Bundle arguments = ((MultipleChoiceQuestionFragment) this.target).getArguments();
                // getArguments may be null when the fragment was created without a Bundle. That
                // case gives a null serializable instead of a NullPointerException.
                Serializable serializable = arguments != null ? arguments.getSerializable("question") : null;
                // instanceof is false for null and for any other Serializable. Example: arguments
                // present, but "question" holds a String, so the entity stays null.
                if (serializable instanceof MultipleChoiceQuestionEntity) {
                    multipleChoiceQuestionEntity = (MultipleChoiceQuestionEntity) serializable;
                }
                // Returns either the entity or null. Callers must handle null, because no
                // exception is raised for a missing or mistyped argument.
                return multipleChoiceQuestionEntity;
            }
            // Kind 4 builds the passage-correction screen's binding. Its lookup order, casts and
            // arguments line up with kind 2; only the layout and the binding class differ.
            case 4: {
                int i = PassageCorrectionActivity.DEFAULT_VALUE;
                View root = ((PassageCorrectionActivity) this.target).getLayoutInflater().inflate(R.layout.activity_passage_correction, null, false);
                int id = R.id.include_exam_previous_next;
                View examPreviousNext = ViewBindings.findChildViewById(root, id);
                if (examPreviousNext != null) {
                    LayoutExamPreviousNextBinding examPreviousNextBinding = LayoutExamPreviousNextBinding.bind(examPreviousNext);
                    id = R.id.include_slide_drawer;
                    View slideDrawer = ViewBindings.findChildViewById(root, id);
                    if (slideDrawer != null) {
                        LayoutBookReadSlideDrawerBinding slideDrawerBinding = LayoutBookReadSlideDrawerBinding.bind(slideDrawer);
                        id = R.id.mAppearanceSettingBtn;
                        AppCompatImageView appearanceSettingBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                        if (appearanceSettingBtn != null) {
                            id = R.id.mBackBtn;
                            AppCompatImageView backBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                            if (backBtn != null) {
                                id = R.id.mCompletedBtn;
                                AppCompatImageView completedBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                if (completedBtn != null) {
                                    id = R.id.mExamContainer;
                                    NestedScrollView examContainer = (NestedScrollView) ViewBindings.findChildViewById(root, id);
                                    if (examContainer != null) {
                                        id = R.id.mHintTv;
                                        QuickSandFontTextView hintTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                        if (hintTv != null) {
                                            id = R.id.mList;
                                            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                            if (list != null) {
                                                id = R.id.mMainContainer;
                                                LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                if (mainContainer != null) {
                                                    id = R.id.mResetBtn;
                                                    AppCompatImageView resetBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                    if (resetBtn != null) {
                                                        id = R.id.mReviewWordsBtn;
                                                        AppCompatImageView reviewWordsBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                        if (reviewWordsBtn != null) {
                                                            id = R.id.mReviewWordsContainer;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                                id = R.id.mReviewWordsCountTv;
                                                                QuickSandFontTextView reviewWordsCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                if (reviewWordsCountTv != null) {
                                                                    id = R.id.mShareBtn;
                                                                    AppCompatImageView shareBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                                    if (shareBtn != null) {
                                                                        id = R.id.mShowAnswerBtn;
                                                                        Button showAnswerBtn = (Button) ViewBindings.findChildViewById(root, id);
                                                                        if (showAnswerBtn != null) {
                                                                            id = R.id.mSlideDrawerLayout;
                                                                            DrawerLayout slideDrawerLayout = (DrawerLayout) ViewBindings.findChildViewById(root, id);
                                                                            if (slideDrawerLayout != null) {
                                                                                id = R.id.mSlideMenuBtn;
                                                                                AppCompatImageView slideMenuBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                                                if (slideMenuBtn != null) {
                                                                                    id = R.id.mSlideNavigationView;
                                                                                    NavigationView slideNavigationView = (NavigationView) ViewBindings.findChildViewById(root, id);
                                                                                    if (slideNavigationView != null) {
                                                                                        id = R.id.mTitleTv;
                                                                                        GetWordTextView titleTv = (GetWordTextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (titleTv != null) {
                                                                                            // As in kind 2, the root is cast to ConstraintLayout
                                                                                            // and mReviewWordsContainer is checked but not
                                                                                            // stored.
                                                                                            return new ActivityPassageCorrectionBinding((ConstraintLayout) root, examPreviousNextBinding, slideDrawerBinding, appearanceSettingBtn, backBtn, completedBtn, examContainer, hintTv, list, mainContainer, resetBtn, reviewWordsBtn, reviewWordsCountTv, shareBtn, showAnswerBtn, slideDrawerLayout, slideMenuBtn, slideNavigationView, titleTv);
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
                // id holds the first of the nineteen ids whose lookup returned null.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 5 builds the reading-comprehension screen's binding. Compared with kind 2, it
            // adds a content container and text, a second exam container, an indicator list and a
            // question pager, and drops mList.
            case 5: {
                int i = ReadingComprehensionActivity.DEFAULT_VALUE;
                View root = ((ReadingComprehensionActivity) this.target).getLayoutInflater().inflate(R.layout.activity_reading_comprehension, null, false);
                int id = R.id.include_exam_previous_next;
                View examPreviousNext = ViewBindings.findChildViewById(root, id);
                if (examPreviousNext != null) {
                    LayoutExamPreviousNextBinding examPreviousNextBinding = LayoutExamPreviousNextBinding.bind(examPreviousNext);
                    id = R.id.include_slide_drawer;
                    View slideDrawer = ViewBindings.findChildViewById(root, id);
                    if (slideDrawer != null) {
                        LayoutBookReadSlideDrawerBinding slideDrawerBinding = LayoutBookReadSlideDrawerBinding.bind(slideDrawer);
                        id = R.id.mAppearanceSettingBtn;
                        AppCompatImageView appearanceSettingBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                        if (appearanceSettingBtn != null) {
                            id = R.id.mBackBtn;
                            AppCompatImageView backBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                            if (backBtn != null) {
                                id = R.id.mCompletedBtn;
                                AppCompatImageView completedBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                if (completedBtn != null) {
                                    id = R.id.mContentContainer;
                                    // The content container is a LinearLayout, holding the passage
                                    // text view that is looked up next.
                                    LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                    if (contentContainer != null) {
                                        id = R.id.mContentTv;
                                        GetWordTextView contentTv = (GetWordTextView) ViewBindings.findChildViewById(root, id);
                                        if (contentTv != null) {
                                            id = R.id.mExamContainer;
                                            // mExamContainer is a LinearLayout in this layout,
                                            // while kinds 1, 2 and 4 cast the same id name to
                                            // NestedScrollView. The scrolling container here is
                                            // mExamContainer0, looked up next.
                                            LinearLayout examContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                            if (examContainer != null) {
                                                id = R.id.mExamContainer0;
                                                NestedScrollView examScrollContainer = (NestedScrollView) ViewBindings.findChildViewById(root, id);
                                                if (examScrollContainer != null) {
                                                    id = R.id.mHintTv;
                                                    QuickSandFontTextView hintTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                    if (hintTv != null) {
                                                        id = R.id.mIndicatorList;
                                                        RecyclerView indicatorList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                        if (indicatorList != null) {
                                                            id = R.id.mMainContainer;
                                                            // The main container here is a CoordinatorLayout,
                                                            // which sets this layout apart from the
                                                            // ConstraintLayout of kind 1 and the LinearLayout of
                                                            // kind 2.
                                                            CoordinatorLayout mainContainer = (CoordinatorLayout) ViewBindings.findChildViewById(root, id);
                                                            if (mainContainer != null) {
                                                                id = R.id.mQuestionViewPager;
                                                                // A ViewPager2 for the questions stands in for the
                                                                // mList RecyclerView of the other exam screens.
                                                                // mIndicatorList, looked up just before, is a
                                                                // separate RecyclerView.
                                                                ViewPager2 questionViewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                                                                if (questionViewPager != null) {
                                                                    id = R.id.mResetBtn;
                                                                    AppCompatImageView resetBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                                    if (resetBtn != null) {
                                                                        id = R.id.mReviewWordsBtn;
                                                                        AppCompatImageView reviewWordsBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                                        if (reviewWordsBtn != null) {
                                                                            id = R.id.mReviewWordsContainer;
                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                id = R.id.mReviewWordsCountTv;
                                                                                QuickSandFontTextView reviewWordsCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                if (reviewWordsCountTv != null) {
                                                                                    id = R.id.mShareBtn;
                                                                                    AppCompatImageView shareBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                                                    if (shareBtn != null) {
                                                                                        id = R.id.mShowAnswerBtn;
                                                                                        // mShowAnswerBtn is cast to QuickSandFontTextView
                                                                                        // here, while kinds 1, 2, 4 and 6 cast it to Button.
                                                                                        // Sharing code across these bindings must allow for
                                                                                        // that type difference.
                                                                                        QuickSandFontTextView showAnswerBtn = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (showAnswerBtn != null) {
                                                                                            id = R.id.mSlideDrawerLayout;
                                                                                            DrawerLayout slideDrawerLayout = (DrawerLayout) ViewBindings.findChildViewById(root, id);
                                                                                            if (slideDrawerLayout != null) {
                                                                                                id = R.id.mSlideMenuBtn;
                                                                                                AppCompatImageView slideMenuBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                                                                if (slideMenuBtn != null) {
                                                                                                    id = R.id.mSlideNavigationView;
                                                                                                    NavigationView slideNavigationView = (NavigationView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (slideNavigationView != null) {
                                                                                                        id = R.id.mTitleTv;
                                                                                                        GetWordTextView titleTv = (GetWordTextView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (titleTv != null) {
                                                                                                            // Twenty-three values go to the constructor,
                                                                                                            // starting with the ConstraintLayout root and the
                                                                                                            // two include bindings. mReviewWordsContainer is
                                                                                                            // still excluded.
                                                                                                            return new ActivityReadingComprehensionBinding((ConstraintLayout) root, examPreviousNextBinding, slideDrawerBinding, appearanceSettingBtn, backBtn, completedBtn, contentContainer, contentTv, examContainer, examScrollContainer, hintTv, indicatorList, mainContainer, questionViewPager, resetBtn, reviewWordsBtn, reviewWordsCountTv, shareBtn, showAnswerBtn, slideDrawerLayout, slideMenuBtn, slideNavigationView, titleTv);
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
                // Reports the first absent child among the twenty-three looked up, includes
                // counted.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 6 builds the translate-exam screen's binding. This chain adds a divider and a
            // reference layout, uses plain ImageView casts for its icons, and takes the drawer
            // from the root instead of looking it up.
            case 6: {
                int i = TranslateExamActivity.DEFAULT_ACTION_CODE;
                View root = ((TranslateExamActivity) this.target).getLayoutInflater().inflate(R.layout.activity_translate_exam, null, false);
                int id = R.id.include_exam_previous_next;
                View examPreviousNext = ViewBindings.findChildViewById(root, id);
                if (examPreviousNext != null) {
                    LayoutExamPreviousNextBinding examPreviousNextBinding = LayoutExamPreviousNextBinding.bind(examPreviousNext);
                    id = R.id.include_slide_drawer;
                    View slideDrawer = ViewBindings.findChildViewById(root, id);
                    if (slideDrawer != null) {
                        LayoutBookReadSlideDrawerBinding slideDrawerBinding = LayoutBookReadSlideDrawerBinding.bind(slideDrawer);
                        id = R.id.mAppearanceSettingBtn;
                        ImageView appearanceSettingBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (appearanceSettingBtn != null) {
                            id = R.id.mBackBtn;
                            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (backBtn != null) {
                                id = R.id.mCompletedBtn;
                                ImageView completedBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (completedBtn != null) {
                                    id = R.id.mDivider;
                                    // The divider is held as a plain View, so any view class under
                                    // that id passes the cast.
                                    View divider = ViewBindings.findChildViewById(root, id);
                                    if (divider != null) {
                                        id = R.id.mExamContainer;
                                        NestedScrollView examContainer = (NestedScrollView) ViewBindings.findChildViewById(root, id);
                                        if (examContainer != null) {
                                            id = R.id.mHintTv;
                                            QuickSandFontTextView hintTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                            if (hintTv != null) {
                                                id = R.id.mList;
                                                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                if (list != null) {
                                                    id = R.id.mMainContainer;
                                                    LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                    if (mainContainer != null) {
                                                        id = R.id.mReferenceLayout;
                                                        // The reference layout must be a LinearLayoutCompat.
                                                        // Its check sits between mMainContainer and
                                                        // mResetBtn in the chain.
                                                        LinearLayoutCompat referenceLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                        if (referenceLayout != null) {
                                                            id = R.id.mResetBtn;
                                                            ImageView resetBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                                            if (resetBtn != null) {
                                                                id = R.id.mReviewWordsBtn;
                                                                ImageView reviewWordsBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                if (reviewWordsBtn != null) {
                                                                    id = R.id.mReviewWordsContainer;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                                        id = R.id.mReviewWordsCountTv;
                                                                        QuickSandFontTextView reviewWordsCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                        if (reviewWordsCountTv != null) {
                                                                            id = R.id.mShareBtn;
                                                                            ImageView shareBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                            if (shareBtn != null) {
                                                                                id = R.id.mShowAnswerBtn;
                                                                                Button showAnswerBtn = (Button) ViewBindings.findChildViewById(root, id);
                                                                                if (showAnswerBtn != null) {
                                                                                    // No lookup and no id change here, because
                                                                                    // findChildViewById does not return the root. The
                                                                                    // root must be a DrawerLayout, or this cast throws
                                                                                    // before the remaining lookups run.
                                                                                    DrawerLayout slideDrawerLayout = (DrawerLayout) root;
                                                                                    id = R.id.mSlideMenuBtn;
                                                                                    ImageView slideMenuBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                    if (slideMenuBtn != null) {
                                                                                        id = R.id.mSlideNavigationView;
                                                                                        NavigationView slideNavigationView = (NavigationView) ViewBindings.findChildViewById(root, id);
                                                                                        if (slideNavigationView != null) {
                                                                                            id = R.id.mTitleTv;
                                                                                            GetWordTextView titleTv = (GetWordTextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (titleTv != null) {
                                                                                                // The same DrawerLayout is passed twice, first as
                                                                                                // the binding's root and again as its slide drawer
                                                                                                // field.
                                                                                                return new ActivityTranslateExamBinding(slideDrawerLayout, examPreviousNextBinding, slideDrawerBinding, appearanceSettingBtn, backBtn, completedBtn, divider, examContainer, hintTv, list, mainContainer, referenceLayout, resetBtn, reviewWordsBtn, reviewWordsCountTv, shareBtn, showAnswerBtn, slideDrawerLayout, slideMenuBtn, slideNavigationView, titleTv);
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
                // If mSlideMenuBtn is missing, id holds R.id.mSlideMenuBtn, because the drawer
                // cast just before it does not change id.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 7 returns a new footer view for the exam list. The view gets a click listener
            // built with the fragment and the value 3.
            case 7: {
                ExamFragment examFragment = (ExamFragment) this.target;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this kind must be invoked while the fragment has an activity.
                View footer = View.inflate(examFragment.requireActivity(), R.layout.item_add_exam_footer, null);
                // The listener keeps a reference to the fragment, which a click on this footer
                // passes back to that fragment.
                footer.setOnClickListener(new com.mobile.shannon.pax.study.home.ExamFragmentClickListener(examFragment, 3));
                // The footer is returned unattached. Each invoke creates a new view and a new
                // listener.
                return footer;
            }
            // Kind 8 builds the study-goals screen's binding. Eight children are required, all of
            // them passed to the binding, with a LinearLayoutCompat root.
            case 8: {
                int i = LearningTargetListActivity.DEFAULT_VALUE;
                View root = ((LearningTargetListActivity) this.target).getLayoutInflater().inflate(R.layout.activity_study_goals, null, false);
                int id = R.id.mAdjustBtn;
                QuickSandFontTextView adjustBtn = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                if (adjustBtn != null) {
                    id = R.id.mBackBtn;
                    ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (backBtn != null) {
                        id = R.id.mList;
                        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
                        if (list != null) {
                            id = R.id.mStudyRemindFirstTv;
                            QuickSandFontTextView studyRemindFirstTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                            if (studyRemindFirstTv != null) {
                                id = R.id.mStudyRemindLayout;
                                LinearLayoutCompat studyRemindLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                if (studyRemindLayout != null) {
                                    id = R.id.mStudyRemindSecondTv;
                                    QuickSandFontTextView studyRemindSecondTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                    if (studyRemindSecondTv != null) {
                                        id = R.id.mStudyRemindSwitch;
                                        // The study-remind switch is a SwitcherX. Kind 26 takes a
                                        // SwitcherX as its target, and a switch like this one
                                        // could be that target.
                                        SwitcherX studyRemindSwitch = (SwitcherX) ViewBindings.findChildViewById(root, id);
                                        if (studyRemindSwitch != null) {
                                            id = R.id.mStudyRemindTimeTv;
                                            QuickSandFontTextView studyRemindTimeTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                            if (studyRemindTimeTv != null) {
                                                // Built once every lookup succeeds. A root that is
                                                // not a LinearLayoutCompat makes the cast throw at
                                                // this point.
                                                return new ActivityStudyGoalsBinding((LinearLayoutCompat) root, adjustBtn, backBtn, list, studyRemindFirstTv, studyRemindLayout, studyRemindSecondTv, studyRemindSwitch, studyRemindTimeTv);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id names the first absent child, from mAdjustBtn through mStudyRemindTimeTv in
                // lookup order.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 9 builds the study-statistics screen's binding, the longest chain in this
            // class. Forty-one lookups run; five are presence-only checks and thirty-six children
            // reach the binding.
            case 9: {
                int i = StudyStatisticsActivity.DEFAULT_VALUE;
                View root = ((StudyStatisticsActivity) this.target).getLayoutInflater().inflate(R.layout.activity_study_statistics, null, false);
                int id = R.id.barChart;
                // BarChart and LineChart come from the MPAndroidChart library. If either chart is
                // missing, the error is raised before any other child is looked up.
                BarChart barChart = (BarChart) ViewBindings.findChildViewById(root, id);
                if (barChart != null) {
                    id = R.id.lineChart;
                    LineChart lineChart = (LineChart) ViewBindings.findChildViewById(root, id);
                    if (lineChart != null) {
                        id = R.id.mAppBarLayout;
                        // The app bar is checked for presence and not stored. The binding gives no
                        // access to it.
                        if (((AppBarLayout) ViewBindings.findChildViewById(root, id)) != null) {
                            id = R.id.mBackBtn;
                            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (backBtn != null) {
                                id = R.id.mBannerLayout;
                                LinearLayoutCompat bannerLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                if (bannerLayout != null) {
                                    id = R.id.mContentContainer;
                                    LinearLayoutCompat contentContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                    if (contentContainer != null) {
                                        id = R.id.mDailyAverageLengthLayout;
                                        LinearLayoutCompat dailyAverageLengthLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                        if (dailyAverageLengthLayout != null) {
                                            id = R.id.mDailyAverageLengthTv;
                                            QuickSandFontTextView dailyAverageLengthTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                            if (dailyAverageLengthTv != null) {
                                                id = R.id.mDaysTitleTv;
                                                QuickSandFontTextView daysTitleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                if (daysTitleTv != null) {
                                                    id = R.id.mExamAverageLayout;
                                                    LinearLayoutCompat examAverageLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                    if (examAverageLayout != null) {
                                                        id = R.id.mExamAverageTv;
                                                        QuickSandFontTextView examAverageTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                        if (examAverageTv != null) {
                                                            id = R.id.mExamCompleteLayout;
                                                            LinearLayoutCompat examCompleteLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                            if (examCompleteLayout != null) {
                                                                id = R.id.mExamCompleteTv;
                                                                QuickSandFontTextView examCompleteTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                if (examCompleteTv != null) {
                                                                    id = R.id.mFilterBtn;
                                                                    LinearLayoutCompat filterBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                    if (filterBtn != null) {
                                                                        id = R.id.mFilterTv;
                                                                        QuickSandFontTextView filterTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                        if (filterTv != null) {
                                                                            id = R.id.mLongestSingleDateTv;
                                                                            QuickSandFontTextView longestSingleDateTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                            if (longestSingleDateTv != null) {
                                                                                id = R.id.mLongestSingleDayLayout;
                                                                                LinearLayoutCompat longestSingleDayLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                                if (longestSingleDayLayout != null) {
                                                                                    id = R.id.mLongestSingleDayTv;
                                                                                    QuickSandFontTextView longestSingleDayTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (longestSingleDayTv != null) {
                                                                                        id = R.id.mLongestStudyDaysLayout;
                                                                                        LinearLayoutCompat longestStudyDaysLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                                        if (longestStudyDaysLayout != null) {
                                                                                            id = R.id.mLongestStudyDaysTv;
                                                                                            QuickSandFontTextView longestStudyDaysTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (longestStudyDaysTv != null) {
                                                                                                id = R.id.mMasteredWordsLayout;
                                                                                                LinearLayoutCompat masteredWordsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                                                if (masteredWordsLayout != null) {
                                                                                                    id = R.id.mMasteredWordsTv;
                                                                                                    QuickSandFontTextView masteredWordsTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (masteredWordsTv != null) {
                                                                                                        id = R.id.mNextBtn;
                                                                                                        ImageView nextBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (nextBtn != null) {
                                                                                                            id = R.id.mPreviousBtn;
                                                                                                            ImageView previousBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                            if (previousBtn != null) {
                                                                                                                id = R.id.mRecitationRecordDateTv;
                                                                                                                QuickSandFontTextView recitationRecordDateTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (recitationRecordDateTv != null) {
                                                                                                                    id = R.id.mRecitationRecordLayout;
                                                                                                                    LinearLayoutCompat recitationRecordLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (recitationRecordLayout != null) {
                                                                                                                        id = R.id.mRecitationRecordTv;
                                                                                                                        QuickSandFontTextView recitationRecordTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (recitationRecordTv != null) {
                                                                                                                            // The root is cast between mRecitationRecordTv and
                                                                                                                            // mShareBtn. A root of the wrong type is reported
                                                                                                                            // only after the first twenty-eight lookups succeed.
                                                                                                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                                            id = R.id.mShareBtn;
                                                                                                                            ImageView shareBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (shareBtn != null) {
                                                                                                                                id = R.id.mStudyDaysLayout;
                                                                                                                                LinearLayoutCompat studyDaysLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (studyDaysLayout != null) {
                                                                                                                                    id = R.id.mStudyDaysRv;
                                                                                                                                    RecyclerView studyDaysRv = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (studyDaysRv != null) {
                                                                                                                                        id = R.id.mStudyDaysTv;
                                                                                                                                        QuickSandFontTextView studyDaysTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (studyDaysTv != null) {
                                                                                                                                            id = R.id.mStudyLengthLayout;
                                                                                                                                            LinearLayoutCompat studyLengthLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (studyLengthLayout != null) {
                                                                                                                                                id = R.id.mStudyLengthTv;
                                                                                                                                                QuickSandFontTextView studyLengthTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (studyLengthTv != null) {
                                                                                                                                                    id = R.id.mTimeRangeTv;
                                                                                                                                                    QuickSandFontTextView timeRangeTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                    if (timeRangeTv != null) {
                                                                                                                                                        id = R.id.mTitleContainer;
                                                                                                                                                        // mTitleContainer, mTitleTv and, after them,
                                                                                                                                                        // mToolbar are presence-only checks. The binding has
                                                                                                                                                        // no fields for them.
                                                                                                                                                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                            id = R.id.mTitleTv;
                                                                                                                                                            if (((QuickSandFontTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                                id = R.id.mToolbar;
                                                                                                                                                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                                    id = R.id.mTotalReciteWordsLayout;
                                                                                                                                                                    LinearLayoutCompat totalReciteWordsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                    if (totalReciteWordsLayout != null) {
                                                                                                                                                                        id = R.id.mTotalReciteWordsTv;
                                                                                                                                                                        QuickSandFontTextView totalReciteWordsTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                        if (totalReciteWordsTv != null) {
                                                                                                                                                                            id = R.id.mTotalWordsAddLayout;
                                                                                                                                                                            LinearLayoutCompat totalWordsAddLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                            if (totalWordsAddLayout != null) {
                                                                                                                                                                                id = R.id.mTotalWordsAddTv;
                                                                                                                                                                                QuickSandFontTextView totalWordsAddTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                if (totalWordsAddTv != null) {
                                                                                                                                                                                    // The constructor takes thirty-seven values: the
                                                                                                                                                                                    // ConstraintLayout root cast earlier, then
                                                                                                                                                                                    // thirty-six children in the binding's parameter
                                                                                                                                                                                    // order, which differs from the lookup order.
                                                                                                                                                                                    return new ActivityStudyStatisticsBinding(rootLayout, barChart, lineChart, backBtn, bannerLayout, contentContainer, dailyAverageLengthLayout, dailyAverageLengthTv, daysTitleTv, examAverageLayout, examAverageTv, examCompleteLayout, examCompleteTv, filterBtn, filterTv, longestSingleDateTv, longestSingleDayLayout, longestSingleDayTv, longestStudyDaysLayout, longestStudyDaysTv, masteredWordsLayout, masteredWordsTv, nextBtn, previousBtn, recitationRecordDateTv, recitationRecordLayout, recitationRecordTv, shareBtn, studyDaysLayout, studyDaysRv, studyDaysTv, studyLengthLayout, studyLengthTv, timeRangeTv, totalReciteWordsLayout, totalReciteWordsTv, totalWordsAddLayout, totalWordsAddTv);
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
                // The failing id can be any of the forty-one, including the presence-only ones
                // such as mAppBarLayout and mToolbar.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 10 casts target to CardReviewHelper and calls its invoke. The result of that
            // call is not used, and Unit is returned.
            case 10: {
                ((com.mobile.shannon.pax.study.word.wordrecite.card.CardReviewHelper) this.target).invoke();
                return unit;
            }
            // Kind 11 does the same with a WordBookCardUpdater target.
            case 11: {
                ((WordBookCardUpdater) this.target).invoke();
                return unit;
            }
            // Kind 12 does the same with a CollectionTask target.
            case 12: {
                ((com.mobile.shannon.pax.collection.CollectionTask) this.target).invoke();
                return unit;
            }
            // Kind 13 builds the word-recite ranking screen's binding. The included ranking item
            // is built by hand with its own id variable, itemId, so an error can name a child of
            // the include separately from a child of the screen.
            case 13: {
                int i = WordReciteRankingActivity.INITIAL_CODE;
                View root = ((WordReciteRankingActivity) this.target).getLayoutInflater().inflate(R.layout.activity_word_recite_ranking, null, false);
                // The include is looked up first. If it is absent, the labeled block below ends
                // without a break and the root error path reports this id.
                int id = R.id.include_item_word_recite_rank;
                View rankItem = ViewBindings.findChildViewById(root, id);
                // This block separates three outcomes. A missing child of the include throws
                // inside the block. A missing root child breaks out to the root error. A missing
                // include falls out of the block the same way.
                missingRootView: {
                    if (rankItem != null) {
                        // The include's own view must be a LinearLayout. It becomes the root of
                        // the item binding.
                        LinearLayout rankItemLayout = (LinearLayout) rankItem;
                        // itemId is a separate variable, so the include's lookups do not overwrite
                        // id, which still names the include while the item's children are checked.
                        int itemId = R.id.mCountTv;
                        // These lookups search under rankItem, not under root, so the ids are
                        // matched within the included item only.
                        QuickSandFontTextView countTv = (QuickSandFontTextView) ViewBindings.findChildViewById(rankItem, itemId);
                        if (countTv != null) {
                            itemId = R.id.mIconIv;
                            ImageView iconIv = (ImageView) ViewBindings.findChildViewById(rankItem, itemId);
                            if (iconIv != null) {
                                itemId = R.id.mRankTv;
                                QuickSandFontTextView rankTv = (QuickSandFontTextView) ViewBindings.findChildViewById(rankItem, itemId);
                                if (rankTv != null) {
                                    itemId = R.id.mUserNameTv;
                                    QuickSandFontTextView userNameTv = (QuickSandFontTextView) ViewBindings.findChildViewById(rankItem, itemId);
                                    if (userNameTv != null) {
                                        // The item binding is built before any root-level child is
                                        // checked. It is passed to the screen binding as its
                                        // second argument.
                                        ItemWordReciteRankingBinding rankItemBinding = new ItemWordReciteRankingBinding(rankItemLayout, countTv, iconIv, rankTv, userNameTv);
                                        id = R.id.mBackBtn;
                                        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                        if (backBtn != null) {
                                            id = R.id.mContainer0;
                                            CardView container0 = (CardView) ViewBindings.findChildViewById(root, id);
                                            if (container0 != null) {
                                                id = R.id.mContainer1;
                                                CardView container1 = (CardView) ViewBindings.findChildViewById(root, id);
                                                if (container1 != null) {
                                                    id = R.id.mContainer2;
                                                    CardView container2 = (CardView) ViewBindings.findChildViewById(root, id);
                                                    if (container2 != null) {
                                                        id = R.id.mContentLayout;
                                                        LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                        if (contentLayout != null) {
                                                            id = R.id.mOneCountTv;
                                                            QuickSandFontTextView oneCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                            if (oneCountTv != null) {
                                                                id = R.id.mOneIv;
                                                                ImageView oneIv = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                if (oneIv != null) {
                                                                    id = R.id.mOneNameTv;
                                                                    QuickSandFontTextView oneNameTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                    if (oneNameTv != null) {
                                                                        id = R.id.mRankingRv;
                                                                        RecyclerView rankingRv = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                                        if (rankingRv != null) {
                                                                            id = R.id.mShareBtn;
                                                                            ImageView shareBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                            if (shareBtn != null) {
                                                                                id = R.id.mThreeCountTv;
                                                                                QuickSandFontTextView threeCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                if (threeCountTv != null) {
                                                                                    id = R.id.mThreeIv;
                                                                                    ImageView threeIv = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                    if (threeIv != null) {
                                                                                        id = R.id.mThreeNameTv;
                                                                                        QuickSandFontTextView threeNameTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (threeNameTv != null) {
                                                                                            id = R.id.mTitleBgIv;
                                                                                            ImageView titleBgIv = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                            if (titleBgIv != null) {
                                                                                                id = R.id.mTitleContainer;
                                                                                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                    id = R.id.mTitleTv;
                                                                                                    if (((QuickSandFontTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                        id = R.id.mTwoCountTv;
                                                                                                        QuickSandFontTextView twoCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (twoCountTv != null) {
                                                                                                            id = R.id.mTwoIv;
                                                                                                            ImageView twoIv = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                            if (twoIv != null) {
                                                                                                                id = R.id.mTwoNameTv;
                                                                                                                QuickSandFontTextView twoNameTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (twoNameTv != null) {
                                                                                                                    // Nineteen values go to the constructor: the
                                                                                                                    // LinearLayout root, the item binding and seventeen
                                                                                                                    // children. mTitleContainer and mTitleTv are checked
                                                                                                                    // but not stored.
                                                                                                                    return new ActivityWordReciteRankingBinding((LinearLayout) root, rankItemBinding, backBtn, container0, container1, container2, contentLayout, oneCountTv, oneIv, oneNameTv, rankingRv, shareBtn, threeCountTv, threeIv, threeNameTv, titleBgIv, twoCountTv, twoIv, twoNameTv);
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
                                        // Reached when the include was valid but some root-level
                                        // lookup returned null. The break skips the include's
                                        // error and goes to the root error, where id names that
                                        // child. Example: a missing mShareBtn gives the message
                                        // for R.id.mShareBtn.
                                        break missingRootView;
                                    }
                                }
                            }
                        }
                        // a child of the included ranking item is missing
                        String resourceName = rankItem.getResources().getResourceName(itemId);
                        // Reached only when a child of the include is missing. The name comes from
                        // itemId and rankItem's resources. Example: a missing mRankTv reports
                        // R.id.mRankTv even though id still holds the include's id.
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                // Reached by the break or when rankItem was null. In the null case, id still
                // equals R.id.include_item_word_recite_rank.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 14 casts target to WordSpellCallback and calls its invoke, then returns Unit.
            case 14: {
                int i = WritingPolishActivity.INVALID_ID;
                ((com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellCallback) this.target).invoke();
                return unit;
            }
            // Kind 15 inflates the same web binding as kind 22, from MembershipUpgradeActivity's
            // inflater instead of PaxBizWebViewActivity's.
            case 15: {
                int i = MembershipUpgradeActivity.DEFAULT_CODE;
                return ActivityWebCommonBinding.inflate(((MembershipUpgradeActivity) this.target).getLayoutInflater());
            }
            // Kind 16 builds the advanced-settings screen's binding from two required children: a
            // back button and the cache-management layout.
            case 16: {
                int i = AdvancedSettingActivity.CLASS_INIT;
                View root = ((AdvancedSettingActivity) this.target).getLayoutInflater().inflate(R.layout.activity_advanced_setting, null, false);
                int id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                if (backBtn != null) {
                    id = R.id.mCacheManageLayout;
                    LinearLayout cacheManageLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (cacheManageLayout != null) {
                        // The root must be a LinearLayoutCompat. Both children are stored.
                        return new ActivityAdvancedSettingBinding((LinearLayoutCompat) root, backBtn, cacheManageLayout);
                    }
                }
                String resourceName = root.getResources().getResourceName(id);
                // id is either R.id.mBackBtn or R.id.mCacheManageLayout, whichever lookup came
                // back null first.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 17 builds the membership-management screen's binding. Thirty-eight lookups run;
            // mVipBigIv1 and mVipIv are presence-only checks, and thirty-six children reach the
            // binding with a ScrollView root.
            case 17: {
                int i = MembershipManagementActivity.DEFAULT_FLAG;
                View root = ((MembershipManagementActivity) this.target).getLayoutInflater().inflate(R.layout.activity_membership_management, null, false);
                int id = R.id.mAigcInfoCircle;
                // The first lookup, mAigcInfoCircle, decides what the error names when several
                // children of this layout are missing.
                ImageView aigcInfoCircle = (ImageView) ViewBindings.findChildViewById(root, id);
                if (aigcInfoCircle != null) {
                    id = R.id.mAigcWordCountTv;
                    QuickSandFontTextView aigcWordCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                    if (aigcWordCountTv != null) {
                        id = R.id.mAigcWordPurchaseBtn;
                        CardView aigcWordPurchaseBtn = (CardView) ViewBindings.findChildViewById(root, id);
                        if (aigcWordPurchaseBtn != null) {
                            id = R.id.mAigcWordsLayout;
                            CardView aigcWordsLayout = (CardView) ViewBindings.findChildViewById(root, id);
                            if (aigcWordsLayout != null) {
                                id = R.id.mBackBtn;
                                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (backBtn != null) {
                                    id = R.id.mCouponContainer;
                                    CardView couponContainer = (CardView) ViewBindings.findChildViewById(root, id);
                                    if (couponContainer != null) {
                                        id = R.id.mCouponLayout;
                                        LinearLayout couponLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                        if (couponLayout != null) {
                                            id = R.id.mCouponTitleTv;
                                            QuickSandFontTextView couponTitleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                            if (couponTitleTv != null) {
                                                id = R.id.mCurrentVipTv;
                                                QuickSandFontTextView currentVipTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                if (currentVipTv != null) {
                                                    id = R.id.mDoubleVipHintIv;
                                                    ImageView doubleVipHintIv = (ImageView) ViewBindings.findChildViewById(root, id);
                                                    if (doubleVipHintIv != null) {
                                                        id = R.id.mFreeVipLayout;
                                                        LinearLayoutCompat freeVipLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                        if (freeVipLayout != null) {
                                                            id = R.id.mInvoiceLayout;
                                                            LinearLayout invoiceLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                            if (invoiceLayout != null) {
                                                                id = R.id.mOtherLayout;
                                                                LinearLayoutCompat otherLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                if (otherLayout != null) {
                                                                    id = R.id.mPurchaseRecordLayout;
                                                                    LinearLayout purchaseRecordLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                    if (purchaseRecordLayout != null) {
                                                                        id = R.id.mSubscribeLayout;
                                                                        LinearLayout subscribeLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                        if (subscribeLayout != null) {
                                                                            id = R.id.mTitleTv;
                                                                            QuickSandFontTextView titleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                            if (titleTv != null) {
                                                                                id = R.id.mVVipBtn;
                                                                                CardView vVipBtn = (CardView) ViewBindings.findChildViewById(root, id);
                                                                                if (vVipBtn != null) {
                                                                                    id = R.id.mVVipBtnTv;
                                                                                    QuickSandFontTextView vVipBtnTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (vVipBtnTv != null) {
                                                                                        id = R.id.mVVipDescContainer;
                                                                                        LinearLayoutCompat vVipDescContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                                        if (vVipDescContainer != null) {
                                                                                            id = R.id.mVVipTv0;
                                                                                            QuickSandFontTextView vVipTv0 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (vVipTv0 != null) {
                                                                                                id = R.id.mVVipTv1;
                                                                                                QuickSandFontTextView vVipTv1 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (vVipTv1 != null) {
                                                                                                    id = R.id.mVipBigBtn0;
                                                                                                    CardView vipBigBtn0 = (CardView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (vipBigBtn0 != null) {
                                                                                                        id = R.id.mVipBigBtnTv0;
                                                                                                        QuickSandFontTextView vipBigBtnTv0 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (vipBigBtnTv0 != null) {
                                                                                                            id = R.id.mVipBigIv0;
                                                                                                            ImageView vipBigIv0 = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                            if (vipBigIv0 != null) {
                                                                                                                id = R.id.mVipBigIv1;
                                                                                                                // mVipBigIv1 must exist, but the binding has no
                                                                                                                // field for it, while mVipBigIv0, found just before,
                                                                                                                // is stored.
                                                                                                                if (((ImageView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                    id = R.id.mVipBigTimeTv0;
                                                                                                                    QuickSandFontTextView vipBigTimeTv0 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (vipBigTimeTv0 != null) {
                                                                                                                        id = R.id.mVipBigTimeTv1;
                                                                                                                        QuickSandFontTextView vipBigTimeTv1 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (vipBigTimeTv1 != null) {
                                                                                                                            id = R.id.mVipBigTitleTv0;
                                                                                                                            QuickSandFontTextView vipBigTitleTv0 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (vipBigTitleTv0 != null) {
                                                                                                                                id = R.id.mVipBigTitleTv1;
                                                                                                                                QuickSandFontTextView vipBigTitleTv1 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (vipBigTitleTv1 != null) {
                                                                                                                                    id = R.id.mVipBtn;
                                                                                                                                    CardView vipBtn = (CardView) ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (vipBtn != null) {
                                                                                                                                        id = R.id.mVipBtnTv;
                                                                                                                                        QuickSandFontTextView vipBtnTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (vipBtnTv != null) {
                                                                                                                                            id = R.id.mVipDescContainer;
                                                                                                                                            LinearLayoutCompat vipDescContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (vipDescContainer != null) {
                                                                                                                                                id = R.id.mVipIv;
                                                                                                                                                // mVipIv is a presence-only check too. Its class is
                                                                                                                                                // still enforced by the ImageView cast inside the
                                                                                                                                                // test.
                                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                                                                    id = R.id.mVipLayout0;
                                                                                                                                                    CardView vipLayout0 = (CardView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                    if (vipLayout0 != null) {
                                                                                                                                                        id = R.id.mVipLayout1;
                                                                                                                                                        CardView vipLayout1 = (CardView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                        if (vipLayout1 != null) {
                                                                                                                                                            id = R.id.mVipTv0;
                                                                                                                                                            QuickSandFontTextView vipTv0 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                            if (vipTv0 != null) {
                                                                                                                                                                id = R.id.mVipTv1;
                                                                                                                                                                QuickSandFontTextView vipTv1 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                if (vipTv1 != null) {
                                                                                                                                                                    id = R.id.mVipTv2;
                                                                                                                                                                    QuickSandFontTextView vipTv2 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                    if (vipTv2 != null) {
                                                                                                                                                                        // The root must be a ScrollView. Thirty-six children
                                                                                                                                                                        // follow in the binding's constructor order.
                                                                                                                                                                        return new ActivityMembershipManagementBinding((ScrollView) root, aigcInfoCircle, aigcWordCountTv, aigcWordPurchaseBtn, aigcWordsLayout, backBtn, couponContainer, couponLayout, couponTitleTv, currentVipTv, doubleVipHintIv, freeVipLayout, invoiceLayout, otherLayout, purchaseRecordLayout, subscribeLayout, titleTv, vVipBtn, vVipBtnTv, vVipDescContainer, vVipTv0, vVipTv1, vipBigBtn0, vipBigBtnTv0, vipBigIv0, vipBigTimeTv0, vipBigTimeTv1, vipBigTitleTv0, vipBigTitleTv1, vipBtn, vipBtnTv, vipDescContainer, vipLayout0, vipLayout1, vipTv0, vipTv1, vipTv2);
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
                // id names the first of the thirty-eight lookups that returned null.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 18 returns a new empty-list view for a fans or subscribes list. Its title
            // depends on the app language and on the fragment's keyword, and its description is
            // cleared.
            case 18: {
                FansOrSubscribesFragment fansOrSubscribesFragment = (FansOrSubscribesFragment) this.target;
                // getActivity can return null when the fragment is detached. Inflation needs a
                // non-null context, so this kind must run while the fragment is attached.
                View emptyView = View.inflate(fansOrSubscribesFragment.getActivity(), R.layout.view_empty, null);
                TextView textView = (TextView) emptyView.findViewById(R.id.mTitleTv);
                // The language check picks between the escaped strings in the first switch and the
                // English strings in the second. The keyword rules are the same in both.
                boolean chinese = LanguageUtils.isChinese();
                String keyword = fansOrSubscribesFragment.getKeyword();
                String title;
                if (chinese) {
                    // A switch on a String calls hashCode on it, so the keyword must be non-null
                    // here and in the English switch.
                    switch (keyword) {
                        case "subscribes":
                            title = "\u5173\u6ce8\u5217\u8868\u4e3a\u7a7a";
                            break;
                        // "fans" and "new_fans" share one title. Example: keyword "new_fans" with
                        // a non-Chinese language yields "No fans".
                        case "fans":
                        case "new_fans":
                            title = "\u7c89\u4e1d\u5217\u8868\u4e3a\u7a7a";
                            break;
                        // Any keyword other than the three listed gets the general empty-list
                        // title. Example: an unlisted keyword in English gives "Empty list".
                        default:
                            title = "\u5217\u8868\u4e3a\u7a7a";
                            break;
                    }
                } else {
                    // English branch, with the same three keyword cases and the same default as
                    // the branch above.
                    switch (keyword) {
                        case "subscribes":
                            title = "No subscribes";
                            break;
                        case "fans":
                        case "new_fans":
                            title = "No fans";
                            break;
                        default:
                            title = "Empty list";
                            break;
                    }
                }
                // Only the view's mTitleTv is given the chosen title. The view must contain that
                // id, or findViewById returns null and setText throws.
                textView.setText(title);
                ((TextView) emptyView.findViewById(R.id.mDescriptionTv)).setText("");
                // The view is returned without a parent. The caller decides where to attach it.
                return emptyView;
            }
            // Kind 19 builds the new-fans screen's binding. Three lookups run, and the middle one,
            // mRootView, is only checked for presence.
            case 19: {
                int i = NewFansActivity.DEFAULT_TYPE;
                View root = ((NewFansActivity) this.target).getLayoutInflater().inflate(R.layout.activity_new_fans, null, false);
                int id = R.id.mFinishBtn;
                ImageView finishBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                if (finishBtn != null) {
                    id = R.id.mRootView;
                    // mRootView is a FrameLayout child, not the root. The binding's root is the
                    // inflated LinearLayoutCompat, and mRootView is not stored.
                    if (((FrameLayout) ViewBindings.findChildViewById(root, id)) != null) {
                        id = R.id.mTitleTv;
                        QuickSandFontTextView titleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(root, id);
                        if (titleTv != null) {
                            // Only the finish button and the title text view go into the binding
                            // with the root.
                            return new ActivityNewFansBinding((LinearLayoutCompat) root, finishBtn, titleTv);
                        }
                    }
                }
                // Reports whichever of mFinishBtn, mRootView or mTitleTv was missing first.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 20 returns a new empty-content view for the user's thoughts list. It uses the
            // same empty layout as kind 18, with fixed string resources instead of a keyword
            // switch.
            case 20: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // unlike kind 18, which uses getActivity.
                View emptyView = View.inflate(((UserThoughtsFragment) this.target).requireActivity(), R.layout.view_empty, null);
                TextView textView = (TextView) emptyView.findViewById(R.id.mTitleTv);
                PaxApplication application = PaxApplication.instance;
                // The title and the description use different contexts. The title's string comes
                // from PaxApplication.instance, and the description's string comes from the inflated view's own
                // context.
                textView.setText(PaxApplication.instance.getString(R.string.content_is_empty));
                ((TextView) emptyView.findViewById(R.id.mDescriptionTv)).setText(emptyView.getContext().getString(R.string.content_is_empty_hint));
                // The view is returned detached, like the empty view of kind 18.
                return emptyView;
            }
            // Kinds 21 through 28 call the private helpers above. Each helper casts target to its
            // own activity or switch type.
            case 21:
                return webViewUrl();
            case 22:
                return inflateBizWebBinding();
            case 23:
                return inflateWebViewBinding();
            case 24:
                return inflateAiRewriteGuideBinding();
            case 25:
                return inflateVideoSentenceBinding();
            // The only helper that returns Unit instead of a value.
            case 26:
                return turnOffFloatBallSwitch();
            case 27:
                return inflatePcAppAboutBinding();
            case 28:
                return inflateReadGuideBinding();
            // Any kind not matched above lands here, so a kind that is out of range is read as a
            // request for the textbook-select binding, and target must be a
            // TextBookSelectActivity.
            default: {
                int i = TextBookSelectActivity.DEFAULT_INT;
                // Inflated without a parent and not attached, like the other layout branches.
                View root = ((TextBookSelectActivity) this.target).getLayoutInflater().inflate(R.layout.activity_textbook_select, null, false);
                int id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
                if (backBtn != null) {
                    id = R.id.mList;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (list != null) {
                        id = R.id.mTitleContainer;
                        // mTitleContainer and then mTitleTv are checked for presence and not
                        // stored. mTitleContainer is cast to ConstraintLayout in this layout.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(root, id)) != null) {
                            id = R.id.mTitleTv;
                            if (((QuickSandFontTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                // The root must be a LinearLayout. Only the back button and the
                                // list go into the binding.
                                return new ActivityTextbookSelectBinding((LinearLayout) root, backBtn, list);
                            }
                        }
                    }
                }
                // id names the first of the four lookups that returned null: back button, list,
                // title container or title text.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
