/*
 * Declares only a private constructor, so no code outside can create an instance.
 */
package com.cmcm.user.live.recommend;

public class LiveRecommendManager {

    private LiveRecommendManager() {
    }

}
