/*
 * Does one of three jobs, decided by the constructor used, and keeps each job's state in the same
 * four Object fields. The (Context, String) constructor reads and edits a SharedPreferences file.
 * The no-argument constructor backs a RenderScript blur that runs prepare, then blur any number of
 * times, then release. The database constructor builds insert and statement objects for a Room
 * database.
 */
package app.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl;

import app.blur.BlurEffect;
import app.dispatch.StringUtils;

/**
 * Serves as a preferences helper, a RenderScript blur or a set of database adapters;
 * the constructor used decides what the shared fields hold.
 */
public final class BlurPrefsHelper implements BlurEffect {
    /**
     * Shared by all instances; it is computed once, from the application's flags, the first time
     * prepare catches an RSRuntimeException with a non-null context.
     */
    public static Boolean isDebuggable = null;
    // preferences, blur script or insert adapter
    public Object store;
    // preferences editor, blur input or first statement
    public Object input;
    // preferences name, RenderScript or database
    public Object base;
    // context, blur output or second statement
    public Object output;

    /**
     * A missing key yields the default "", and an empty stored value or absent preferences also
     * yield "".
     */
    public String getPrefString(String key) {
        String value;
        SharedPreferences sharedPreferences = (SharedPreferences) this.store;
        return (sharedPreferences == null || StringUtils.isEmpty(value = sharedPreferences.getString(key, ""))) ? "" : value;
    }

    /**
     * prepare must have succeeded first, because this reads the allocations and script that it
     * creates.
     */
    @Override // BlurEffect
    public void blur(Bitmap inputBitmap, Bitmap outputBitmap) {
        ((Allocation) this.input).copyFrom(inputBitmap);
        ((ScriptIntrinsicBlur) this.store).setInput((Allocation) this.input);
        ((ScriptIntrinsicBlur) this.store).forEach((Allocation) this.output);
        ((Allocation) this.output).copyTo(outputBitmap);
    }

    /**
     * Writes queued removals synchronously with commit, then re-reads the same-named file in mode
     * 0 through the saved context. The reload only runs when preferences were loaded at
     * construction. The editor stays in input, so later removePref calls keep adding to it.
     */
    public void refreshPrefs() {
        System.currentTimeMillis();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.input;
        if (editor != null) {
            editor.commit();
        }
        if ((SharedPreferences) this.store != null) {
            Context context = (Context) this.output;
            if (context != null) {
                this.store = context.getSharedPreferences((String) this.base, 0);
            }
        }
    }

    @Override // BlurEffect
    public boolean prepare(Context context, Bitmap bitmap, float radius) {
        // RenderScript and the blur script are created once and reused until release clears base.
        if ((RenderScript) this.base == null) {
            try {
                RenderScript create = RenderScript.create(context);
                this.base = create;
                this.store = ScriptIntrinsicBlur.create(create, Element.U8_4(create));
            } catch (RSRuntimeException e) {
                // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE. Debuggable builds rethrow; others free
                // any partial state and return false.
                if (isDebuggable == null && context != null) {
                    isDebuggable = Boolean.valueOf((context.getApplicationInfo().flags & 2) != 0);
                }
                if (isDebuggable.equals(Boolean.TRUE)) {
                    throw e;
                }
                release();
                return false;
            }
        }
        ((ScriptIntrinsicBlur) this.store).setRadius(radius);
        // Usage 1 is USAGE_SCRIPT. The output copies the input's type, so the bitmaps given to
        // blur must match this bitmap's size and config.
        Allocation createFromBitmap = Allocation.createFromBitmap((RenderScript) this.base, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
        this.input = createFromBitmap;
        this.output = Allocation.createTyped((RenderScript) this.base, createFromBitmap.getType());
        return true;
    }

    /**
     * Empty keys and "t" are ignored. The editor is made lazily, and the removal reaches storage
     * only when refreshPrefs commits it.
     */
    public void removePref(String key) {
        SharedPreferences sharedPreferences;
        if (StringUtils.isEmpty(key) || key.equals("t")) {
            return;
        }
        if ((SharedPreferences.Editor) this.input == null && (sharedPreferences = (SharedPreferences) this.store) != null) {
            this.input = sharedPreferences.edit();
        }
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.input;
        if (editor != null) {
            editor.remove(key);
        }
    }

    @Override // BlurEffect
    public void release() {
        // Allocations are destroyed before the script and context they came from, and every field
        // is nulled so a later prepare rebuilds them.
        Allocation allocation = (Allocation) this.input;
        if (allocation != null) {
            allocation.destroy();
            this.input = null;
        }
        Allocation allocation2 = (Allocation) this.output;
        if (allocation2 != null) {
            allocation2.destroy();
            this.output = null;
        }
        ScriptIntrinsicBlur scriptIntrinsicBlur = (ScriptIntrinsicBlur) this.store;
        if (scriptIntrinsicBlur != null) {
            scriptIntrinsicBlur.destroy();
            this.store = null;
        }
        RenderScript renderScript = (RenderScript) this.base;
        if (renderScript != null) {
            renderScript.destroy();
            this.base = null;
        }
    }

    /**
     * Mode 0 is MODE_PRIVATE. With a null context, store stays null, so getPrefString returns ""
     * and removePref and refreshPrefs do nothing.
     */
    public BlurPrefsHelper(Context context, String name) {
        this.store = null;
        this.input = null;
        this.base = name;
        this.output = context;
        if (context != null) {
            this.store = context.getSharedPreferences(name, 0);
        }
    }

    /**
     * store gets the kind-0 adapter, which binds BookPartContent rows.
     */
    public BlurPrefsHelper(PaxRoomDatabase_Impl database) {
        this.base = database;
        this.store = new RoomInsertAdapter(database, 0);
        new MultiEntityDeleteOrUpdateAdapter(database, 1);
        new MultiEntityDeleteOrUpdateAdapter(database, 2);
        this.input = new DocSharedStatement(database, 1);
        this.output = new DocSharedStatement(database, 2);
    }

    public BlurPrefsHelper() {}
}
