// Stand-in for the engine's game activity: owns one engine and opens assets from the class path.
package org.andengine.ui.a;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public abstract class a {
   private final org.andengine.b.a_2 engine = new org.andengine.b.a_2();

   public final org.andengine.b.a_2 getEngine() {
      return this.engine;
   }

   /**
    * Returns the engine's texture manager.
    */
   public final org.andengine.opengl.c.e k() {
      return this.engine.getTextureManager();
   }

   /**
    * Opens an asset path from the class path.
    */
   public final InputStream openAsset(String path) throws IOException {
      InputStream stream = org.andengine.ui.a.a.class.getClassLoader().getResourceAsStream(path);
      if(stream == null) {
         throw new FileNotFoundException(path);
      }
      return stream;
   }

   /**
    * The host calls this once when the game starts.
    */
   public abstract void onCreateScene();
}
