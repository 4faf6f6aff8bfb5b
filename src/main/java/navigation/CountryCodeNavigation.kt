package navigation

import android.app.Activity
import android.content.Intent
import com.mobile.shannon.pax.user.countrycode.CountryCodeSelectActivity

/** Opens the country code list; the choice comes back as a CountryCodeSelectEvent. */
fun openCountryCodeSelect(activity: Activity?) {
    activity?.startActivity(Intent(activity, CountryCodeSelectActivity::class.java))
}
