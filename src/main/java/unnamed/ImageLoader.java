/*
 * Loads images into views through Picasso and prefers a copy from an on-disk cache kept per
 * account and per folder. A URL maps to a file named IMG_ plus its SHA-1 hash under
 * <filesDir>/<user part>/<folder>/, where the folder is HERO, MOOD or a DESTINATION_ name. A
 * readable file there is loaded by its file URI; otherwise the remote URL is loaded. Ad images
 * first pass through selectImageUrl, which may rewrite the URL. ImageLoaderFactory assigns every
 * field after construction, and cache lookups read the current account from accountProvider on
 * each call.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.google.android.apps.travel.onthego.libs.image.FadingImageView;
import com.google.android.gms.common.internal.Preconditions;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.google.common.base.Optional;
import com.squareup.picasso.Callback;

public final class ImageLoader {

  /**
   * Supplies getFilesDir(), the root of every cache path.
   */
  public Context context;
  /**
   * Read for orientation and width by the aspect-ratio and height methods.
   */
  public DisplaySize deviceInfo;
  /**
   * Used only for its context, to read the default shared preferences in selectImageUrl.
   */
  public FeatureFlags tripCache;
  /**
   * Rewrites URLs in signUrl and selectImageUrl; on a TransformException both return the input
   * URL.
   */
  public ImageTransformer imageTransformer;
  public Picasso picasso;
  /**
   * Queried each time a cache path is built without an explicit account, so the path follows the
   * current account.
   */
  public Provider accountProvider;

  /**
   * Clear the cached images for the given destination.
   */
  public final void clearDestinationCache(String account, StopId stopId) {
    // The path uses the given account, not accountProvider, so the caller chooses whose cache is
    // cleared.
    File stopDir = new File(userCachePath(account, destinationDirName(stopId)));
    // A non-directory at that path is logged and deleted; if nothing exists there, delete() just
    // returns false.
    if (!stopDir.isDirectory()) {
      String str = "Invalid directory:";
      String valueOf = String.valueOf(stopDir.getAbsolutePath());
      Logger.error(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
      stopDir.delete();
      return;
    }
    // listFiles returns null on an I/O error, and then nothing is deleted.
    File[] files = stopDir.listFiles();
    if (files != null) {
      long size = 0L;
      // Deletion goes one level deep: File.delete removes a child only if it is a file or an empty
      // directory, and stopDir itself is removed only once it is empty.
      for (File file : files) {
        size += file.length();
        file.delete();
      }
      stopDir.delete();

      StringBuilder sb = new StringBuilder(47);
      sb.append("Total deleted images size: ");
      sb.append(size);
    }
  }

  /**
   * Loads a drawable resource scaled to fit the view with its aspect kept, with no callback.
   */
  public final void loadCenterInside(int i, ImageView imageView) {
    RequestCreator request = this.picasso.load(i);
    request.fit();
    request.centerInside();
    request.into(imageView, (Callback) null);
  }

  /**
   * A null or invalid URL loads resource i directly. Otherwise the logging callback is stored on
   * the view instead of being passed to into(), and the HERO cache is checked first, with i as the
   * error image.
   */
  public final void loadWithFade(String url, FadingImageView fadingImageView, int i) {
    if (url == null || !URLUtil.isValidUrl(url)) {
      this.picasso.load(i).into((ImageView) fadingImageView);
      return;
    }
    fadingImageView.callback = createCallback(url);
    this.picasso.load(findHeroImageUri(url)).error(i).noPlaceholder().into((ImageView) fadingImageView);
  }

  public final void loadUrl(String url, ImageView imageView) {
    // Invalid input is only logged: Picasso is not called, so the view keeps whatever it showed
    // before.
    if (url == null || !URLUtil.isValidUrl(url)) {
      Logger.error("Provided url is null or invalid.");
      return;
    }
    this.picasso.load(url).into(imageView, (Callback) null);
  }

  public final void loadUrlOrPlaceholder(String url, ImageView imageView, int i) {
    // Same as loadUrl, except that invalid input shows resource i.
    if (url == null || !URLUtil.isValidUrl(url)) {
      Logger.error("Provided url is null or invalid.");
      this.picasso.load(i).into(imageView, (Callback) null);
      return;
    }
    this.picasso.load(url).into(imageView, (Callback) null);
  }

  public final void loadImage(Ad ad, ImageView imageView, int i) {
    // The chosen URL, which may be rewritten, is the key for the HERO cache lookup; a null result
    // falls back to resource i.
    String selectImageUrl = selectImageUrl(ad);
    if (selectImageUrl != null && URLUtil.isValidUrl(selectImageUrl)) {
      this.picasso.load(findHeroImageUri(selectImageUrl)).into(imageView, (Callback) null);
    } else {
      this.picasso.load(i).into(imageView, (Callback) null);
    }
  }

  public final void loadDestinationImage(
      StopId stopId, String str, ImageView imageView, int i) {
    loadDestinationImageWithCallback(stopId, str, imageView, i, null);
  }

  public final void loadDestinationImageWithCallback(
      StopId stopId, String str, ImageView imageView, int i, Callback callback) {
    // A valid URL is loaded from the destination's cache folder if a file is present there, else
    // from the network, with no fade. Otherwise i is loaded without the given callback, so that
    // callback gets neither onSuccess nor onError.
    if (str != null && URLUtil.isValidUrl(str)) {
      RequestCreator request = this.picasso.load(
          findCachedUri(destinationDirName(stopId), str)).error(i);
      request.noFade();
      request.into(imageView, callback);
      return;
    }
    this.picasso.load(i).into(imageView, (Callback) null);
  }

  public final String signUrl(String url) {
    // Invalid URLs are returned unchanged, without calling the transformer.
    if (!URLUtil.isValidUrl(url)) {
      return url;
    }
    ImageUrlRequest request = new ImageUrlRequest();
    // With the fixed value true, the present-and-true branch always runs, so booleanOption holds
    // true; the flag is then cleared unconditionally.
    Optional option = Optional.of(Boolean.valueOf(true));
    if (!option.isPresent()) {
      request.options.booleanOption = Optional.absent();
    } else {
      Boolean value = (Boolean) option.get();
      if (!value.booleanValue()) {
        request.options.booleanOption = Optional.absent();
        request.options.booleanOptionFlag = false;
      } else {
        request.options.booleanOption = option;
      }
    }
    request.options.booleanOptionFlag = false;
    try {
      return imageTransformer.transform(request, Uri.parse(url)).toString();
    } catch (TransformException e) {
      return url;
    }
  }

  /**
   * Tries the link, then the name, then the label, and takes the first that URLUtil accepts;
   * returns null if ad is null or none is valid.
   */
  public final String selectImageUrl(Ad ad) {
    if (ad == null) {
      return null;
    }
    if (URLUtil.isValidUrl(ad.getLink())) {
      SharedPreferences preferences =
          PreferenceManager.getDefaultSharedPreferences(this.tripCache.context);
      // When the quality-savings preference is off or unset, the link is used as is.
      if (!preferences.getBoolean("pref_enable_image_quality_savings", false)) {
        return ad.getLink();
      }
      ImageUrlRequest request = new ImageUrlRequest();
      // The value 1 is not negative, so integerOption is set to it; the flag is then cleared
      // regardless.
      Optional option = Optional.of(Integer.valueOf(1));
      if (!option.isPresent()) {
        request.options.integerOption = Optional.absent();
      } else {
        Integer value = (Integer) option.get();
        if (value.intValue() < 0) {
          request.options.integerOption = Optional.absent();
          request.options.integerOptionFlag = false;
        } else {
          request.options.integerOption = option;
        }
      }
      request.options.integerOptionFlag = false;
      try {
        // With the preference on and a valid link, this returns the transformed link; if the
        // transform throws, it returns the plain link.
        return imageTransformer.transform(request, Uri.parse(ad.getLink())).toString();
      } catch (TransformException e) {
        return ad.getLink();
      }
    }
    // Name and label are returned as https: a value not starting with "https" has a leading
    // "http" replaced by "https".
    if (URLUtil.isValidUrl(ad.getName())) {
      return ad.getName().startsWith("https") ? ad.getName() : ad.getName().replaceFirst(
          "^http", "https");
    }
    if (URLUtil.isValidUrl(ad.getLabel())) {
      return ad.getLabel().startsWith("https") ? ad.getLabel() : ad.getLabel().replaceFirst(
          "^http", "https");
    }
    return null;
  }

  /**
   * Builds the same path as buildFilePath, but takes the account from accountProvider at call
   * time.
   */
  @Deprecated
  private final String buildLegacyPath(String str, String str2) {
    Provider provider = this.accountProvider;
    String userCachePath = userCachePath((String) provider.get(), str);
    String valueOf = String.valueOf(userCachePath);
    String valueOf2 = String.valueOf(hashedImageName(str2));
    return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
  }

  /**
   * Builds <filesDir>/<user part>/<str2>/IMG_<hash of str3> for account str.
   */
  public final String buildFilePath(String str, String str2, String str3) {
    String userCachePath = userCachePath(str, str2);
    String valueOf = String.valueOf(userCachePath);
    String valueOf2 = String.valueOf(hashedImageName(str3));
    // The hashed name always starts with IMG_, so the result is the directory path followed by the
    // file name.
    return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
  }

  public final Uri findCachedUri(String str, String str2) {
    // A readable local file takes priority; otherwise str2 itself is parsed and fetched remotely.
    File file = new File(buildLegacyPath(str, str2));
    if (file.exists() && file.canRead()) {
      return Uri.fromFile(file);
    }
    return Uri.parse(str2);
  }

  public final Uri findHeroImageUri(String str) {
    File file = new File(buildLegacyPath("HERO", str));
    if (file.exists() && file.canRead()) {
      return Uri.fromFile(file);
    }
    // Unlike the mood and destination lookups, a HERO cache miss is logged at info level.
    Logger.info(
        String.format("The file with url %s wasn't found in the cache, will return a URI from url.",
            str));
    return Uri.parse(str);
  }

  public final Uri findMoodImageUri(String str) {
    File file = new File(buildLegacyPath("MOOD", str));
    if (file.exists() && file.canRead()) {
      return Uri.fromFile(file);
    }
    return Uri.parse(str);
  }

  public final Callback createCallback(String str) {
    return new BrokenImageCallback(str);
  }

  /**
   * Built from the stop id's toString(). Clearing and loading use this same name, so they act on
   * the same folder.
   */
  public static String destinationDirName(StopId stopId) {
    return UrlCodec.appendEncodedParam("DESTINATION_", stopId.toString());
  }

  public final String userCachePath(String str, String str2) {
    // An empty account is rejected before any path is built.
    Preconditions.checkNotEmpty(str, "UserAccount must not be empty");
    // The trailing slash lets callers append a file name directly; for example, the folder HERO
    // gives <filesDir>/<user part>/HERO/.
    return String.format("%s/%s/%s/", this.context.getFilesDir(),
        UrlCodec.appendEncodedParam("USER_", str), str2);
  }

  private static String hashedImageName(String str) {
    try {
      MessageDigest instance = MessageDigest.getInstance("SHA-1");
      // getBytes() uses the platform default charset, so for non-ASCII URLs the file name depends
      // on that charset.
      byte[] bytes = str.getBytes();
      // The 20-byte digest is Base64-encoded, so the same URL always maps to the same file name.
      String encodeToString = Base64.encodeToString(instance.digest(bytes), 11);
      String valueOf = String.valueOf(encodeToString);
      return valueOf.length() != 0 ? "IMG_".concat(valueOf) : new String("IMG_");
    } catch (NoSuchAlgorithmException e) {
      Logger.error("SHA-1 not found");
      // Every Java platform must provide SHA-1, so this branch is not expected; the error is
      // rethrown unchecked.
      throw new RuntimeException(e);
    }
  }

  public final float getDefaultAspectRatio() {
    // Landscape uses twice the portrait ratio. Example: with a portrait width of 720,
    // getDefaultHeight gives 405; with a landscape width of 1280, it gives 360.
    return this.deviceInfo.isPortrait() ? 1.7777778f : 3.5555556f;
  }

  public final float getAspectRatioFor(int i) {
    // In landscape the ratio is width / i, so getHeightFor returns about i; portrait ignores i.
    return this.deviceInfo.isPortrait() ? 1.7777778f : this.deviceInfo.getWidth()
        / (float) i;
  }

  public final int getDefaultHeight() {
    return Math.round(this.deviceInfo.getWidth() / getDefaultAspectRatio());
  }

  /**
   * Example: landscape width 1920 and i of 540 give a ratio of 3.5555556 and a height of 540. With
   * i of 0 and a positive width, the ratio is infinite and the height rounds to 0.
   */
  public final int getHeightFor(int i) {
    return Math.round(this.deviceInfo.getWidth() / getAspectRatioFor(i));
  }
}
