/*
 * Supplies three values for the read comment fragment, chosen by type: the read type and read id
 * from the fragment's arguments, and, for any other value, the empty view for the comment list.
 * The strings never come back null, because a missing arguments bundle or a missing key both leave
 * the empty string.
 */
package com.mobile.shannon.pax.read.comment;

import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.R;

public final class ReadCommentFunction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ReadCommentFragment fragment;

    public ReadCommentFunction(ReadCommentFragment readCommentFragment, int type) {
        this.type = type;
        this.fragment = readCommentFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = "";
        ReadCommentFragment readCommentFragment = this.fragment;
        switch (this.type) {
            case 0: {
                // getArguments returns null when no bundle was set on the fragment; then the empty
                // default is returned.
                BaseBundle arguments = readCommentFragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("read_type");
                    if (string != null) {
                        str = string;
                    }
                }
                return str;
            }
            case 1: {
                BaseBundle arguments = readCommentFragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("read_id");
                    if (string != null) {
                        str = string;
                    }
                }
                return str;
            }
            default: {
                // Empty view shown when there are no comments yet.
                View inflate = View.inflate(readCommentFragment.getActivity(), R.layout.view_empty, null);
                PaxApplication application = PaxApplication.instance;
                ((TextView) inflate.findViewById(R.id.mTitleTv)).setText(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.comment_empty));
                ((TextView) inflate.findViewById(R.id.mDescriptionTv)).setText(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.make_a_comment));
                return inflate;
            }
        }
    }
}
