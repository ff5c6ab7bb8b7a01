// Stand-in for the engine's texture region: its atlas, its image's path, columns and rows.
package org.andengine.opengl.c.b;

public class a {
   public final org.andengine.opengl.c.a.a.a_2 atlas;
   public final String path;
   public final int columns;
   public final int rows;

   public a(org.andengine.opengl.c.a.a.a_2 atlas, String path, int columns, int rows) {
      this.atlas = atlas;
      this.path = path;
      this.columns = columns;
      this.rows = rows;
   }
}
