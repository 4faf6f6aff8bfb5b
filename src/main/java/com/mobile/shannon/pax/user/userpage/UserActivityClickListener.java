/*
 * Handles clicks on the user page, picking the action by index: 0 closes the page, 1 opens the
 * avatar in the photo browser, 2 shows the edit/privacy menu, 3 and 4 open the subscribes or fans
 * list, and any other index toggles following. Every branch reads its state from the UserActivity
 * (its userInfo field and getUid). userInfo may still be null, and each branch checks for that.
 * The follow toggle launches a coroutine on the activity and posts a SubscribeChangeEvent to the
 * default EventBus for any subscribers.
 */
package com.mobile.shannon.pax.user.userpage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.collection.PhotoBrowseActivity;
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper;
import com.mobile.shannon.pax.entity.event.SubscribeChangeEvent;
import com.mobile.shannon.pax.entity.resource.PhotoBrowseEvent;
import com.mobile.shannon.pax.entity.resource.PhotoInfo;
import com.mobile.shannon.pax.entity.user.UserInfo;
import com.mobile.shannon.base.utils.PrefUtils;

import app.dispatch.SwitchLambda;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import launcher.ActivityLauncher;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public final class UserActivityClickListener implements View.OnClickListener {

    // Selects which view of the user page was clicked
    public final int index;

    public final UserActivity activity;

    public UserActivityClickListener(UserActivity userActivity, int i) {
        this.index = i;
        this.activity = userActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                UserInfo userInfo = this.activity.userInfo;
                // A null userInfo, or a null or blank avatar URL, leaves the click with no effect.
                String figureUrl = userInfo != null ? userInfo.getFigureUrl() : null;
                if (!(figureUrl == null || StringsKt.isBlank(figureUrl))) {
                    UserInfo userInfo2 = this.activity.userInfo;
                    figureUrl = userInfo2 != null ? userInfo2.getFigureUrl() : null;
                    if (!(figureUrl == null || StringsKt.isBlank(figureUrl))) {
                        EventBus eventBus = EventBus.getDefault();
                        // The photo list has one entry, built from the avatar URL.
                        ArrayList photos = CollectionsKt.arrayListOf(new PhotoInfo[]{new PhotoInfo(figureUrl, null, null, 6, null)});
                        // Posted as sticky, so EventBus keeps the event and delivers it to
                        // subscribers that register later, such as the browser activity started
                        // next. Index 0 selects the only photo.
                        eventBus.postSticky(new PhotoBrowseEvent(photos, 0));
                        this.activity.startActivity(new Intent(this.activity, PhotoBrowseActivity.class));
                        // Replaces the default transition with the platform fade-in and fade-out
                        // animations.
                        this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }
                break;
            case 2:
                DiscoverTypeDialogHelper publication = DiscoverTypeDialogHelper.INSTANCE;
                Context dialogContext = this.activity;
                // The menu offers two options in this order: edit data, then privacy setting. What
                // each selection does is decided by the SwitchLambda passed below.
                String[] valueList = {dialogContext.getString(R.string.edit_data), dialogContext.getString(R.string.privacy_setting)};
                DiscoverTypeDialogHelper.showSimpleTypeDialog(publication, dialogContext, null, CollectionsKt.arrayListOf(valueList), null, null, new SwitchLambda(25, dialogContext), 26);
                break;
            case 3:
                // Navigation is blocked only when userInfo is loaded and reports the follow lists
                // as private to the viewer. With no userInfo yet, the list opens and both counts
                // are passed as null.
                if (this.activity.userInfo == null || !this.activity.userInfo.isFollowsPrivateToMe()) {
                    Context context = this.activity;
                    Long uid = this.activity.getUid();
                    Integer followCount = this.activity.userInfo != null ? Integer.valueOf(this.activity.userInfo.getFollowCount()) : null;
                    Integer fansCount = this.activity.userInfo != null ? Integer.valueOf(this.activity.userInfo.getFansCount()) : null;
                    // "subscribes" picks the initial tab, the same key
                    // FansAndSubscribesLazyProvider uses as its default.
                    ActivityLauncher.startFansAndSubscribes(context, uid, followCount, fansCount, "subscribes");
                    break;
                }
                PrefUtils.showToast(this.activity.getString(R.string.private_show_setting_hint));
                break;
            case 4:
                if (this.activity.userInfo == null || !this.activity.userInfo.isFollowsPrivateToMe()) {
                    Context context2 = this.activity;
                    Long uid2 = this.activity.getUid();
                    Integer followCount2 = this.activity.userInfo != null ? Integer.valueOf(this.activity.userInfo.getFollowCount()) : null;
                    Integer fansCount2 = this.activity.userInfo != null ? Integer.valueOf(this.activity.userInfo.getFansCount()) : null;
                    // Same as case 3, but opens on the "fans" tab.
                    ActivityLauncher.startFansAndSubscribes(context2, uid2, followCount2, fansCount2, "fans");
                    break;
                }
                PrefUtils.showToast(this.activity.getString(R.string.private_show_setting_hint));
                break;
            default:
                // Follow clicks are ignored until userInfo has loaded.
                if (this.activity.userInfo != null) {
                    switch (this.activity.userInfo.getFollowStatus()) {
                        // Statuses 0 and 3 take the follow path, 1 and 2 take the cancel path
                        // through different coroutines, and any other status does nothing.
                        case 0:
                        case 3:
                            BuildersKt.launch(this.activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserActivityStateCoroutine(this.activity, null));
                            // launch returns without waiting, so this toast and the event below go
                            // out before the coroutine's work completes, whatever its outcome.
                            PrefUtils.showToast(this.activity.getString(R.string.subscribed));
                            EventBus eventBus2 = EventBus.getDefault();
                            Long addUid = this.activity.getUid();
                            // "add" together with the shown user's uid tells subscribers which
                            // user was followed.
                            eventBus2.post(new SubscribeChangeEvent("add", addUid));
                            break;
                        case 1:
                            BuildersKt.launch(this.activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserActivityRefreshCoroutine(this.activity, null));
                            PrefUtils.showToast(this.activity.getString(R.string.subscribe_cancelled));
                            EventBus eventBus3 = EventBus.getDefault();
                            Long cancelUid = this.activity.getUid();
                            // "cancel" with the uid reports an unfollow; case 2 below posts the
                            // same event after launching a different coroutine.
                            eventBus3.post(new SubscribeChangeEvent("cancel", cancelUid));
                            break;
                        case 2:
                            BuildersKt.launch(this.activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserActivityCheckCoroutine(this.activity, null));
                            PrefUtils.showToast(this.activity.getString(R.string.subscribe_cancelled));
                            EventBus eventBus4 = EventBus.getDefault();
                            Long cancelUid2 = this.activity.getUid();
                            eventBus4.post(new SubscribeChangeEvent("cancel", cancelUid2));
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }
}
