/*
 * Abstract renderable carrying a fixed attribute-name set and reporting its vertex count and byte
 * size.
 */
package unnamed;

import java.util.Set;

public abstract class RenderableBase
    implements Renderable
{

    public RenderableBase(Set attributeNames)
    {
        this.attributeNames = attributeNames;
    }

    public abstract int getVertexCount();

    public abstract int getByteSize();

    public final Set attributeNames;
}
