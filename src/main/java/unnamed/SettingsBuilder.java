/*
 * Mutable builder for Settings. create starts from defaults: sizes 2 to 4, priority 1, disabled,
 * no label and four empty HashSets. from copies an existing Settings, and build hands the builder
 * to the Settings constructor.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SettingsBuilder {

    public int minSize = 2;
    public int maxSize = 4;
    public String label;
    public Set ids;
    public Set types;
    public Set tags;
    public Set categories;
    public int priority;
    public boolean enabled;

    private SettingsBuilder() {
        label = null;
        ids = new HashSet();
        types = new HashSet();
        tags = new HashSet();
        categories = new HashSet();
        priority = 1;
        enabled = false;
    }

    public static SettingsBuilder create() {
        return new SettingsBuilder();
    }

    public static SettingsBuilder from(Settings settings) {
        SettingsBuilder builder = new SettingsBuilder();
        builder.minSize = settings.minSize;
        builder.maxSize = settings.maxSize;
        builder.label = settings.label;
        builder.enabled = settings.enabled;
        // The sets are assigned, not copied, so adding to them here also changes the source
        // Settings and any Settings built later.
        builder.ids = settings.ids;
        builder.types = settings.types;
        builder.tags = settings.tags;
        builder.categories = settings.categories;
        builder.priority = settings.priority;
        return builder;
    }

    public Settings build() {
        return new Settings(this);
    }

}
