// Stand-in for the phone that launches the game: starts GameActivity, then plays the player's moves
// given on the command line and prints the scene shown.
package host;

import com.lanmeto.GameActivity;
import com.lanmeto.a.Scene;
import com.lanmeto.e.LevelScene;
import com.lanmeto.scene.GameResources;
import com.lanmeto.scene.SceneManager;

import java.util.ArrayList;
import java.util.List;

public final class Launcher {
   public static void main(String[] args) {
      GameActivity activity = new GameActivity();
      org.andengine.b.a_2 engine = activity.getEngine();
      activity.onCreateScene();
      // Advances the engine one 0.1 second step by hand, whereas on a device the engine's own
      // update thread keeps calling onUpdate.
      engine.onUpdate(0.1F);
      Launcher.print(activity);
      for(int index = 0; index < args.length; index++) {
         String move = args[index];
         int level = 0;
         if(move.equals("level") || move.equals("show")) {
            try {
               level = Integer.parseInt(index + 1 < args.length ? args[++index] : "");
            } catch (NumberFormatException exception) {
               move = "";
            }
         }
         if(move.equals("select")) {
            SceneManager.getInstance().loadLevelSelect(engine);
         } else if(move.equals("level")) {
            SceneManager.getInstance().loadLevel(engine, level);
         } else if(move.equals("show")) {
            SceneManager.getInstance().showLevel(engine, level);
         } else if(move.equals("menu")) {
            SceneManager.getInstance().showGameScene(engine);
         } else {
            System.out.println("usage: host.Launcher [select | level N | show N | menu]...");
            System.exit(1);
         }
         System.out.println("> " + move + (move.equals("level") || move.equals("show") ? " " + level : ""));
         Launcher.print(activity);
         engine.onUpdate(0.1F);
         Launcher.print(activity);
         if(move.equals("level")) {
            GameResources resources = GameResources.getInstance();
            List<String> backgrounds = new ArrayList<>();
            resources.backgrounds.forEach(background -> backgrounds.add(background.path));
            List<String> musics = new ArrayList<>();
            engine.c().musics.forEach(music -> musics.add(music.path));
            System.out.println("  tiles " + resources.levelTiles.path + " " + resources.levelTiles.columns + " by " + resources.levelTiles.rows);
            System.out.println("  icon " + resources.levelIcon.path);
            System.out.println("  backgrounds " + backgrounds + ", set " + resources.backgroundSet);
            System.out.println("  music " + musics);
         }
      }
   }

   /**
    * Prints the scene shown: its class, type, level for a LevelScene, and the menu state.
    */
   private static void print(GameActivity activity) {
      Scene scene = (Scene) activity.getEngine().getScene();
      String level = scene instanceof LevelScene ? " level " + ((LevelScene) scene).level : "";
      System.out.println("  " + scene.getClass().getSimpleName() + " type " + scene.getType() + level + ", menu state " + activity.isMenuState());
   }
}
