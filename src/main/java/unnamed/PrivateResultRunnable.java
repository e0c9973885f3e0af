/*
 * Runnable that hands null to its consumer; PoiListManager.addPoi uses it as the create path's
 * cancel action.
 */
package unnamed;

final class PrivateResultRunnable
  implements Runnable
{
  public final Consumer consumer;
  
  PrivateResultRunnable(Consumer paramConsumer)
  {
    consumer = paramConsumer;
  }
  
  @Override
  public final void run()
  {
    consumer.accept(null);
  }
}
