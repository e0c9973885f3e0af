/*
 * Entry holding its content and names in an EntryData payload, which ListSourceAdapter reads.
 */
package unnamed;

final class ItemEntry implements Entry {
    public final EntryData payload;

    ItemEntry(byte[] content, String fileName, String path) {
        this.payload = new EntryData(content, fileName, path);
    }
}
