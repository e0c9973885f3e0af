/*
 * Declares the Dagger module for the service layer. The injects list names the classes the object
 * graph may members-inject, and complete = false lets bindings rely on types supplied by other
 * modules, such as the application Context.
 */
package com.google.android.apps.travel.onthego.libs.service;

import com.google.android.apps.travel.onthego.libs.logging.CounterLogging;
import com.google.android.apps.travel.onthego.libs.logging.EventLogging;

import dagger.Module;

@Module (
        complete = false,

        injects = {
                BackgroundTaskService.class,
                CloudListenerService.class,
                CloudRegistrationService.class,
                DownloadService.class,
                OkHttpStack.class,
                SyncService.class,
                UploadService.class,
                CounterLogging.class,
                DownloadHelper.class,
                EventLogging.class,
                ImageDownloader.class,
                SchedulerUtils.class,
                TripUpdateHelper.class
        }
)
public class ServiceModule {
}
