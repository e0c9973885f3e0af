package unnamed;

/** Whether the package metric is collected. */
public final class PackageMetric {
    public final boolean enabled;

    public PackageMetric(boolean enabled) {
        this.enabled = enabled;
    }
}
