/*
 * Settings source returning one DefaultSettings created per source instance.
 */
package unnamed;

public final class DefaultSettingsSource implements SettingsSource {
    public DefaultSettings settings = new DefaultSettings((byte) 0);

    @Override
    public final RequestClientSettings getSettings() {
        return this.settings;
    }
}
