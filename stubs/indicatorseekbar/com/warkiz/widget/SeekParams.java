// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: the state reported
// while the bar is seeking.
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    // Index of the step the thumb is on, counted from the bar's minimum.
    public int thumbPosition;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
