package unnamed;

/** Receives the result of an asynchronous people lookup (autocomplete, list, TopN fetch). */
public interface Listener<T> {
    void onResult(T result);
}
