// Stand-in for the engine's debug log.
package org.andengine.g.d;

public final class a_2 {
   public static void b() {
      System.err.println("Error: a texture atlas could not be built");
   }
}
