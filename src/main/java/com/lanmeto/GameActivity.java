package com.lanmeto;

import com.lanmeto.e.GameScene;
import com.lanmeto.e.LoadingScene;
import com.lanmeto.scene.GameResources;
import com.lanmeto.scene.SceneManager;

public class GameActivity extends org.andengine.ui.a.a {
   private boolean menuState;

   public final void setMenuState(boolean menuState) {
      this.menuState = menuState;
   }

   public final boolean isMenuState() {
      return this.menuState;
   }

   /**
    * Puts the engine and this activity on GameResources before SceneManager is first used, since
    * SceneManager reads the engine once, when it is built. Then it shows the game scene.
    */
   @Override
   public final void onCreateScene() {
      GameResources resources = GameResources.getInstance();
      resources.engine = this.getEngine();
      resources.activity = this;
      resources.loadMenuTextures();
      SceneManager.getInstance().loadingScene = new LoadingScene();
      SceneManager.getInstance().gameScene = new GameScene();
      SceneManager.getInstance().showGameScene(this.getEngine());
   }
}
