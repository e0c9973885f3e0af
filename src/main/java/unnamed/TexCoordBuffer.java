package unnamed;

/**
 * Texture coordinates shared by everything drawn with the same corners, such as the unit square.
 */
public final class TexCoordBuffer extends EdgeBuffer {
  public TexCoordBuffer(int vertexCount) {
    super(vertexCount);
  }
}
