package unnamed;

import android.os.SystemClock;

/** Timer thread that periodically invokes the {@link FrameScheduler}'s render callback. */
public final class RenderDriveThread extends Thread {
	/**
	 * Long.MAX_VALUE means no deadline is set, because uptimeMillis never reaches it.
	 */
	public final FrameScheduler scheduler;
	public volatile boolean running;
	public volatile int interval;
	public volatile boolean intervalChanged;
	public boolean forceUpdate;
	public long deadline;

	public RenderDriveThread(FrameScheduler scheduler) {
		super("RenderDrive");
		this.running = true;
		this.deadline = Long.MAX_VALUE;
		this.scheduler = scheduler;
		this.interval = scheduler.minInterval;
		this.intervalChanged = false;
		this.forceUpdate = false;
	}

	@Override public final void run() {
		while (running) {
			// Sleep again if the interval was changed while sleeping
			do {
				try {
					// Cleared before each sleep, so an interval change that interrupts this sleep
					// sets it again and restarts the sleep with the new interval.
					intervalChanged = false;
					sleep(interval);
				} catch (InterruptedException ignored) {
				}
			} while (intervalChanged);

			// Update the view if deadline passed or forceUpdate set
			synchronized (this) {
				if (forceUpdate || deadline <= SystemClock.uptimeMillis()) {
					forceUpdate = false;
					// A deadline triggers only one frame.
					deadline = Long.MAX_VALUE; // clear explicit deadline setting
					scheduler.callback.onFrame();
				}
			}
		}
	}

	/** Updates the view now, blocking until this is complete. */
	public final synchronized void drawNow() {
		scheduler.callback.onFrame();
	}

	/** Requests a redraw and wakes the thread. */
	public final void shutdown() {
		// Setting forceUpdate before the interrupt makes the woken loop draw at once instead of
		// waiting for a deadline.
		requestRedraw();
		interrupt();
	}

	/** Force update during the next frame. */
	public final synchronized void requestRedraw() {
		if (scheduler.callback != null) {
			scheduler.callback.onInvalidate();
		}
		forceUpdate = true;
	}

	/** Set deadline for the next frame. */
	public final synchronized void setDeadline(long deadline) {
		this.deadline = deadline;
	}

	/** Returns deadline for the next frame. */
	public final synchronized long getDeadline() {
		return deadline;
	}
}
