package unnamed;

public final class PlaceLayoutBuilder extends MessageBuilder implements MessageOrBuilder {
    private PlaceLayoutBuilder() {
        super(PageLayout.defaultInstance);
    }

    PlaceLayoutBuilder(byte unused) {
        this();
    }
}
