/*
 * A Glide request listener for one avatar image. When a load fails, it logs the URL and exception
 * if error logging is enabled for the avatar tag. It then posts an AvatarReloadTask carrying this
 * listener to the avatar view, so that task runs later from the view's queue and not inside the
 * callback.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.util.Log;

import com.google.android.libraries.social.sendkit.ui.avatars.SingleImageAvatar;

/**
 * Listener that logs avatar load failures and falls back to the monogram.
 */
public final class SingleImageAvatarLoadListener implements RequestListener {
  public SingleImageAvatar avatarView;
  public String avatarUrl;

  public SingleImageAvatarLoadListener(
          SingleImageAvatar avatarView, String avatarUrl) {
    this.avatarView = avatarView;
    this.avatarUrl = avatarUrl;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
    if (Log.isLoggable(SingleImageAvatar.TAG, Log.ERROR)) {
      Log.e(SingleImageAvatar.TAG, "Could not load avatar: " + avatarUrl, e);
    }
    avatarView.post(new AvatarReloadTask(this));
    // Returning true tells Glide the failure is handled, so Glide's own failure handling for the
    // target is skipped.
    return true;
  }

  @Override
  public boolean onResourceReady(
          Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
    // Returning false lets Glide deliver the loaded image to its target as usual.
    return false;
  }
}
