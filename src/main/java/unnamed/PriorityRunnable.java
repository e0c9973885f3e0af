/*
 * Runs a wrapped task after setting the current thread's priority to 11.
 */
package unnamed;

final class PriorityRunnable implements Runnable
{
    public final Runnable delegate;

    PriorityRunnable(Runnable delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final void run()
    {
        // Called inside run, so it changes the thread executing the task, not the thread that
        // built the wrapper.
        android.os.Process.setThreadPriority(11);
        delegate.run();
    }
}
