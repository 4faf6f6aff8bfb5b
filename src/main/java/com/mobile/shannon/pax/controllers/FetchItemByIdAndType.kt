/*
 * Returns the result of getActionCount for the given id and type.
 */
package com.mobile.shannon.pax.controllers

suspend fun FetchItemByIdAndType(id: String, type: String) = ServiceController.getApi().getActionCount(id, type)
