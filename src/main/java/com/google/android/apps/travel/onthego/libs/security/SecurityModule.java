/*
 * Supplies the two objects CertificateManager needs, both taken from platform factories. The
 * module is incomplete because the application Context comes from another module.
 */
package com.google.android.apps.travel.onthego.libs.security;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

/**
 * Provides what {@link CertificateManager} reads the app's signature with: an X.509 certificate
 * factory and the package manager.
 */
@Module(complete = false, library = true, injects = CertificateManager.class)
public class SecurityModule {

  @Provides
  CertificateFactory provideCertificateFactory() {
    try {
      // A missing X.509 provider becomes an unchecked IllegalStateException, so injection fails
      // and callers need not handle CertificateException.
      return CertificateFactory.getInstance("X509");
    } catch (CertificateException e) {
      throw new IllegalStateException(e);
    }
  }

  @Provides
  PackageManager providePackageManager(@ApplicationContext Context context) {
    return context.getPackageManager();
  }
}
