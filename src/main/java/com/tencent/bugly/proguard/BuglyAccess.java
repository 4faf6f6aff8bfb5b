// Bridge in Bugly's package: opens package-private calls of Bugly's upload queue (ai), its
// lifecycle-callback list (ag) and its ANR thread (au) to the merged task classes. Bugly's own
// accessors are synthetic, which Java source cannot name, so they are called by reflection.
package com.tencent.bugly.proguard;

import java.lang.reflect.Method;

public final class BuglyAccess {
    /** Calls Bugly's static method name of owner with these parameter types. */
    static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The queue's lock. */
    public static Object a(ai owner) {
        return call(ai.class, "a", new Class<?>[] {ai.class}, owner);
    }

    /** The queue's follow-up step, run under that lock. */
    public static int b(ai owner) {
        return (Integer) call(ai.class, "b", new Class<?>[] {ai.class}, owner);
    }

    /** Runs the collected lifecycle callbacks. */
    @SuppressWarnings("unchecked")
    public static void c(java.util.List<?> callbacks) {
        ag.c((java.util.List<ag.b>) callbacks);
    }

    /** au's own step, run on its thread. */
    public static void a(au owner) {
        call(au.class, "a", new Class<?>[] {au.class}, owner);
    }
}
