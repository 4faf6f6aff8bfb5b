/*
 * Handles taps on the main screen's bottom navigation, with one instance per item that is told
 * apart by index. For indexes 0 to 3 it compares the ViewPager's current page with the target
 * page. If they match, it posts a ScrollToTopEvent on the default EventBus, tagged with that page.
 * If not, it calls onIconSelected and then setCurrentItem with the target position. Indexes 0 to 2
 * get their positions from the activity's getters, while index 3 finds the first MyFragment in the
 * activity's fragment list. Index 3 also reports an analytics event, and any other index opens
 * EnvironmentActivity.
 */
package com.mobile.pitaya.appwriter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mobile.shannon.pax.appfunc.EnvironmentActivity;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;
import com.mobile.shannon.pax.entity.event.ScrollToTopEvent;
import com.mobile.shannon.pax.user.my.MyFragment;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

// 主页底部导航的点击处理：点击当前页时发送回到顶部事件，否则切换页面
public final class MainClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and used to pick the branch. Values above 3 or below 0 go to the
     * default branch.
     */
    public final int index;

    public MainClickListener(MainActivityWriter mainActivityWriter, int index) {
        this.index = index;
        this.activity = mainActivityWriter;
    }

    @Override
    public final void onClick(View view) {
        MainActivityWriter mainActivityWriter = this.activity;
        switch (this.index) {
            case 0: {
                int defaultTab = MainActivityWriter.defaultTabIndex;
                // The current page is read once, before the decision, so the comparison uses the
                // page shown at tap time.
                int currentItem = mainActivityWriter.getBinding().viewPager.getCurrentItem();
                // Example: if the home position is 0 and the pager shows 0, only the "home" event
                // is posted. If it shows 2, the icon and page both move to 0.
                if (currentItem == mainActivityWriter.getHomeIndex()) {
                    EventBus.getDefault().post(new ScrollToTopEvent("home"));
                    return;
                } else {
                    // onIconSelected runs before setCurrentItem, so the icon state is updated
                    // before the page switch.
                    mainActivityWriter.onIconSelected(mainActivityWriter.getHomeIndex());
                    mainActivityWriter.getBinding().viewPager.setCurrentItem(mainActivityWriter.getHomeIndex());
                    return;
                }
            }
            case 1: {
                int defaultTab = MainActivityWriter.defaultTabIndex;
                int currentItem = mainActivityWriter.getBinding().viewPager.getCurrentItem();
                if (currentItem == mainActivityWriter.getDeepseekIndex()) {
                    EventBus.getDefault().post(new ScrollToTopEvent("chat_main"));
                    return;
                } else {
                    mainActivityWriter.onIconSelected(mainActivityWriter.getDeepseekIndex());
                    mainActivityWriter.getBinding().viewPager.setCurrentItem(mainActivityWriter.getDeepseekIndex());
                    return;
                }
            }
            case 2: {
                int defaultTab = MainActivityWriter.defaultTabIndex;
                int currentItem = mainActivityWriter.getBinding().viewPager.getCurrentItem();
                if (currentItem == mainActivityWriter.getWenjiIndex()) {
                    EventBus.getDefault().post(new ScrollToTopEvent("my_works"));
                    return;
                } else {
                    mainActivityWriter.onIconSelected(mainActivityWriter.getWenjiIndex());
                    mainActivityWriter.getBinding().viewPager.setCurrentItem(mainActivityWriter.getWenjiIndex());
                    return;
                }
            }
            case 3: {
                int defaultTab = MainActivityWriter.defaultTabIndex;
                int currentItem = mainActivityWriter.getBinding().viewPager.getCurrentItem();
                // A linear search gives the position of the first MyFragment. For fragments [A, B,
                // C, MyFragment] it yields 3, and with no MyFragment it yields -1.
                Iterator it = mainActivityWriter.getFragments().iterator();
                int myIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        myIndex = -1;
                        break;
                    } else if ((Fragment) it.next() instanceof MyFragment) {
                        break;
                    } else {
                        myIndex = myIndex + 1;
                    }
                }
                // With no MyFragment, myIndex is -1, which differs from any page position, so this
                // branch runs and passes -1 on.
                if (currentItem != myIndex) {
                    // This repeats the same search, so for an unchanged fragment list
                    // selectedIndex equals myIndex.
                    Iterator it2 = mainActivityWriter.getFragments().iterator();
                    int selectedIndex = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            selectedIndex = -1;
                            break;
                        } else if ((Fragment) it2.next() instanceof MyFragment) {
                            break;
                        } else {
                            selectedIndex = selectedIndex + 1;
                        }
                    }
                    mainActivityWriter.onIconSelected(selectedIndex);
                    ViewPager viewPager = mainActivityWriter.getBinding().viewPager;
                    // This is the third run of the same search; pageIndex matches the icon index
                    // passed just above.
                    Iterator it3 = mainActivityWriter.getFragments().iterator();
                    int pageIndex = 0;
                    while (true) {
                        if (!it3.hasNext()) {
                            pageIndex = -1;
                            break;
                        } else if ((Fragment) it3.next() instanceof MyFragment) {
                            break;
                        } else {
                            pageIndex = pageIndex + 1;
                        }
                    }
                    viewPager.setCurrentItem(pageIndex);
                } else {
                    // The tag "my" marks the scroll-to-top request for this page.
                    EventBus.getDefault().post(new ScrollToTopEvent("my"));
                }
                // Reporting sits after both branches, so every index-3 tap is counted, whether or
                // not the page changed.
                AnalyticsReporter instance = AnalyticsReporter.INSTANCE;
                AnalysisCategory analysisCategory = AnalysisCategory.APPLICATION;
                AnalysisEvent analysisEvent = AnalysisEvent.MAIN_ACTIVITY_NAV_CLICK;
                kotlin.collections.CollectionsKt.arrayListOf(new String[]{"my"});
                AnalyticsReporter.reportEvent(analysisCategory, analysisEvent);
                return;
            }
            default: {
                int defaultTab = MainActivityWriter.defaultTabIndex;
                // The activity is null only if the constructor got null; in that case the tap does
                // nothing.
                if (mainActivityWriter != null) {
                    mainActivityWriter.startActivity(new Intent(mainActivityWriter, EnvironmentActivity.class));
                    return;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * The screen whose binding, fragments and page getters every branch reads.
     */
    public final MainActivityWriter activity;
}
