/*
 * Two no-argument callbacks for an exam page, one for an action and one for a refresh.
 */
package com.mobile.shannon.pax.study.home;

public interface ExamPageCallback {
    public void onPageAction();

    public void onPageRefresh();
}
