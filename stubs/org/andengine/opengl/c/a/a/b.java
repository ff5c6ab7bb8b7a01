// Stand-in for the engine's texture region factory: opens an image under its base path.
package org.andengine.opengl.c.a.a;

import java.io.IOException;

public final class b {
   private static String basePath = "";

   public static void a(String basePath) {
      org.andengine.opengl.c.a.a.b.basePath = basePath;
   }

   public static org.andengine.opengl.c.b.a a(org.andengine.opengl.c.a.a.a_2 atlas, org.andengine.ui.a.a activity, String name) {
      return org.andengine.opengl.c.a.a.b.a(atlas, activity, name, 1, 1);
   }

   /**
    * Opens basePath + name through the activity and returns its region; a missing image throws.
    */
   public static org.andengine.opengl.c.b.a a(org.andengine.opengl.c.a.a.a_2 atlas, org.andengine.ui.a.a activity, String name, int columns, int rows) {
      String path = org.andengine.opengl.c.a.a.b.basePath + name;
      try {
         activity.openAsset(path).close();
      } catch (IOException exception) {
         throw new IllegalArgumentException("Failed loading " + path, exception);
      }
      return new org.andengine.opengl.c.b.a(atlas, path, columns, rows);
   }
}
