/*
 * Drawable contract: upload, draw with map state and parameters, and unload on a GlContext.
 */
package unnamed;

public interface Renderable
{
    public abstract void draw(GlContext glcontext, MapState projectionState, RenderParams params);

    public abstract void upload(GlContext glcontext);

    public abstract void unload(GlContext glcontext);
}
