package unnamed;

/** Callback handler to be called by {@link FrameScheduler}. */
public interface RenderCallback {
	/** Called when a redraw is requested. */
	void onInvalidate();
	/** Called to render a frame. */
	void onFrame();
}
