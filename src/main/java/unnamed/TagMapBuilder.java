/*
 * Builder for TagMap, always seeded with TagMap's shared default instance.
 */
package unnamed;

public final class TagMapBuilder extends MessageBuilder implements MessageOrBuilder {
    private TagMapBuilder() {
        super(TagMap.DEFAULT_INSTANCE);
    }

    TagMapBuilder(byte unused) {
        this();
    }
}
