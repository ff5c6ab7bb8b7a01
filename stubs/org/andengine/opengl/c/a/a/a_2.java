// Stand-in for the engine's texture atlas: loads into and unloads from its texture manager.
package org.andengine.opengl.c.a.a;

public class a_2 {
   private final org.andengine.opengl.c.e textureManager;

   public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
      this.textureManager = textureManager;
   }

   /**
    * Loads the atlas into the texture manager.
    */
   public final void f() {
      this.textureManager.load(this);
   }

   public final void unload() {
      this.textureManager.unload(this);
   }
}
