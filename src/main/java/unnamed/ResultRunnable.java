/*
 * Runnable that hands null to the consumer given at construction each time it runs.
 */
package unnamed;

public final class ResultRunnable
  implements Runnable
{
  public final Consumer consumer;
  
  public ResultRunnable(Consumer paramConsumer)
  {
    consumer = paramConsumer;
  }
  
  @Override
  public final void run()
  {
    consumer.accept(null);
  }
}
