package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The objects the app binds for the bundled libraries, one per type. Bindings are made once, at
 * start, with bind; the libraries ask for them by type.
 */
public final class ServiceBinder {
    private static final Map<Class<?>, Object> bindings = new ConcurrentHashMap<>();

    private ServiceBinder() {
    }

    public static <T> void bind(Class<T> type, T value) {
        bindings.put(type, value);
    }

    /** Throws when nothing is bound for the type. */
    public static <T> T get(Context context, Class<T> type) {
        T value = getOptional(context, type);
        if (value == null) {
            throw new IllegalStateException("Nothing bound for " + type.getName());
        }
        return value;
    }

    public static <T> T getOptional(Context context, Class<T> type) {
        return type.cast(bindings.get(type));
    }
}
