/*
 * Declares a job service that accepts no work: each callback returns at once and does nothing.
 */
package com.mobile.shannon.pax.jobscheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

public final class JobSchedulerService extends JobService {
    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // 2 is Service.START_NOT_STICKY, so the system does not recreate the service after killing
        // it.
        return 2;
    }

    @Override // android.app.job.JobService
    public final boolean onStartJob(JobParameters jobParameters) {
        return false;
    }

    @Override // android.app.job.JobService
    public final boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
