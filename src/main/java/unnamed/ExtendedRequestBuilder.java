/*
 * Extends RequestBuilder with no methods and is registered under its own interface name.
 */
package unnamed;

public interface ExtendedRequestBuilder extends RequestBuilder {

}
