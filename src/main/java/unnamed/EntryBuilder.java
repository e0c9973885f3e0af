/*
 * Builder seeded with Entry's default instance. It declares no setters of its own.
 */
package unnamed;

public final class EntryBuilder extends MessageBuilder implements MessageOrBuilder
{
    private EntryBuilder() {
        super(Entry.DEFAULT_INSTANCE);
    }
    
    EntryBuilder(final byte b) {
        this();
    }
}
