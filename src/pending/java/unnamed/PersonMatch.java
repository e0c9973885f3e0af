package unnamed;

/**
 * Package-private constructor keeps implementations within this package.
 */
public abstract class PersonMatch {
    PersonMatch() {
    }

    public abstract String getLookupId();

    public abstract jye<String> getPersonIds();
}
