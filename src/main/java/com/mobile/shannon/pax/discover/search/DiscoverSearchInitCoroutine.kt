package com.mobile.shannon.pax.discover.search

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.ServiceController

// Resets the filter label and requests results for the current keyword.
suspend fun loadSearchResults(thiz: DiscoverSearchFragment) {
    thiz.binding!!.mFilterTv.setText("All")
    // Results arrive through the callback with code 9, which ties them back to this fragment.
    ServiceController.fetchAigcResult(thiz.searchKeyword, ActivityCallback(9, thiz))
}
