package com.mobile.pitaya.testing;

import com.mobile.pitaya.appwriter.PaxWriterApplication;

/**
 * The app's Application, pointed at the backend stand-in before it starts: its start-up requests build
 * the app's one HTTP client, with the base URL of that moment (robolectric.properties names this class).
 */
public class TestApplication extends PaxWriterApplication {
    @Override
    public void onCreate() {
        // set first by the app's own onCreate too; the test environment's settings read it
        app.ui.util.AppContextHolder.sApplication = this;
        JobTestSupport.pointAppAt(this);
        super.onCreate();
    }

    /** The test's end: a document sync still running finishes first, or it would hold the sync lock for the next test. */
    @Override
    public void onTerminate() {
        JobTestSupport.syncEnds();
        super.onTerminate();
    }
}
