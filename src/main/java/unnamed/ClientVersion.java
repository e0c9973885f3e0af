/*
 * Value holding a package name, version and platform in final fields, with equality, hashing and
 * text built from all three.
 */
package unnamed;

/** Names the client app (label, version, platform) in people requests and logs. */
public final class ClientVersion {
    public final String packageName;
    public final String version;
    public final PlatformType platform;

    ClientVersion(String packageName, String version, PlatformType platform) {
        this.packageName = packageName;
        this.version = version;
        this.platform = platform;
    }

    public final String getName() {
        return packageName;
    }

    public final String getVersion() {
        return version;
    }

    public final PlatformType getPlatform() {
        return platform;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ClientVersion)) {
            return false;
        }
        ClientVersion that = (ClientVersion) o;
        // Both strings may be null and still compare equal when both sides are null, while
        // platform is compared by reference.
        return java.util.Objects.equals(packageName, that.packageName)
                && java.util.Objects.equals(version, that.version)
                && platform == that.platform;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always share a hash.
        return java.util.Objects.hash(packageName, version, platform);
    }

    @Override
    public final String toString() {
        // Joins the fields with slashes, and a null field prints as null: package app with no
        // version or platform gives app/null/null.
        return packageName + "/" + version + "/" + platform;
    }
}
