/*
 * Declares a MessageBuilder subclass with no setters of its own; its byte-taking constructor lets
 * package code reach the private one.
 */
package unnamed;

public final class NameAliasListBuilder extends MessageBuilder implements MessageOrBuilder {

    private NameAliasListBuilder() {
        super(TileResponse.DEFAULT_INSTANCE);
    }

    NameAliasListBuilder(byte b2) {
        this();
    }
}
