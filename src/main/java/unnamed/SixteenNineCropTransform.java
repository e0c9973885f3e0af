package unnamed;

import android.graphics.Bitmap;

/**
 * A {@link BitmapProcessor} implementation that crops a bitmap that is not 16:9 to 16:9 while
 * keeping the image centered.
 */
public final class SixteenNineCropTransform implements BitmapProcessor {
  @Override
  public Bitmap process(Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    float targetRatio = 16f / 9;
    // Example: 1920 x 1080 gives (int)(1080 x 16/9) = 1920, so the same bitmap is returned.
    if (((int) (height * targetRatio)) == width) {
      return bitmap;
    }
    float targetWidth = width;
    float targetHeight = targetWidth / targetRatio;
    // When full width is too tall, width shrinks instead. Example: 1000 x 400 crops 711 x 400 at x
    // 144, and 1000 x 1000 crops 1000 x 562 at y 219.
    if (targetHeight > height) {
      targetWidth *= height / targetHeight;
      targetHeight = height;
    }
    int cropWidth = (int) targetWidth;
    int cropHeight = (int) targetHeight;
    return Bitmap.createBitmap(
        bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
  }
}
