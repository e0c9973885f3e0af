/*
 * Setter-less builder seeded with Component.DEFAULT_INSTANCE and returned by Component's
 * dynamicMethod.
 */
package unnamed;

public final class ComponentBuilder extends MessageBuilder implements MessageOrBuilder {
    private ComponentBuilder() {
        super(Component.DEFAULT_INSTANCE);
    }

    ComponentBuilder(byte b) {
        this();
    }
}
