/*
 * Fetches the discover banners from the service API and returns the DiscoverBannerResponse that
 * the call yields.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.discover.DiscoverBannerResponse

class FetchDiscoverBannerCoroutine {
    suspend operator fun invoke(): DiscoverBannerResponse {
        com.mobile.shannon.pax.PaxApplication.instance
        return ServiceController.getApi().getBannerWithVersion()
    }
}
