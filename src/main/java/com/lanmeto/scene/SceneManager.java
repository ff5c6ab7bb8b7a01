/*
 * Switches the engine between the game's scenes and loads the textures and music each scene needs
 * into the shared GameResources singleton. Each load method follows the same order: show
 * loadingScene through setScene, do any quick preparation, then hand engine.a an object whose
 * anonymous a callback first passes that object to engine.b, then builds or refreshes resources,
 * and last sets the new scene. The heavy loading therefore happens only inside those callbacks,
 * after the loading scene has been set. State is shared through public GameResources fields, whose
 * null checks and backgroundSet number decide what gets rebuilt.
 */
package com.lanmeto.scene;

import com.lanmeto.a.Scene;
import com.lanmeto.e.LevelScene;
import com.lanmeto.e.LevelSelectScene;
import com.lanmeto.e.LoadingScene;

import java.io.IOException;

import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.c.f;

/**
 * One shared instance, reached through getInstance. gameScene and loadingScene are never built
 * here, so code outside this class must assign them before any method that passes them to
 * setScene.
 */
public final class SceneManager {
   /**
    * Shown as is by showGameScene; nothing in this class creates it.
    */
   public Scene gameScene;
   public Scene menuScene;
   /**
    * Also serves as a marker: it stays null until the first loadLevelSelect callback finishes, so
    * only that first callback builds levelSelectAtlas and its regions.
    */
   private Scene levelSelectScene;
   /**
    * Replaced by each loadLevel or showLevel callback and set to null by loadLevelSelect.
    */
   private Scene levelScene;
   public Scene currentScene;
   public LoadingScene loadingScene;
   /**
    * Starts as SceneType.FIRST before any scene is shown; after that it holds the getType value of
    * the last scene passed to setScene, which is its only writer.
    */
   private int currentType = SceneType.FIRST;
   /**
    * Read once, when INSTANCE is built during class initialization, so GameResources must already
    * hold its engine when SceneManager is first used; later changes to GameResources.engine are
    * not seen here. Only setScene uses this field, while the load methods use the engine passed to
    * them.
    */
   private org.andengine.b.a_2 engine = GameResources.getInstance().engine;
   /**
    * Created eagerly when the class initializes, which runs the instance field initializers above,
    * including the engine read.
    */
   private static final SceneManager INSTANCE = new SceneManager();

   /**
    * Hands the scene to engine.a first, then records it and its type. getType is called on the
    * argument, so a null scene fails here at the latest. Every load method calls this twice: once
    * for the loading scene and once for the final scene.
    */
   public final void setScene(Scene scene) {
      this.engine.a(scene);
      this.currentScene = scene;
      this.currentType = scene.getType();
   }

   public final void loadLevelSelect(final org.andengine.b.a_2 engine) {
      // The loading scene is set, and levelScene dropped, before the menu textures are unloaded;
      // everything after engine.a below runs later, inside the callback.
      this.setScene(this.loadingScene);
      this.levelScene = null;
      GameResources.getInstance().unloadMenuTextures();
      engine.a(new org.andengine.b.b.b.b(0.1F, false, new org.andengine.b.b.b.a_2() {
         @Override
         public final void a(org.andengine.b.b.b.b timerHandler) {
            // The callback first passes its own handler object to engine.b, the same object just
            // given to engine.a, and only then loads anything.
            engine.b(timerHandler);
            // On the first visit this builds the atlas and its six regions. On later visits
            // levelSelectScene is non-null because the end of this callback assigns it, so the
            // existing atlas only gets f again.
            if(SceneManager.this.levelSelectScene == null) {
               GameResources resources = GameResources.getInstance();
               resources.levelSelectAtlas = new c(resources.activity.k(), 1024, 1024, f.b);
               // Given the gfx/level_select/ path before the regions below are created from bare
               // file names.
               org.andengine.opengl.c.a.a.b.a("gfx/level_select/");
               resources.levelSelectStrip3x1 = org.andengine.opengl.c.a.a.b.a(resources.levelSelectAtlas, resources.activity, "tom_bR12.png", 3, 1);
               resources.levelSelectStrip2x1First = org.andengine.opengl.c.a.a.b.a(resources.levelSelectAtlas, resources.activity, "tom_ki15.png", 2, 1);
               resources.levelSelectStrip2x1Second = org.andengine.opengl.c.a.a.b.a(resources.levelSelectAtlas, resources.activity, "tom_pG13.png", 2, 1);
               resources.levelSelectStrip2x1Third = org.andengine.opengl.c.a.a.b.a(resources.levelSelectAtlas, resources.activity, "tom_qQ11.png", 2, 1);
               resources.levelSelectColumn1x3 = org.andengine.opengl.c.a.a.b.a(resources.levelSelectAtlas, resources.activity, "tom_fR14.png", 1, 3);
               resources.levelSelectImage = org.andengine.opengl.c.a.a.b.a(resources.levelSelectAtlas, resources.activity, "tom_ar16.png");

               // If a throws, f is skipped for this atlas and the handler call in the catch runs
               // instead; the scene is still built afterwards.
               try {
                  resources.levelSelectAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                  resources.levelSelectAtlas.f();
               } catch (org.andengine.opengl.c.a.b.a.b.a_2 exception) {
                  org.andengine.g.d.a_2.b();
               }
            } else {
               GameResources.getInstance().levelSelectAtlas.f();
            }

            // Menu state is set to false before the scene changes. A new LevelSelectScene is built
            // on every visit, and the previous one is discarded.
            GameResources.getInstance().activity.setMenuState(false);
            SceneManager.this.levelSelectScene = new LevelSelectScene();
            SceneManager.this.setScene(SceneManager.this.levelSelectScene);
         }
      }));
   }

   /**
    * Music is chosen by exact level values, textures by ranges. Example: level 40 loads the four
    * level-40 tracks if musicLevel40 is null, uses the 21–40 tile file, and, because 40 % 10 == 0,
    * gets background set 7 rather than set 2.
    */
   public final void loadLevel(final org.andengine.b.a_2 engine, final int level) {
      this.setScene(this.loadingScene);
      GameResources resources;
      // Only multiples of ten load music here: 10 and 20 share one track, 30 and 40 share four, 50
      // and 60 have one each, and 70 through 120 call loadLaterLevelMusic. Any other level, such
      // as 35, loads no music in this method.
      if(level == 10 || level == 20) {
         resources = GameResources.getInstance();
         org.andengine.a.c.b.a("mfx/");

         try {
            // A field that is already non-null is kept, so returning to level 10 or 20 does not
            // load the track again.
            if(resources.musicLevel20 == null) {
               resources.musicLevel20 = org.andengine.a.c.b.a(resources.engine.c(), resources.activity, "tom_oq38.mp3");
            }
         } catch (IOException exception) {
            // A failed load is only printed. The field stays null, so the next visit to this group
            // tries again, and the level still loads without the track.
            exception.printStackTrace();
         }
      } else if(level == 30 || level == 40) {
         resources = GameResources.getInstance();
         org.andengine.a.c.b.a("mfx/");

         try {
            // Only musicLevel40 is tested, so all four tracks load together on the first visit to
            // 30 or 40. If one of the later three throws, the tracks loaded before it stay set,
            // and later visits skip the whole group.
            if(resources.musicLevel40 == null) {
               resources.musicLevel40 = org.andengine.a.c.b.a(resources.engine.c(), resources.activity, "tom_de6.mp3");
               resources.musicLevel40Second = org.andengine.a.c.b.a(resources.engine.c(), resources.activity, "tom_iM23.mp3");
               resources.musicLevel40Third = org.andengine.a.c.b.a(resources.engine.c(), resources.activity, "tom_fh37.mp3");
               resources.musicLevel40Fourth = org.andengine.a.c.b.a(resources.engine.c(), resources.activity, "tom_cN32.mp3");
            }
         } catch (IOException exception) {
            exception.printStackTrace();
         }
      } else if(level == 50) {
         resources = GameResources.getInstance();
         org.andengine.a.c.b.a("mfx/");

         try {
            if(resources.musicLevel50 == null) {
               resources.musicLevel50 = org.andengine.a.c.b.a(resources.engine.c(), resources.activity, "tom_qv16.mp3");
            }
         } catch (IOException exception) {
            exception.printStackTrace();
         }
      } else if(level == 60) {
         resources = GameResources.getInstance();
         org.andengine.a.c.b.a("mfx/");

         try {
            if(resources.musicLevel60 == null) {
               resources.musicLevel60 = org.andengine.a.c.b.a(resources.engine.c(), resources.activity, "tom_on47.mp3");
            }
         } catch (IOException exception) {
            exception.printStackTrace();
         }
      } else if(level == 70 || level == 80) {
         // No level is passed, so any choice between the 70–120 groups has to be made inside
         // loadLaterLevelMusic; all three branches make the same call.
         GameResources.getInstance().loadLaterLevelMusic();
      } else if(level == 90 || level == 100) {
         GameResources.getInstance().loadLaterLevelMusic();
      } else if(level == 110 || level == 120) {
         GameResources.getInstance().loadLaterLevelMusic();
      }

      // Both calls run right away in this method, after the loading scene is set and before the
      // deferred callback.
      GameResources.getInstance().unloadMenuTextures();
      GameResources.getInstance().prepareGameResources();
      engine.a(new org.andengine.b.b.b.b(0.1F, false, new org.andengine.b.b.b.a_2() {
         @Override
         public final void a(org.andengine.b.b.b.b timerHandler) {
            // As in loadLevelSelect, the handler is passed to engine.b before any loading starts.
            engine.b(timerHandler);
            GameResources resources = GameResources.getInstance();
            boolean backgroundChanged = false;
            org.andengine.opengl.c.a.a.b.a("gfx/game/");
            // All three null means nothing from gfx/game/ has been built yet. That case creates
            // all eleven c atlases, the separate narrowAtlas and every shared region, then
            // finishes eight of the atlases. If any of the three already exists, the else branch
            // reuses the regions.
            if(resources.gameAtlas == null && resources.gameExtraAtlas == null && resources.gameSpriteAtlas == null) {
               resources.gameAtlas = new c(resources.activity.k(), 1024, 1024, f.b);
               resources.gameExtraAtlas = new c(resources.activity.k(), 1024, 1024, f.b);
               resources.gameSpriteAtlas = new c(resources.activity.k(), 1024, 1024, f.b);
               resources.backgroundAtlas = new c(resources.activity.k(), 1024, 1024, f.b);
               resources.gameItemAtlas = new c(resources.activity.k(), 1024, 1024, f.b);
               resources.levelTileAtlas = new c(resources.activity.k(), 1024, 1024, f.b);
               resources.largeImageAtlas = new c(resources.activity.k(), 1024, 512, f.b);
               resources.stripAtlas = new c(resources.activity.k(), 512, 256, f.b);
               resources.smallImageAtlas = new c(resources.activity.k(), 128, 128, f.b);
               resources.levelIconAtlas = new c(resources.activity.k(), 128, 128, f.b);
               // gridAtlas is the only one of these built with f.i instead of f.b.
               resources.gridAtlas = new c(resources.activity.k(), 256, 512, f.i);
               resources.gameStrip6x1 = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_kJ45.png", 6, 1);
               resources.gridTiles3x3 = org.andengine.opengl.c.a.a.b.a(resources.gridAtlas, resources.activity, "tom_lL29.png", 3, 3);
               resources.gameStrip3x1First = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_av46.png", 3, 1);
               resources.gameImageFirst = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_nx19.png");
               resources.gameImageSecond = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_dV69.png");
               resources.gameStrip4x1First = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_lj61.png", 4, 1);
               resources.gameStrip4x1Second = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_oG47.png", 4, 1);
               resources.gameStrip4x1Third = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_ri82.png", 4, 1);
               resources.gameStrip2x1First = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_rK67.png", 2, 1);
               resources.gameStrip4x1Fourth = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_bU28.png", 4, 1);
               resources.gameStrip2x1Second = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_bd65.png", 2, 1);
               // A local atlas of a different class, built with f.d. f is called on it at once,
               // and no field keeps the atlas itself, only the narrowImage region.
               org.andengine.opengl.c.a.a.a_2 narrowAtlas = new org.andengine.opengl.c.a.a.a_2(resources.activity.k(), 16, 512, f.d);
               resources.narrowImage = org.andengine.opengl.c.a.a.b.a(narrowAtlas, resources.activity, "tom_cO59.png");
               narrowAtlas.f();
               resources.gameSingleTile = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_he51.png", 1, 1);
               resources.gameColumn1x5 = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_lJ84.png", 1, 5);
               resources.gameImageThird = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_ip20.png");
               resources.gameImageFourth = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_ot54.png");
               resources.gameStrip2x1Third = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_aq48.png", 2, 1);
               resources.gameStrip2x1Fourth = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_an81.png", 2, 1);
               resources.gameStrip2x1Fifth = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_eU71.png", 2, 1);
               resources.extraStrip2x1 = org.andengine.opengl.c.a.a.b.a(resources.gameExtraAtlas, resources.activity, "tom_cR91.png", 2, 1);
               resources.gameStrip2x1Sixth = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_gR73.png", 2, 1);
               resources.extraColumn1x3 = org.andengine.opengl.c.a.a.b.a(resources.gameExtraAtlas, resources.activity, "tom_ci93.png", 1, 3);
               resources.extraStrip9x1 = org.andengine.opengl.c.a.a.b.a(resources.gameExtraAtlas, resources.activity, "tom_nE76.png", 9, 1);
               resources.itemSingleTileFirst = org.andengine.opengl.c.a.a.b.a(resources.gameItemAtlas, resources.activity, "tom_oZ50.png", 1, 1);
               resources.gameStrip2x1Seventh = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_mf77.png", 2, 1);
               resources.gameStrip5x1First = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_hd63.png", 5, 1);
               resources.gameStrip3x1Second = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_le25.png", 3, 1);
               resources.gameStrip5x1Second = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_lo62.png", 5, 1);
               resources.gameGrid3x2 = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_im41.png", 3, 2);
               resources.gameStrip2x1Eighth = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_E34.png", 2, 1);
               resources.gameStrip5x1Third = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_nq92.png", 5, 1);
               resources.wideStrip5x1 = org.andengine.opengl.c.a.a.b.a(resources.stripAtlas, resources.activity, "tom_gi78.png", 5, 1);
               resources.extraStrip5x1First = org.andengine.opengl.c.a.a.b.a(resources.gameExtraAtlas, resources.activity, "tom_jq53.png", 5, 1);
               resources.extraStrip5x1Second = org.andengine.opengl.c.a.a.b.a(resources.gameExtraAtlas, resources.activity, "tom_oV60.png", 5, 1);
               resources.extraStrip5x1Third = org.andengine.opengl.c.a.a.b.a(resources.gameExtraAtlas, resources.activity, "tom_jG68.png", 5, 1);
               resources.extraStrip3x1First = org.andengine.opengl.c.a.a.b.a(resources.gameExtraAtlas, resources.activity, "tom_ms39.png", 3, 1);
               resources.gameStrip7x1 = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_eH52.png", 7, 1);
               resources.extraImage = org.andengine.opengl.c.a.a.b.a(resources.gameExtraAtlas, resources.activity, "tom_qN90.png");
               resources.extraStrip3x1Second = org.andengine.opengl.c.a.a.b.a(resources.gameExtraAtlas, resources.activity, "tom_jC95.png", 3, 1);
               resources.extraStrip4x1 = org.andengine.opengl.c.a.a.b.a(resources.gameExtraAtlas, resources.activity, "tom_fp24.png", 4, 1);
               resources.extraGrid2x5 = org.andengine.opengl.c.a.a.b.a(resources.gameExtraAtlas, resources.activity, "tom_ll44.png", 2, 5);
               resources.gameStrip2x1Ninth = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_fk31.png", 2, 1);
               resources.gameStrip2x1Tenth = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_fs38.png", 2, 1);
               resources.gameStrip2x1Eleventh = org.andengine.opengl.c.a.a.b.a(resources.gameAtlas, resources.activity, "tom_i85.png", 2, 1);
               resources.spriteImageFirst = org.andengine.opengl.c.a.a.b.a(resources.gameSpriteAtlas, resources.activity, "tom_v57.png");
               resources.spriteStrip2x1First = org.andengine.opengl.c.a.a.b.a(resources.gameSpriteAtlas, resources.activity, "tom_fJ32.png", 2, 1);
               resources.spriteGrid9x4 = org.andengine.opengl.c.a.a.b.a(resources.gameSpriteAtlas, resources.activity, "tom_sd55.png", 9, 4);
               resources.spriteStrip2x1Second = org.andengine.opengl.c.a.a.b.a(resources.gameSpriteAtlas, resources.activity, "tom_aR86.png", 2, 1);
               resources.spriteStrip2x1Third = org.andengine.opengl.c.a.a.b.a(resources.gameSpriteAtlas, resources.activity, "tom_oH26.png", 2, 1);
               resources.itemImageFirst = org.andengine.opengl.c.a.a.b.a(resources.gameItemAtlas, resources.activity, "tom_mk37.png");
               resources.itemImageSecond = org.andengine.opengl.c.a.a.b.a(resources.gameItemAtlas, resources.activity, "tom_ox56.png");
               resources.itemStrip4x1 = org.andengine.opengl.c.a.a.b.a(resources.gameItemAtlas, resources.activity, "tom_aO43.png", 4, 1);
               resources.itemSingleTileSecond = org.andengine.opengl.c.a.a.b.a(resources.gameItemAtlas, resources.activity, "tom_au21.png", 1, 1);
               resources.spriteImageSecond = org.andengine.opengl.c.a.a.b.a(resources.gameSpriteAtlas, resources.activity, "tom_gd18.png");
               resources.itemStrip2x1 = org.andengine.opengl.c.a.a.b.a(resources.gameItemAtlas, resources.activity, "tom_pk40.png", 2, 1);
               resources.itemStrip5x1 = org.andengine.opengl.c.a.a.b.a(resources.gameItemAtlas, resources.activity, "tom_pQ17.png", 5, 1);
               resources.largeImage = org.andengine.opengl.c.a.a.b.a(resources.largeImageAtlas, resources.activity, "tom_ae83.png");
               resources.smallImage = org.andengine.opengl.c.a.a.b.a(resources.smallImageAtlas, resources.activity, "tom_pq49.png");

               // Eight atlases get a and then f here; largeImageAtlas is the only one given 0, 0.
               // backgroundAtlas, levelTileAtlas and levelIconAtlas are handled by the per-level
               // steps below. A throw from any a skips the rest of this block, so the atlases
               // after it in the list get neither call.
               try {
                  resources.gameAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                  resources.gameAtlas.f();
                  resources.gameExtraAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                  resources.gameExtraAtlas.f();
                  resources.gameSpriteAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                  resources.gameSpriteAtlas.f();
                  resources.gameItemAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                  resources.gameItemAtlas.f();
                  resources.largeImageAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
                  resources.largeImageAtlas.f();
                  resources.stripAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                  resources.stripAtlas.f();
                  resources.smallImageAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                  resources.smallImageAtlas.f();
                  resources.gridAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                  resources.gridAtlas.f();
               } catch (org.andengine.opengl.c.a.b.a.b.a_2 exception) {
                  org.andengine.g.d.a_2.b();
               }
            } else {
               // Only these three get f again; regions in the other atlases are kept from the
               // first build.
               resources.gameAtlas.f();
               resources.gameExtraAtlas.f();
               resources.gameSpriteAtlas.f();
            }

            // Runs on every call, not only on the first build. Levels up to 80 and above 100 use
            // the same file, and 81 to 100 use another. levelIconAtlas then gets a with 1, 0,
            // followed by f.
            if(level <= 80) {
               resources.levelIcon = org.andengine.opengl.c.a.a.b.a(resources.levelIconAtlas, resources.activity, "tom_jE42.png", 1, 1);
            } else if(level > 80 && level <= 100) {
               resources.levelIcon = org.andengine.opengl.c.a.a.b.a(resources.levelIconAtlas, resources.activity, "tom_s89.png", 1, 1);
            } else if(level > 100) {
               resources.levelIcon = org.andengine.opengl.c.a.a.b.a(resources.levelIconAtlas, resources.activity, "tom_jE42.png", 1, 1);
            }

            try {
               resources.levelIconAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 0));
               resources.levelIconAtlas.f();
            } catch (org.andengine.opengl.c.a.b.a.b.a_2 exception) {
               org.andengine.g.d.a_2.b();
            }

            // Also rebuilt on every call, over six ranges: up to 20 uses counts 5 and 2; 21–40 and
            // 41–60 use two different files with counts 4 and 2; above 60 uses three files with
            // counts 4 and 4. Example: level 55 takes the 41–60 file with counts 4 and 2. Levels 0
            // and below fall into the first branch.
            if(level <= 20) {
               resources.levelTiles = org.andengine.opengl.c.a.a.b.a(resources.levelTileAtlas, resources.activity, "tom_jH22.png", 5, 2);
            } else if(level > 20 && level <= 40) {
               resources.levelTiles = org.andengine.opengl.c.a.a.b.a(resources.levelTileAtlas, resources.activity, "tom_aH27.png", 4, 2);
            } else if(level > 40 && level <= 60) {
               resources.levelTiles = org.andengine.opengl.c.a.a.b.a(resources.levelTileAtlas, resources.activity, "tom_gX23.png", 4, 2);
            } else if(level > 60 && level <= 80) {
               resources.levelTiles = org.andengine.opengl.c.a.a.b.a(resources.levelTileAtlas, resources.activity, "tom_bC35.png", 4, 4);
            } else if(level > 80 && level <= 100) {
               resources.levelTiles = org.andengine.opengl.c.a.a.b.a(resources.levelTileAtlas, resources.activity, "tom_fw33.png", 4, 4);
            } else if(level > 100) {
               resources.levelTiles = org.andengine.opengl.c.a.a.b.a(resources.levelTileAtlas, resources.activity, "tom_hj30.png", 4, 4);
            }

            try {
               resources.levelTileAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 0));
               resources.levelTileAtlas.f();
            } catch (org.andengine.opengl.c.a.b.a.b.a_2 exception) {
               org.andengine.g.d.a_2.b();
            }

            // The background set only gets rebuilt when the level needs a different one than the one loaded.
            if(level % 10 == 0) {
               if(resources.backgroundSet != 7) {
                  // Clearing before adding leaves backgrounds holding only the current set's
                  // textures.
                  resources.backgrounds.clear();
                  resources.backgrounds.add(org.andengine.opengl.c.a.a.b.a(resources.backgroundAtlas, resources.activity, "tom_jI75.png"));
                  resources.backgroundSet = 7;
                  backgroundChanged = true;
               }
            } else if(level <= 20) {
               if(resources.backgroundSet != 1) {
                  resources.backgrounds.clear();
                  resources.backgrounds.add(org.andengine.opengl.c.a.a.b.a(resources.backgroundAtlas, resources.activity, "tom_gv66.png"));
                  resources.backgroundSet = 1;
                  backgroundChanged = true;
               }
            } else if(level > 20 && level <= 40) {
               if(resources.backgroundSet != 2) {
                  resources.backgrounds.clear();
                  resources.backgrounds.add(org.andengine.opengl.c.a.a.b.a(resources.backgroundAtlas, resources.activity, "tom_nb36.png"));
                  resources.backgroundSet = 2;
                  backgroundChanged = true;
               }
            } else if(level > 40 && level <= 60) {
               if(resources.backgroundSet != 4) {
                  resources.backgrounds.clear();
                  resources.backgrounds.add(org.andengine.opengl.c.a.a.b.a(resources.backgroundAtlas, resources.activity, "tom_nI64.png"));
                  resources.backgroundSet = 4;
                  backgroundChanged = true;
               }
            } else if(level > 60 && level <= 80) {
               // Set 5 is the only set that puts two textures into backgrounds.
               if(resources.backgroundSet != 5) {
                  resources.backgrounds.clear();
                  resources.backgrounds.add(org.andengine.opengl.c.a.a.b.a(resources.backgroundAtlas, resources.activity, "tom_dW87.png"));
                  resources.backgrounds.add(org.andengine.opengl.c.a.a.b.a(resources.backgroundAtlas, resources.activity, "tom_iQ94.png"));
                  resources.backgroundSet = 5;
                  backgroundChanged = true;
               }
            } else if(level > 80 && level <= 100) {
               if(resources.backgroundSet != 6) {
                  resources.backgrounds.clear();
                  resources.backgrounds.add(org.andengine.opengl.c.a.a.b.a(resources.backgroundAtlas, resources.activity, "tom_np70.png"));
                  resources.backgroundSet = 6;
                  backgroundChanged = true;
               }
            } else if(level > 100 && level <= 120) {
               if(resources.backgroundSet != 8) {
                  resources.backgrounds.clear();
                  resources.backgrounds.add(org.andengine.opengl.c.a.a.b.a(resources.backgroundAtlas, resources.activity, "tom_iF58.png"));
                  resources.backgroundSet = 8;
                  backgroundChanged = true;
               }
            } else {
               // Levels above 120 that are not multiples of ten keep whatever set is already
               // loaded; the flag was already false.
               backgroundChanged = false;
            }

            // Only a changed set calls a on backgroundAtlas; otherwise f alone is called. Example:
            // loading level 35 and then level 38 maps both to set 2, so the first call clears,
            // adds, calls a and f, and the second only calls f.
            if(backgroundChanged) {
               try {
                  resources.backgroundAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
                  resources.backgroundAtlas.f();
               } catch (org.andengine.opengl.c.a.b.a.b.a_2 exception) {
                  org.andengine.g.d.a_2.b();
               }
            } else {
               resources.backgroundAtlas.f();
            }

            // The scene is built only after every texture step above has run.
            SceneManager.this.levelScene = new LevelScene(level);
            SceneManager.this.setScene(SceneManager.this.levelScene);
         }
      }));
   }

   /**
    * Works like loadLevel but loads nothing. The new LevelScene gets whatever music, regions and
    * backgrounds GameResources already holds, such as those left by the last loadLevel.
    */
   public final void showLevel(final org.andengine.b.a_2 engine, final int level) {
      this.setScene(this.loadingScene);
      engine.a(new org.andengine.b.b.b.b(0.1F, false, new org.andengine.b.b.b.a_2() {
         @Override
         public final void a(org.andengine.b.b.b.b timerHandler) {
            engine.b(timerHandler);
            SceneManager.this.levelScene = new LevelScene(level);
            SceneManager.this.setScene(SceneManager.this.levelScene);
         }
      }));
   }

   /**
    * Shows the existing gameScene instead of building one. Before that it only calls f on the two
    * menu atlases and sets menu state to true, the opposite of the false set by loadLevelSelect.
    */
   public final void showGameScene(final org.andengine.b.a_2 engine) {
      this.setScene(this.loadingScene);
      engine.a(new org.andengine.b.b.b.b(0.1F, false, new org.andengine.b.b.b.a_2() {
         @Override
         public final void a(org.andengine.b.b.b.b timerHandler) {
            engine.b(timerHandler);
            GameResources resources = GameResources.getInstance();
            resources.menuAtlas.f();
            resources.menuExtraAtlas.f();
            GameResources.getInstance().activity.setMenuState(true);
            SceneManager.this.setScene(SceneManager.this.gameScene);
         }
      }));
   }

   /**
    * Returns the instance created at class initialization, so every caller shares the same scene
    * fields.
    */
   public static SceneManager getInstance() {
      return INSTANCE;
   }

   /**
    * Plain int constants rather than an enum, so currentType holds whatever getType returns, with
    * no check against the values 1 to 5. With a protected constructor in a final class, only code
    * in this package can create an instance, and nothing here does.
    */
   public static final class SceneType {
      public static final int FIRST = 1;
      public static final int SECOND = 2;
      public static final int THIRD = 3;
      public static final int FOURTH = 4;
      public static final int FIFTH = 5;

      protected SceneType() {
      }
   }
}
