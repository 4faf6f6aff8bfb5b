/*
 * Event carrying the CountryCodeEntity picked in a country code selection.
 */
package com.mobile.shannon.pax.entity.event

import com.mobile.shannon.pax.entity.resource.CountryCodeEntity

data class CountryCodeSelectEvent(val countryCodeEntity: CountryCodeEntity)
