/*
 * Does its only work when the surface is created: it reads the GL renderer, vendor and version
 * strings from the current context and stores them in static fields of VmDiagnostics, while the
 * draw and resize callbacks do nothing.
 */
package app.vm;

import android.opengl.GLES10;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class GlInfoRenderer implements GLSurfaceView.Renderer {
    @Override
    public final void onDrawFrame(GL10 gl) {
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        VmDiagnostics.romName = gl.glGetString(GLES10.GL_RENDERER);
        VmDiagnostics.romVersion = gl.glGetString(GLES10.GL_VENDOR);
        VmDiagnostics.bootloaderVersion = gl.glGetString(GLES10.GL_VERSION);
    }
}
