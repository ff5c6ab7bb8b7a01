// Stand-in for the engine's music factory: opens a track under its base path.
package org.andengine.a.c;

import java.io.IOException;

public final class b {
   private static String basePath = "";

   public static void a(String basePath) {
      org.andengine.a.c.b.basePath = basePath;
   }

   /**
    * Opens basePath + name through the activity; the music manager keeps the music.
    */
   public static org.andengine.a.c.a a(org.andengine.a.c.c musicManager, org.andengine.ui.a.a activity, String name) throws IOException {
      String path = org.andengine.a.c.b.basePath + name;
      activity.openAsset(path).close();
      org.andengine.a.c.a music = new org.andengine.a.c.a(path);
      musicManager.musics.add(music);
      return music;
   }
}
