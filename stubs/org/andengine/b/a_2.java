// Stand-in for the engine: shows one scene, runs the registered timers and holds the music and
// texture managers.
package org.andengine.b;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
   private org.andengine.c.c.e scene;
   private final List<org.andengine.b.b.b.b> timers = new ArrayList<>();
   private final org.andengine.a.c.c musicManager = new org.andengine.a.c.c();
   private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();

   /**
    * Shows the scene.
    */
   public final void a(org.andengine.c.c.e scene) {
      this.scene = scene;
   }

   public final org.andengine.c.c.e getScene() {
      return this.scene;
   }

   /**
    * Registers a timer.
    */
   public final void a(org.andengine.b.b.b.b timer) {
      this.timers.add(timer);
   }

   /**
    * Unregisters a timer.
    */
   public final void b(org.andengine.b.b.b.b timer) {
      this.timers.remove(timer);
   }

   public final org.andengine.a.c.c c() {
      return this.musicManager;
   }

   public final org.andengine.opengl.c.e getTextureManager() {
      return this.textureManager;
   }

   /**
    * Runs the registered timers for the given time, over a copy of the list, since a callback
    * unregisters its own timer.
    */
   public final void onUpdate(float seconds) {
      for(org.andengine.b.b.b.b timer : new ArrayList<>(this.timers)) {
         timer.onUpdate(seconds);
      }
   }
}
