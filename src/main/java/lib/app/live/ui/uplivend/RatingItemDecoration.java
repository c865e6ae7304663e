package lib.app.live.ui.uplivend;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.uplivend.NewUpLiveEndAdpater;
import com.cmcm.live.utils.DimenUtils;

/**
 * The spacing of a live-end rating card's tip rows (the fans card adds it): each row gets 7dp above it, as the card's
 * own tip list decoration gives.
 */
public final class RatingItemDecoration extends RecyclerView.ItemDecoration {
    public final NewUpLiveEndAdpater.InfoViewHolder holder;

    public RatingItemDecoration(NewUpLiveEndAdpater.InfoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(0, DimenUtils.dpToPx(7.0F), 0, 0);
    }
}
