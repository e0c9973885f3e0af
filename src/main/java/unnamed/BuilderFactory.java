/*
 * Interface for getting RequestBuilder instances that assemble a Request.
 */
package unnamed;

public interface BuilderFactory {
    RequestBuilder newBuilder();
}
