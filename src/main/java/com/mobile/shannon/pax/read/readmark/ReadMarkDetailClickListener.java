/*
 * Handles clicks on ReadMarkDetailActivity's controls, one action per mode: 0 closes the screen, 1
 * opens the owner's action dialog, 2 opens a reply input, 3 toggles the like, and any other mode
 * shares the thought as a card. Every mode except 0 reads the activity's readMarkDetail field on
 * each click and does nothing while that field is null. Modes 2 and 3 refuse with a toast when
 * comment_id is 0, which the message treats as a private thought.
 */
package com.mobile.shannon.pax.read.readmark;

import android.view.View;
import kotlinx.coroutines.BuildersKt;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.entity.read.Discover;
import com.mobile.shannon.pax.entity.read.ReadMarkDetail;
import com.mobile.shannon.pax.entity.user.UserInfo;
import com.mobile.shannon.pax.read.ReadDialogHelper;
import com.mobile.shannon.pax.read.ReadHelper;
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda;
import com.mobile.shannon.pax.share.ShareHelper;
import com.mobile.shannon.pax.util.LanguageUtils;

import kotlin.text.StringsKt;

public final class ReadMarkDetailClickListener implements View.OnClickListener {
    // Selects which action this click runs
    public final int mode;
    /**
     * Activity whose readMarkDetail field is read afresh on each click, so clicks made before the
     * detail loads have no effect.
     */
    public final ReadMarkDetailActivity activity;

    public ReadMarkDetailClickListener(ReadMarkDetailActivity readMarkDetailActivity, int i) {
        this.mode = i;
        this.activity = readMarkDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        String markText = "";
        ReadMarkDetailActivity readMarkDetailActivity = this.activity;
        switch (this.mode) {
            case 0:
                readMarkDetailActivity.finish();
                return;
            case 1:
                ReadMarkDetail readMarkDetail = readMarkDetailActivity.readMarkDetail;
                if (readMarkDetail != null) {
                    // Only the author of the thought gets the action dialog
                    UserInfo currentUser = UserRepository.currentUser;
                    // With no logged-in user or with a different owner, the click is ignored
                    // without any message.
                    if (currentUser != null && readMarkDetail.getUid() == currentUser.getId()) {
                        Integer markId = readMarkDetail.getId();
                        String markType = readMarkDetail.getType();
                        String mark_content = readMarkDetail.getMark_content();
                        String origin_content = readMarkDetail.getOrigin_content();
                        Discover discover = readMarkDetail.getDiscover();
                        // Discover is optional; its id, type and title each fall back to null when
                        // it is absent.
                        String discoverId = discover != null ? discover.getId() : null;
                        Discover discover2 = readMarkDetail.getDiscover();
                        String discoverType = discover2 != null ? discover2.getType() : null;
                        Discover discover3 = readMarkDetail.getDiscover();
                        String showTitle = discover3 != null ? discover3.getShowTitle() : null;
                        Long uid = readMarkDetail.getUid();
                        Boolean isOpen = readMarkDetail.is_open();
                        // A null is_open is passed to the dialog as false.
                        ReadHelper.showMarkActionDialog(readMarkDetailActivity, markId, markType, mark_content, origin_content, discoverId, discoverType, showTitle, uid, isOpen != null ? isOpen.booleanValue() : false);
                    }
                }
                return;
            case 2:
                ReadMarkDetail readMarkDetail2 = readMarkDetailActivity.readMarkDetail;
                // A null detail passes this test and is then dropped below; only a loaded detail
                // with comment_id 0 reaches the refusal toast.
                if (readMarkDetail2 == null || readMarkDetail2.getComment_id() != 0) {
                    ReadMarkDetail readMarkDetail3 = readMarkDetailActivity.readMarkDetail;
                    if (readMarkDetail3 != null) {
                        String mark_content2 = readMarkDetail3.getMark_content();
                        // Prefills the dialog with the current thought text, or with an empty
                        // string when that text is null; the entered text goes to a
                        // BookReadSwitchLambda built in mode 11 with this activity and detail.
                        ReadDialogHelper.showInputDialog(28, readMarkDetailActivity, mark_content2 == null ? "" : mark_content2, null, new BookReadSwitchLambda(11, readMarkDetailActivity, readMarkDetail3), false);
                        return;
                    }
                    return;
                }
                PrefUtils.showToast(LanguageUtils.isChinese() ? "当前想法未公开，不可进行回复" : "Can not reply a thought which is private.");
                return;
            case 3:
                ReadMarkDetail readMarkDetail4 = readMarkDetailActivity.readMarkDetail;
                if (readMarkDetail4 == null || readMarkDetail4.getComment_id() != 0) {
                    ReadMarkDetail readMarkDetail5 = readMarkDetailActivity.readMarkDetail;
                    if (readMarkDetail5 != null) {
                        // Count and flag change before any request is made: a liked thought goes
                        // from 5 to 4, an unliked one from 5 to 6, and then the flag flips.
                        if (readMarkDetail5.is_like()) {
                            readMarkDetail5.setLike_count(readMarkDetail5.getLike_count() - 1);
                        } else {
                            readMarkDetail5.setLike_count(readMarkDetail5.getLike_count() + 1);
                        }
                        readMarkDetail5.set_like(!readMarkDetail5.is_like());
                        // Redrawing before the request lets the user see the change at once.
                        readMarkDetailActivity.refreshLikeView();
                        // The coroutine runs on the activity as its scope and is given the already
                        // updated detail and the activity.
                        BuildersKt.launch(readMarkDetailActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DocGenClickListener(readMarkDetail5, readMarkDetailActivity, null));
                        return;
                    }
                    return;
                }
                PrefUtils.showToast(LanguageUtils.isChinese() ? "当前想法未公开，不可进行点赞" : "Can not like a thought which is private.");
                return;
            default:
                ReadMarkDetail readMarkDetail6 = readMarkDetailActivity.readMarkDetail;
                if (readMarkDetail6 != null) {
                    String origin_content2 = readMarkDetail6.getOrigin_content();
                    // Card body is origin_content when it is non-blank, else mark_content when
                    // that is non-blank, else empty; for example, a blank origin and a mark of
                    // "nice" gives "nice".
                    String origin_content3 = (origin_content2 == null || StringsKt.isBlank(origin_content2)) ^ true ? readMarkDetail6.getOrigin_content() : (readMarkDetail6.getMark_content() == null || StringsKt.isBlank(readMarkDetail6.getMark_content())) ^ true ? readMarkDetail6.getMark_content() : "";
                    String origin_content4 = readMarkDetail6.getOrigin_content();
                    // The thought text is added as a separate field only when both texts are
                    // non-blank, so it is never shown twice; in the example above markText stays
                    // empty.
                    if (origin_content4 != null && !StringsKt.isBlank(origin_content4) && readMarkDetail6.getMark_content() != null && !StringsKt.isBlank(readMarkDetail6.getMark_content())) {
                        markText = readMarkDetail6.getMark_content();
                    }
                    ShareHelper.startCommonShareCard(readMarkDetailActivity, origin_content3, "", markText, 0, null);
                    return;
                }
                return;
        }
    }
}
