/*
 * Holds the state of a charades game on a live video: it loads the word types and game config,
 * caches each type's word list and hands out words, avoiding those already shown this season and,
 * while any remain, in earlier seasons. Server replies come through AsyncActionCallback and are
 * posted to the Handler given to the constructor, so caches and fields change on that handler's
 * thread. Shown words are kept as "[word]" strings in two buffers, one for the current season and
 * one persisted per type in CrashPrefs. setLiveState marks games starting and ending and reports
 * each finished game through a tracer, while getCoinReward, shouldAwardNow and pickWinner work out
 * rewards from the loaded config.
 */
package com.cmcm.game.guess.util;

import android.os.Handler;
import android.text.TextUtils;

import com.app.common.http.HttpManager;
import com.app.crash.CrashPrefs;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.game.guess.data.GuessData;
import com.cmcm.game.guess.data.GuessData.GuessTypeModel;
import com.cmcm.game.guess.data.GuessData.GuessWord;
import com.cmcm.game.guess.data.GuessData.Parameter;
import com.cmcm.game.guess.data.LiveCharadeWiner;
import com.cmcm.game.guess.message.CharadesListMessage;
import com.cmcm.game.guess.message.CharadesStateMessage;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Guess game type and words list management.
 * 
 */
public class GuessGameDataMgr {

    public int onlineCount;
    public VideoDataInfo videoInfo;

    public interface QueryGuessDataListener {
        public void onTypeListLoaded(ArrayList<GuessTypeModel> typeList);

        public void onWordLoaded(GuessWord word);
    }

    public final int typeRandom = 0;
    public final int typeNormal = 1;
    public final int typeFans = 2;

    // Game data
    public int roundCount = 0;
    public GuessTypeModel selectedType = null;
    public GuessWord prevWord = null;
    public GuessWord nextWord = null;
    public int state = 2;
    public int answerCount = 0;
    public int correctAnswers = 0;
    /**
     * Set by queryGuessData; stays null until a type list reply arrives, and getCoinReward and
     * countPassedLevels return 0 while it is null.
     */
    public Parameter config = null;
    public int shareCount = 0;
    public long roundStartTime = 0;
    public long roundEndTime = 0;
    public long lastAwardTime = 0;
    public int skipCount = 0;
    public LiveCharadeWiner winner = null;
    /**
     * Set from outside; pickWinner returns null while it is null or empty.
     */
    public List<LiveCharadeWiner> winners = null;

    /**
     * Sent as vid with each list request; setLiveState overwrites it with the live id it is given.
     */
    public String liveId = "11";

    /**
     * Package-private so WordListCallback can post through it; every reply handler here runs on
     * it.
     */
    Handler handler;

    /**
     * Type list of the last successful reply; queryGuessData serves it without a request while it
     * is non-empty.
     */
    private ArrayList<GuessTypeModel> typeList = null;
    /**
     * The type whose word state availableWords and savedShownWords hold; null forces
     * queryGuessWord to rebuild them.
     */
    private GuessTypeModel currentType;
    /**
     * Keyed by buildCacheKey(tagId); created by the first word-list reply and filled only with
     * non-empty lists.
     */
    Map<String, List<GuessWord>> wordCache = null;
    private List<GuessWord> availableWords = null; // Unused word list
    /**
     * Entries are bracketed so a lookup matches whole words: "[cat]" is not found in "[catalog]".
     */
    private StringBuffer shownWords = new StringBuffer(); // Word set shown on this round
    private StringBuffer savedShownWords = null; // Word set shown ever
    private int wordCount = 0; // Words presented so far
    private long startTime = 0;

    private boolean gameRunning = false;

    public GuessGameDataMgr(Handler handler) {
        this.handler = handler;
    }

    /**
     * Example: "7" gives "guessType_7". Types with a null or empty tagId (class id) all map to the same key.
     */
    public static String buildCacheKey(final String wordId) {
        String key = "";
        if (!TextUtils.isEmpty(wordId)) {
            key = "guessType_" + wordId;
        }
        return key;
    }

    /** The settings key under which the words of a type shown in earlier seasons are kept. */
    private static String shownWordsKey(final String tagId) {
        return "charades_shown_words_" + tagId;
    }

    /**
     * Query guess game type data, from the cache if loaded, otherwise from the server.
     * 
     * @param listener
     */
    public final void queryGuessData(final QueryGuessDataListener listener) {
        // An empty or missing list is treated as not loaded, so a failed or empty earlier reply
        // leads to a new request.
        if (typeList != null && !typeList.isEmpty()) {
            if (listener != null) {
                listener.onTypeListLoaded(typeList);
            }
            return;
        }

        // The two-argument constructor sends no class id, so the reply is parsed as a type list
        // with config.
        CharadesListMessage msg = new CharadesListMessage(liveId, new AsyncActionCallback() {
            @Override
            public void onActionResult(final int code, final Object result) {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (code == 1) {
                            GuessData data = (GuessData) result;
                            if (data != null) {
                                // Replaced even with an empty list, which makes the next call ask
                                // the server again.
                                typeList = data.guessTypes;
                                config = data.parameter;
                                if (data.videoInfo != null) {
                                    onlineCount = data.videoInfo.count;
                                }
                            } else {
                                config = new Parameter();
                            }

                            if (listener != null) {
                                listener.onTypeListLoaded(typeList);
                            }
                        } else {
                            // On failure the listener still gets called, with whatever list was
                            // held before, which may be null.
                            if (listener != null) {
                                listener.onTypeListLoaded(typeList);
                            }
                        }
                    }
                });
            }
        });
        HttpManager.getInstance().send(msg);
    }

    /**
     * Query a guess game word of a guess game type. For the fans type with loadFromNetwork set, the word list is
     * loaded from the server again; otherwise the word is taken from the local cache, and the word list is loaded
     * from the server if it isn't cached yet.
     * 
     * @param listener
     * @param model
     * @param loadFromNetwork
     */
    public final void queryGuessWord(final QueryGuessDataListener listener, final GuessTypeModel model,
                                     boolean loadFromNetwork) {
        // Fans words are always fetched again when asked, after dropping the words left from the
        // last list.
        if (model.typeId == 2 && loadFromNetwork) {
            if (availableWords != null) {
                availableWords.clear();
            }
            requestWordList(listener, model);
        } else {
            String key = buildCacheKey(model.tagId);
            // With no cached list for this type, the reply handler caches it and calls back into
            // this method, which then lands in the next branch.
            if (wordCache == null || wordCache.size() <= 0 || !wordCache.containsKey(key)) {
                requestWordList(listener, model);
            } else if (currentType == null || !TextUtils.equals(model.tagId, currentType.tagId)
                       || availableWords == null || savedShownWords == null) {
                // A type change, or a first use, rebuilds the word state from the cache and the
                // persisted set in loadWordList.
                currentType = model;
                loadWordList(listener, model);
            } else {
                if (availableWords.isEmpty()) {
                    // Once every word has been handed out, the full cached list is used again.
                    List<GuessWord> list = wordCache.get(key);
                    availableWords.addAll(list);
                }
                // Random for other types; fans words are handed out in list order, always the
                // first one left.
                int index = new Random().nextInt(availableWords.size());
                if (model.typeId == 2) {
                    index = 0;
                }
                if (listener != null) {
                    listener.onWordLoaded(availableWords.get(index));
                    // Only counted when a listener receives the word, though the word is still
                    // marked shown and removed.
                    wordCount++;
                }
                String w = "[" + availableWords.get(index).word + "]";
                if (shownWords.indexOf(w) < 0) {
                    shownWords.append(w);
                }
                // The persisted set is written only when it gains a word, so repeats cost no
                // storage write.
                if (savedShownWords.indexOf(w) < 0) {
                    savedShownWords.append(w);
                    CrashPrefs.getInstance(BloodEyeApplication.getAppContext())
                            .putString(shownWordsKey(model.tagId), savedShownWords.toString());
                }
                availableWords.remove(index);
            }
        }
    }

    /**
     * Expects wordCache to hold this type's key, which queryGuessWord checks before calling. Picks
     * from the words in neither shown set, falling back to this season's unseen words, and then to
     * all words.
     */
    private void loadWordList(final QueryGuessDataListener listener, final GuessTypeModel model) {
        String preShownWords = CrashPrefs.getInstance(BloodEyeApplication.getAppContext())
                .getString(shownWordsKey(model.tagId), "");
        savedShownWords = new StringBuffer(preShownWords);

        availableWords = new ArrayList<GuessWord>();

        List<GuessWord> allWords;

        String key = buildCacheKey(model.tagId);

        allWords = wordCache.get(key);

        List<GuessWord> reloadList = new ArrayList<GuessWord>();

        for (GuessWord w : allWords) {
            // Example: words A, B, C with [A][B] persisted and [B] shown this season give
            // available {C} and reload {A, C}.
            if (savedShownWords.indexOf("[" + w.word + "]") < 0 && shownWords.indexOf("[" + w.word + "]") < 0) {
                // not show this word in current season nor prev seasons
                availableWords.add(w);
            }

            if (shownWords.indexOf("[" + w.word + "]") < 0) {
                // not show this word in current season
                reloadList.add(w);
            }
        }

        // if all word has been showed, reused shown words on this season.
        if (availableWords.isEmpty()) {
            availableWords.addAll(reloadList);
            // Continuing that example with [A][B][C] persisted, available is empty, the persisted
            // set is cut back to [B] and both fields now point at the same buffer, so later
            // appends to one show in the other.
            CrashPrefs.getInstance(BloodEyeApplication.getAppContext()).putString(shownWordsKey(model.tagId), shownWords.toString());
            savedShownWords = shownWords;
        }

        // if every word has been shown on current season, start over with all words
        if (availableWords.isEmpty()) {
            // A new buffer here also ends the sharing set up above; savedShownWords keeps the old
            // contents.
            shownWords = new StringBuffer();
            availableWords.addAll(allWords);
        }

        if (listener != null) {
            int index = new Random().nextInt(availableWords.size());
            if (model.typeId == 2) {
                index = 0;
            }

            if (availableWords.isEmpty()) {
                new StringBuilder("resetCanShowData showWordList.size:").append(availableWords.size())
                        .append("  onQueryGuessWord:").append(availableWords.get(index).word);
                // return empty
                notifyNoWord(listener);
            } else {
                listener.onWordLoaded(availableWords.get(index));
                wordCount++;
                shownWords.append("[" + availableWords.get(index).word + "]");
                // In this path fans words go into the season set only, not the persisted one.
                if (model.typeId != 2) {
                    savedShownWords.append("[" + availableWords.get(index).word + "]");
                    CrashPrefs.getInstance(BloodEyeApplication.getAppContext()).putString(shownWordsKey(model.tagId), savedShownWords.toString());
                }

                availableWords.remove(index);
            }
        }
    }

    private static void notifyNoWord(final QueryGuessDataListener listener) {
        if (listener != null) {
            listener.onWordLoaded((GuessWord) null);
        }
    }

    private void requestWordList(final QueryGuessDataListener listener, final GuessTypeModel model) {
        // A null type gives the listener a null word with no request sent.
        if (model == null) {
            notifyNoWord(listener);
            return;
        }

        // Sends the type id as type, the tag id as class_id and liveId as vid; a non-empty class
        // id makes the reply parse as words.
        CharadesListMessage msg = new CharadesListMessage(model.typeId + "", model.tagId, liveId, new AsyncActionCallback() {
            @Override
            public void onActionResult(final int code, final Object result) {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (code == 1) {
                            GuessData data = (GuessData) result;

                            if (data != null) {
                                if (data.videoInfo != null) {
                                    onlineCount = data.videoInfo.count;
                                }

                                List<GuessWord> words = data.guessWords;

                                if (wordCache == null) {
                                    wordCache = new LinkedHashMap<String, List<GuessWord>>();
                                }

                                if (words != null && !words.isEmpty()) {
                                    // Empty lists are not cached, so the next call for this type
                                    // asks the server again.
                                    wordCache.put(buildCacheKey(model.tagId), words);

                                    // Clearing currentType sends the call below into loadWordList,
                                    // which rebuilds the word state from this fresh list.
                                    currentType = null;
                                    queryGuessWord(listener, model, false);
                                } else {
                                    notifyNoWord(listener);
                                    new StringBuilder("queryGuessWordData result:").append(code);
                                }
                            } else {
                                notifyNoWord(listener);
                                new StringBuilder("queryGuessWordData result:").append(code);
                            }
                        } else {
                            notifyNoWord(listener);
                            new StringBuilder("queryGuessWordData result:").append(code);
                        }
                    };
                });
            }
        });
        HttpManager.getInstance().send(msg);
    }

    /**
     * Send the charades state of a live video to the server.
     * 
     * @param videoId
     * @param state
     */
    public final void updateCharadesState(String videoId, boolean state) {
        // updateCharadesState http request
        CharadesStateMessage msg = new CharadesStateMessage(videoId, state, new AsyncActionCallback() {

            @Override
            public void onActionResult(int result, Object obj) {
            }
        });
        HttpManager.getInstance().send(msg);

        // Only switching on starts game tracking here; switching off doesn't call setLiveState, so
        // no end is traced from this path.
        if (state) {
            setLiveState(videoId, state, 0);
        }
    }

    public final void setLiveState(String liveId, boolean running, int scoreType) {
        this.liveId = liveId;

        // Trace game start / end
        if (running && !gameRunning) {
            // Not running to running: a new game starts counting time and words.
            startTime = System.currentTimeMillis();
            wordCount = 0;
        } else if (running && gameRunning) {
            // Running again while already running: the game so far is reported and a new one
            // starts.
            traceGameEnd(scoreType);
            startTime = System.currentTimeMillis();
            wordCount = 0;
        } else if (!running && gameRunning) {
            // Running to stopped: the game is reported; stopped to stopped does nothing.
            traceGameEnd(scoreType);
        }

        gameRunning = running;
    }

    /**
     * @param scoreType score type: 1 is reported as clickshare, 2 is reported as coindrop
     */
    private void traceGameEnd(int scoreType) {
        if (currentType != null) {
            // Whole seconds, truncated: 90500 ms since start gives 90.
            int duration = (int) ((System.currentTimeMillis() - startTime) / 1000);
            BaseTracer tracer = new BaseTracerImpl("kewl_charades").putString("userid2", AccountManager2.getInstance().getUserId())
                    .putString("liveid2", liveId);
            tracer.putInt("duration", duration);
            tracer.putInt("amount", wordCount);
            tracer = tracer.putString("category", currentType.tagName);
            tracer = tracer.putString("categoryid", currentType.tagId);
            tracer.putInt("roundmode", 1);
            tracer.putInt("camount", correctAnswers);
            tracer.putInt("skip", skipCount);
            tracer.putInt("clickshare", (scoreType == 1) ? 1 : 0);
            tracer.putInt("coindrop", (scoreType == 2) ? 1 : 0);
            tracer.report();
        }
    }

    public final int getCoinReward(int correctCount) {
        // Finds the first star level above correctCount and pays the matching scoreTable entry.
        // Example with starLevels {3,5,8} and scoreTable {10,20,30,40}: 4 stops at index 1 and
        // pays 20; 9 passes every level, wraps to index 0 and pays 10.
        int coinNum = 0;
        if (config == null || correctCount < 0) {
            return coinNum;
        }
        try {
            int i = 0;
            for (i = 0; i < config.starLevels.length; i++) {
                if (correctCount < config.starLevels[i]) {
                    break;
                }
            }
            // past every level the first entry is used
            if (i >= config.starLevels.length) {
                i = 0;
            }
            // A shorter scoreTable is clamped to its last entry; if it is empty the index becomes
            // -1 and the catch leaves 0.
            if (i >= config.scoreTable.length) {
                i = config.scoreTable.length - 1;
            }
            coinNum = config.scoreTable[i];
        } catch (Exception e) {
        }
        return coinNum;
    }

    public final boolean shouldAwardNow() {
        // A bonus of 0 never awards and -1 always does, skipping the share cap and the timer.
        if (config.bonus == 0) {
            return false;
        } else if (config.bonus == -1) {
            return true;
        }

        // Once shareCount reaches maxWinners, nothing more is awarded.
        if (shareCount >= config.maxWinners) {
            return false;
        }

        long now = System.currentTimeMillis();
        // The first call awards at once when maxWinners is positive and starts the timer.
        if (lastAwardTime == 0 && config.maxWinners > 0) {
            lastAwardTime = now;
            return true;
        }

        int diff = (int) ((now - lastAwardTime) / 1000);

        // Strictly more than bonus seconds: with bonus 60, a call 60 s after the last award
        // returns false and one 61 s after returns true.
        if (diff > config.bonus) {
            lastAwardTime = now;
            return true;
        }
        return false;
    }

    /**
     * Picks the user who guessed most words (winCount), breaking ties at random. Because maxScore starts
     * at 0, entries with no word can be picked. starCount is written on the picked object itself.
     */
    public final LiveCharadeWiner pickWinner() {
        LiveCharadeWiner winner = null;
        if (winners == null || winners.isEmpty()) {
            return winner;
        }

        LinkedList<LiveCharadeWiner> list = new LinkedList<LiveCharadeWiner>();
        int maxScore = 0;
        for (LiveCharadeWiner winer : winners) {
            if (winer.winCount > maxScore) {
                maxScore = winer.winCount;
                list.clear();
                list.add(winer);
            } else if (winer.winCount == maxScore) {
                list.add(winer);
            }
        }

        if (list.size() == 1) {
            winner = list.get(0);
        } else if (list.size() == 0) {
            winner = null;
        } else {
            Random r = new Random();
            int index = r.nextInt(list.size());
            winner = list.get(index);
        }
        // Stars come from this manager's correctAnswers, not from the picked entry's winCount.
        winner.starCount = countPassedLevels(correctAnswers);
        return winner;
    }

    private int countPassedLevels(int correctAnswers) {
        // Counts rewardIds entries strictly below correctAnswers: with {2,5,9}, 5 passes only 2
        // and gives 1, while 10 gives 3. Any exception, such as a null array, leaves the count
        // reached so far.
        int passedCount = 0;
        if (config == null || correctAnswers < 0) {
            return passedCount;
        }
        try {
            for (int i = 0; i < config.rewardIds.length; i++) {
                if (correctAnswers > config.rewardIds[i]) {
                    passedCount++;
                }
            }
        } catch (Exception e) {
        }
        return passedCount;
    }

    public final void reset() {
        // Clears round and trace counters only; caches, config, shown-word sets, gameRunning,
        // shareCount and lastAwardTime keep their values.
        roundCount = 0;
        answerCount = 0;
        correctAnswers = 0;
        roundStartTime = 0;
        roundEndTime = 0;
        skipCount = 0;

        wordCount = 0;
        startTime = 0;
    }
}
