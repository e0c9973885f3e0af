/*
 * Builder for Marker3 messages, started from Marker3's default instance.
 */
package unnamed;

public final class Marker3Builder extends ExtendableBuilder implements MessageOrBuilder {
    private Marker3Builder() {
        super(Marker3.DEFAULT_INSTANCE);
    }

    Marker3Builder(byte b) {
        this();
    }
}
