package unnamed;

/**
 * Package-private constructor keeps implementations within this package.
 */
public abstract class PeopleListResponse {
    PeopleListResponse() {
    }

    public abstract jye<PersonMatch> getMatches();

    public abstract jyn<String, PersonMetadata> getPeople();

    public abstract LoadStatus getStatus();

    /**
     * Matches and people are preset, so a response built with only a status has both fields set.
     */
    public static PeopleListResponseBuilder builder() {
        return new PeopleListResponseValueBuilder().setMatches(jye.g()).setPeople(kbj.a);
    }
}
