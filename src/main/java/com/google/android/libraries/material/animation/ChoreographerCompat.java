package com.google.android.libraries.material.animation;

import android.view.Choreographer;

/**
 * Posts frame callbacks on the calling thread's {@link Choreographer}.
 */
public final class ChoreographerCompat {
  private static final ThreadLocal<ChoreographerCompat> INSTANCE =
      new ThreadLocal<ChoreographerCompat>() {
        @Override
        protected ChoreographerCompat initialValue() {
          return new ChoreographerCompat(Choreographer.getInstance());
        }
      };

  private final Choreographer choreographer;

  private ChoreographerCompat(Choreographer choreographer) {
    this.choreographer = choreographer;
  }

  /** Returns the instance for the calling thread, which must have a looper. */
  public static ChoreographerCompat getInstance() {
    return INSTANCE.get();
  }

  public void postFrameCallback(FrameCallback callback) {
    choreographer.postFrameCallback(callback.getFrameCallback());
  }

  public void removeFrameCallback(FrameCallback callback) {
    choreographer.removeFrameCallback(callback.getFrameCallback());
  }

  /** Called on the next frame with the frame time in nanoseconds. */
  public abstract static class FrameCallback {
    private Choreographer.FrameCallback frameCallback;

    public abstract void doFrame(long frameTimeNanos);

    Choreographer.FrameCallback getFrameCallback() {
      if (frameCallback == null) {
        frameCallback =
            new Choreographer.FrameCallback() {
              @Override
              public void doFrame(long frameTimeNanos) {
                FrameCallback.this.doFrame(frameTimeNanos);
              }
            };
      }
      return frameCallback;
    }
  }
}
