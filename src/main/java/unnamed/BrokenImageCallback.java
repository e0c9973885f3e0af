package unnamed;

import com.squareup.picasso.Callback;

/**
 * Set by ImageLoader.loadWithFade. onError() logs the URL and onSuccess() does nothing.
 */
final class BrokenImageCallback implements Callback {
  public final String url;

  BrokenImageCallback(String str) {
    this.url = str;
  }

  @Override
  public final void onSuccess() {
  }

  @Override
  public final void onError() {
    String str = "Image broken for url:";
    String valueOf = String.valueOf(this.url);
    Logger.error(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
  }
}
