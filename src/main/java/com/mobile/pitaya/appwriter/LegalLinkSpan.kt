/*
 * Clickable text span whose click opens, through BrowserLauncher with the login activity as
 * context, the license agreement URLs when i is 0 and the privacy policy URLs for any other i,
 * each titled from a string resource.
 */
package com.mobile.pitaya.appwriter

import android.text.style.ClickableSpan
import android.view.View
import app.security.BrowserLauncher
import com.mobile.pitaya.appwriter1.R
import com.mobile.shannon.pax.ServerUrls

class LegalLinkSpan(val loginActivity: LoginActivityWriter, val i: Int) : ClickableSpan() {
  override fun onClick(widget: View) {
    if (this.i == 0) {
      BrowserLauncher.openUrl(this.loginActivity, ServerUrls.licenseAgreementUrls, this.loginActivity.getString(R.string.terms_and_conditions))
    } else {
      BrowserLauncher.openUrl(this.loginActivity, ServerUrls.privacyPolicyUrls, this.loginActivity.getString(R.string.privacy_policy))
    }
  }
}
