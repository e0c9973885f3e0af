/*
 * Running totals summed per face by ParticleRenderer.build to presize its buffers.
 */
package unnamed;

final class BufferCounts
{
    public int byteSize;
    public int indexCount;
    public int vertexBytes;
    public int colorBytes;
}
