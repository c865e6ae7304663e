/*
 * Wraps at most one recommended anchor behind a getter and a setter. getRecommendAnchor returns
 * null until setRecommendAnchor has been called.
 */
package com.misatec.net;

public class GetRecommendAnchorMessage$Result{
    private GetRecommendAnchorMessage$RecommendAnchor recommendAnchor;


    public GetRecommendAnchorMessage$RecommendAnchor getRecommendAnchor() {
        return recommendAnchor;
    }

    public void setRecommendAnchor(GetRecommendAnchorMessage$RecommendAnchor recommendAnchor) {
        this.recommendAnchor = recommendAnchor;
    }
}
