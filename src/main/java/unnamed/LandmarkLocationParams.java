package unnamed;

/**
 * Params for {@link LandmarkLocationTask}: the account key the lookups run under, the place's mid
 * (tried first) and its address (tried when the mid gives no location).
 */
public final class LandmarkLocationParams {
    public final String key;
    public final String mid;
    public final String address;

    public LandmarkLocationParams(String key, String mid, String address) {
        this.key = key;
        this.mid = mid;
        this.address = address;
    }
}
