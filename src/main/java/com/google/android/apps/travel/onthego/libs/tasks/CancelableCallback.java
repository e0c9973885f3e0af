package com.google.android.apps.travel.onthego.libs.tasks;

import com.google.android.apps.travel.onthego.libs.utils.Callback;

/**
 * A callback class that will cancel receiving any data when positively
 * unregistered.
 *
 * @param <E> Parameter
 */
public final class CancelableCallback<E> implements Callback<E> {
  /**
   * Volatile so that a cancel set on one thread is seen by the thread that delivers results. While
   * true, both onResponse and onError are dropped.
   */
  public volatile boolean canceled;

  private final Callback<E> target;

  private CancelableCallback(Callback<E> target) {
    this.target = target;
  }

  /**
   * Creates a new CancelableCallback object with the given callback
   *
   * @param target
   * @return CancelableCallback
   */
  public static <E> CancelableCallback<E> create(Callback<E> target) {
    return new CancelableCallback<E>(target);
  }

  /**
   * Calls the target's onResponse() function if not canceled
   *
   * @param data
   */
  @Override
  public void onResponse(E data) {
    // Canceling only stops calls that read the flag after it is set. A call that has already
    // passed this check still reaches the target.
    if (!canceled) {
      target.onResponse(data);
    }
  }

  /**
   * Calls the target's onError() function if not canceled
   *
   * @param exception
   */
  @Override
  public void onError(Exception exception) {
    if (!canceled) {
      target.onError(exception);
    }
  }
}
