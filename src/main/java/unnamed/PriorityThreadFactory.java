/*
 * Creates unstarted threads whose tasks first set their own thread priority through
 * PriorityRunnable.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory
{
    @Override
    public final Thread newThread(Runnable runnable)
    {
        return new Thread(new PriorityRunnable(runnable));
    }
}
