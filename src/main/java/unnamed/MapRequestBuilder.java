/*
 * Sets a MapRequest's type and limit on the builder's instance after copyOnWrite, marking each
 * with its presence bit.
 */
package unnamed;

public final class MapRequestBuilder extends MessageBuilder implements MessageOrBuilder {
  private MapRequestBuilder() {
    super(MapRequest.DEFAULT_INSTANCE);
  }

  public final MapRequestBuilder setType(MapType value) {
    copyOnWrite();
    MapRequest instance = (MapRequest) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.presenceBits |= 1;
    // Only the number is stored, with bit 0x1 marking the type as present. For example,
    // TYPE_TERRAIN stores 3.
    instance.type = value.number;
    return this;
  }

  // The argument is ignored; the limit is always set to 999999.
  public final MapRequestBuilder setUnlimited(int value) {
    copyOnWrite();
    MapRequest instance = (MapRequest) this.instance;
    // Bit 0x4 flags the limit, and calling again rewrites the same value.
    instance.presenceBits |= 4;
    instance.limit = 999999;
    return this;
  }

  MapRequestBuilder(byte unused) {
    this();
  }
}
