/*
 * A Runnable whose run asks the handler's ParameterManager to notify the handler's callback.
 */
package unnamed;

final class ScheduledRetry implements Runnable {

    public final ClientParametersHandler owner;

	ScheduledRetry(ClientParametersHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.client.notifyCallback(this.owner.callback);
	}
}
