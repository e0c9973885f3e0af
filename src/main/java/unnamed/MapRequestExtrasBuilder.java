/*
 * Builds MapRequestExtras from its default instance; the package-visible constructor's byte is
 * unused.
 */
package unnamed;

public final class MapRequestExtrasBuilder extends MessageBuilder implements MessageOrBuilder {
    private MapRequestExtrasBuilder() {
        super(MapRequestExtras.DEFAULT_INSTANCE);
    }

    MapRequestExtrasBuilder(byte unused) {
        this();
    }
}
