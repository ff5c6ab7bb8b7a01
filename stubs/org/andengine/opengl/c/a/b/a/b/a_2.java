// Stand-in for the engine's exception when an atlas cannot be built.
package org.andengine.opengl.c.a.b.a.b;

public class a_2 extends Exception {
}
