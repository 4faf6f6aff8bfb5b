/*
 * Top-level response that holds the DiscoverItem nodes of a discover feed.
 */
package com.mobile.shannon.pax.entity.file.infoflow

data class DiscoverInformationFlowResponse(val nodes: List<DiscoverItem>)
