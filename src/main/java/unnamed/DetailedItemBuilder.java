/*
 * Builder that fills a Telemetry message: a title, a subtitle and a nested detail built from an
 * AddressLabelBuilder. Each setter calls copyOnWrite before writing and marks the field present in
 * bitField0: 1 for the title, 2 for the subtitle and 16 for the detail. The string setters check
 * for null before any field or bit changes.
 */
package unnamed;

public final class DetailedItemBuilder extends MessageBuilder implements MessageOrBuilder {
   private DetailedItemBuilder() {
      super(Telemetry.DEFAULT_INSTANCE);
   }

   public final DetailedItemBuilder setTitle(String title) {
      this.copyOnWrite();
      Telemetry telemetry = (Telemetry)this.instance;
      if (title == null) {
         throw new NullPointerException();
      }
      telemetry.bitField0 |= 1;
      telemetry.title = title;
      return this;
   }

   public final DetailedItemBuilder setSubtitle(String subtitle) {
      this.copyOnWrite();
      Telemetry telemetry = (Telemetry)this.instance;
      if (subtitle == null) {
         throw new NullPointerException();
      }
      telemetry.bitField0 |= 2;
      telemetry.subtitle = subtitle;
      return this;
   }

   public final DetailedItemBuilder setDetails(AddressLabelBuilder details) {
      this.copyOnWrite();
      Telemetry telemetry = (Telemetry)this.instance;
      // The detail field is assigned before bit 16 is set, so if build() throws, neither the field
      // nor the bit changes.
      telemetry.detail = (AddressLabel)details.build();
      telemetry.bitField0 |= 16;
      return this;
   }

   DetailedItemBuilder(byte unused) {
      this();
   }
}
