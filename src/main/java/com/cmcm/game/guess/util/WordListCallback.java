/*
 * Handles a word-list reply for one type by caching the words in a GuessGameDataMgr, on that
 * manager's handler thread; unlike the manager's own request path it picks no word and calls no
 * listener.
 */
package com.cmcm.game.guess.util;

import com.cmcm.game.guess.data.GuessData;
import com.cmcm.game.guess.data.GuessData.GuessTypeModel;
import com.cmcm.game.guess.data.GuessData.GuessWord;
import com.cmcm.user.account.AsyncActionCallback;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Callback that caches the word list loaded for a guess game type.
 * 
 */
public final class WordListCallback implements AsyncActionCallback {
    final GuessGameDataMgr mgr;
    final GuessTypeModel model;

    public WordListCallback(GuessGameDataMgr mgr, GuessTypeModel model) {
        this.mgr = mgr;
        this.model = model;
    }

    @Override
    public void onActionResult(final int resultCode, final Object result) {
        // Posting to the manager's handler keeps cache and onlineCount changes on the same thread
        // as the manager's own reply handlers.
        mgr.handler.post(new Runnable() {

            @Override
            public void run() {
                if (resultCode == 1) {
                    GuessData data = (GuessData) result;

                    if (data != null) {
                        if (data.videoInfo != null) {
                            mgr.onlineCount = data.videoInfo.count;
                        }

                        List<GuessWord> words = data.guessWords;

                        if (mgr.wordCache == null) {
                            mgr.wordCache = new LinkedHashMap<String, List<GuessWord>>();
                        }

                        // Empty lists are not cached, so the manager's next queryGuessWord for
                        // this type sends a request.
                        if (words != null && !words.isEmpty()) {
                            mgr.wordCache.put(GuessGameDataMgr.buildCacheKey(model.tagId), words);
                        }
                    } else {
                        // A success with no data changes nothing; failure codes are ignored as
                        // well.
                        new StringBuilder("queryGuessWordData result:").append(resultCode);
                    }
                }
            }
        });
    }
}
