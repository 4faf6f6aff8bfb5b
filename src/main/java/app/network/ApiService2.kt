package app.network

/**
 * Retrofit service that AppWriterSupplier(14) hands out; no caller names an endpoint of it.
 */
interface ApiService2
