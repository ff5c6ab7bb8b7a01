// Stand-in for the engine's texture options.
package org.andengine.opengl.c;

/**
 * These options carry no filter or wrap settings, unlike the engine's texture options.
 */
public class f {
   public static final org.andengine.opengl.c.f b = new org.andengine.opengl.c.f();
   public static final org.andengine.opengl.c.f d = new org.andengine.opengl.c.f();
   public static final org.andengine.opengl.c.f i = new org.andengine.opengl.c.f();
}
