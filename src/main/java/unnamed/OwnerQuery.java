package unnamed;

/** What an owners load asks for: whether cached owners may answer it, and the owners' sort mode. */
public final class OwnerQuery {
    public boolean allowCache;
    public int mode;
}
