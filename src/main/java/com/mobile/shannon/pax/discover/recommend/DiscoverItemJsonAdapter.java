/*
 * Converts discover feed entries between JSON and DiscoverItem with Gson, keyed on a "type"
 * string. Reading takes the type and id from the entry and picks a metadata class from the type.
 * The Gson context then parses either the nested "metadata" object or, when that is absent, the
 * entry itself. Writing reverses the mapping but emits only "metadata" and "type". Both directions
 * use the same type-to-class table, so a new type needs a matching case in both switches to
 * survive a round trip.
 */
package com.mobile.shannon.pax.discover.recommend;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mobile.shannon.pax.entity.exam.ExamInfo;
import com.mobile.shannon.pax.entity.file.TranscriptSet;
import com.mobile.shannon.pax.entity.file.common.Audio;
import com.mobile.shannon.pax.entity.file.common.Blog;
import com.mobile.shannon.pax.entity.file.common.Book;
import com.mobile.shannon.pax.entity.file.common.Brief;
import com.mobile.shannon.pax.entity.file.common.Divider;
import com.mobile.shannon.pax.entity.file.common.GoodReads;
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata;
import com.mobile.shannon.pax.entity.file.common.Poem;
import com.mobile.shannon.pax.entity.file.common.Sample;
import com.mobile.shannon.pax.entity.file.common.Transcript;
import com.mobile.shannon.pax.entity.file.common.TxtFile;
import com.mobile.shannon.pax.entity.file.common.Video;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverBannerItem;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverBookListItem;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverGoodReadsListItem;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverMultiListItem;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverPoetryLyricListItem;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverRankListItem;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverSampleListItem;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverSetListItem;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverSubtitleItem;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverTilingListItem;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverTranscriptListItem;
import com.mobile.shannon.pax.entity.study.TranslationExerciseRecord;

import java.lang.reflect.Type;

public final class DiscoverItemJsonAdapter implements JsonDeserializer, JsonSerializer {
    /**
     * The constructor is private, so code outside this class cannot create another adapter and
     * uses this shared instance.
     */
    public static final DiscoverItemJsonAdapter instance = new DiscoverItemJsonAdapter();

    private DiscoverItemJsonAdapter() {
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // Stays null for unlisted types and is passed to DiscoverItem as is.
        PaxFileMetadata metadata = null;
        // A null element or context yields null rather than an item. The element must be a JSON
        // object, because getAsJsonObject throws IllegalStateException for any other kind of
        // element.
        if (jsonElement != null && jsonDeserializationContext != null) {
            // The "type" key is required here. If it is missing, get returns null and the chained
            // getAsString throws, and nothing in this method catches it.
            String asString = jsonElement.getAsJsonObject().get("type").getAsString();
            int i;
            // Any failure while reading "id", such as a missing key or a non-numeric value, falls
            // back to -1, so entries without a usable id still deserialize. Example:
            // {"type":"divider"} gives id -1.
            try {
                i = jsonElement.getAsJsonObject().get("id").getAsInt();
            } catch (Throwable unused) {
                i = -1;
            }
            JsonElement metadataElement = jsonElement.getAsJsonObject().get("metadata");
            // Entries may carry their fields nested under "metadata" or flat on the entry. In the
            // flat case the whole object, including its "type" and "id" keys, is handed to the
            // metadata class.
            if (metadataElement == null) {
                metadataElement = jsonElement.getAsJsonObject();
            }
            if (asString != null) {
                switch (asString) {
                    // Each case passes the chosen element to the context, which applies whatever
                    // adapters the owning Gson has for the target class. The cast requires every
                    // target class to be a PaxFileMetadata subtype, or it throws
                    // ClassCastException.
                    case "goodreads_list":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, DiscoverGoodReadsListItem.class);
                        break;
                    case "sample_list":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, DiscoverSampleListItem.class);
                        break;
                    case "poetry_lyric_list":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, DiscoverPoetryLyricListItem.class);
                        break;
                    case "transcript_list":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, DiscoverTranscriptListItem.class);
                        break;
                    case "sample":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, Sample.class);
                        break;
                    case "sets":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, DiscoverSetListItem.class);
                        break;
                    case "tiling_list":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, DiscoverTilingListItem.class);
                        break;
                    case "brief":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, Brief.class);
                        break;
                    // "blog", "text" and "img_text" all parse as Blog, so their payloads must fit
                    // that one class. The original tag is not kept for these three; it is still
                    // stored as DiscoverItem's type.
                    case "blog":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, Blog.class);
                        break;
                    case "list":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, DiscoverMultiListItem.class);
                        break;
                    // "poem" and "poetrylyric" both parse as Poem.
                    case "poem":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, Poem.class);
                        break;
                    case "text":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, Blog.class);
                        break;
                    case "txt":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, TxtFile.class);
                        break;
                    case "audio":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, Audio.class);
                        break;
                    case "video":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, Video.class);
                        break;
                    case "book_list":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, DiscoverBookListItem.class);
                        break;
                    case "transcript_set":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, TranscriptSet.class);
                        break;
                    case "divider":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, Divider.class);
                        break;
                    case "subtitle":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, DiscoverSubtitleItem.class);
                        break;
                    case "translation_exercise":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, TranslationExerciseRecord.class);
                        break;
                    case "poetrylyric":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, Poem.class);
                        break;
                    case "rank_list":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, DiscoverRankListItem.class);
                        break;
                    case "img_text":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, Blog.class);
                        break;
                    case "banner":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, DiscoverBannerItem.class);
                        break;
                    case "goodreads":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, GoodReads.class);
                        break;
                    case "transcript":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, Transcript.class);
                        break;
                    case "exam":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, ExamInfo.class);
                        break;
                    case "book":
                        metadata = (PaxFileMetadata) jsonDeserializationContext.deserialize(metadataElement, Book.class);
                        break;
                    // An unlisted tag is replaced by "unknown" and its payload is not parsed, so
                    // such an entry becomes an item with null metadata instead of raising an
                    // exception.
                    default:
                        asString = "unknown";
                        break;
                }
            } else {
                asString = "unknown";
            }
            // Example: {"type":"book","id":7,"metadata":{...}} yields DiscoverItem("book", a Book,
            // 7), while {"type":"foo"} yields DiscoverItem("unknown", null, -1).
            return new DiscoverItem(asString, metadata, i);
        }
        return null;
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        // A null passes this cast, but any object that is not a DiscoverItem makes it throw
        // ClassCastException.
        DiscoverItem discoverItem = (DiscoverItem) obj;
        // A null item or a null context gives an empty JSON object, not JsonNull.
        if (discoverItem != null && jsonSerializationContext != null) {
            String type2 = discoverItem.getType();
            JsonElement metadataJson;
            // Uses the same table as deserialize, keyed on the stored type. The metadata is
            // written through the listed class, not through its runtime class, so the tag decides
            // which fields are emitted.
            if (type2 != null) {
                switch (type2) {
                    case "goodreads_list":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), DiscoverGoodReadsListItem.class);
                        break;
                    case "sample_list":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), DiscoverSampleListItem.class);
                        break;
                    case "poetry_lyric_list":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), DiscoverPoetryLyricListItem.class);
                        break;
                    case "transcript_list":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), DiscoverTranscriptListItem.class);
                        break;
                    case "sample":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), Sample.class);
                        break;
                    case "sets":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), DiscoverSetListItem.class);
                        break;
                    case "tiling_list":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), DiscoverTilingListItem.class);
                        break;
                    case "brief":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), Brief.class);
                        break;
                    // As when reading, "blog", "text" and "img_text" all write through Blog, and
                    // "poem" and "poetrylyric" write through Poem.
                    case "blog":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), Blog.class);
                        break;
                    case "list":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), DiscoverMultiListItem.class);
                        break;
                    case "poem":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), Poem.class);
                        break;
                    case "text":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), Blog.class);
                        break;
                    case "txt":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), TxtFile.class);
                        break;
                    case "audio":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), Audio.class);
                        break;
                    case "video":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), Video.class);
                        break;
                    case "book_list":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), DiscoverBookListItem.class);
                        break;
                    case "transcript_set":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), TranscriptSet.class);
                        break;
                    case "divider":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), Divider.class);
                        break;
                    case "subtitle":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), DiscoverSubtitleItem.class);
                        break;
                    case "translation_exercise":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), TranslationExerciseRecord.class);
                        break;
                    case "poetrylyric":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), Poem.class);
                        break;
                    case "rank_list":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), DiscoverRankListItem.class);
                        break;
                    case "img_text":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), Blog.class);
                        break;
                    case "banner":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), DiscoverBannerItem.class);
                        break;
                    case "goodreads":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), GoodReads.class);
                        break;
                    case "transcript":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), Transcript.class);
                        break;
                    case "exam":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), ExamInfo.class);
                        break;
                    case "book":
                        metadataJson = jsonSerializationContext.serialize(discoverItem.getMetadata(), Book.class);
                        break;
                    // Types without a case, including the "unknown" that deserialize produces,
                    // write an empty metadata object. Reading that output back gives "unknown"
                    // with null metadata again, so the value is stable across repeated round
                    // trips.
                    default:
                        metadataJson = new JsonObject();
                        break;
                }
            } else {
                metadataJson = new JsonObject();
            }
            // The output always uses the nested form with only "metadata" and "type". No "id" key
            // is written, so reading this output back through deserialize yields id -1.
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("metadata", metadataJson);
            jsonObject.addProperty("type", discoverItem.getType());
            return jsonObject;
        }
        return new JsonObject();
    }
}
