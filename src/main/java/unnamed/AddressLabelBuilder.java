/*
 * Builder for AddressLabel that starts from AddressLabel.DEFAULT_INSTANCE. Each setter calls
 * copyOnWrite before writing to instance, then stores the value and sets that field's presence
 * bit.
 */
package unnamed;

public final class AddressLabelBuilder extends MessageBuilder implements MessageOrBuilder {
   private AddressLabelBuilder() {
      super(AddressLabel.DEFAULT_INSTANCE);
   }

   public final AddressLabelBuilder setAddress(String address) {
      this.copyOnWrite();
      AddressLabel addressLabel = (AddressLabel)this.instance;
      // Null is rejected before the bit or the field changes.
      if (address == null) {
         throw new NullPointerException();
      } else {
         addressLabel.bitField0 |= 1;
         addressLabel.address = address;
         return this;
      }
   }

   public final AddressLabelBuilder setLabel(String label) {
      this.copyOnWrite();
      AddressLabel addressLabel = (AddressLabel)this.instance;
      if (label == null) {
         throw new NullPointerException();
      }
      // Bit 2 marks the label as present.
      addressLabel.bitField0 |= 2;
      addressLabel.label = label;
      return this;
   }

   AddressLabelBuilder(byte unused) {
      this();
   }
}
