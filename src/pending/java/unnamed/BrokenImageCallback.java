package unnamed;

/**
 * Set by ImageLoader.loadWithFade. b() logs the URL and a() does nothing.
 */
final class BrokenImageCallback implements ocd {
  public final String url;

  BrokenImageCallback(String str) {
    this.url = str;
  }

  @Override
  public final void a() {
  }

  @Override
  public final void b() {
    String str = "Image broken for url:";
    String valueOf = String.valueOf(this.url);
    Logger.error(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
  }
}
