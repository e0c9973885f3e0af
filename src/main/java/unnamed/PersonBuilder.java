/*
 * Builder for Person2, seeded from its default instance; the byte constructor forwards.
 */
package unnamed;

public final class PersonBuilder extends MessageBuilder implements MessageOrBuilder {
    private PersonBuilder() {
        super(Person2.DEFAULT_INSTANCE);
    }

    PersonBuilder(byte b) {
        this();
    }
}
