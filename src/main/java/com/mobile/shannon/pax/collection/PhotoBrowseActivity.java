/*
 * Full-screen photo viewer that gets its data from EventBus instead of intent extras. start posts
 * a sticky PhotoBrowseEvent carrying the photos and the start index, then launches the activity.
 * The subscriber receives the event on the main thread and launches PhotoBrowseSetupCoroutine on
 * the main dispatcher to fill the page. initView and initData do nothing, so the page stays empty
 * until that event arrives.
 */
package com.mobile.shannon.pax.collection;

import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.BuildersKt;

import com.mobile.pitaya.appwriter.ViewBindingSupplier;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.databinding.ActivityPhotoBrowseBinding;
import com.mobile.shannon.pax.entity.resource.PhotoBrowseEvent;

import kotlinx.coroutines.Dispatchers;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;

import org.greenrobot.eventbus.ThreadMode;

public final class PhotoBrowseActivity extends PaxBaseActivity {
    public static final int DEFAULT_ZERO;
    public final String title = "查看图片页";
    public final Lazy binding = kotlin.LazyKt.lazy(new ViewBindingSupplier(8, this));

    static {
        DEFAULT_ZERO = 0;
    }

    /** Opens the browser on photos at startIndex; the photos go ahead as a sticky event. */
    public static void start(android.content.Context context, java.util.List<com.mobile.shannon.pax.entity.resource.PhotoInfo> photos, int startIndex) {
        // Posting before startActivity works because EventBus keeps a sticky event and delivers it
        // to a subscriber that registers after the post.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new PhotoBrowseEvent(photos, startIndex));
        context.startActivity(new android.content.Intent(context, PhotoBrowseActivity.class));
    }

    @Override
    public final ViewBinding getViewBinding() {
        return (ActivityPhotoBrowseBinding) this.binding.getValue();
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final String getPageName() {
        return this.title;
    }

    @Override
    public final void finish() {
        super.finish();
        // This is called after super.finish, so the fade pair replaces the default exit
        // transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onReceivePhotoBrowseEvent(PhotoBrowseEvent photoBrowseEvent) {
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The activity serves as the coroutine scope, and the event and the activity are handed to
        // the setup coroutine so it can fill the views.
        BuildersKt.launch(this, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PhotoBrowseSetupCoroutine(photoBrowseEvent, this, null));
    }
}
