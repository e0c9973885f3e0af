/*
 * Builder for AttributeEntry, started from its shared default instance.
 */
package unnamed;

public final class AttributeEntryBuilder extends MessageBuilder implements MessageOrBuilder {
    AttributeEntryBuilder() {
        super(AttributeEntry.DEFAULT_INSTANCE);
    }
}
