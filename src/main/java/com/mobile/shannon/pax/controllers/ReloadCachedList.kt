/*
 * Fetches wallpaper URLs, then replaces the contents of the shared wallpaperUrls; a fetch that
 * throws leaves them unchanged.
 */
package com.mobile.shannon.pax.controllers

suspend fun ReloadCachedList(): List<String> =
    ResourceController.getRepository().getWallpaperUrls().also {
        ResourceController.wallpaperUrls.clear()
        ResourceController.wallpaperUrls.addAll(it)
    }
