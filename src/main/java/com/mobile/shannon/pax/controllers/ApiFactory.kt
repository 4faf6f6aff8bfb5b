package com.mobile.shannon.pax.controllers

import app.network.ServiceLocator

object ApiFactory {
    @JvmStatic
    fun <T> createApi(service: Class<T>): T = ServiceLocator.getService(service)
}
