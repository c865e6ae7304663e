/*
 * Process-wide holder for the world list's current parameter, search keyword and country list,
 * reached through getInstance.
 */
package com.app.user.World.bean;

public final class WorldListManager {
    public static WorldListManager instance = null;
    public WorldListParameter$Parameter parameter;
    public String keyword;
    public CountryListBean countryList;

    /**
     * Creates the instance on first call; the second check inside the class lock stops two racing
     * first callers from creating two.
     */
    public static WorldListManager getInstance() {
        if (instance == null) {
            synchronized (WorldListManager.class) {
                if (instance == null) {
                    instance = new WorldListManager();
                }
            }
        }
        return instance;
    }
}
