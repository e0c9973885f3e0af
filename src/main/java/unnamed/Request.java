package unnamed;

/**
 * A built request (RequestBuilder.build); RequestImpl carries its data to a RequestHandler.
 */
public interface Request {
}
