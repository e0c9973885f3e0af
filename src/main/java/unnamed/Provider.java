/*
 * Declares one method that hands out a ContactsQuery handle.
 */
package unnamed;

public interface Provider {

  ContactsQuery getHandle();

}
