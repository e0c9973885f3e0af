/*
 * Creates a RequestHandler bound to a given ClientConnector session.
 */
package unnamed;

public interface ClientFactory2 {

    RequestHandler createClient(ClientConnector session);
}
