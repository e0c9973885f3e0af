/*
 * Fluent builder for ShareRequest covering the context, persisted flag, sort order and token,
 * finished by build.
 */
package unnamed;

public abstract class ShareRequestBuilder {
    ShareRequestBuilder() {
    }

    public abstract ShareRequest build();

    public abstract ShareRequestBuilder setContext(SharingContext sharingContext);

    public abstract ShareRequestBuilder setPersisted(boolean z);

    public abstract ShareRequestBuilder setSortOrder(int i);

    public abstract ShareRequestBuilder setToken(String str);
}
