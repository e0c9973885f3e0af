/*
 * Builder seeded with EmptyMessage3's default instance. EmptyMessage3.dynamicMethod creates it
 * through the byte constructor.
 */
package unnamed;

public final class EmptyMessageBuilder3 extends MessageBuilder implements MessageOrBuilder
{
    private EmptyMessageBuilder3() {
        super(EmptyMessage3.DEFAULT_INSTANCE);
    }
    
    EmptyMessageBuilder3(final byte b) {
        this();
    }
}
