package unnamed;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Stands in for the device's EGL, which the JVM host lacks (the javax EGL classes load a native
 * library as soon as a context exists). It offers one config of 8-bit RGBA, 16-bit depth and 8-bit
 * stencil; each context it makes holds a HeadlessGl device. Surfaces have no pixels: swapping only
 * counts. Attribute names are those of EGL10.
 */
public final class HeadlessEgl {
  /** A frame buffer format: attribute names and values in pairs. */
  public static final class Config {
    public final int[] attribs;

    Config(int[] attribs) {
      this.attribs = attribs;
    }
  }

  /** A context and its GL device. */
  public static final class Context {
    public final GL11 gl = HeadlessGl.create();
    public boolean destroyed;
  }

  /** A drawing surface for a native window. */
  public static final class Surface {
    public final Object nativeWindow;
    public boolean destroyed;
    public int swaps;

    Surface(Object nativeWindow) {
      this.nativeWindow = nativeWindow;
    }
  }

  public final Config[] configs = {new Config(new int[] {
      EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
      EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_STENCIL_SIZE, 8})};
  public Context current;
  public boolean terminated;

  public static HeadlessEgl create() {
    return new HeadlessEgl();
  }

  public int getConfigAttrib(Config config, int name) {
    for (int i = 0; i + 1 < config.attribs.length; i += 2) {
      if (config.attribs[i] == name) {
        return config.attribs[i + 1];
      }
    }
    return 0;
  }

  /** The configs with at least the asked sizes; spec holds name/value pairs ending in EGL_NONE. */
  public Config[] chooseConfig(int[] spec) {
    int count = 0;
    Config[] fitting = new Config[configs.length];
    for (Config config : configs) {
      boolean fits = true;
      for (int i = 0; i + 1 < spec.length && spec[i] != EGL10.EGL_NONE; i += 2) {
        fits &= getConfigAttrib(config, spec[i]) >= spec[i + 1];
      }
      if (fits) {
        fitting[count++] = config;
      }
    }
    return java.util.Arrays.copyOf(fitting, count);
  }

  public Context createContext(Config config) {
    return new Context();
  }

  public Surface createWindowSurface(Config config, Object nativeWindow) {
    return new Surface(nativeWindow);
  }

  /** Makes the context current for drawing to the surface; null for both releases it. */
  public boolean makeCurrent(Surface surface, Context context) {
    if ((surface != null && surface.destroyed) || (context != null && context.destroyed)) {
      return false;
    }
    current = context;
    return true;
  }

  public boolean swapBuffers(Surface surface) {
    if (surface.destroyed) {
      return false;
    }
    surface.swaps++;
    return true;
  }

  public void destroySurface(Surface surface) {
    surface.destroyed = true;
  }

  public void destroyContext(Context context) {
    context.destroyed = true;
    if (current == context) {
      current = null;
    }
  }

  public void terminate() {
    terminated = true;
    current = null;
  }
}
