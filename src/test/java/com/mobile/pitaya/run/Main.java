package com.mobile.pitaya.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The README's start command: runs LaunchApp under Robolectric outside the test run. */
public final class Main {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(LaunchApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
