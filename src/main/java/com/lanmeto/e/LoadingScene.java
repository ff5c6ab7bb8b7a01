/*
 * Shown while a transition waits for the next engine update; type FIFTH.
 */
package com.lanmeto.e;

import com.lanmeto.a.Scene;
import com.lanmeto.scene.SceneManager;

public class LoadingScene extends Scene {
   @Override
   public final int getType() {
      return SceneManager.SceneType.FIFTH;
   }
}
