/*
 * Takes a built Request and returns a PendingCall for its outcome.
 */
package unnamed;

public interface RequestHandler {
    PendingCall handle(Request request);
}
