package unnamed;

import javax.microedition.khronos.egl.EGL10;

/**
 * Picks an EGL config by its channel, depth and stencil sizes. Depth and stencil need at least the
 * asked sizes; the colour channels must be equal to them, or at least them when exactMatch is off.
 * Returns null when no config fits, so that a ColorFormatSet can try the next format.
 */
public class ColorFormat implements MapViewBase.ConfigChooser {
  public final int redSize;
  public final int greenSize;
  public final int blueSize;
  public final int alphaSize;
  public final int depthSize;
  public final int stencilSize;
  public boolean exactMatch = true;

  public ColorFormat(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize,
      int stencilSize) {
    this.redSize = redSize;
    this.greenSize = greenSize;
    this.blueSize = blueSize;
    this.alphaSize = alphaSize;
    this.depthSize = depthSize;
    this.stencilSize = stencilSize;
  }

  @Override
  public HeadlessEgl.Config chooseConfig(HeadlessEgl egl) {
    int[] spec = {
        EGL10.EGL_RED_SIZE, redSize, EGL10.EGL_GREEN_SIZE, greenSize,
        EGL10.EGL_BLUE_SIZE, blueSize, EGL10.EGL_ALPHA_SIZE, alphaSize,
        EGL10.EGL_DEPTH_SIZE, depthSize, EGL10.EGL_STENCIL_SIZE, stencilSize, EGL10.EGL_NONE};
    for (HeadlessEgl.Config config : egl.chooseConfig(spec)) {
      if (egl.getConfigAttrib(config, EGL10.EGL_DEPTH_SIZE) < depthSize
          || egl.getConfigAttrib(config, EGL10.EGL_STENCIL_SIZE) < stencilSize) {
        continue;
      }
      if (fits(egl.getConfigAttrib(config, EGL10.EGL_RED_SIZE), redSize)
          && fits(egl.getConfigAttrib(config, EGL10.EGL_GREEN_SIZE), greenSize)
          && fits(egl.getConfigAttrib(config, EGL10.EGL_BLUE_SIZE), blueSize)
          && fits(egl.getConfigAttrib(config, EGL10.EGL_ALPHA_SIZE), alphaSize)) {
        return config;
      }
    }
    return null;
  }

  final boolean fits(int have, int wanted) {
    return exactMatch ? have == wanted : have >= wanted;
  }
}
