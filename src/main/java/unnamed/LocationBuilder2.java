/*
 * Builder for Location2 whose only setter stores a start line in offset and marks bit 0x10, for
 * example setStartLine(12).
 */
package unnamed;

public final class LocationBuilder2 extends MessageBuilder
        implements MessageOrBuilder {

    private LocationBuilder2() {
        super(Location2.DEFAULT_INSTANCE);
    }

    public final LocationBuilder2 setStartLine(int line) {
        copyOnWrite();
        Location2 location = (Location2) this.instance;
        location.bitField0 |= 0x10;
        location.offset = line;
        return this;
    }

    LocationBuilder2(byte b) {
        this();
    }

}
