/*
 * Holds the configuration and content of a guessing game: a video count, round parameters with
 * built-in defaults, and lists of guess types and guess words.
 */
package com.cmcm.game.guess.data;

import com.app.user.hostTag.model.TagModel;

import java.util.ArrayList;

/**
 * 猜猜游戏数据类
 */
public class GuessData {


    public VideoInfo videoInfo;
    public Parameter parameter;

    public ArrayList<GuessTypeModel> guessTypes;
    public ArrayList<GuessWord> guessWords;

    public static class VideoInfo {
        public int count = 0;
    }

    public static class Parameter {
        public int roundDuration = 15 * 60;
        public int tipInterval = 60;
        public int maxTips = 5;
        public int minCoins = 300;
        public int maxStars = 3;
        public int maxWinners = 3;
        public int bonus = 0;
        /**
         * These three arrays start as null, so callers must check them before indexing; the scalar
         * fields keep their defaults unless overwritten.
         */
        public int[] starLevels = null;
        public int[] scoreTable = null;
        public int[] rewardIds  = null;
    }

    public static class GuessWord {
        public String word = "";
        public String prompt = "";
        public String category = "";
        public String imageUrl = "";
        @Override
        public String toString() {
            // A null word prints as an empty string rather than "null".
            return word == null ? "" : word;
        }
    }

    public static class GuessTypeModel extends TagModel {
        public int typeId = 0;
    }
}
