/*
 * Pairs the strategies applied to added items and to removed items. newBuilder presets both to
 * KEEP_ALL, and DEFAULT is that preset built without changes.
 */
package unnamed;

public abstract class MergeConfig {
    public static final MergeConfig DEFAULT = newBuilder().build();

    MergeConfig() {
    }

    public static MergeConfigBuilder newBuilder() {
        return new SessionContextRuleSetBuilder().setAdder(MergeStrategies.KEEP_ALL).setRemover(MergeStrategies.KEEP_ALL);
    }

    public abstract MergeStrategy getAdder();

    public abstract MergeStrategy getRemover();
}
