/*
 * Hosts a MyCollectionFragment for browsing a collection folder. start puts an optional folder id
 * into the intent. initData reads that id, falling back to the collection folder id, adds the
 * fragment to mRootView and keeps a reference to it. That reference is how activity results and
 * back presses reach the fragment, and it is null until initData has run. Each resume reports an
 * exposure event.
 */
package com.mobile.shannon.pax.collection;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.mobile.pitaya.appwriter.ViewBindingSupplier;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.databinding.ActivityMyCollectionBinding;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;

import kotlin.Lazy;

public final class MyCollectionActivity extends PaxBaseActivity {
    public static final int DEFAULT_ZERO;
    public MyCollectionFragment fragment;
    public final String title = "我的资料页";
    /**
     * Built on the first getValue and reused afterwards, so getViewBinding always returns the same
     * binding instance.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new ViewBindingSupplier(6, this));

    static {
        DEFAULT_ZERO = 0;
    }

    /** Opens the collection, in folderId when given, else in the collection folder itself. */
    public static void start(android.content.Context context, Long folderId) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        // Leaving the extra out for a null id is what lets initData fall back to the collection
        // folder id.
        if (folderId != null) intent.putExtra("KEY_FOLDER_ID", folderId.longValue());
        context.startActivity(intent);
    }

    @Override
    public final ViewBinding getViewBinding() {
        return (ActivityMyCollectionBinding) this.binding.getValue();
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        int rootViewId = R.id.mRootView;
        MyCollectionFragment myCollectionFragment = new MyCollectionFragment();
        this.fragment = myCollectionFragment;
        Bundle bundle = new Bundle();
        // Example: start(context, 42L) yields 42 here, while start(context, null) yields
        // PaxFolderType.COLLECTION.getId(). start never sets the bookshelf flag, so it reads false
        // unless some other caller puts it in the intent.
        bundle.putLong("KEY_FOLDER_ID", getIntent().getLongExtra("KEY_FOLDER_ID", PaxFolderType.COLLECTION.getId()));
        bundle.putBoolean("KEY_BOOKSHELF", getIntent().getBooleanExtra("KEY_BOOKSHELF", false));
        myCollectionFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add proceed instead of throwing if the activity state
        // was already saved; in that case the addition can be lost when the state is restored.
        beginTransaction.add(rootViewId, myCollectionFragment).commitAllowingStateLoss();
    }

    @Override
    public final String getPageName() {
        return this.title;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are forwarded by hand through the stored fragment reference; a result that
        // arrives before initData has set it is not passed on.
        super.onActivityResult(requestCode, resultCode, intent);
        MyCollectionFragment myCollectionFragment = this.fragment;
        if (myCollectionFragment != null) {
            myCollectionFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onBackPressed() {
        MyCollectionFragment myCollectionFragment = this.fragment;
        // The fragment gets the first chance at the back press; the default handling runs only
        // when the fragment is absent or returns false.
        if (!(myCollectionFragment != null ? myCollectionFragment.handleBackPressed() : false)) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsReporter analysisReporter = AnalyticsReporter.INSTANCE;
        // This runs on every resume, including returns from other screens, so the event is
        // reported once per visit rather than once per launch.
        AnalyticsReporter.reportEvent(AnalysisCategory.COLLECTION, AnalysisEvent.MY_COLLECTION_ACTIVITY_EXPOSE);
    }
}
