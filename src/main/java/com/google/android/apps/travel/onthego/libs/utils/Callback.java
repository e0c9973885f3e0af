package com.google.android.apps.travel.onthego.libs.utils;

/**
 * Utility interface that is very similar to FutureCallback from Guava module.
 *
 * @param <E> type of the result of the operation.
 */
public interface Callback<E> {
  /**
   * Invoked when operation completes.
   *
   * @param result of the operation.
   */
  void onResponse(E result);

  /**
   * Invoked when operation fails.
   */
  void onError(Exception exception);
}
