/*
 * Config source exposing a public, reassignable ConfigData, freshly created per holder.
 */
package unnamed;

public final class ConfigDataHolder implements ConfigSource {

    public ConfigData config;

    public ConfigDataHolder() {
        this.config = new ConfigData();
    }
}
