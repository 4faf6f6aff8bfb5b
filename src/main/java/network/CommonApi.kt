package network

/**
 * Retrofit service that AppWriterSupplier's default branch hands out; no caller names an endpoint of it.
 */
interface CommonApi
