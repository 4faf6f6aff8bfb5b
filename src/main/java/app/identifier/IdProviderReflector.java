/*
 * Resolves an identifier provider by reflection once, at class load. It loads the class by name,
 * creates an instance with the no-argument constructor, and keeps the class, the instance and its
 * getOAID(Context) method in static fields. Any of these fields may be null, so callers must check
 * them before use.
 */
package app.identifier;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class IdProviderReflector {
    public static final Class providerClass;
    public static final Object providerInstance;
    public static final Method getOaidMethod;

    static {
        // Fields keep whatever was resolved before a failure; the rest stay null.
        Class providerClassValue = null;
        Object providerInstanceValue = null;
        Method getOaidMethodValue = null;
        try {
            providerClassValue = Class.forName("com.android.id.impl.IdProviderImpl");
            providerInstanceValue = providerClassValue.newInstance();
            // The getUDID, getVAID and getAAID lookups keep no result but throw if the method is
            // absent. For example, a missing getVAID leaves getOaidMethod set, while a missing
            // getUDID leaves it null.
            providerClassValue.getMethod("getUDID", Context.class);
            getOaidMethodValue = providerClassValue.getMethod("getOAID", Context.class);
            providerClassValue.getMethod("getVAID", Context.class);
            providerClassValue.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
        providerClass = providerClassValue;
        providerInstance = providerInstanceValue;
        getOaidMethod = getOaidMethodValue;
    }
}
