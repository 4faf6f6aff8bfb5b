// Stand-in for Switcher (com.bitvale.switcher), which no registry serves: the switch with a
// round (pill-shaped) track.
package com.bitvale.switcher;

import android.content.Context;
import android.util.AttributeSet;

public class SwitcherC extends Switcher {
    public SwitcherC(Context context) {
        this(context, null);
    }

    public SwitcherC(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitcherC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float trackRadius(float height) {
        return height / 2;
    }
}
