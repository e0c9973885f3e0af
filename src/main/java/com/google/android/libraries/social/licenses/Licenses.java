/*
 * Reads third-party license entries from meta-data on one of the app's service components and
 * loads their text from a raw resource or a jar. getLicenses collects License records, each
 * holding a name, byte offset, byte length and path. getLicenseText then uses those fields to read
 * exactly that slice of the shared third_party_licenses file. Whether the path is empty decides
 * which source it reads.
 */
package com.google.android.libraries.social.licenses;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.android.libraries.stitch.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.jar.JarFile;

public final class Licenses {
  public static ArrayList<License> getLicenses(Context context) {
    context = (Context)context.getApplicationContext();
    final String packageName = ((Context)context).getPackageName();
    ServiceInfo serviceInfo;
    try {
      // The component is looked up in the calling app's own package; a missing entry surfaces as a
      // RuntimeException that names the package.
      serviceInfo = ((Context)context).getPackageManager().getServiceInfo(new ComponentName((Context)context, "com.google.android.libraries.social.licenses.MetadataHolder"), 640);
    }
    catch (PackageManager.NameNotFoundException cause) {
      throw new RuntimeException(String.format("Could not find application info for package: %s", packageName), cause);
    }
    // The empty path marks these licenses as stored in the app's own resources rather than in a
    // jar.
    return getLicensesFromServiceInfo(serviceInfo, "");
  }

  private static ArrayList<License> getLicensesFromServiceInfo(ServiceInfo serviceInfo, String path) {
    Bundle empty;
    // A missing service or absent meta-data yields an empty list instead of failing.
    if (serviceInfo == null) {
      empty = Bundle.EMPTY;
    }
    else if (serviceInfo.metaData == null) {
      empty = Bundle.EMPTY;
    }
    else {
      empty = serviceInfo.metaData;
    }
    final ArrayList<License> list = new ArrayList<License>();
    for (final String key : empty.keySet()) {
      if (key.startsWith("com.google.android.libraries.social.licenses.LICENSE.")) {
        // Each value has the form offset:length, so 1024:300 gives offset 1024 and length 300. A
        // value that does not split into exactly two parts fails the state check, and non-numeric
        // parts throw NumberFormatException.
        final String[] split = empty.getString(key).split(":");
        final boolean valid = split.length == 2;
        final String value = String.valueOf(key);
        Preconditions.checkState(valid, (value.length() != 0) ? "Invalid license meta-data value for element: ".concat(value) : new String("Invalid license meta-data value for element: "));
        final long offset = Long.parseLong(split[0]);
        final int length = Integer.parseInt(split[1]);
        // Strip the meta-data key prefix to get the library name.
        final String name = key.substring(53);
        // The prefix is 53 characters long, so a key ending in LICENSE.foo yields the name foo.
        list.add(new License(name, offset, length, path));
      }
    }
    // Sorted by License's natural ordering, so callers get a stable order whatever the bundle's
    // key order.
    Collections.sort(list);
    return list;
  }

  public static String getLicenseText(Context context, License license) {
    // For app-local licenses the raw resource is found by name in the package that owns
    // R.id.dummy_placeholder.
    if (license.path.isEmpty()) {
      final Resources resources = context.getApplicationContext().getResources();
      return getLicenseTextFromInputStream(license, resources.openRawResource(resources.getIdentifier("third_party_licenses", "raw", resources.getResourcePackageName(R.id.dummy_placeholder))));
    }
    JarFile jarFile = null;
    try {
      jarFile = new JarFile(license.path);
      // Jar licenses read the same file as the jar entry res/raw/third_party_licenses; the jar is
      // closed in finally, and errors on close are ignored.
      final String licenseTextFromInputStream = getLicenseTextFromInputStream(license, jarFile.getInputStream(jarFile.getJarEntry("res/raw/third_party_licenses")));
      return licenseTextFromInputStream;
    }
    catch (IOException cause) {
      throw new RuntimeException("Failed to read license text for " + license, cause);
    }
    finally {
      if (jarFile != null) {
        try {
          jarFile.close();
        }
        catch (IOException ex) {}
      }
    }
  }

  private static String getLicenseTextFromInputStream(License license, InputStream inputStream) {
    // The buffer is sized to the recorded length; if the stream ends early the loop stops, and the
    // unread tail stays as zero bytes.
    final byte[] array = new byte[license.licenseLength];
    try {
      inputStream.skip(license.licenseOffset);
      int read;
      for (int i = 0; i < array.length; i += read) {
        // read may return fewer bytes than asked, so the loop advances by the count received until
        // the buffer is full.
        read = inputStream.read(array, i, array.length - i);
        if (read <= 0) {
          break;
        }
      }
      inputStream.close();
    }
    catch (IOException cause) {
      throw new RuntimeException("Failed to read license text for " + license, cause);
    }
    try {
      return new String(array, "UTF8");
    }
    catch (UnsupportedEncodingException cause2) {
      throw new RuntimeException("Unsupported encoding UTF8. This should always be supported.", cause2);
    }
  }
}
