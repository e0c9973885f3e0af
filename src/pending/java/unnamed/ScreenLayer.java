/*
 * Fills the whole screen with a color chosen per display mode. colors holds one entry per MapType
 * index, and setColor writes the same value to all of them. In pass 0 or lower, draw paints the
 * shared screen quad with standard alpha blending; an entry of 0 means nothing is drawn.
 */
package unnamed;

import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

public class ScreenLayer extends AbstractLayer
{
    public LayerType layerType;
    public int[] colors;
    
    public ScreenLayer(final LayerType layerType) {
        // Sized maxIndex + 1 so the highest display-mode index is valid; the entries start at 0,
        // so nothing draws until setColor.
        this.colors = new int[MapType.maxIndex + 1];
        this.layerType = layerType;
    }
    
    @Override
    public final LayerType getLayerType() {
        return this.layerType;
    }
    
    public void setColor(final int color) {
        Arrays.fill(this.colors, color);
    }
    
    @Override
    public final void draw(final RenderContext renderContext, final SceneNode sceneNode, final RenderParams renderParams) {
        final int color = this.colors[renderParams.getDisplayMode().index];
        if (renderParams.getPassIndex() <= 0 && color != 0) {
            final GL10 gl = renderContext.gl;
            gl.glPushMatrix();
            // The identity load makes the quad ignore the scene camera transform; mode 5 below
            // draws the 4 quad vertices as a triangle strip.
            gl.glLoadIdentity();
            gl.glTranslatef(0.0f, 0.0f, -1.0f);
            gl.glBlendFunc(770, 771);
            GlColor.setColor(gl, color);
            renderContext.screenQuad.bind(renderContext);
            gl.glDrawArrays(5, 0, 4);
            gl.glPopMatrix();
        }
    }
}
