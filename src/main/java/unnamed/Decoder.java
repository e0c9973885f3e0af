package unnamed;

/**
 * Turns the coordinates a tile stores into world units: a stored value is an offset from the
 * tile's origin in steps of 2^shift world units.
 */
public final class Decoder {
  public final int originX;
  public final int originY;
  public final int shift;

  public Decoder(int originX, int originY, int shift) {
    this.originX = originX;
    this.originY = originY;
    this.shift = shift;
  }

  public final int decodeX(int stored) {
    return originX + (stored << shift);
  }

  public final int decodeY(int stored) {
    return originY + (stored << shift);
  }
}
