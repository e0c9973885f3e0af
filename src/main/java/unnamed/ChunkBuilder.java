/*
 * Builder that starts from Chunk.defaultInstance; the byte constructor only forwards.
 */
package unnamed;

public final class ChunkBuilder extends MessageBuilder implements MessageOrBuilder {
	// synthetic
	ChunkBuilder(byte arg0) {
		this();
	}

	private ChunkBuilder() {
		super(Chunk.defaultInstance);
	}

}
