// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: told while the bar
// seeks and when a touch starts and stops.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    default void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
