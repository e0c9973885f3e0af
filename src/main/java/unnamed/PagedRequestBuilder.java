/*
 * Builder for PagedRequest with no setters, seeded with its default instance.
 */
package unnamed;

public final class PagedRequestBuilder extends MessageBuilder
        implements MessageOrBuilder {
    private PagedRequestBuilder() {
        super(PagedRequest.DEFAULT_INSTANCE);
    }

    PagedRequestBuilder(byte unused) {
        this();
    }
}
