/*
 * Shows the current user's bound email with a back button and an unbind button, which
 * EmailUnbindClickListener handles as types 0 and 1.
 */
package com.mobile.shannon.pax.login;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.databinding.ActivityUnbindEmailBinding;
import com.mobile.shannon.pax.entity.user.UserInfo;
import kotlin.Lazy;

public final class EmailUnbindActivity extends PaxBaseActivity {

    public static final int DEFAULT_CODE = 0;

    public final String pageName = "邮箱解绑页";

    /**
     * EmailUnbindTask type 0 creates the binding lazily; getViewBinding and initData each read the
     * same instance through getValue.
     */
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new EmailUnbindTask(this, 0));

    @Override
    public final ViewBinding getViewBinding() {
        return (ActivityUnbindEmailBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        ((ActivityUnbindEmailBinding) this.binding$delegate.getValue()).backBtn.setOnClickListener(new EmailUnbindClickListener(this, 0));
        TextView textView = ((ActivityUnbindEmailBinding) this.binding$delegate.getValue()).emailText;
        UserInfo userInfo = UserRepository.currentUser;
        String email = userInfo != null ? userInfo.getEmail() : null;
        // A missing user or email shows an empty text rather than null.
        if (email == null) {
            email = "";
        }
        textView.setText(email);
        ((ActivityUnbindEmailBinding) this.binding$delegate.getValue()).unbindBtn.setOnClickListener(new EmailUnbindClickListener(this, 1));
    }

    @Override
    public final String getPageName() {
        return this.pageName;
    }
}
