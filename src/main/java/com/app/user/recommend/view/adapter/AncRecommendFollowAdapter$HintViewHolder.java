package com.app.user.recommend.view.adapter;

import android.view.View;
import android.widget.TextView;

/** The views of a hint row (item_contacts_hint), as AncRecommendFollowAdapter looks them up. */
class AncRecommendFollowAdapter$HintViewHolder {
    View divider;
    TextView hintTxt;
}
