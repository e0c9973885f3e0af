/*
 * Mutable display flags, with primary and secondary on and the other two off by default. Each
 * build() call copies them into a new DisplayOptions message.
 */
package unnamed;

public final class SuggestionDisplayOptions {
    public boolean enablePrimary = true;
    public boolean enableSecondary = true;
    public boolean enableTertiary = false;
    public boolean enableQuaternary = false;

    public final DisplayOptions build() {
        return (DisplayOptions) DisplayOptions.newBuilder().setEnablePrimary(this.enablePrimary).setEnableSecondary(this.enableSecondary).setEnableTertiary(this.enableTertiary).setEnableQuaternary(this.enableQuaternary).build();
    }
}
