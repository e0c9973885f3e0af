/*
 * Stateless geometry helpers for angle wrapping, clamping, zoom-level choice, a spherical offset,
 * field-of-view conversion between axes, micro-degree (E6) integer encoding and homogeneous-vector
 * division. Several build on one another: angleDelta on wrapDegrees, computeZoomLevel on log2,
 * clamp01 and clampTilt on clampFloat, both field-of-view methods on computeFov, and the E6
 * methods on toE6 and FULL_CIRCLE_E6.
 */
package unnamed;

import android.util.Log;
import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.StreetViewPanoramaCamera;

public class GeometryUtil {
   public static final String TAG = GeometryUtil.class.getSimpleName();
   public static final double LOG2 = Math.log(2.0D);
   /**
    * 360 degrees in E6 units is 360000000, which fits in an int; e6ToDegreesWrapped takes
    * remainders against it.
    */
   public static final int FULL_CIRCLE_E6 = toE6(360.0D);

   private GeometryUtil() {
   }

   public static ThreadLocal getLargeThreadLocal() {
      return ThreadLocalPool.get(16);
   }

   public static ThreadLocal getSmallThreadLocal() {
      return ThreadLocalPool.get(4);
   }

   /**
    * Subtracts whole turns using floor, so negative angles wrap upward too: -90 gives turns -0.25,
    * floor -1, and -90 + 360 = 270; 725 gives 5.
    */
   public static float wrapDegrees(float degrees) {
      float turns = degrees / 360.0F;
      return degrees - 360.0F * (float)Math.floor(turns);
   }

   // The lower bound is always 0; minValue is not used.
   public static int clampInt(int value, int minValue, int maxValue) {
      return Math.min(maxValue, Math.max(0, value));
   }

   /**
    * A NaN value comes back as NaN, because Math.max and Math.min both return NaN for it.
    */
   public static float clampFloat(float value, float minValue, float maxValue) {
      return Math.min(maxValue, Math.max(minValue, value));
   }

   public static float clamp01(float value) {
      return clampFloat(value, 0.0F, 1.0F);
   }

   public static double clamp01(double value) {
      return Math.min(1.0D, Math.max(0.0D, value));
   }

   /**
    * Rejects NaN with an exception instead of letting clampFloat pass it through.
    */
   public static float clampTilt(float tiltZeroIsFlat) {
      if(Float.isNaN(tiltZeroIsFlat)) {
         throw new ArithmeticException("Tilt value is NaN.");
      } else {
         return clampFloat(tiltZeroIsFlat, -90.0F, 90.0F);
      }
   }

   public static float log2(float value) {
      return (float)(Math.log((double)value) / LOG2);
   }

   public static float exp2(float value) {
      return (float)Math.exp((double)value * LOG2);
   }

   /**
    * All four sizes must be positive. The result is log2 of the larger panorama-to-tile ratio,
    * rounded up: a 13312 by 6656 panorama with 512 by 512 tiles has ratios 26 and 13, and log2(26)
    * is about 4.70, so the result is 5. A panorama that fits one tile gives 0.
    */
   public static int computeZoomLevel(int panoramaWidthPx, int panoramaHeightPx, int tileWidthPx, int tileHeightPx) {
      RendererPreconditions.checkArgument(panoramaWidthPx > 0, "panoramaWidthPx = %s", Integer.valueOf(panoramaWidthPx));
      RendererPreconditions.checkArgument(panoramaHeightPx > 0, "panoramaHeightPx = %s", Integer.valueOf(panoramaHeightPx));
      RendererPreconditions.checkArgument(tileWidthPx > 0, "tileWidthPx = %s", Integer.valueOf(tileWidthPx));
      RendererPreconditions.checkArgument(tileHeightPx > 0, "tileHeightPx = %s", Integer.valueOf(tileHeightPx));
      if(tileWidthPx < panoramaWidthPx || tileHeightPx < panoramaHeightPx) {
         float widthRatio = (float)panoramaWidthPx / (float)tileWidthPx;
         float heightRatio = (float)panoramaHeightPx / (float)tileHeightPx;
         float levels = log2(Math.max(widthRatio, heightRatio));
         return Math.max(0, (int)Math.ceil((double)levels));
      } else {
         return 0;
      }
   }

   /**
    * Folds angle1 minus angle2 into a signed half turn: for 10 and 350, the raw -340 wraps to 20.
    * For 350 and 10, it wraps to 340, which is at least 180, so the result is -20.
    */
   public static float angleDelta(float angle1, float angle2) {
      float wrapped = wrapDegrees(angle1 - angle2);
      return wrapped < 180.0F?wrapped:wrapped - 360.0F;
   }

   /**
    * The 22.5 shift centres each 45-degree sector on a multiple of 45, and & 7 maps any integer,
    * negatives included, into 0 to 7. For example, 350 gives floor(372.5 / 45) = 8, then 0; -30
    * gives -1, then 7; 100 gives 2.
    */
   public static int toCompassIndex(float degrees01) {
      float shifted = 22.5F + degrees01;
      int sector = (int)Math.floor(shifted / 45.0F);
      return sector & 7;
   }

   /**
    * A zero offset returns the same LatLng instance. Otherwise the offset's angle, measured from
    * positive Y toward positive X, is added to originCompassDegrees to form the bearing, so (0,
    * 100) with a compass of 90 moves 100 units along bearing 90.
    */
   public static LatLng offsetLatLng(LatLng originLatLng, double originCompassDegrees, float offsetX, float offsetY) {
      RendererPreconditions.checkNotNull(originLatLng, "originLatLng");
      if(offsetX == 0.0F && offsetY == 0.0F) {
         return originLatLng;
      } else {
         // Angular distance on a sphere with a radius of 6371010 m.
         double angularDistance = Math.sqrt((double)(offsetX * offsetX + offsetY * offsetY)) / 6371010.0D;
         double sinDistance = Math.sin(angularDistance);
         double cosDistance = Math.cos(angularDistance);
         double bearing = (originCompassDegrees + Math.atan2((double)offsetX, (double)offsetY) * 57.295780181884766D) * 0.01745329238474369D;
         double sinBearing = Math.sin(bearing);
         double cosBearing = Math.cos(bearing);
         double originLat = originLatLng.latitude * 0.01745329238474369D;
         double originLng = originLatLng.longitude * 0.01745329238474369D;
         double sinLat = Math.sin(originLat);
         double cosLat = Math.cos(originLat);
         double sinDestLat = sinLat * cosDistance + cosLat * sinDistance * cosBearing;
         double destLat = Math.asin(sinDestLat);
         double destLng = originLng + Math.atan2(sinBearing * sinDistance * cosLat, cosDistance - sinLat * sinDestLat);
         double latitude = destLat * 57.295780181884766D;
         double longitude = destLng * 57.295780181884766D;
         if(Log.isLoggable(TAG, 2)) {
            Object[] args = new Object[]{originLatLng, Double.valueOf(originCompassDegrees), Float.valueOf(offsetX), Float.valueOf(offsetY), Double.valueOf(latitude), Double.valueOf(longitude)};
            Log.v(TAG, String.format("calculateDestLatLng(%s,%s,%s,%s) => %s,%s", args));
         }

         return new LatLng(latitude, longitude);
      }
   }

   /**
    * Returns fovDegrees unchanged when fromVertical equals whether width >= height. Otherwise it
    * scales the tangent of the half angle by width/height (fromVertical) or height/width, then
    * doubles the arctangent. For example, horizontalFovFromVertical(500, 1000, 90) gives 2 *
    * atan(0.5) = 53.13, while verticalFovFromHorizontal(500, 1000, 90) returns 90.
    */
   private static double computeFov(boolean fromVertical, int width, int height, double fovDegrees) {
      double result;
      if(fromVertical == width >= height) {
         result = fovDegrees;
      } else {
         double ratio;
         if(fromVertical) {
            double numerator = (double)width;
            double denominator = (double)height;
            ratio = numerator / denominator;
         } else {
            double numerator = (double)height;
            double denominator = (double)width;
            ratio = numerator / denominator;
         }

         double scaledTan = ratio * Math.tan(0.5D * (fovDegrees * 0.01745329238474369D));
         double halfFov = 57.295780181884766D * Math.atan(scaledTan);
         result = halfFov * 2.0D;
      }

      return result;
   }

   public static double verticalFovFromHorizontal(int width, int height, double hFovDegrees) {
      return computeFov(false, width, height, hFovDegrees);
   }

   public static double horizontalFovFromVertical(int width, int height, double vFovDegrees) {
      return computeFov(true, width, height, vFovDegrees);
   }

   /**
    * Rounds to the nearest millionth of a degree, narrowing Math.round's long to int, so
    * 37.4219999 becomes 37422000.
    */
   private static int toE6(double degrees) {
      double scaled = degrees * 1000000.0D;
      return (int)Math.round(scaled);
   }

   public static double e6ToDegrees(int valueE6) {
      double value = (double)valueE6;
      return value * 1.0E-6D;
   }

   /**
    * Java's % keeps the dividend's sign, so 400000000 gives 40.0 and -400000000 gives -40.0.
    */
   public static double e6ToDegreesWrapped(int valueE6) {
      double value = (double)(valueE6 % FULL_CIRCLE_E6);
      return value * 1.0E-6D;
   }

   public static LatLng toLatLng(MapPoint mapPointProto) {
      RendererPreconditions.checkNotNull(mapPointProto, "MapPointProto");
      // X holds latitude and Y holds longitude in E6, the same layout toMapPointProto writes.
      double latitudeE6 = (double)mapPointProto.getX();
      double latitude = 1.0E-6D * latitudeE6;
      double longitudeE6 = (double)mapPointProto.getY();
      double longitude = longitudeE6 * 1.0E-6D;
      return new LatLng(latitude, longitude);
   }

   public static MapPoint toMapPointProto(LatLng latLng) {
      RendererPreconditions.checkNotNull(latLng, "LatLng");
      return (MapPoint)MapPoint.newBuilder().setX(toE6(latLng.latitude)).setY(toE6(latLng.longitude)).build();
   }

   /**
    * Divides x, y and z by w in place and sets w to 1, so [2, 4, 6, 2] becomes [1, 2, 3, 1]. The
    * length must be 4, and w must be neither zero nor NaN.
    */
   public static void homogenize(float[] vector4) {
      RendererPreconditions.checkNotNull(vector4, "vector4");
      boolean validLength = vector4.length == 4;
      int length = vector4.length;
      String message = (new StringBuilder()).append("vector4.length == ").append(length).toString();
      RendererPreconditions.checkState(validLength, message);
      RendererPreconditions.checkNotZero(vector4[3], "vector4[3] cannot be zero");
      RendererPreconditions.checkNotNaN(vector4[3], "vector4[3] cannot be NaN");
      float x = vector4[0] / vector4[3];
      vector4[0] = x;
      float y = vector4[1] / vector4[3];
      vector4[1] = y;
      float z = vector4[2] / vector4[3];
      vector4[2] = z;
      vector4[3] = 1.0F;
   }

   /**
    * A null camera or a NaN zoom, tilt or bearing is invalid; infinite values still pass.
    */
   public static boolean isValidCamera(StreetViewPanoramaCamera streetViewPanoramaCamera) {
      boolean valid;
      if(streetViewPanoramaCamera != null && !Float.isNaN(streetViewPanoramaCamera.zoom) && !Float.isNaN(streetViewPanoramaCamera.tilt) && !Float.isNaN(streetViewPanoramaCamera.bearing)) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   public static double radToDeg(double r) {
      return 57.295780181884766D * r;
   }

   public static float degToRad(float d) {
      return 0.017453292F * d;
   }

   public static double degToRad(double d) {
      return 0.01745329238474369D * d;
   }
}
