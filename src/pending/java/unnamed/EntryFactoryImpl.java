/*
 * Creates each Entry as an ItemEntry wrapping the given content and strings.
 */
package unnamed;

final class EntryFactoryImpl implements EntryFactory {

    @Override
    public final Entry create(byte[] content, String path, String fileName) {
        return new ItemEntry(content, path, fileName);
    }
}
