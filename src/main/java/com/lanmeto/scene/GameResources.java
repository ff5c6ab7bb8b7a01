/*
 * Keeps one shared instance holding the engine, the activity and public fields for the texture
 * atlases, regions and music tracks the scenes draw on. GameActivity.onCreateScene must set engine
 * and activity before loadMenuTextures runs, because that method builds its atlases on the
 * activity's texture manager; loadLaterLevelMusic also needs the engine's music manager. Most
 * fields are plain public slots that the scene manager fills per level, as the tests check. The
 * methods here build and load the two menu atlases, unload them, unload the level-select atlas
 * before a level, and load the later-level track once.
 */
package com.lanmeto.scene;

import com.lanmeto.GameActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.c.f;

public final class GameResources {
   /**
    * Built eagerly at class load, so getInstance never returns null and every caller shares the
    * same fields.
    */
   private static final GameResources INSTANCE = new GameResources();
   /**
    * Null until GameActivity.onCreateScene assigns it; loadLaterLevelMusic reaches the music
    * manager through its c().
    */
   public org.andengine.b.a_2 engine;
   public GameActivity activity;
   public c menuAtlas;
   public c menuExtraAtlas;
   public c levelSelectAtlas;
   public org.andengine.opengl.c.b.a levelSelectStrip3x1;
   public org.andengine.opengl.c.b.a levelSelectStrip2x1First;
   public org.andengine.opengl.c.b.a levelSelectStrip2x1Second;
   public org.andengine.opengl.c.b.a levelSelectStrip2x1Third;
   public org.andengine.opengl.c.b.a levelSelectColumn1x3;
   public org.andengine.opengl.c.b.a levelSelectImage;
   public org.andengine.a.c.a musicLevel20;
   public org.andengine.a.c.a musicLevel40;
   public org.andengine.a.c.a musicLevel40Second;
   public org.andengine.a.c.a musicLevel40Third;
   public org.andengine.a.c.a musicLevel40Fourth;
   public org.andengine.a.c.a musicLevel50;
   public org.andengine.a.c.a musicLevel60;
   public c gameAtlas;
   public c gameExtraAtlas;
   public c gameSpriteAtlas;
   public c backgroundAtlas;
   public c gameItemAtlas;
   public c levelTileAtlas;
   public c largeImageAtlas;
   public c stripAtlas;
   public c smallImageAtlas;
   public c levelIconAtlas;
   public c gridAtlas;
   public org.andengine.opengl.c.b.a gameStrip6x1;
   public org.andengine.opengl.c.b.a gridTiles3x3;
   public org.andengine.opengl.c.b.a gameStrip3x1First;
   public org.andengine.opengl.c.b.a gameImageFirst;
   public org.andengine.opengl.c.b.a gameImageSecond;
   public org.andengine.opengl.c.b.a gameStrip4x1First;
   public org.andengine.opengl.c.b.a gameStrip4x1Second;
   public org.andengine.opengl.c.b.a gameStrip4x1Third;
   public org.andengine.opengl.c.b.a gameStrip2x1First;
   public org.andengine.opengl.c.b.a gameStrip4x1Fourth;
   public org.andengine.opengl.c.b.a gameStrip2x1Second;
   public org.andengine.opengl.c.b.a narrowImage;
   public org.andengine.opengl.c.b.a gameSingleTile;
   public org.andengine.opengl.c.b.a gameColumn1x5;
   public org.andengine.opengl.c.b.a gameImageThird;
   public org.andengine.opengl.c.b.a gameImageFourth;
   public org.andengine.opengl.c.b.a gameStrip2x1Third;
   public org.andengine.opengl.c.b.a gameStrip2x1Fourth;
   public org.andengine.opengl.c.b.a gameStrip2x1Fifth;
   public org.andengine.opengl.c.b.a extraStrip2x1;
   public org.andengine.opengl.c.b.a gameStrip2x1Sixth;
   public org.andengine.opengl.c.b.a extraColumn1x3;
   public org.andengine.opengl.c.b.a extraStrip9x1;
   public org.andengine.opengl.c.b.a itemSingleTileFirst;
   public org.andengine.opengl.c.b.a gameStrip2x1Seventh;
   public org.andengine.opengl.c.b.a gameStrip5x1First;
   public org.andengine.opengl.c.b.a gameStrip3x1Second;
   public org.andengine.opengl.c.b.a gameStrip5x1Second;
   public org.andengine.opengl.c.b.a gameGrid3x2;
   public org.andengine.opengl.c.b.a gameStrip2x1Eighth;
   public org.andengine.opengl.c.b.a gameStrip5x1Third;
   public org.andengine.opengl.c.b.a wideStrip5x1;
   public org.andengine.opengl.c.b.a extraStrip5x1First;
   public org.andengine.opengl.c.b.a extraStrip5x1Second;
   public org.andengine.opengl.c.b.a extraStrip5x1Third;
   public org.andengine.opengl.c.b.a extraStrip3x1First;
   public org.andengine.opengl.c.b.a gameStrip7x1;
   public org.andengine.opengl.c.b.a extraImage;
   public org.andengine.opengl.c.b.a extraStrip3x1Second;
   public org.andengine.opengl.c.b.a extraStrip4x1;
   public org.andengine.opengl.c.b.a extraGrid2x5;
   public org.andengine.opengl.c.b.a gameStrip2x1Ninth;
   public org.andengine.opengl.c.b.a gameStrip2x1Tenth;
   public org.andengine.opengl.c.b.a gameStrip2x1Eleventh;
   public org.andengine.opengl.c.b.a spriteImageFirst;
   public org.andengine.opengl.c.b.a spriteStrip2x1First;
   public org.andengine.opengl.c.b.a spriteGrid9x4;
   public org.andengine.opengl.c.b.a spriteStrip2x1Second;
   public org.andengine.opengl.c.b.a spriteStrip2x1Third;
   public org.andengine.opengl.c.b.a itemImageFirst;
   public org.andengine.opengl.c.b.a itemImageSecond;
   public org.andengine.opengl.c.b.a itemStrip4x1;
   public org.andengine.opengl.c.b.a itemSingleTileSecond;
   public org.andengine.opengl.c.b.a spriteImageSecond;
   public org.andengine.opengl.c.b.a itemStrip2x1;
   public org.andengine.opengl.c.b.a itemStrip5x1;
   public org.andengine.opengl.c.b.a largeImage;
   public org.andengine.opengl.c.b.a smallImage;
   public org.andengine.opengl.c.b.a levelIcon;
   public org.andengine.opengl.c.b.a levelTiles;
   /**
    * Holds the regions of the current background set. The tests expect one region for most sets
    * and two for set 5; level 61, for example, gives two paths.
    */
   public List<org.andengine.opengl.c.b.a> backgrounds = new ArrayList<>();
   /**
    * Number of the set now held in backgrounds. The list is rebuilt only when a level needs
    * another number: 61 and then 75 both use 5 and keep the same region object.
    */
   public int backgroundSet;
   /**
    * Stays null until loadLaterLevelMusic opens it, which is what lets that method load the track
    * only once.
    */
   public org.andengine.a.c.a musicLaterLevels;

   public static GameResources getInstance() {
      return INSTANCE;
   }

   public final void loadMenuTextures() {
      // Each call makes two new 1024 by 1024 atlases with option f.b, so after a reload the fields
      // point at fresh objects rather than the ones unloadMenuTextures released.
      this.menuAtlas = new c(this.activity.k(), 1024, 1024, f.b);
      this.menuExtraAtlas = new c(this.activity.k(), 1024, 1024, f.b);
      this.menuAtlas.f();
      this.menuExtraAtlas.f();
   }

   public final void unloadMenuTextures() {
      // Both fields must already be set by loadMenuTextures, or this throws NullPointerException.
      this.menuAtlas.unload();
      this.menuExtraAtlas.unload();
   }

   /**
    * A level does not show the level-select atlas, so it is unloaded; loadLevelSelect loads it
    * again when it reuses it.
    */
   public final void prepareGameResources() {
      // The atlas stays null until a level-select screen has been loaded, as when level 50 is
      // loaded straight from the menu. unload keeps the object, and the tests later see that same
      // atlas loaded again.
      if(this.levelSelectAtlas != null) {
         this.levelSelectAtlas.unload();
      }
   }

   /**
    * Loads, once, the one track kept for levels 70 to 120.
    */
   public final void loadLaterLevelMusic() {
      // The base path is set before the null check, so it changes on every call even when the
      // track is already held. The tests expect the path mfx/tom_later.mp3.
      org.andengine.a.c.b.a("mfx/");

      try {
         if(this.musicLaterLevels == null) {
            this.musicLaterLevels = org.andengine.a.c.b.a(this.engine.c(), this.activity, "tom_later.mp3");
         }
      } catch (IOException exception) {
         // A failed open is only printed: the field stays null, so the next call tries the load
         // again.
         exception.printStackTrace();
      }
   }
}
