package com.google.android.m1p.maps.model;

import android.os.RemoteException;

/**
 * Carries a RemoteException thrown by a map listener out of code that cannot throw it.
 */
public final class RuntimeRemoteException extends RuntimeException {
  public RuntimeRemoteException(RemoteException cause) {
    super(cause);
  }
}
