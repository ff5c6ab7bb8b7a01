// Stand-in for the engine's scene class.
package org.andengine.c.c;

public class e {
}
