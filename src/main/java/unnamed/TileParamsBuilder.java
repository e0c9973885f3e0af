/*
 * Sets a TileParams' index, bounds and options on the builder's instance after copyOnWrite. Each
 * setter marks its field's presence bit and returns the builder for chaining.
 */
package unnamed;

public final class TileParamsBuilder extends MessageBuilder implements MessageOrBuilder {
  private TileParamsBuilder() {
    super(TileParams.DEFAULT_INSTANCE);
  }

  public final TileParamsBuilder setIndex(int value) {
    copyOnWrite();
    TileParams instance = (TileParams) this.instance;
    // The index is primitive, so there is no null check, and 0 still sets bit 0x1.
    instance.presenceBits |= 1;
    instance.index = value;
    return this;
  }

  public final TileParamsBuilder setBounds(Size value) {
    copyOnWrite();
    TileParams instance = (TileParams) this.instance;
    // Null is rejected before any field changes, so a failed call leaves bounds and its bit as
    // they were.
    if (value == null) {
      throw new NullPointerException();
    }
    instance.bounds = value;
    instance.presenceBits |= 8;
    return this;
  }

  public final TileParamsBuilder setOptions(RenderOptions3 value) {
    copyOnWrite();
    TileParams instance = (TileParams) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.options = value;
    // Bit 0x10 flags options, and 0x8 from setBounds stays as it was.
    instance.presenceBits |= 0x00000010;
    return this;
  }

  TileParamsBuilder(byte unused) {
    this();
  }
}
