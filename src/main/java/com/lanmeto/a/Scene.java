package com.lanmeto.a;

public abstract class Scene extends org.andengine.c.c.e {
   /**
    * One of the SceneManager.SceneType constants.
    */
   public abstract int getType();
}
