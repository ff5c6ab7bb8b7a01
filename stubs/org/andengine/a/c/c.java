// Stand-in for the engine's music manager: keeps the music loaded.
package org.andengine.a.c;

import java.util.ArrayList;
import java.util.List;

public class c {
   public final List<org.andengine.a.c.a> musics = new ArrayList<>();
}
