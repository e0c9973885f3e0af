package unnamed;

/**
 * Receives the final highlight ranges of one field.
 */
public interface ListConsumer {
    void accept(jye matches);
}
