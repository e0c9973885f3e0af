/*
 * Setter-less builder whose base is Rating.DEFAULT_INSTANCE; Rating's dynamicMethod returns it.
 */
package unnamed;

public final class PageLayoutBuilder extends MessageBuilder implements MessageOrBuilder {
    private PageLayoutBuilder() {
        super(Rating.DEFAULT_INSTANCE);
    }

    PageLayoutBuilder(byte b) {
        this();
    }
}
