/*
 * A scene for one level number, fixed when it is built. getType reports FOURTH, and the tests read
 * level back after loadLevel or showLevel.
 */
package com.lanmeto.e;

import com.lanmeto.a.Scene;
import com.lanmeto.scene.SceneManager;

public class LevelScene extends Scene {
   public final int level;

   public LevelScene(int level) {
      this.level = level;
   }

   @Override
   public final int getType() {
      return SceneManager.SceneType.FOURTH;
   }
}
