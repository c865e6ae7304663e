/*
 * Plain data for one playground game; the adapter's click handling reads gameType, jumpUrl and
 * gameId from it.
 */
package com.app.game.playground;

import java.util.ArrayList;

public final class PlaygroundGame {
    public String iconUrl;

    public int gameId;

    public int gameType;

    public String jumpUrl;

    public int mealTimes;

    public String title;

    public ArrayList friends;

    public ArrayList extraList;
}
