/*
 * Holds the single SceneManager, created when this holder class loads.
 */
package com.lorbenix.lmdialogcomponent.config;

class LMSenceManager$Holder
{
    static final SceneManager MANAGER = new SceneManager();

    private LMSenceManager$Holder() {}
}
