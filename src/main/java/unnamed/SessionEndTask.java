package unnamed;

/** Ends the session that the pause began, unless an activity started since. */
final class SessionEndTask implements Runnable {
    public final ActivityPauseScheduler scheduler;

    SessionEndTask(ActivityPauseScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        MiniHeapDumpMetricService service = scheduler.owner;
        if (service.lifecycleRegistry.startedActivities == 0) {
            service.onSessionEnd();
        }
    }
}
