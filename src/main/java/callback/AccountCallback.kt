package callback

import android.content.Context
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R

/** Result of an account code request; kind 4 (a code mailed to an e-mail address) tells that it was sent. */
class AccountCallback(private val context: Context, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            4 -> PrefUtils.showToast(context.getString(R.string.verify_code_already_sent_to).trim())
        }
    }
}
