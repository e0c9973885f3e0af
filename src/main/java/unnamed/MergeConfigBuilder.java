/*
 * Builder for MergeConfig that sets the adder and remover strategies before build.
 */
package unnamed;

public abstract class MergeConfigBuilder {
    MergeConfigBuilder() {
    }

    public abstract MergeConfig build();

    public abstract MergeConfigBuilder setAdder(MergeStrategy strategy);

    public abstract MergeConfigBuilder setRemover(MergeStrategy strategy);
}
