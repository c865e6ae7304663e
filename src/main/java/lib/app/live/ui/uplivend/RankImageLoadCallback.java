package lib.app.live.ui.uplivend;

import android.graphics.drawable.Animatable;
import android.view.View;

import androidx.core.util.Pair;

import com.app.live.activity.uplivend.NewUpLiveEndAdpater;
import com.facebook.drawee.controller.BaseControllerListener;

/**
 * Listens to the first rank image of the live-end detail item. Once it is shown, the second image
 * of the pair is loaded into the right view, which then becomes visible.
 */
public final class RankImageLoadCallback extends BaseControllerListener<Object> {
    public final NewUpLiveEndAdpater.DetailViewHolder holder;
    public final Pair<String, String> images;

    public RankImageLoadCallback(NewUpLiveEndAdpater.DetailViewHolder holder, Pair<String, String> images) {
        this.holder = holder;
        this.images = images;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        if (holder.rankImageRight == null || images == null) {
            return;
        }
        holder.rankImageRight.setVisibility(View.VISIBLE);
        holder.rankImageRight.loadServerImage(images.second, null);
    }
}
