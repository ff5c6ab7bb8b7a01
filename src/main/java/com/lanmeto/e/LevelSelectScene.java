/*
 * Level-select screen shown after loadLevelSelect's update tick; its type is THIRD.
 */
package com.lanmeto.e;

import com.lanmeto.a.Scene;
import com.lanmeto.scene.SceneManager;

public class LevelSelectScene extends Scene {
   @Override
   public final int getType() {
      return SceneManager.SceneType.THIRD;
   }
}
