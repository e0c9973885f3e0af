package unnamed;

/**
 * Package-private constructor keeps implementations within this package.
 */
public abstract class PeopleListResponseBuilder {
    PeopleListResponseBuilder() {
    }

    public abstract PeopleListResponse build();

    public abstract PeopleListResponseBuilder setMatches(jye<PersonMatch> matches);

    public abstract PeopleListResponseBuilder setPeople(jyn<String, PersonMetadata> people);

    public abstract PeopleListResponseBuilder setStatus(LoadStatus loadStatus);
}
