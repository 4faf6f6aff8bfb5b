// Stand-in for Switcher (com.bitvale.switcher), which no registry serves: the switch with a
// rounded-rectangle track.
package com.bitvale.switcher;

import android.content.Context;
import android.util.AttributeSet;

public class SwitcherX extends Switcher {
    public SwitcherX(Context context) {
        this(context, null);
    }

    public SwitcherX(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitcherX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float trackRadius(float height) {
        return height / 4;
    }
}
