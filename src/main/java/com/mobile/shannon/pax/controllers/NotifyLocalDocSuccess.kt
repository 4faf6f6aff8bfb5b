/*
 * Hands doc to onSuccess, and does nothing when the callback is null.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxLocalDoc

internal fun NotifyLocalDocSuccess(doc: PaxLocalDoc, onSuccess: ((PaxLocalDoc) -> Unit)?) {
    onSuccess?.invoke(doc)
}
