/*
 * Runs the injected StarUpdater off the main thread and returns its Integer result.
 */
package unnamed;

public final class StarUpdateAsyncTask extends LifecycleAsyncTask {
    public StarUpdater updater;

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.updater.updateStar((TaskParams[]) params);
    }

}
