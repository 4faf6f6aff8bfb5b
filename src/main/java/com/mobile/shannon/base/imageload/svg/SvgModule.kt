/*
 * Registers SVG support with Glide. Input streams are decoded into SVG documents, and two
 * transcoders turn a document into either a Bitmap or a PictureDrawable, depending on what the
 * load requests.
 */
package com.mobile.shannon.base.imageload.svg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.mobile.shannon.pax.share.ShareHelper
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.module.LibraryGlideModule as BaseGlideModule
import imagedecode.SvgStreamDecoder
import com.caverock.androidsvg.SVG as SvgDocument
import java.io.InputStream

@Suppress("UNCHECKED_CAST")
class SvgModule : BaseGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Both transcoders come from ShareHelper and are cast, unchecked, to the source and target
        // types registered here. The class-level suppression covers these casts.
        registry.register(SvgDocument::class.java, Bitmap::class.java, ShareHelper(15) as ResourceTranscoder<SvgDocument, Bitmap>)
        registry.register(SvgDocument::class.java, PictureDrawable::class.java, ShareHelper(16) as ResourceTranscoder<SvgDocument, PictureDrawable>)
        // append places this decoder after any decoders already in the named bucket, so earlier
        // InputStream decoders still get the first attempt.
        registry.append("legacy_append", InputStream::class.java, SvgDocument::class.java, SvgStreamDecoder())
    }
}
