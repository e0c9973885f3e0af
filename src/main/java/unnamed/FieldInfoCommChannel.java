/*
 * Builder that starts from FieldInfo's default instance, reached through the byte-taking
 * constructor.
 */
package unnamed;

public final class FieldInfoCommChannel extends MessageBuilder implements MessageOrBuilder {
    private FieldInfoCommChannel() {
        super(FieldInfo.DEFAULT_INSTANCE);
    }
    
    FieldInfoCommChannel(final byte b) {
        this();
    }
}
