/*
 * Declares the read side of Flags2, shared by the message and FlagsBuilder so callers can read
 * from either.
 */
package unnamed;

public interface FlagsOrBuilder extends MessageOrBuilder {

    boolean getStrict();

    boolean hasCached();

    boolean getCached();

    boolean hasExtension();

    MapDescriptor getExtension();

    boolean hasEnabled();

    boolean getEnabled();

    boolean hasStrict();
}
