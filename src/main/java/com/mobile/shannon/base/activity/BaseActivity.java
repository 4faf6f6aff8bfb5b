/*
 * Gives each screen a main-thread coroutine scope and a fixed startup order. The constructor
 * builds the scope from a SupervisorJob plus the main dispatcher, and getCoroutineContext exposes
 * it, so the activity itself is a CoroutineScope. onCreate registers with the default EventBus,
 * sets the subclass's binding root as content, then runs the listener, data and view hooks in that
 * order. onDestroy unregisters and cancels the scope.
 */
package com.mobile.shannon.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity implements CoroutineScope {
    public final CoroutineScope scope;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    public abstract void initData();

    public void initListener() {
    }

    public void initParams() {
    }

    public abstract void initView();

    public abstract ViewBinding getViewBinding();

    public void beforeSetContentView() {
    }

    public BaseActivity() {
        Job job = SupervisorKt.SupervisorJob(null);
        // job combined with the main dispatcher
        CoroutineContext context = job.plus(Dispatchers.getMain());
        this.scope = CoroutineScopeKt.CoroutineScope(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate and before any content view exists, so it must not touch
        // views.
        initParams();
        // The empty onEvent subscriber gives every subclass at least one subscriber method for
        // this registration.
        EventBus.getDefault().register(this);
        super.onCreate(bundle);
        beforeSetContentView();
        setContentView(getViewBinding().getRoot());
        initListener();
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels the scope's SupervisorJob, which stops every coroutine launched from this
        // activity.
        CoroutineScopeKt.cancel(this, null);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(ActivityEvent activityEvent) {

    }
}
