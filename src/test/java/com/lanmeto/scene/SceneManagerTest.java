/*
 * Exercises SceneManager and GameResources through a GameActivity and its engine. Each transition
 * call shows LoadingScene at once, and one engine.onUpdate of 0.1 seconds fires the timer that
 * switches to the target scene, so the tests assert on both sides of that tick. Resources are
 * checked through region paths, column and row counts, object identity and the texture manager's
 * loaded set. Singleton state carries across tests in any order, so most tests first load their
 * own starting level.
 */
package com.lanmeto.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanmeto.GameActivity;
import com.lanmeto.e.GameScene;
import com.lanmeto.e.LevelScene;
import com.lanmeto.e.LevelSelectScene;
import com.lanmeto.e.LoadingScene;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SceneManager reads the engine once per JVM, so the game is started once, as the launcher starts
 * it, and each test sets up the state that it checks.
 */
public class SceneManagerTest {
   /**
    * Captured once in start, before any test changes the singletons, so the start test holds
    * whatever order JUnit picks.
    */
   private static GameActivity activity;
   private static org.andengine.b.a_2 engine;
   private static org.andengine.c.c.e shownAtStart;
   private static org.andengine.c.c.e shownAfterStart;
   private static boolean menuStateAfterStart;
   private static boolean menuLoadedAfterStart;
   private final SceneManager manager = SceneManager.getInstance();
   private final GameResources resources = GameResources.getInstance();

   @BeforeClass
   public static void start() {
      activity = new GameActivity();
      engine = activity.getEngine();
      activity.onCreateScene();
      // Read before any update: the loading scene is already shown, and the game scene only
      // appears after the update below.
      shownAtStart = engine.getScene();
      engine.onUpdate(0.1F);
      shownAfterStart = engine.getScene();
      menuStateAfterStart = activity.isMenuState();
      // Checked through the activity's texture manager, the same one loadMenuTextures built these
      // atlases on.
      menuLoadedAfterStart = loaded(GameResources.getInstance().menuAtlas) && loaded(GameResources.getInstance().menuExtraAtlas);
   }

   private static boolean loaded(org.andengine.opengl.c.a.a.a_2 atlas) {
      return activity.k().isLoaded(atlas);
   }

   /**
    * One 0.1 second update after loadLevel is enough for the level scene and its regions to be in
    * place.
    */
   private void loadLevel(int level) {
      this.manager.loadLevel(engine, level);
      engine.onUpdate(0.1F);
   }

   /**
    * Paths are kept in list order, so assertEquals checks both which backgrounds were built and
    * their order, as with set 5's two images.
    */
   private List<String> backgroundPaths() {
      List<String> paths = new ArrayList<>();
      this.resources.backgrounds.forEach(background -> paths.add(background.path));
      return paths;
   }

   @Test
   public void startShowsGameSceneWithMenuState() {
      assertTrue(shownAtStart instanceof LoadingScene);
      assertTrue(shownAfterStart instanceof GameScene);
      assertTrue(menuStateAfterStart);
      assertTrue(menuLoadedAfterStart);
   }

   @Test
   public void levelSelectUnloadsMenuAndShowsLevelSelectScene() {
      // The call itself unloads the menu atlases, before the tick that shows the level-select
      // scene.
      this.manager.loadLevelSelect(engine);
      assertTrue(engine.getScene() instanceof LoadingScene);
      assertFalse(loaded(this.resources.menuAtlas));
      assertFalse(loaded(this.resources.menuExtraAtlas));
      engine.onUpdate(0.1F);
      assertTrue(engine.getScene() instanceof LevelSelectScene);
      assertSame(engine.getScene(), this.manager.currentScene);
      assertFalse(activity.isMenuState());
      assertTrue(loaded(this.resources.levelSelectAtlas));
      assertEquals("gfx/level_select/tom_ar16.png", this.resources.levelSelectImage.path);
      assertEquals(2, this.resources.levelSelectStrip2x1Third.columns);
   }

   @Test
   public void loadLevelLoadsItsResourcesAndShowsLevelScene() {
      // Music is opened during the call, before the tick; the tiles, icon and backgrounds are only
      // checked after it.
      this.manager.loadLevel(engine, 50);
      assertTrue(engine.getScene() instanceof LoadingScene);
      assertEquals("mfx/tom_qv16.mp3", this.resources.musicLevel50.path);
      assertFalse(loaded(this.resources.menuAtlas));
      engine.onUpdate(0.1F);
      assertEquals(50, ((LevelScene) engine.getScene()).level);
      assertEquals("gfx/game/tom_gX23.png", this.resources.levelTiles.path);
      assertEquals(4, this.resources.levelTiles.columns);
      assertEquals(2, this.resources.levelTiles.rows);
      assertEquals("gfx/game/tom_jE42.png", this.resources.levelIcon.path);
      // Level 50 gets set 7, not the set 4 of levels 41 to 60. The band table shows multiples of
      // ten such as 20, 80 and 100 using set 7 with tom_jI75.png.
      assertEquals(7, this.resources.backgroundSet);
      assertEquals(List.of("gfx/game/tom_jI75.png"), this.backgroundPaths());
      assertTrue(loaded(this.resources.gameAtlas));
      assertTrue(loaded(this.resources.backgroundAtlas));
   }

   @Test
   public void showLevelLeavesResourcesAlone() {
      this.loadLevel(50);
      org.andengine.opengl.c.b.a tiles = this.resources.levelTiles;
      int musics = engine.c().musics.size();
      // showLevel only switches the scene: the tiles object, background set and music count from
      // level 50 stay as they were.
      this.manager.showLevel(engine, 12);
      assertTrue(engine.getScene() instanceof LoadingScene);
      engine.onUpdate(0.1F);
      assertEquals(12, ((LevelScene) engine.getScene()).level);
      assertSame(tiles, this.resources.levelTiles);
      assertEquals(7, this.resources.backgroundSet);
      assertEquals(musics, engine.c().musics.size());
   }

   @Test
   public void showGameSceneReloadsMenuAndShowsGameScene() {
      this.manager.loadLevelSelect(engine);
      engine.onUpdate(0.1F);
      // Starting from the level-select scene leaves the menu atlases unloaded, so the checks below
      // show that showGameScene loads them again.
      this.manager.showGameScene(engine);
      assertTrue(engine.getScene() instanceof LoadingScene);
      engine.onUpdate(0.1F);
      assertSame(this.manager.gameScene, engine.getScene());
      assertTrue(activity.isMenuState());
      assertTrue(loaded(this.resources.menuAtlas));
      assertTrue(loaded(this.resources.menuExtraAtlas));
   }

   @Test
   public void levelBandsChooseIconTilesAndBackgrounds() {
      // Columns are level, icon file, tiles file, tile columns, tile rows, background set and
      // background paths. Each row's set differs from the row before, so every row after the first
      // forces backgrounds to be rebuilt.
      Object[][] bands = {
         {1, "tom_jE42.png", "tom_jH22.png", 5, 2, 1, List.of("gfx/game/tom_gv66.png")},
         {20, "tom_jE42.png", "tom_jH22.png", 5, 2, 7, List.of("gfx/game/tom_jI75.png")},
         {21, "tom_jE42.png", "tom_aH27.png", 4, 2, 2, List.of("gfx/game/tom_nb36.png")},
         {41, "tom_jE42.png", "tom_gX23.png", 4, 2, 4, List.of("gfx/game/tom_nI64.png")},
         {61, "tom_jE42.png", "tom_bC35.png", 4, 4, 5, List.of("gfx/game/tom_dW87.png", "gfx/game/tom_iQ94.png")},
         {80, "tom_jE42.png", "tom_bC35.png", 4, 4, 7, List.of("gfx/game/tom_jI75.png")},
         {81, "tom_s89.png", "tom_fw33.png", 4, 4, 6, List.of("gfx/game/tom_np70.png")},
         {100, "tom_s89.png", "tom_fw33.png", 4, 4, 7, List.of("gfx/game/tom_jI75.png")},
         {101, "tom_jE42.png", "tom_hj30.png", 4, 4, 8, List.of("gfx/game/tom_iF58.png")}};
      for(Object[] band : bands) {
         // Rows such as 81 and 100 share icon tom_s89.png and tiles tom_fw33.png, but 100, a
         // multiple of ten, takes set 7.
         this.loadLevel((Integer) band[0]);
         String level = "level " + band[0];
         assertEquals(level, "gfx/game/" + band[1], this.resources.levelIcon.path);
         assertEquals(level, "gfx/game/" + band[2], this.resources.levelTiles.path);
         assertEquals(level, band[3], this.resources.levelTiles.columns);
         assertEquals(level, band[4], this.resources.levelTiles.rows);
         assertEquals(level, band[5], this.resources.backgroundSet);
         assertEquals(level, band[6], this.backgroundPaths());
      }
   }

   @Test
   public void backgroundsRebuiltOnlyWhenTheSetChanges() {
      // Levels 61 and 75 are both set 5, so the second load keeps the same two regions; level 45
      // then switches to set 4.
      this.loadLevel(61);
      org.andengine.opengl.c.b.a background = this.resources.backgrounds.get(0);
      this.loadLevel(75);
      assertSame(background, this.resources.backgrounds.get(0));
      assertEquals(2, this.resources.backgrounds.size());
      this.loadLevel(45);
      org.andengine.opengl.c.b.a band = this.resources.backgrounds.get(0);
      // Above 120, a level that is no multiple of ten keeps the set loaded.
      this.loadLevel(125);
      assertEquals(4, this.resources.backgroundSet);
      assertSame(band, this.resources.backgrounds.get(0));
      assertTrue(loaded(this.resources.backgroundAtlas));
      // Level 130 is a multiple of ten, so it moves the set to 7 even above 120.
      this.loadLevel(130);
      assertEquals(7, this.resources.backgroundSet);
   }

   @Test
   public void musicIsLoadedOncePerLevelGroup() {
      // Levels 10 and 20 fall in one group, so the second load reuses the musicLevel20 object
      // instead of opening it again.
      this.loadLevel(10);
      org.andengine.a.c.a music20 = this.resources.musicLevel20;
      this.loadLevel(20);
      assertSame(music20, this.resources.musicLevel20);
      assertEquals("mfx/tom_oq38.mp3", music20.path);
      this.loadLevel(30);
      this.loadLevel(40);
      assertEquals("mfx/tom_de6.mp3", this.resources.musicLevel40.path);
      assertEquals("mfx/tom_iM23.mp3", this.resources.musicLevel40Second.path);
      assertEquals("mfx/tom_fh37.mp3", this.resources.musicLevel40Third.path);
      assertEquals("mfx/tom_cN32.mp3", this.resources.musicLevel40Fourth.path);
      this.loadLevel(50);
      assertEquals("mfx/tom_qv16.mp3", this.resources.musicLevel50.path);
      this.loadLevel(60);
      assertEquals("mfx/tom_on47.mp3", this.resources.musicLevel60.path);
      // Six loads, from 70 to 120, all map to the single later-level track.
      for(int level = 70; level <= 120; level += 10) {
         this.loadLevel(level);
      }
      assertEquals("mfx/tom_later.mp3", this.resources.musicLaterLevels.path);
      // Once every group is loaded, levels 55 and 130 must open no more music, and the later track
      // must appear only once in the music manager.
      int musics = engine.c().musics.size();
      this.loadLevel(55);
      this.loadLevel(130);
      assertEquals(musics, engine.c().musics.size());
      assertEquals(1, engine.c().musics.stream().filter(music -> music.path.equals("mfx/tom_later.mp3")).count());
   }

   @Test
   public void gameAtlasesBuiltOnceAndLevelSelectAtlasSwapped() {
      // Loads a level first so the game atlases exist before the level-select round trip.
      this.loadLevel(50);
      org.andengine.opengl.c.a.a.c atlas = this.resources.gameAtlas;
      org.andengine.opengl.c.b.a region = this.resources.gameStrip6x1;
      this.manager.loadLevelSelect(engine);
      engine.onUpdate(0.1F);
      org.andengine.opengl.c.a.a.c levelSelectAtlas = this.resources.levelSelectAtlas;
      this.manager.loadLevel(engine, 51);
      // loadLevel has already unloaded the level-select atlas during the call, before the tick.
      assertFalse(loaded(levelSelectAtlas));
      engine.onUpdate(0.1F);
      // The second level reuses the game atlas and its regions rather than building new ones.
      assertSame(atlas, this.resources.gameAtlas);
      assertSame(region, this.resources.gameStrip6x1);
      assertTrue(loaded(this.resources.gameSpriteAtlas));
      this.manager.loadLevelSelect(engine);
      engine.onUpdate(0.1F);
      // loadLevelSelect keeps the same atlas object and loads it again.
      assertSame(levelSelectAtlas, this.resources.levelSelectAtlas);
      assertTrue(loaded(levelSelectAtlas));
   }

   @Test
   public void levelAfterLevelSelectLoadsFromTheGamePath() {
      this.loadLevel(50);
      // The first loadLevelSelect of a run leaves this base path; which test makes that call
      // depends on the order, so it is set here as that call sets it.
      org.andengine.opengl.c.a.a.b.a("gfx/level_select/");
      // Level 85 must still resolve under gfx/game/, which shows that loadLevel sets its own base
      // path instead of using the one left behind.
      this.loadLevel(85);
      assertEquals("gfx/game/tom_s89.png", this.resources.levelIcon.path);
      assertEquals("gfx/game/tom_fw33.png", this.resources.levelTiles.path);
      assertEquals(6, this.resources.backgroundSet);
   }
}
