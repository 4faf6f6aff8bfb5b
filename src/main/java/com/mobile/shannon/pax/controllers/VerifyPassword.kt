/*
 * Returns the result of verifyPaxPassword for the given password.
 */
package com.mobile.shannon.pax.controllers

suspend fun VerifyPassword(password: String) = DocSyncManager.getGson().verifyPaxPassword(password)
