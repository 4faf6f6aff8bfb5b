/*
 * Bundles many small no-argument callbacks into one Function0, with the action number picking
 * which one runs. Most branches return kotlin.Unit: several dismiss the loading dialog, some also
 * show a payment failure or cancellation toast, and some only read a static field into a local.
 * Two paths return data instead. Action 2 returns StudyDataController.learningTargets, and any
 * value outside 0 to 28 returns a fresh list of the word-tag history. Callers therefore need to
 * know which action they built in order to interpret the result.
 */
package com.mobile.shannon.pax.share;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.controllers.StudyDataController;
import com.mobile.shannon.pax.study.examination.ExamListActivity;
import com.mobile.shannon.pax.study.setting.LearningTargetSettingActivity;
import com.mobile.shannon.pax.study.writingpolish.WritingPolishActivity;
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseActivity;
import com.mobile.shannon.pax.user.setting.AccountSettingActivity;
import com.mobile.shannon.pax.user.setting.MembershipManagementActivity;
import com.mobile.shannon.pax.util.dialog.DialogHelper;
import com.mobile.shannon.pax.write.WritingWebActivity;
import com.mobile.shannon.pax.write.guide.AIRewriteIntroductionActivity;

import java.util.ArrayList;

public final class ShareLambdaSupplier implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch in invoke. 0 to 28 are listed, and every other value, negatives included,
     * falls to the history copy.
     */
    public final int action;

    public ShareLambdaSupplier(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        int flag;
        ArrayList history;
        switch (this.action) {
            case 0:
                DialogHelper.dismissLoading();
                return unit;
            case 1:
                flag = ExamListActivity.DEFAULT_TAB;
                return unit;
            case 2:
                flag = LearningTargetSettingActivity.DEFAULT_INDEX;
                // Returns the field itself, not a copy, so the caller holds the same object that
                // StudyDataController exposes.
                return StudyDataController.learningTargets;
            case 3:
                DialogHelper.dismissLoading();
                return unit;
            case 4:
                flag = WritingPolishActivity.INVALID_ID;
                return unit;
            case 5:
                DialogHelper.dismissLoading();
                return unit;
            case 6:
                DialogHelper.dismissLoading();
                return unit;
            case 7:
                DialogHelper.dismissLoading();
                return unit;
            case 8:
                DialogHelper.dismissLoading();
                return unit;
            case 9:
                DialogHelper.dismissLoading();
                return unit;
            case 10:
                DialogHelper.dismissLoading();
                return unit;
            case 11:
                DialogHelper.dismissLoading();
                return unit;
            case 12:
                flag = PaperCheckReleaseActivity.NO_SELECTION;
                return unit;
            case 13:
                flag = PaperCheckReleaseActivity.NO_SELECTION;
                // Unlike action 12, action 13 also dismisses the loading dialog after reading the
                // same constant.
                DialogHelper.dismissLoading();
                return unit;
            case 14:
                DialogHelper.dismissLoading();
                return unit;
            case 15:
                DialogHelper.dismissLoading();
                // Actions 15, 17 and 27 show the failure message, and 16, 18 and 28 show the
                // cancellation message. LanguageUtils.pick receives the Chinese text first and the
                // English second.
                PrefUtils.showToast(com.mobile.shannon.pax.util.LanguageUtils.pick("支付失败", "Payment failed."));
                return unit;
            case 16:
                DialogHelper.dismissLoading();
                PrefUtils.showToast(com.mobile.shannon.pax.util.LanguageUtils.pick("取消支付", "Payment canceled."));
                return unit;
            case 17:
                DialogHelper.dismissLoading();
                PrefUtils.showToast(com.mobile.shannon.pax.util.LanguageUtils.pick("支付失败", "Payment failed."));
                return unit;
            case 18:
                DialogHelper.dismissLoading();
                PrefUtils.showToast(com.mobile.shannon.pax.util.LanguageUtils.pick("取消支付", "Payment canceled."));
                return unit;
            case 19:
                DialogHelper.dismissLoading();
                return unit;
            case 20:
                DialogHelper.dismissLoading();
                return unit;
            case 21:
                flag = AccountSettingActivity.DEFAULT_FLAG;
                return unit;
            case 22:
                flag = MembershipManagementActivity.DEFAULT_FLAG;
                return unit;
            case 23:
                DialogHelper.dismissLoading();
                return unit;
            case 24:
                flag = WritingWebActivity.DEFAULT_VALUE;
                return unit;
            case 25:
                DialogHelper.dismissLoading();
                return unit;
            case 26:
                flag = AIRewriteIntroductionActivity.INITIAL_VALUE;
                return unit;
            case 27:
                DialogHelper.dismissLoading();
                PrefUtils.showToast(com.mobile.shannon.pax.util.LanguageUtils.pick("支付失败", "Payment failed."));
                return unit;
            case 28:
                DialogHelper.dismissLoading();
                PrefUtils.showToast(com.mobile.shannon.pax.util.LanguageUtils.pick("取消支付", "Payment canceled."));
                return unit;
            default:
                // Copies the history into a new ArrayList, so changing the returned list leaves
                // WordTagHistory's own collection alone. The element objects themselves are
                // shared.
                ArrayList list = new ArrayList();
                list.addAll(app.wordtag.WordTagHistory.INSTANCE.getHistory());
                history = list;
        }

        // Reached only from the default branch, since every numbered case returns earlier.
        return history;
    }
}
