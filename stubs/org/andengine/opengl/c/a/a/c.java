// Stand-in for the engine's buildable texture atlas.
package org.andengine.opengl.c.a.a;

public class c extends org.andengine.opengl.c.a.a.a_2 {
   public c(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
      super(textureManager, width, height, options);
   }

   /**
    * Builds the atlas. Packing its images is the renderer's work, which this stand-in leaves out.
    */
   public final void a(org.andengine.opengl.c.a.b.a.a_2 builder) throws org.andengine.opengl.c.a.b.a.b.a_2 {
   }
}
