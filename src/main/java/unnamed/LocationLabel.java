/*
 * Holds a primary and a secondary label string, storing a null primary as an empty string, and
 * joins them with a comma and a space.
 */
package unnamed;

public final class LocationLabel {
   public final String primaryText;
   public final String secondaryText;

   public LocationLabel(String primaryText, String secondaryText) {
      String text;
      if(primaryText == null) {
         text = "";
      } else {
         text = primaryText;
      }

      this.primaryText = text;
      this.secondaryText = secondaryText;
   }

   /**
    * A null secondary prints as "null"; ReverseGeocodeRequest passes "", which gives "text, ".
    */
   public final String formatLabel() {
      String primary = String.valueOf(this.primaryText);
      String secondary = String.valueOf(this.secondaryText);
      StringBuilder builder = new StringBuilder(primary.length() + 2 + secondary.length());
      return builder.append(primary).append(", ").append(secondary).toString();
   }
}
