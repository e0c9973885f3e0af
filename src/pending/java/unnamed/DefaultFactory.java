/*
 * Creates StatusRequestHandler clients from the session's context, each with a new
 * ClientHelperImpl.
 */
package unnamed;

public final class DefaultFactory extends BaseFactory {

    @Override
    public final RequestHandler createClient(ClientConnector session) {
        return new StatusRequestHandler(session.getContext(), new ClientHelperImpl());
    }

    public DefaultFactory() {
        super();
    }
}
