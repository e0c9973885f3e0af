package com.google.android.apps.travel.onthego.libs.image;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.annotations.DisplayPortraitWidth;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.travel.onthego.proto.nano.CompactEntity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads images with Picasso, from the copies the downloader keeps on disk where there are any and
 * from the network otherwise. Downloaded images live in one folder per destination under the
 * app's files folder; hero images are 16:9 and as wide as the display.
 */
@Singleton
public class ImageUtils {
  private static final float HERO_IMAGE_ASPECT_RATIO = 16f / 9f;
  private static final String HERO_DIR = "HERO";

  public final Picasso picasso;
  private final File imagesDir;
  private final int displayWidth;

  @Inject
  public ImageUtils(@ApplicationContext Context context,
      @DisplayPortraitWidth Integer displayWidth) {
    this.picasso = Picasso.with(context);
    this.imagesDir = new File(context.getFilesDir(), "images");
    this.displayWidth = displayWidth;
  }

  /** @return the url of the largest form of the photo, or null when it has none. */
  public static String getBestUrlOrNull(CompactEntity.PhotoData photoData) {
    if (!TextUtils.isEmpty(photoData.fifeUrl)) {
      return photoData.fifeUrl;
    }
    if (!TextUtils.isEmpty(photoData.url)) {
      return photoData.url;
    }
    return TextUtils.isEmpty(photoData.thumbnailUrl) ? null : photoData.thumbnailUrl;
  }

  /** @return the folder name, under the images folder, of a destination's images. */
  public static String getDestinationImageSubdir(DestinationId destinationId) {
    return "destination_" + destinationId.toString().replaceAll("[^A-Za-z0-9]", "_");
  }

  public float getHeroImageAspectRatio() {
    return HERO_IMAGE_ASPECT_RATIO;
  }

  /** @return the height of a hero image header as wide as the display. */
  public int getHeaderHeight() {
    return (int) (displayWidth / HERO_IMAGE_ASPECT_RATIO);
  }

  public String getImageDir(String dir) {
    return new File(imagesDir, dir).getPath();
  }

  /** @return the path the image of url is kept at in dir: the MD5 of the url, in hex. */
  public String getImageFilePath(String dir, String url) {
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
      return new File(getImageDir(dir), String.format("%032x", new BigInteger(1, digest)))
          .getPath();
    } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  /** @return the kept copy of the image of url in dir if there is one, else url itself. */
  public Uri getImageUri(String dir, String url) {
    if (url == null) {
      return null;
    }
    File file = new File(getImageFilePath(dir, url));
    return file.exists() ? Uri.fromFile(file) : Uri.parse(url);
  }

  public Uri getHeroImageUri(String url) {
    return getImageUri(HERO_DIR, url);
  }

  /** @return a callback that drops the cached image of url when it fails to load. */
  public Callback getRepairCallback(final String url) {
    return new Callback() {
      @Override
      public void onSuccess() {}

      @Override
      public void onError() {
        if (url != null) {
          picasso.invalidate(url);
        }
      }
    };
  }

  /** Shows the image of url for the destination, or the placeholder when there is no url. */
  public void renderImageForDestination(DestinationId destinationId, String url,
      ImageView imageView, int placeholderResId) {
    renderImageForDestination(destinationId, url, imageView, placeholderResId, null);
  }

  /** As above; callback (may be null) hears whether the image of url loaded. */
  public void renderImageForDestination(DestinationId destinationId, String url,
      ImageView imageView, int placeholderResId, com.squareup.picasso.Callback callback) {
    if (url == null) {
      imageView.setImageResource(placeholderResId);
      return;
    }
    picasso.load(getImageUri(getDestinationImageSubdir(destinationId), url))
        .placeholder(placeholderResId).error(placeholderResId).into(imageView, callback);
  }

  public void renderResourceImage(int resId, ImageView imageView) {
    picasso.load(resId).into(imageView);
  }

  /** Deletes the images downloaded for the destination. */
  public void deleteDestinationImageDir(String accountId, DestinationId destinationId) {
    File dir = new File(getImageDir(getDestinationImageSubdir(destinationId)));
    File[] files = dir.listFiles();
    if (files != null) {
      for (File file : files) {
        file.delete();
      }
    }
    dir.delete();
  }
}
