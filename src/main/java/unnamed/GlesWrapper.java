/*
 * Exposes OpenGL ES 2.0 calls and Android's Visibility geometry helpers as static methods, so
 * callers work through one class instead of GLES20 directly. Almost every method forwards to a
 * single platform call, and any GL call must run on a thread with a current EGL context. The order
 * of use follows GL itself: create and compile shaders, attach and link them into a program, check
 * status and logs, then use the program, set uniforms and attribute pointers, and draw. Texture,
 * buffer and state helpers wrap the matching GL objects and switches.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Visibility;

import java.nio.Buffer;

public final class GlesWrapper {
    /**
     * Shared instance; the class has no fields besides this one and all methods are static, so it
     * carries no state.
     */
    public static final GlesWrapper INSTANCE = new GlesWrapper();

    private GlesWrapper() {
    }

    /**
     * Copies the bitmap's pixels into the texture currently bound to GL_TEXTURE_2D at mipmap level
     * 0, with the format taken from the bitmap.
     */
    public static void uploadBitmap(int target, int level, Bitmap bitmap, int border) {
        android.opengl.GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    }

    /**
     * Writes four floats (x, y, z and radius) into outputBoundingSphere from outputOffset, giving
     * a sphere that encloses count points read as x,y,z triples from positions.
     */
    public static void computeBoundingSphere(float[] positions, int offset, int count, float[] outputBoundingSphere, int outputOffset) {
        Visibility.computeBoundingSphere(positions, offset, count, outputBoundingSphere, outputOffset);
    }

    public static int cullSpheres(float[] spheres, int startSphere, float[] frustumData, int frustumOffset, int sphereCount, int[] prevMask, int prevOffset, int outMaskPtr) {
        return Visibility.frustumCullSpheres(spheres, 0, frustumData, 0, sphereCount, prevMask, 0, outMaskPtr);
    }

    public static int testVisibility(float[] spheres, int sphereOffset, float[] planes, int planeOffset, char[] results, int numPlanes, int planePerFillChar) {
        return Visibility.visibilityTest(spheres, 0, planes, 0, results, 0, planePerFillChar);
    }

    public static void activeTexture(int texture) {
        GLES20.glActiveTexture(texture);
    }

    public static void attachShader(int program, int shader) {
        GLES20.glAttachShader(program, shader);
    }

    public static void bindBuffer(int target, int buffer) {
        GLES20.glBindBuffer(target, buffer);
    }

    public static void bindTexture(int target, int texture) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
    }

    public static void blendFunc(int sfactor, int dfactor) {
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * size is in bytes, not elements; the data is copied into the buffer currently bound to
     * target, and flag is the usage hint such as GL_STATIC_DRAW.
     */
    public static void bufferData(int target, int size, Buffer data, int flag) {
        GLES20.glBufferData(target, size, data, flag);
    }

    public static void clear(int mask) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /**
     * Source must be set with shaderSource first; success is read back with getShaderCompileStatus
     * and the reason for a failure with getShaderInfoLog.
     */
    public static void compileShader(int shader) {
        GLES20.glCompileShader(shader);
    }

    public static int createProgram() {
        return GLES20.glCreateProgram();
    }

    public static int createShader(int type) {
        return GLES20.glCreateShader(type);
    }

    public static void deleteBuffers(int size, int[] textureId, int offset) {
        GLES20.glDeleteBuffers(size, textureId, offset);
    }

    public static void deleteTextures(int size, int[] textureId, int offset) {
        GLES20.glDeleteTextures(size, textureId, 0);
    }

    public static void depthMask(boolean flag) {
        GLES20.glDepthMask(flag);
    }

    public static void disable(int cap) {
        GLES20.glDisable(cap);
    }

    /**
     * With this overload offset is a byte offset into the buffer bound to GL_ELEMENT_ARRAY_BUFFER,
     * so an index buffer must be bound before drawing.
     */
    public static void drawElements(int mode, int count, int type, int offset) {
        GLES20.glDrawElements(mode, count, type, offset);
    }

    public static void enable(int cap) {
        GLES20.glEnable(cap);
    }

    public static void enableVertexAttribArray(int location) {
        GLES20.glEnableVertexAttribArray(location);
    }

    public static void genBuffers(int size, int[] outIds, int offset) {
        GLES20.glGenBuffers(size, outIds, offset);
    }

    public static void genTextures(int n, int[] textures, int offset) {
        GLES20.glGenTextures(n, textures, 0);
    }

    /**
     * Returns -1 when name is not an active attribute of the linked program.
     */
    public static int getAttribLocation(int program, String name) {
        return GLES20.glGetAttribLocation(program, name);
    }

    public static int getError() {
        return GLES20.glGetError();
    }

    public static void getMaxTextureSize(int pname, int[] params, int offset) {
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, params, 0);
    }

    public static void getProgramLinkStatus(int program, int pname, int[] params, int offset) {
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, params, 0);
    }

    public static String getProgramInfoLog(int program) {
        return GLES20.glGetProgramInfoLog(program);
    }

    public static void getShaderCompileStatus(int shader, int pname, int[] params, int offset) {
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, params, 0);
    }

    public static String getShaderInfoLog(int shader) {
        return GLES20.glGetShaderInfoLog(shader);
    }

    public static int getUniformLocation(int program, String name) {
        return GLES20.glGetUniformLocation(program, name);
    }

    /**
     * Shaders must be attached first; whether linking succeeded is read with getProgramLinkStatus.
     */
    public static void linkProgram(int program) {
        GLES20.glLinkProgram(program);
    }

    public static void shaderSource(int shader, String source) {
        GLES20.glShaderSource(shader, source);
    }

    public static void texParameterf(int target, int pname, float param) {
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, pname, param);
    }

    /**
     * Uniform setters act on the program made current by useProgram, so that call must come first.
     */
    public static void setUniform1f(int location, float x) {
        GLES20.glUniform1f(location, x);
    }

    public static void setUniform1i(int location, int x) {
        GLES20.glUniform1i(location, x);
    }

    public static void uniformMatrix4fv(int location, int count, boolean transpose, float[] value, int offset) {
        GLES20.glUniformMatrix4fv(location, count, false, value, offset);
    }

    public static void useProgram(int program) {
        GLES20.glUseProgram(program);
    }

    /**
     * offset is a byte offset into the buffer bound to GL_ARRAY_BUFFER at the time of the call,
     * and a stride of 0 means tightly packed.
     */
    public static void vertexAttribPointer(int indx, int size, int type, boolean normalized, int stride, int offset) {
        GLES20.glVertexAttribPointer(indx, size, type, normalized, stride, offset);
    }

    public static void setViewport(int x, int y, int width, int height) {
        GLES20.glViewport(x, y, width, height);
    }
}
