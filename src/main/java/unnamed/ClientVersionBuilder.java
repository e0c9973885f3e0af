/*
 * Collects the three ClientVersion fields through chained setters and makes a new ClientVersion
 * from them on each build call.
 */
package unnamed;

/** Builds a {@link ClientVersion}; the last value set for each field wins. */
public final class ClientVersionBuilder {
    private String packageName;
    private String version;
    private PlatformType platform;

    public final ClientVersionBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public final ClientVersionBuilder setVersion(String version) {
        this.version = version;
        return this;
    }

    public final ClientVersionBuilder setPlatform(PlatformType platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Fields never set stay null and pass through as null; the builder keeps its values
     * afterwards, so later builds reuse them.
     */
    public final ClientVersion build() {
        return new ClientVersion(packageName, version, platform);
    }
}
