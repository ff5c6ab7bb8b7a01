// Stand-in for the engine's texture manager: keeps which textures are loaded.
package org.andengine.opengl.c;

import java.util.HashSet;
import java.util.Set;

public class e {
   private final Set<org.andengine.opengl.c.a.a.a_2> loaded = new HashSet<>();

   public final void load(org.andengine.opengl.c.a.a.a_2 atlas) {
      this.loaded.add(atlas);
   }

   public final void unload(org.andengine.opengl.c.a.a.a_2 atlas) {
      this.loaded.remove(atlas);
   }

   public final boolean isLoaded(org.andengine.opengl.c.a.a.a_2 atlas) {
      return this.loaded.contains(atlas);
   }
}
