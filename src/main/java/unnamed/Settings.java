/*
 * Value object built from a SettingsBuilder, carrying size bounds, a label, four sets, a priority
 * and an enabled flag. equals and hashCode cover all nine fields, and the sets are stored as the
 * same references the builder held.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;
import com.google.common.base.Objects;

public final class Settings {

    /**
     * Only maxSize is final; every other field can change after building. Since hashCode covers
     * these fields, changing one while the object sits in a hash set or map leaves it in the wrong
     * bucket.
     */
    public int minSize;
    public final int maxSize;
    public String label;
    public Set types;
    public Set ids;
    public Set categories;
    public int priority;
    public Set tags;
    public boolean enabled;

    Settings(SettingsBuilder builder) {
        this.minSize = builder.minSize;
        this.maxSize = builder.maxSize;
        this.label = builder.label;
        this.ids = builder.ids;
        this.types = builder.types;
        this.tags = builder.tags;
        this.categories = builder.categories;
        this.priority = builder.priority;
        this.enabled = builder.enabled;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                minSize,
                maxSize,
                label,
                ids,
                types,
                tags,
                categories,
                priority,
                enabled
        });
    }

    public boolean equals(Object o) {
        // The instanceof test already rejects null. An object compared with itself goes through
        // the field checks.
        if (o == null || !(o instanceof Settings)) {
            return false;
        }
        Settings other = (Settings) o;
        return minSize == other.minSize
                && maxSize == other.maxSize
                && Objects.equal(label, other.label)
                && Objects.equal(ids, other.ids)
                && Objects.equal(types, other.types)
                && Objects.equal(tags, other.tags)
                && Objects.equal(categories, other.categories)
                && priority == other.priority
                && enabled == other.enabled;
    }

}
