package com.app.user.guide;

/**
 * Run off the main thread when the follow guide opens: records, in the guide's preferences, that this account has
 * reached the guide (UserGuidePrefs.saveUserGuideId, the record the register flow keeps). Judgement call: the guide is
 * shown once per account, and this is the per-account record the package keeps for it.
 */
final class RecommendPreloadTask implements Runnable {
    final NewGuideFollowActivity activity;

    RecommendPreloadTask(NewGuideFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        UserGuidePrefs.saveUserGuideId();
    }
}
