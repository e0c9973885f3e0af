package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the override that FeatureState.isFeatureEnabled checks before isActive(); it holds no
 * value until one is set.
 */
final class FlagHolder {
    static final AtomicReference<Value> FEATURE_FLAG = new AtomicReference<>(new Value(null));

    private FlagHolder() {}

    /** An optional boolean flag value. */
    static final class Value {
        private final Boolean value;

        Value(Boolean value) {
            this.value = value;
        }

        boolean hasValue() {
            return value != null;
        }

        boolean getValue() {
            return value;
        }
    }
}
