package unnamed;

import android.content.Context;

/**
 * What the bundled libraries' registrars bind their objects into: one object per type, kept in
 * ServiceBinder, where the libraries look them up.
 */
public final class ComponentRegistry {
    public final Context context;

    public ComponentRegistry(Context context) {
        this.context = context;
    }

    /** Throws when nothing is bound for the type, so a registrar's dependency must be bound first. */
    public <T> T get(Class<T> type) {
        return ServiceBinder.get(context, type);
    }

    public <T> void register(Class<T> type, T value) {
        ServiceBinder.bind(type, value);
    }

    public <T> void bind(Class<T> type, T value) {
        register(type, value);
    }
}
