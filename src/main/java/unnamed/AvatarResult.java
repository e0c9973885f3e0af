package unnamed;

import android.os.ParcelFileDescriptor;

/**
 * The result of an avatar load: the image file, if any, and the pixel size it was stored at.
 */
public interface AvatarResult extends ApiResult {
  ParcelFileDescriptor getDescriptor();

  int getSize();
}
