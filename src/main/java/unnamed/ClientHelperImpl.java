/*
 * Concrete helper type used by builders and connectors; it adds nothing to ClientHelper.
 */
package unnamed;

public final class ClientHelperImpl extends ClientHelper {}
