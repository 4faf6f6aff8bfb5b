// Bridge in Bugly's package: the ANR trace task's owner; b opens the calls of Bugly's ANR manager (ay).
package com.tencent.bugly.proguard;

public final class ExerciseChangeCoroutine {
    public final Anr b;

    public ExerciseChangeCoroutine(ay manager) {
        this.b = new Anr(manager);
    }

    public static final class Anr {
        private final ay manager;

        Anr(ay manager) {
            this.manager = manager;
        }

        public boolean a(boolean flag) {
            return manager.a(flag);
        }

        public boolean a(long time) {
            return manager.a(time);
        }

        public void a(long time, String tracePath) {
            manager.a(time, tracePath);
        }
    }
}
