package unnamed;

import android.os.SystemClock;

/** Schedules frames to be rendered upon demand by redraw logic. */
public final class FrameScheduler implements RenderLifecycle {
	public final RenderCallback callback;
	public RenderDriveThread thread;
	public boolean redrawPending = false;

	/** Smallest-possible update interval in milliseconds. */
	public final int minInterval;
	public boolean stopRequested;

	public int lastInterval;

	/** Default update interval that is adjusted based on the ratio of
	time spent on rendering vs. idling. */
	public int baseInterval;
	/** Adds 500 ms to the interval and disables interval adjustment. */
	public boolean slowMode;
	/** Renders at the minimum interval, forcing a redraw on every tick. */
	public boolean active;
	/** Last time of draw */
	public long lastTickTime;
	/** Sum of measured tick intervals in the current sample */
	public int elapsedSum;
	/** Sum of scheduled intervals in the current sample */
	public int intervalSum;
	/** Number of ticks sampled */
	public int sampleCount;

	/**
	 * Constructs a new FrameScheduler.
	 * @param fast true to schedule for 30 FPS or
	 *             false to schedule for 60 FPS.
	 * @param callback callback handlers for rendering events.
	 */
	public FrameScheduler( boolean fast, RenderCallback callback ) {
		// Integer division gives 33 ms when fast and 16 ms otherwise.
		this.minInterval = 1000 / (fast ? 30 : 60);
		this.setBaseInterval(this.minInterval);
		this.callback = callback;
	}

	public final void tick() {
		int idleInterval = 15, interval;

		if (active) {
			interval = minInterval;
		} else {
			interval = baseInterval;
		}

		if (slowMode) {
			interval += 500;
		}

		// The interval never goes below 15 ms.
		interval = Math.max(interval, idleInterval);

		// Measured time since lastTickTime, plus a 5 ms allowance.
		int realInterval = (int) (SystemClock.elapsedRealtime() - lastTickTime) + 5;

		synchronized (this) {
			if (thread != null) {
				int currentInterval = thread.interval;
				if (!stopRequested) {
					if (active) {
						thread.requestRedraw();
					} else if (thread.getDeadline() != Long.MAX_VALUE) {
						// With a deadline set, the thread sleeps until that deadline. A result of
						// 15 ms or less, including a deadline already past, leaves the thread's
						// interval unchanged.
						interval = (int) (thread.getDeadline() - SystemClock.uptimeMillis());
					}

					if (thread.interval != interval && interval > idleInterval) {
						thread.interval = interval;
						thread.intervalChanged = true;
						// The interrupt makes the thread restart its sleep with the new interval.
						thread.interrupt();
					}
				} else {
					thread.shutdown();
					// A stop request is handled once and then cleared.
					stopRequested = false;
				}
			}
		}

		// Only ticks at the base interval are sampled, because active and slow-mode intervals
		// don't come from baseInterval.
		if (!slowMode && !active) {
			elapsedSum += realInterval;
			intervalSum += interval;
			sampleCount++;

			if (sampleCount == 20) {
				// This is the share of scheduled time not used. intervalSum is at least 300 after
				// 20 ticks of at least 15 ms each, so it is never zero. For example, 400 scheduled
				// and 340 measured gives 0.15, so the base grows by 10%, from 20 to 22. Above 0.37
				// it shrinks by 10%, but never below minInterval.
				float ratio = (float) (intervalSum - elapsedSum) / intervalSum;
				if (ratio < 0.23000002f) {
					setBaseInterval((int) (baseInterval*1.1f));
				} else if (ratio > 0.37f) {
					setBaseInterval((int) (baseInterval*0.9f));
				}
				sampleCount = 0;
				elapsedSum = 0;
				intervalSum = 0;
			}
		}

	}

	/** Requests a stop: forces a redraw and wakes the drive thread. Returns immediately. */
	public synchronized final void requestStop() {
		stopRequested = true;
		if (thread != null) {
			thread.shutdown();
		}
	}

	/** Sets the base update interval in milliseconds, never below the
	minimum interval. */
	public final void setBaseInterval(int interval) {
		baseInterval = Math.max(minInterval, interval);
	}

	@Override
	public final void invalidate( boolean dirty, boolean wake ) {
		synchronized (this) {
			if (dirty) {
				markDirty(true);
			}

			if (thread != null) {
				if (wake) {
					thread.shutdown();
				}
				thread.requestRedraw();
			}
		}
	}

	/** Starts thread. Doesn't block. */
	public final void startThread() {
		synchronized (this) {
			thread = new RenderDriveThread(this);
			thread.start();
		}
	}

	/** Stops thread. Doesn't block. */
	public final void stopThread() {
		synchronized (this) {
			if (thread != null) {
				thread.running = false;
				thread.interrupt();
				// The thread finishes its current loop and then exits, because running is false.
				thread = null;
			}
		}
	}

	/** Explicitly request repainting on the map right now. Doesn't block. */
	public final synchronized void markDirty(boolean needLoader) {
		redrawPending = true;
	}

	/** Returns and clears the pending redraw flag. */
	public final synchronized boolean consumeDirty() {
		boolean wasPending = redrawPending;
		redrawPending = false;
		return wasPending;
	}

	/** Sets the uptime in milliseconds at which the next frame is drawn. */
	public final void setDeadline(long deadline) {
		synchronized (this) {
			if (thread != null) {
				thread.setDeadline(deadline);
			}
		}
	}

	/** Returns true when there is no drive thread or a forced redraw is pending. */
	public final boolean isIdle() {
		RenderDriveThread t;

		synchronized (this) {
			t = thread;
		}

		return t == null || t.forceUpdate;
	}

}
