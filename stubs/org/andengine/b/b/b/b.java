// Stand-in for the engine's timer: calls its callback once its seconds have passed.
package org.andengine.b.b.b;

public class b {
   private final float seconds;
   private final boolean autoReset;
   private final org.andengine.b.b.b.a_2 callback;
   private float elapsed;
   private boolean finished;

   public b(float seconds, boolean autoReset, org.andengine.b.b.b.a_2 callback) {
      this.seconds = seconds;
      this.autoReset = autoReset;
      this.callback = callback;
   }

   /**
    * Adds up the time and calls back once the seconds are reached; again each period only when
    * autoReset.
    */
   public final void onUpdate(float seconds) {
      if(this.finished) {
         return;
      }
      this.elapsed += seconds;
      if(this.elapsed >= this.seconds) {
         this.elapsed -= this.seconds;
         this.finished = !this.autoReset;
         this.callback.a(this);
      }
   }
}
