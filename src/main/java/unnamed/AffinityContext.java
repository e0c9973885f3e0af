package unnamed;

import java.util.Objects;

/**
 * Identifies the affinity ranking a TopN result was computed with: the server's index of the
 * ranking and its key. DEFAULT stands for results that carry none (empty or failed loads).
 */
public final class AffinityContext {
    public static final AffinityContext DEFAULT = builder().build();

    public final Integer index;
    public final String key;

    AffinityContext(Integer index, String key) {
        this.index = index;
        this.key = key;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final Integer getIndex() {
        return index;
    }

    public final String getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AffinityContext)) {
            return false;
        }
        AffinityContext that = (AffinityContext) o;
        return Objects.equals(index, that.index) && Objects.equals(key, that.key);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(index, key);
    }

    @Override
    public final String toString() {
        return "AffinityContext{index=" + index + ", key=" + key + "}";
    }

    /** Builds an {@link AffinityContext}; unset values stay null. */
    public static final class Builder {
        private Integer index;
        private String key;

        public final Builder setIndex(Integer index) {
            this.index = index;
            return this;
        }

        public final Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public final AffinityContext build() {
            return new AffinityContext(index, key);
        }
    }
}
