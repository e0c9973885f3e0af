/*
 * Collects four ShareRequest properties in nullable fields and checks them only in build, which
 * returns an AffinityRow once all four are set. The setters that take objects reject null at once.
 */
package unnamed;

/** Builds ShareRequest; ShareRequest.newBuilder presets the context and persisted. */
final class ShareRequestBuilderImpl extends ShareRequestBuilder {
    public SharingContext context;
    /**
     * These are boxed so that build can tell an unset persisted or sortOrder from false or 0.
     */
    public Boolean persisted;
    public Integer sortOrder;
    public String token;

    ShareRequestBuilderImpl() {
    }

    /**
     * Starts from an existing request's four values, so only the ones that change need setting.
     */
    ShareRequestBuilderImpl(ShareRequest request) {
        this.context = request.getTarget();
        this.persisted = request.isPersisted();
        this.sortOrder = request.getSortOrder();
        this.token = request.getToken();
    }

    @Override
    public final ShareRequestBuilder setContext(SharingContext context) {
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.context = context;
        return this;
    }

    @Override
    public final ShareRequestBuilder setPersisted(boolean persisted) {
        this.persisted = persisted;
        return this;
    }

    @Override
    public final ShareRequestBuilder setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    @Override
    public final ShareRequestBuilder setToken(String token) {
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        return this;
    }

    @Override
    public final ShareRequest build() {
        // The name of each unset property is appended with a leading space. With only context and
        // token set, the message is "Missing required properties: persisted sortOrder".
        String missing = "";
        if (context == null) {
            missing = missing.concat(" context");
        }
        if (persisted == null) {
            missing = missing.concat(" persisted");
        }
        if (sortOrder == null) {
            missing = missing.concat(" sortOrder");
        }
        if (token == null) {
            missing = missing.concat(" token");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // AffinityRow takes its arguments in the order sortOrder, token, context, persisted, which
        // differs from the order of the fields.
        return new AffinityRow(sortOrder, token, context, persisted);
    }
}
