/*
 * Accepts a number only when PeopleDataSource.forNumber returns non-null; one shared instance in
 * INSTANCE.
 */
package unnamed;

final class DataSourceVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new DataSourceVerifier();

    private DataSourceVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return PeopleDataSource.forNumber(i) != null;
    }
}
