package unnamed;

/**
 * A yes or no question asked again each time it is needed.
 */
public interface Check {
    boolean check();
}
