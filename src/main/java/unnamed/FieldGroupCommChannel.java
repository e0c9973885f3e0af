/*
 * Builder that starts from FieldEntry's default instance; FieldEntry's dynamicMethod returns it.
 */
package unnamed;

public final class FieldGroupCommChannel extends MessageBuilder implements MessageOrBuilder {
    private FieldGroupCommChannel() {
        super(FieldEntry.DEFAULT_INSTANCE);
    }
    
    FieldGroupCommChannel(final byte b) {
        this();
    }
}
