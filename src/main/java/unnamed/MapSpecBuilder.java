/*
 * Builds MapSpec from its default instance; the package-visible constructor ignores its byte.
 */
package unnamed;

public final class MapSpecBuilder extends MessageBuilder implements MessageOrBuilder {
    private MapSpecBuilder() {
        super(MapSpec.DEFAULT_INSTANCE);
    }

    MapSpecBuilder(byte unused) {
        this();
    }
}
