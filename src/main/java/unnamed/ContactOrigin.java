package unnamed;

/** Where a piece of contact data was found; logged as its OriginType number. */
public enum ContactOrigin {
    DEVICE(1, false),
    PAPI_TOPN(2, true);

    public final int number;

    /** True for data that came from the server rather than from the device. */
    public final boolean external;

    ContactOrigin(int number, boolean external) {
        this.number = number;
        this.external = external;
    }
}
