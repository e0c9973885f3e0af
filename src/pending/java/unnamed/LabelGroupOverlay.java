/*
 * Draws a list of labels in the first render pass, unless the display mode is NONE or the list is
 * null or empty. Texturing and blending are set once, then each label draws between pushState and
 * popState, so one label's GL changes do not reach the next. Iteration holds this instance's lock,
 * so list changes made under the same lock cannot interleave with drawing.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Một nhóm nhãn được hiển thị như một lớp.
 */
public final class LabelGroupOverlay extends Overlay {

  @Override public final RenderType getRenderType() {
    return RenderType.DEBUG_LABELS;
  }


  public List labels;

  @Override
  public final boolean prepareForDraw(MapState viewport, GlContext gl) {
    return true;
  }

  @Override
  public final void draw(GlContext gl, MapState viewport, RenderParams param) {
    int pass = param.getPassIndex();
    if (pass > 0 || param.getDisplayMode() == DrawMode.NONE || labels == null || labels.isEmpty()) {
      return;
    }

    gl.enableTexturing();

    gl.gl.glBlendFunc(1, 771);
    gl.gl.glTexEnvx(8960, 8704, 8448);

    synchronized (this) {
      Iterator iterator = this.labels.iterator();

      while (iterator.hasNext()) {
        MapLabel2 label = (MapLabel2) iterator.next();
        gl.pushState();

        label.draw(gl, viewport, param);

        gl.popState();
      }

    }
  }
}
