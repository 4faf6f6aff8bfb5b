/*
 * Click handler shared by the buttons of the phone input screen. The ordinal given at construction
 * picks the action a click runs. Ordinal 0 closes the screen. Ordinal 1 opens country code
 * selection, or starts loading the shared country list in LoginUtils while that list is still null
 * or empty. Any other ordinal shows a loading dialog, builds the full phone number from the
 * selected country and the typed digits, and launches a SendVerifyCodeCoroutine with it in the
 * activity's coroutine scope.
 */
package com.mobile.shannon.pax.login;

import android.content.Intent;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.resource.CountryCodeEntity;
import com.mobile.shannon.pax.user.countrycode.CountryCodeSelectActivity;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import java.util.Collection;

public final class PhoneInputClickListener implements View.OnClickListener {
    public final int $processing;
    public final PhoneInputActivity activity;

    public PhoneInputClickListener(PhoneInputActivity activity, int ordinal) {
        this.$processing = ordinal;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhoneInputActivity activity = this.activity;
        // Each listener instance runs only the branch its ordinal selects; every branch returns,
        // so nothing after the switch runs.
        switch (this.$processing) {
            case 0:
                activity.finish();
                return;
            case 1:
                if (activity != null) {
                    Collection countryCodes = LoginUtils.countryList;
                    // Opening the selector only with a non-empty list keeps it from showing an
                    // empty screen; the user must tap again after loading finishes.
                    if (countryCodes != null && !countryCodes.isEmpty()) {
                        activity.startActivity(new Intent(activity, CountryCodeSelectActivity.class));
                    } else {
                        // Country codes are not loaded yet: show a hint and load them
                        PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance
                                .getString(R.string.country_code_loading_hint));
                        LoginUtils.prefetchCountryList();
                    }
                }
                return;
            default:
                DialogHelper.showLoading(activity);
                // Full number: selected country code followed by the typed phone number
                CountryCodeEntity selected = LoginUtils.selectedCountry;
                // With no selected country the number is just the typed text; for example code "7"
                // and typed "12345" give "+712345", and no selection gives "12345".
                String phone = (selected != null
                        ? "+" + selected.getCode() : "")
                        + String.valueOf(activity.getBinding().mPhoneEt.getText());
                // The activity is passed as the coroutine scope, so the launched work is tied to
                // that activity; the loading dialog shown above is not dismissed in this method.
                BuildersKt.launch(activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendVerifyCodeCoroutine(phone, activity, null));
                return;
        }
    }
}
