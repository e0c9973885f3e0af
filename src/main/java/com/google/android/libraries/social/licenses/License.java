package com.google.android.libraries.social.licenses;

/**
 * A third-party library's license: its name, and where its text lies in the license file (byte
 * offset and length) of the jar at path, or of this app when path is empty. Licenses sort by name.
 */
public final class License implements Comparable<License> {
  public final String name;
  public final long licenseOffset;
  public final int licenseLength;
  public final String path;

  License(String name, long licenseOffset, int licenseLength, String path) {
    this.name = name;
    this.licenseOffset = licenseOffset;
    this.licenseLength = licenseLength;
    this.path = path;
  }

  @Override
  public final int compareTo(License other) {
    return name.compareToIgnoreCase(other.name);
  }

  @Override
  public final String toString() {
    return name;
  }
}
