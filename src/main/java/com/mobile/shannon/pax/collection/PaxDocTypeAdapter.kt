/*
 * Gson adapter that reads and writes PaxDoc values whose metadata object has a concrete class
 * chosen by the document's type string. Serialization and deserialization both map each
 * PaxFileType requestType to its metadata class and fall back to UnknownFile for any other type.
 * Both sides use the same keys, type, pax_id, parent_id and metadata, so the JSON layout stays in
 * step between them. Only deserialize reads path; serialize does not write it.
 */
package com.mobile.shannon.pax.collection

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.UnknownFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxDocPathNode
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import java.lang.reflect.Type

/**
 * Registered with Gson as one object for both directions; it holds no state, so one instance can
 * serve all conversions.
 */
object PaxDocTypeAdapter : JsonSerializer<PaxDoc?>, JsonDeserializer<PaxDoc?> {
    /**
     * Builds a JSON object with metadata, type, parent_id and pax_id; the metadata is written
     * through the context using the concrete class for src.type, so that class's fields are
     * emitted rather than only those of the declared metadata type.
     */
    override fun serialize(
        src: PaxDoc?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null document becomes an empty JSON object instead of JSON null.
        if (src == null) {
            return JsonObject()
        }
        // Metadata becomes an empty object both when src.metadata is null and when context is
        // null, because context?.serialize then yields null and the elvis below replaces it.
        val metadataJson = src.metadata?.let { metadata ->
            when (src.type) {
                // Each branch compares the type string against one PaxFileType requestType and
                // serializes the same metadata instance as the matching class.
                PaxFileType.BOOK.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.Book::class.java
                    )
                }

                PaxFileType.TRANSCRIPT.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.Transcript::class.java
                    )
                }

                PaxFileType.POEM.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.Poem::class.java
                    )
                }

                PaxFileType.SAMPLE.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.Sample::class.java
                    )
                }

                PaxFileType.BLOG.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.Blog::class.java
                    )
                }

                PaxFileType.VIDEO.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.Video::class.java
                    )
                }

                PaxFileType.AUDIO.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.Audio::class.java
                    )
                }

                PaxFileType.GOODREADS.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.GoodReads::class.java
                    )
                }

                PaxFileType.DELTA.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.DeltaFile::class.java
                    )
                }

                PaxFileType.FOLDER.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.Folder::class.java
                    )
                }

                PaxFileType.IMAGE.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.ImageFile::class.java
                    )
                }

                PaxFileType.HTML.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.HtmlFile::class.java
                    )
                }

                PaxFileType.PDF.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.PdfFile::class.java
                    )
                }

                PaxFileType.TXT.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.TxtFile::class.java
                    )
                }

                PaxFileType.BRIEF.requestType -> {
                    context?.serialize(
                        metadata,
                        com.mobile.shannon.pax.entity.file.common.Brief::class.java
                    )
                }

                else -> {
                    // Any type string not listed above is written with the UnknownFile layout,
                    // matching the fallback in deserialize.
                    context?.serialize(
                        metadata,
                        UnknownFile::class.java
                    )
                }
            }
        } ?: JsonObject()

        return JsonObject().also {
            it.add("metadata", metadataJson)
            it.addProperty("type", src.type)
            it.addProperty("parent_id", src.parent)
            it.addProperty("pax_id", src.paxId)
        }
    }

    /**
     * Rebuilds a PaxDoc from an object with type, pax_id and parent_id, plus optional path and
     * metadata, picking the metadata class from the type string.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PaxDoc? {
        // Throws if the root element is not a JSON object.
        val rootObj = json.asJsonObject
        // Kept mutable because an unrecognised type is rewritten to UNKNOWN when metadata is
        // present.
        var type = rootObj.get("type").asString
        // If pax_id, parent_id or type is absent, get returns null and the accessor call throws,
        // so these keys are required.
        val paxId = rootObj.get("pax_id").asLong
        val parentId = rootObj.get("parent_id").asLong
        // Any failure while reading path, such as a missing key, a non-array value or a bad node,
        // discards the whole list and leaves path null rather than partly filled.
        val path = kotlin.runCatching {
            ArrayList<PaxDocPathNode>().also { list ->
                rootObj.get("path").asJsonArray.forEach {
                    list.add(
                        context.deserialize(it, PaxDocPathNode::class.java)
                    )
                }
            }
        }.getOrNull()

        // Stays null when the metadata key is absent.
        var metadata: PaxFileMetadata? = null
        // The type-dependent handling runs only when a metadata key exists; for example type "foo"
        // with metadata becomes UNKNOWN with UnknownFile metadata, but "foo" without a metadata
        // key keeps its type and null metadata.
        rootObj.get("metadata")?.let { m ->
            when (type) {
                // Branches mirror those in serialize, so a type written there is read back into
                // the same metadata class.
                PaxFileType.BOOK.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.Book?>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.Book::class.java
                    )
                }

                PaxFileType.TRANSCRIPT.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.Transcript>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.Transcript::class.java
                    )
                }

                PaxFileType.POEM.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.Poem>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.Poem::class.java
                    )
                }

                PaxFileType.SAMPLE.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.Sample>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.Sample::class.java
                    )
                }

                PaxFileType.BLOG.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.Blog>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.Blog::class.java
                    )
                }

                PaxFileType.VIDEO.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.Video>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.Video::class.java
                    )
                }

                PaxFileType.AUDIO.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.Audio>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.Audio::class.java
                    )
                }

                PaxFileType.GOODREADS.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.GoodReads>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.GoodReads::class.java
                    )
                }

                PaxFileType.DELTA.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.DeltaFile>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.DeltaFile::class.java
                    )
                }

                PaxFileType.FOLDER.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.Folder>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.Folder::class.java
                    )
                }

                PaxFileType.IMAGE.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.ImageFile>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.ImageFile::class.java
                    )
                }

                PaxFileType.HTML.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.HtmlFile>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.HtmlFile::class.java
                    )
                }

                PaxFileType.PDF.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.PdfFile>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.PdfFile::class.java
                    )
                }

                PaxFileType.TXT.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.TxtFile>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.TxtFile::class.java
                    )
                }

                PaxFileType.BRIEF.requestType -> {
                    metadata = context.deserialize<com.mobile.shannon.pax.entity.file.common.Brief>(
                        m,
                        com.mobile.shannon.pax.entity.file.common.Brief::class.java
                    )
                }

                else -> {
                    // Normalises the type so callers see UNKNOWN rather than a string no branch
                    // recognises.
                    type = PaxFileType.UNKNOWN.requestType
                    metadata = context.deserialize<UnknownFile>(m, UnknownFile::class.java)
                }
            }
        }

        // Path may be null here either from a failed or absent path array.
        return PaxDoc(type, paxId, parentId, metadata, path)
    }
}
