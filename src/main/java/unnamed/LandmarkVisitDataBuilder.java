/*
 * Builds LandmarkVisitData messages by handing MessageBuilder that type's default instance; the
 * byte argument is ignored.
 */
package unnamed;

public final class LandmarkVisitDataBuilder extends MessageBuilder implements MessageOrBuilder {
    private LandmarkVisitDataBuilder() {
        super(LandmarkVisitData.DEFAULT_INSTANCE);
    }

    LandmarkVisitDataBuilder(byte unused) {
        this();
    }
}
