/*
 * Supplies one value tied to a ReadMarkFragment, chosen by an integer mode fixed at construction.
 * Mode 0 builds an empty-state view, modes 1 to 3 read string arguments, and any other mode reads
 * a boolean flag. Each call reads the fragment's argument Bundle as it stands at that moment, so
 * results follow later changes to it.
 */
package com.mobile.shannon.pax.read.readmark;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;

import kotlin.jvm.functions.Function0;

public final class ItemClickListener implements Function0 {
    // Selects which value this supplier returns
    public final int mode;
    /**
     * Fragment whose activity and argument Bundle are read on every invoke; it is held for this
     * object's whole life.
     */
    public final ReadMarkFragment fragment;

    public ItemClickListener(ReadMarkFragment readMarkFragment, int i) {
        this.mode = i;
        this.fragment = readMarkFragment;
    }

    @Override
    public final Object invoke() {
        String string;
        boolean showInput = false;
        // Empty string is the fallback for modes 1 to 3 when the Bundle or its key is missing, so
        // those modes never return null.
        String str = "";
        ReadMarkFragment readMarkFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Inflated with no parent, so the caller must attach the returned view itself;
                // both text views are filled from app-wide string resources.
                View view = View.inflate(readMarkFragment.getActivity(), R.layout.view_empty, null);
                ((TextView) view.findViewById(R.id.mTitleTv)).setText(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.no_content_hint));
                ((TextView) view.findViewById(R.id.mDescriptionTv)).setText(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.no_content_hint_desc));
                return view;
            case 1:
                Bundle arguments2 = readMarkFragment.getArguments();
                if (arguments2 != null && (string = arguments2.getString("readType")) != null) {
                    str = string;
                }
                return str;
            case 2:
                Bundle arguments3 = readMarkFragment.getArguments();
                if (arguments3 != null && (string = arguments3.getString("readId")) != null) {
                    str = string;
                }
                return str;
            case 3:
                Bundle arguments4 = readMarkFragment.getArguments();
                if (arguments4 != null && (string = arguments4.getString("readTitle")) != null) {
                    str = string;
                }
                return str;
            // Any mode other than 0 to 3, such as 4 or -1, lands here; with no Bundle or no
            // show_thought_input key the result is false.
            default:
                Bundle arguments5 = readMarkFragment.getArguments();
                if (arguments5 != null) {
                    showInput = arguments5.getBoolean("show_thought_input", false);
                }
                return Boolean.valueOf(showInput);
        }
    }
}
