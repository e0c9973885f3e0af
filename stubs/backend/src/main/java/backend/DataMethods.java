/*
 * Part of the backend stand-in (see OnTheGoBackend): the methods of the app's service about downloads and registration: Handshake, GetPreviewContent.
 * Each answer is computed from BackendStore's state and the request.
 */
package backend;

import io.grpc.ServerServiceDefinition;

final class DataMethods {

    private DataMethods() {}

    static void register(OnTheGoBackend backend, ServerServiceDefinition.Builder builder) {
    }
}
