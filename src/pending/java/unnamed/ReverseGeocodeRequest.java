/*
 * A reverse-geocoding request carried over a data stream. writeTo sends RequestOptions whose
 * filter is the location as an E6 MapPoint. Its sort order is a Shape2 centred on the same point,
 * with extents of one E6 unit, plus the search radius when it is positive. readFrom parses a
 * BatchResponse and, only on SUCCESS, fills results with one LocationLabel per entry.
 * notifyRemoved passes the request to listener, which can read the labels through getResultCount
 * and getFirstResult.
 */
package unnamed;

import com.google.android.m1p.maps.model.LatLng;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Iterator;

public final class ReverseGeocodeRequest extends StreamableMessage {
   public final LatLng location;
   public final double latitudeEpsilon;
   public final double longitudeEpsilon;
   /**
    * Stays null until a successful readFrom; getResultCount counts null as zero.
    */
   public LocationLabel[] results = null;
   public final float searchRadius;
   /**
    * Set after construction; while it is null, notifyRemoved calls no one.
    */
   public ReverseGeocodeListener listener;


   public ReverseGeocodeRequest(LatLng latLng, float searchRadius) {
      this.location = latLng;
      this.latitudeEpsilon = 1.0E-6D;
      this.longitudeEpsilon = 1.0E-6D;
      this.searchRadius = searchRadius;
   }

   // The index is not used; the first result is always returned.
   public final LocationLabel getFirstResult(int index) {
      return this.results.length <= 0?null:this.results[0];
   }

   public final int getResultCount() {
      return this.results != null?this.results.length:0;
   }

   @Override
   public final void writeTo(DataOutputStream stream) throws IOException {
      RequestOptionsBuilder optionsBuilder = RequestOptions.newBuilder();
      Feature4Builder featureBuilder = GeocodeFilter.newBuilder().setType(GeocodeGeometryType.MAP_POINT);
      LatLng location = this.location;
      RequestOptions options = (RequestOptions)optionsBuilder.setFilter((GeocodeFilter)featureBuilder.setPoint(toMapPointProto(location)).build()).setSortOrder(createFeatureProto(this.location, this.latitudeEpsilon, this.longitudeEpsilon, this.searchRadius)).setEnabled(true).build();
      ProtoStreamIo.write(stream, options);
   }

   @Override
   public final boolean readFrom(DataInputStream stream) throws IOException {
      BatchResponse response = (BatchResponse)ProtoStreamIo.reader.read(BatchResponse.parser(), stream);
      if(response.getStatus() == BatchResponseStatus.SUCCESS) {
         this.results = new LocationLabel[response.getResultsCount()];
         int index = 0;

         ReverseGeocodeResult entry;
         for(Iterator iterator = response.getResultsList().iterator(); iterator.hasNext(); ++index) {
            entry = (ReverseGeocodeResult)iterator.next();
            // An entry without values yields an empty label, and one with a single value uses
            // value 0.
            String text = "";
            if(entry.getValuesCount() > 0) {
               text = entry.getValue(0);
            }

            // The second value, when present, takes precedence.
            if(entry.getValuesCount() > 1) {
               text = entry.getValue(1);
            }

            LocationLabel label = new LocationLabel(text, "");
            this.results[index] = label;
         }
      }

      // Returns true for any status; without SUCCESS, results is left as it was.
      return true;
   }

   @Override
   public final void notifyRemoved() {
      // The superclass handling runs before the listener sees the request.
      super.notifyRemoved();
      ReverseGeocodeListener listener = this.listener;
      if(listener != null) {
         listener.onResult(this);
      }

   }

   @Override
   public final int getPriority() {
      return 50;
   }

   private static MapPoint toMapPointProto(LatLng latLng) {
      return (MapPoint)MapPoint.newBuilder().setX(toE6(latLng.latitude)).setY(toE6(latLng.longitude)).build();
   }

   /**
    * Extents are E6-rounded, so 1e-6 becomes 1. Z is set only for a positive radius and is
    * truncated to int, so 25.7 gives 25 and 0 leaves Z unset.
    */
   private static Shape2 createFeatureProto(LatLng center, double xExtent, double yExtent, float radius) {
      ShapeBuilder builder = Shape2.newBuilder().setCenter(toMapPointProto(center)).setX(toE6(xExtent)).setY(toE6(yExtent));
      if(radius > 0.0F) {
         builder.setZ((int)radius);
      }

      return (Shape2)builder.build();
   }

   private static int toE6(double value) {
      return (int)Math.round(value * 1000000.0D);
   }
}
