// Stand-in for the engine's music: holds its path.
package org.andengine.a.c;

public class a {
   public final String path;

   public a(String path) {
      this.path = path;
   }
}
