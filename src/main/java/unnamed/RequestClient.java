package unnamed;

/** One request to send through a request client factory; tag it, then send it. */
public interface RequestClient {
    RequestClient withTag(String tag);

    PendingCall asPendingResult();
}
