/*
 * Keeps four untyped fields that each method casts to the type it needs. This lets one object act
 * as a RenderScript blur effect, a map of weakly held cached resources, a visitor that writes
 * markdown nodes into a text builder, or a Room lookup of local document content. Each method
 * works only while the fields hold the types it casts to; otherwise it throws ClassCastException.
 * The database constructor fills the fields with the database and Room helpers, and the empty
 * constructor leaves them null. prepare puts RenderScript objects in the fields, and release
 * destroys and clears them.
 */
package app.dao;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CancellationSignal;
import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import cache.CacheResource;
import cache.CachedResource;
import cache.ReleaseListener;
import cache.ResourceKey;
import cache.ResourceWeakRef;
import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;
import com.mobile.shannon.pax.share.ShareHelper;
import markdown.MarkdownNode;
import render.NodeHandler;
import render.TextBuilder;
import spans.SpanProvider;
import app.cache.LocalDocQueryTask;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

public final class LocalDocContentDao implements app.blur.BlurEffect {
    /**
     * Shared by all instances and set once, from the application's debuggable flag, the first time
     * RenderScript setup fails with a context.
     */
    public static Boolean isDebuggable;
    public Object renderScript;
    public Object blurScript;
    public Object inputAlloc;
    public Object outputAlloc;

    public LocalDocContentDao(PaxRoomDatabase_Impl paxRoomDatabase_Impl) {
        this.inputAlloc = new ShareHelper(21);
        // findContentByLocalId later casts this field back to the database.
        this.renderScript = paxRoomDatabase_Impl;
        this.blurScript = new MultiEntityInsertionAdapter(this, paxRoomDatabase_Impl, 1);
        new MultiEntityDeleteOrUpdateAdapter(paxRoomDatabase_Impl, 9);
        new MultiEntityUpdateAdapter(this, paxRoomDatabase_Impl, 1);
        this.outputAlloc = new DocSharedStatement(paxRoomDatabase_Impl, 9);
        new DocSharedStatement(paxRoomDatabase_Impl, 10);
    }

    /**
     * Puts a weak reference, tied to the queue held in inputAlloc, into the map in blurScript. Any
     * entry it replaces has its resource dropped and its reference cleared, so removeEntry later
     * skips reporting that entry.
     */
    public synchronized void register(ResourceKey key, CachedResource resource) {
            ResourceWeakRef next = new ResourceWeakRef(key, resource, (ReferenceQueue) inputAlloc);
            Map map = (Map) blurScript;
            ResourceWeakRef previous = (ResourceWeakRef) ((HashMap) map).put(key, next);
            if (previous != null) {
                previous.resource = null;
                previous.clear();
            }
    }

    @Override
    public void blur(Bitmap bitmap, Bitmap bitmap2) {
        ((Allocation) inputAlloc).copyFrom(bitmap);
        ((ScriptIntrinsicBlur) blurScript).setInput((Allocation) inputAlloc);
        ((ScriptIntrinsicBlur) blurScript).forEach((Allocation) outputAlloc);
        ((Allocation) outputAlloc).copyTo(bitmap2);
    }

    public void endLine(MarkdownNode node) {
        // Only a node with a following sibling ends its line: ensureTrailingNewLine adds a newline
        // if one is missing and one more follows, so "abc" and "abc\n" both end as "abc\n\n".
        if (node.next != null) {
            ensureTrailingNewLine();
            ((TextBuilder) inputAlloc).append('\n');
        }
    }

    @Override
    public boolean prepare(Context context, Bitmap bitmap, float radius) {
        RenderScript renderScript;
        // The scripts are created only while renderScript is null, so repeated calls reuse them
        // and rebuild only the allocations.
        if (this.renderScript == null) {
            try {
                RenderScript script;
                this.renderScript = script = RenderScript.create(context);
                this.blurScript = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
            } catch (RSRuntimeException exception) {
                if (LocalDocContentDao.isDebuggable == null && context != null) {
                    // ApplicationInfo.FLAG_DEBUGGABLE
                    LocalDocContentDao.isDebuggable = (context.getApplicationInfo().flags & 2) != 0;
                }
                // A debuggable build rethrows the failure; other builds free any partly created
                // objects and return false so the caller can skip blurring.
                if (isDebuggable.equals(Boolean.TRUE)) {
                    throw exception;
                }
                this.release();
                return false;
            }
        }
        ((ScriptIntrinsicBlur)this.blurScript).setRadius(radius);
        renderScript = (RenderScript)this.renderScript;
        // Usage flag 1 is Allocation.USAGE_SCRIPT; the output allocation copies the input's type,
        // so the blur writes an image of the same size.
        Allocation allocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
        this.inputAlloc = allocation;
        renderScript = (RenderScript)this.renderScript;
        this.outputAlloc = Allocation.createTyped(renderScript, allocation.getType());
        return true;
    }

    /**
     * Removes the key from the map under the lock. Only a cacheable reference that still holds a
     * resource is then wrapped in a new CachedResource and handed to the listener in outputAlloc,
     * after the lock is released.
     */
    public void removeEntry(ResourceWeakRef ref) {
        CacheResource resource = null;
        synchronized (this) {
            ((HashMap) blurScript).remove(ref.key);
            boolean cacheable = ref.cacheable;
            if (!cacheable || (resource = ref.resource) == null) {
                return;
            }
        }
        CachedResource cachedResource = new CachedResource(resource, true, false, ref.key, (ReleaseListener)this.outputAlloc);
        ((ReleaseListener)this.outputAlloc).onReleased(ref.key, cachedResource);
    }

    /**
     * Does nothing on an empty builder, so no newline is written at the very start of the text.
     */
    public void ensureTrailingNewLine() {
        TextBuilder textBuilder = (TextBuilder) inputAlloc;
        StringBuilder stringBuilder = textBuilder.builder;
        if (stringBuilder.length() > 0) {
            char last = stringBuilder.charAt(stringBuilder.length() + -1);
            if ('\n' != last) {
                textBuilder.append('\n');
            }
        }
    }

    /**
     * A caller can record this length before appending and later pass it to appendSpan as the span
     * start.
     */
    public int getLength() {
        TextBuilder textBuilder = (TextBuilder)this.inputAlloc;
        return textBuilder.builder.length();
    }

    /**
     * Binds localId to the single placeholder and runs task kind 5 outside a transaction through
     * CoroutinesRoom, returning either the result or the coroutine suspension marker.
     */
    public Object findContentByLocalId(String localId, Continuation<Object> callback) {
        PaxRoomDatabase_Impl paxRoomDatabase_Impl = (PaxRoomDatabase_Impl)this.renderScript;
        String sql = "SELECT * FROM pax_local_doc_content_table WHERE localId == ?";
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 1);
        roomSQLiteQuery.bindString(1, localId);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        LocalDocQueryTask localDocQueryTask = new LocalDocQueryTask(5, this, roomSQLiteQuery);
        return CoroutinesRoom.execute(paxRoomDatabase_Impl, false, cancellationSignal, localDocQueryTask, callback);
    }

    public void appendSpan(int start, Object spans) {
        TextBuilder textBuilder = (TextBuilder)this.inputAlloc;
        StringBuilder stringBuilder = textBuilder.builder;
        // The span runs from start to the current end and is applied only when start is at least 0
        // and below end: start 5 with 12 characters covers 5 to 12, while start 12 adds nothing.
        int end = stringBuilder.length();
        if (spans != null) {
            int currentLength = stringBuilder.length();
            if (end > start && start >= 0 && end <= currentLength) {
                TextBuilder.setSpans(textBuilder, spans, start, end);
            }
        }
    }

    public void appendByType(MarkdownNode node, int start) {
        Class<?> nodeClass = node.getClass();
        ReadResponseDaoHolder holder = (ReadResponseDaoHolder)this.renderScript;
        // Providers are looked up by the node's exact runtime class, so a subclass without its own
        // entry gets no span.
        SpanProvider provider = (SpanProvider) ((Map) holder.spanFactories).get(nodeClass);
        if (provider != null) {
            this.appendSpan(start, provider.createSpans(holder, (io.noties.markwon.RenderProps)this.blurScript));
        }
    }

    public void dispatch(MarkdownNode node) {
        Class<?> nodeClass = node.getClass();
        NodeHandler handler = (NodeHandler)((Map)this.outputAlloc).get(nodeClass);
        if (handler != null) {
            handler.visit(this, node);
        } else {
            // A node with no handler of its own is not skipped; its children are still visited.
            this.visitChildren(node);
        }
    }

    public void visitChildren(MarkdownNode node) {
        MarkdownNode next;
        for (MarkdownNode child = node.firstChild; child != null; child = next) {
            // next is read before accept, so the loop still reaches the original sibling even if
            // visiting the child changes its links.
            next = child.next;
            child.accept(this);
        }
    }

    @Override
    public void release() {
        // Each object is destroyed and its field nulled only when present, so calling release
        // twice is harmless and a later prepare creates new scripts.
        Allocation input = (Allocation)this.inputAlloc;
        if (input != null) {
            input.destroy();
            this.inputAlloc = null;
        }
        Allocation output = (Allocation)this.outputAlloc;
        if (output != null) {
            output.destroy();
            this.outputAlloc = null;
        }
        BaseObj script = (ScriptIntrinsicBlur)this.blurScript;
        if (script != null) {
            script.destroy();
            this.blurScript = null;
        }
        RenderScript rs = (RenderScript)this.renderScript;
        if (rs != null) {
            rs.destroy();
            this.renderScript = null;
        }
    }

    /**
     * Leaves all four fields null, which is the state prepare needs before it creates RenderScript
     * objects.
     */
    public LocalDocContentDao() {}
}
