/*
 * Receives the three ViewPager.OnPageChangeListener callbacks a pager sends: scroll progress with
 * offset, the newly selected page, and changes in scroll state.
 */
package com.mobile.shannon.pax.util.extension;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        throw null;
    }

    @Override
    public final void onPageSelected(int position) {
        throw null;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        throw null;
    }
}
