/*
 * Glide cache key for a fife GlideUrl whose identity is only its URL path, parsed lazily once and
 * memoized. Equality, hash and the disk digest all use that path, so host, query and headers do
 * not affect caching.
 */
package unnamed;

import android.net.Uri;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.GlideUrl;

final class FifeUrlKey implements Key {

  public final GlideUrl glideUrl;
  public String cachedPath;

  FifeUrlKey(GlideUrl glideUrl) {
    this.glideUrl = glideUrl;
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof FifeUrlKey
        && getUrlPath().equals(((FifeUrlKey) o).getUrlPath());
  }

  @Override
  public final int hashCode() {
    return getUrlPath().hashCode();
  }

  @Override
  public final String toString() {
    return "FifeUrlKey{" +
        "glideUrl=" + glideUrl +
        ", key='" + getUrlPath() + '\'' +
        '}';
  }

  /**
   * Synchronized so the lazy parse and the write to cachedPath are seen consistently across
   * threads.
   */
  private synchronized String getUrlPath() {
    if (cachedPath == null) {
      Uri uri = Uri.parse(glideUrl.toStringUrl());
      cachedPath = uri.getPath();
    }
    return cachedPath;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // CHARSET is the charset constant shared through Glide's Key interface.
    byte[] messageDigestBytes = getUrlPath().getBytes(CHARSET);
    messageDigest.update(messageDigestBytes);
  }
}
