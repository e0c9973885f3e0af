/*
 * Holds the default API options, which select RequestApi.API.
 */
package unnamed;

public final class ClientHolder implements ApiOptionsHolder {

  public DefaultOptions options = new DefaultOptions((byte) 0);
}
