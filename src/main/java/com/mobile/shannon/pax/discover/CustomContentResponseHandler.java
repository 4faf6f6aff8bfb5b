/*
 * Handles a DiscoverInformationFlowResponse for DiscoverCustomContentActivity: advances the
 * activity's page counter, passes the response nodes to updateList, and attaches the empty-state
 * view to the adapter when it has none yet. The kind given at construction selects the branch;
 * kinds 0, 1, 2 and every value other than 3 behave the same, while kind 3 updates the list but
 * leaves page unchanged.
 */
package com.mobile.shannon.pax.discover;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverInformationFlowResponse;

/**
 * Used as a Kotlin one-argument callback; the argument must be a DiscoverInformationFlowResponse,
 * or the cast in every branch throws ClassCastException.
 */
public final class CustomContentResponseHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int kind;
    public final DiscoverCustomContentActivity activity;

    public CustomContentResponseHandler(DiscoverCustomContentActivity discoverCustomContentActivity, int kind) {
        this.kind = kind;
        this.activity = discoverCustomContentActivity;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // Example: starting from page 1, a kind-0 response leaves page at 2 before updateList
        // runs, while a kind-3 response leaves it at 1.
        switch (this.kind) {
            case 0:
                DiscoverInformationFlowResponse it = (DiscoverInformationFlowResponse) obj;
                DiscoverCustomContentActivity this_response = this.activity;
                // Incremented before updateList, so updateList already sees the advanced page
                // value.
                this_response.page++;
                DiscoverCustomContentActivity.updateList(this_response, it.getNodes());
                BaseQuickAdapter baseQuickAdapter = this_response.adapter;
                // A null adapter skips only the empty-view step; the page increment and list
                // update have already happened.
                if (baseQuickAdapter != null && baseQuickAdapter.getEmptyView() == null) {
                    // The empty view is attached once, after the first response, so no empty
                    // message flashes while the list is loading.
                    baseQuickAdapter.setEmptyView(this_response.getEmptyView());
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                DiscoverInformationFlowResponse it2 = (DiscoverInformationFlowResponse) obj;
                DiscoverCustomContentActivity this_response2 = this.activity;
                this_response2.page++;
                DiscoverCustomContentActivity.updateList(this_response2, it2.getNodes());
                BaseQuickAdapter baseQuickAdapter2 = this_response2.adapter;
                if (baseQuickAdapter2 != null && baseQuickAdapter2.getEmptyView() == null) {
                    baseQuickAdapter2.setEmptyView(this_response2.getEmptyView());
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                DiscoverInformationFlowResponse it3 = (DiscoverInformationFlowResponse) obj;
                DiscoverCustomContentActivity this_response3 = this.activity;
                this_response3.page++;
                DiscoverCustomContentActivity.updateList(this_response3, it3.getNodes());
                BaseQuickAdapter baseQuickAdapter3 = this_response3.adapter;
                if (baseQuickAdapter3 != null && baseQuickAdapter3.getEmptyView() == null) {
                    baseQuickAdapter3.setEmptyView(this_response3.getEmptyView());
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                DiscoverInformationFlowResponse it4 = (DiscoverInformationFlowResponse) obj;
                DiscoverCustomContentActivity this_response4 = this.activity;
                // No page increment in this branch, so page is the same after the response as
                // before it.
                DiscoverCustomContentActivity.updateList(this_response4, it4.getNodes());
                BaseQuickAdapter baseQuickAdapter4 = this_response4.adapter;
                if (baseQuickAdapter4 != null && baseQuickAdapter4.getEmptyView() == null) {
                    baseQuickAdapter4.setEmptyView(this_response4.getEmptyView());
                }
                return kotlin.Unit.INSTANCE;
            // Also reached for any kind below 0 or above 3.
            default:
                DiscoverInformationFlowResponse it5 = (DiscoverInformationFlowResponse) obj;
                DiscoverCustomContentActivity this_response5 = this.activity;
                this_response5.page++;
                DiscoverCustomContentActivity.updateList(this_response5, it5.getNodes());
                BaseQuickAdapter baseQuickAdapter5 = this_response5.adapter;
                if (baseQuickAdapter5 != null && baseQuickAdapter5.getEmptyView() == null) {
                    baseQuickAdapter5.setEmptyView(this_response5.getEmptyView());
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
