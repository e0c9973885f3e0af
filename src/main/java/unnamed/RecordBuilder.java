/*
 * Builder seeded with Record3.DEFAULT_INSTANCE; the byte constructor ignores its argument.
 */
package unnamed;

public final class RecordBuilder extends MessageBuilder implements MessageOrBuilder {
    private RecordBuilder() {
        super(Record3.DEFAULT_INSTANCE);
    }

    RecordBuilder(byte b) {
        this();
    }
}
