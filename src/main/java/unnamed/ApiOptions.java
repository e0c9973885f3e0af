package unnamed;

/** Options naming the Play services API a client connects to (see ClientWithResult). */
public interface ApiOptions {
}
