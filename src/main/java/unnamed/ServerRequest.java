package unnamed;

/**
 * A request to the map server; its type number tells the server what is asked.
 */
public interface ServerRequest {
  int getRequestType();
}
