package unnamed;

import android.util.Log;

import com.google.android.libraries.social.sendkit.ui.avatars.SingleImageAvatar;

/**
 * Listener that logs avatar load failures and falls back to the monogram.
 */
public final class AvatarLoadListener2 implements ImageRequestListener {
  public SingleImageAvatar avatarView;
  public String avatarUrl;

  public AvatarLoadListener2(
          SingleImageAvatar avatarView, String avatarUrl) {
    this.avatarView = avatarView;
    this.avatarUrl = avatarUrl;
  }

  @Override
  public boolean onLoadFailed(ImageLoadException e) {
    if (Log.isLoggable(SingleImageAvatar.TAG, Log.ERROR)) {
      Log.e(SingleImageAvatar.TAG, "Could not load avatar: " + avatarUrl, e);
    }
    avatarView.post(new AvatarReloadTask(this));
    return true;
  }

  @Override
  public boolean onResourceReady(
          Object resource, Object model, ImageTarget target, ImageDataSource dataSource, boolean isFirstResource) {
    return false;
  }
}
