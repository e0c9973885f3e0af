/*
 * Builds an Entry from raw content bytes plus a path and file name.
 */
package unnamed;

public interface EntryFactory {

    Entry create(byte[] content, String path, String fileName);
}
