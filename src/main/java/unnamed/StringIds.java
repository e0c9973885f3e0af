package unnamed;

public final class StringIds {
    /**
     * Literal IDs, not references, so they do not follow resource changes.
     */
    public static final int errorMessage = 2131952502;
    public static final int retryMessage = 2131952508;
}
