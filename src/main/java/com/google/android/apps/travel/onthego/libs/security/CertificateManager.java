/*
 * Checks whether an installed package is signed with one fixed certificate. It reads the package's
 * signatures from the injected PackageManager and parses each one as an X.509 certificate. It then
 * takes the SHA-1 digest of the certificate's encoding, formats it as colon-separated upper-case
 * hex and compares it with a constant fingerprint. A match gives true, while no match or a caught
 * lookup, parsing or digest failure gives false.
 */
package com.google.android.apps.travel.onthego.libs.security;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.android.apps.travel.onthego.libs.utils.L;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.inject.Inject;

/** Class to perform certificate based operations */
public final class CertificateManager {
  private final CertificateFactory certificateFactory;
  private final PackageManager packageManager;

  @Inject
  public CertificateManager(CertificateFactory certificateFactory, PackageManager packageManager) {
    this.certificateFactory = certificateFactory;
    this.packageManager = packageManager;
  }

  /** Detect if the build is signed against development key. */
  public boolean hasDevSignature(String packageName) {
    try {
      // GET_SIGNATURES is what fills info.signatures, and an unknown package name throws
      // NameNotFoundException, which is logged below.
      PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      for (Signature signature : info.signatures) {
        byte[] byteArray = signature.toByteArray();
        InputStream inputStream = new ByteArrayInputStream(byteArray);
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        X509Certificate certificate =
            (X509Certificate) certificateFactory.generateCertificate(inputStream);

        MessageDigest md = MessageDigest.getInstance("SHA1");
        // The digest covers the certificate's whole DER encoding, not only its key, so 20 bytes
        // become a 59-character string (40 hex digits and 19 colons).
        byte[] publicKey = md.digest(certificate.getEncoded());
        String fingerprintValue = byte2HexFormatted(publicKey);

        // The first matching signature returns at once, and later ones are not examined.
        if (fingerprintValue.equals("26:CF:29:F0:20:DE:0E:A2:B0:22:D1:CD:19:D0:82:2F:87:A3:F2:CC")) {
          return true;
        }
      }
    } catch (CertificateException e) {
      L.e("Error while determining the build mode.", e);
    } catch (PackageManager.NameNotFoundException e) {
      L.e("Error while determining the build mode.", e);
    } catch (NoSuchAlgorithmException e) {
      L.e("SHA1 missing", e);
    }
    return false;
  }

  /**
   * Writes two upper-case hex digits per byte, joined by ':'. Integer.toHexString sign-extends
   * negative bytes, e.g. -102 gives "ffffff9a", so only the last two characters "9a" are kept. A
   * value like 5 gives "5", padded to "05". An empty array yields "".
   */
  private static String byte2HexFormatted(byte[] arr) {
    StringBuilder str = new StringBuilder(arr.length * 2);
    for (int i = 0; i < arr.length; i++) {
      String h = Integer.toHexString(arr[i]);
      int l = h.length();
      if (l == 1) {
        h = "0".concat(h);
      }
      if (l > 2) {
        h = h.substring(l - 2, l);
      }
      str.append(h.toUpperCase());
      if (i < (arr.length - 1)) {
        str.append(':');
      }
    }
    return str.toString();
  }
}
