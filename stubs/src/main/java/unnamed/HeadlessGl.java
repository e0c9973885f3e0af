/*
 * Answers every GL10/GL11 call on the proxy from a few fields: object names, enabled capabilities,
 * matrix-stack depths, the matrix mode and one error flag. Calls not handled in invoke do nothing
 * and give 0, 0.0f, false or null, so glGetString gives null here, unlike a device.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Stands in for the device's OpenGL ES 1.x driver (the GL10/GL11 object an EGL context hands out),
 * which the JVM host lacks. It keeps the state the renderer reads back: object names, enabled
 * capabilities, matrix stack depths, the error flag and the current matrix mode. Drawing calls
 * have no surface to draw on and do nothing.
 */
public final class HeadlessGl implements InvocationHandler {
    /** Largest texture side this device accepts. */
    public static final int MAX_TEXTURE_SIZE = 2048;
    /** Depth of each matrix stack, the minimum OpenGL ES 1.1 allows. */
    public static final int MAX_STACK_DEPTH = 16;

    public final Set<Integer> enabled = new HashSet<>();
    public final Set<Integer> textures = new HashSet<>();
    public final Set<Integer> buffers = new HashSet<>();
    public final int[] stackDepth = new int[3];
    public int matrixMode = GL10.GL_MODELVIEW;
    public int error = GL10.GL_NO_ERROR;
    public int nextName = 1;

    private HeadlessGl() {
    }

    /** A new device context. */
    public static GL11 create() {
        return (GL11) Proxy.newProxyInstance(HeadlessGl.class.getClassLoader(),
                new Class<?>[] {GL10.class, GL11.class}, new HeadlessGl());
    }

    @Override
    public synchronized Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        switch (name) {
            case "glGenTextures":
                generate((Integer) args[0], (int[]) args[1], (Integer) args[2], textures);
                return null;
            case "glGenBuffers":
                generate((Integer) args[0], (int[]) args[1], (Integer) args[2], buffers);
                return null;
            case "glDeleteTextures":
                delete((Integer) args[0], (int[]) args[1], (Integer) args[2], textures);
                return null;
            case "glDeleteBuffers":
                delete((Integer) args[0], (int[]) args[1], (Integer) args[2], buffers);
                return null;
            // A name counts as a texture or buffer here as soon as it is generated, while OpenGL
            // ES reports false until the name is first bound.
            case "glIsTexture":
                return textures.contains(args[0]);
            case "glIsBuffer":
                return buffers.contains(args[0]);
            case "glEnable":
                enabled.add((Integer) args[0]);
                return null;
            case "glDisable":
                enabled.remove(args[0]);
                return null;
            case "glIsEnabled":
                return enabled.contains(args[0]);
            case "glMatrixMode":
                matrixMode = (Integer) args[0];
                return null;
            case "glPushMatrix":
                if (stackDepth[stackIndex()] + 1 >= MAX_STACK_DEPTH) {
                    setError(GL11.GL_STACK_OVERFLOW);
                } else {
                    stackDepth[stackIndex()]++;
                }
                return null;
            case "glPopMatrix":
                if (stackDepth[stackIndex()] == 0) {
                    setError(GL11.GL_STACK_UNDERFLOW);
                } else {
                    stackDepth[stackIndex()]--;
                }
                return null;
            case "glGetError":
                int current = error;
                error = GL10.GL_NO_ERROR;
                return current;
            case "glGetIntegerv":
                getInteger((Integer) args[0], (int[]) args[1], (Integer) args[2]);
                return null;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            case "toString":
                return "HeadlessGl@" + Integer.toHexString(System.identityHashCode(proxy));
            default:
                return defaultValue(method.getReturnType());
        }
    }

    private int stackIndex() {
        switch (matrixMode) {
            case GL10.GL_PROJECTION:
                return 1;
            case GL10.GL_TEXTURE:
                return 2;
            default:
                return 0;
        }
    }

    private void setError(int code) {
        // The first error stays until it is read, as on a device.
        if (error == GL10.GL_NO_ERROR) {
            error = code;
        }
    }

    private void generate(int count, int[] names, int offset, Set<Integer> live) {
        for (int i = 0; i < count; i++) {
            names[offset + i] = nextName;
            live.add(nextName++);
        }
    }

    private void delete(int count, int[] names, int offset, Set<Integer> live) {
        for (int i = 0; i < count; i++) {
            live.remove(names[offset + i]);
        }
    }

    private void getInteger(int parameter, int[] out, int offset) {
        switch (parameter) {
            case GL10.GL_MAX_TEXTURE_SIZE:
                out[offset] = MAX_TEXTURE_SIZE;
                break;
            case GL11.GL_MATRIX_MODE:
                out[offset] = matrixMode;
                break;
            // Every other parameter sets GL_INVALID_ENUM and leaves out unwritten, including ones
            // a device answers, such as GL_MAX_TEXTURE_UNITS.
            default:
                setError(GL10.GL_INVALID_ENUM);
                break;
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == float.class) {
            return 0.0f;
        }
        return null;
    }
}
