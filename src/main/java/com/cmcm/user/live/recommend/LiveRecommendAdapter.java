/*
 * Shows recommended live cards in a RecyclerView as fixed-size tiles. Each tile shows the first
 * video's cover, verify badge, country flag and user name. setCards replaces the held list and
 * refreshes, getItemCount hides a trailing placeholder card, and binding skips placeholders, empty
 * cards and out-of-range positions. Tapping a cover opens the video player for that video.
 */
package com.cmcm.user.live.recommend;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.VideoDataInfo;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.live.utils.FailReason;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountInfo;
import com.cmcm.view.RoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveRecommendAdapter extends RecyclerView.Adapter {

    Context context;
    VideoListRepository downloadWrapper;
    private List<CardDataBO> cards;

    public LiveRecommendAdapter(Context context) {
        this.context = context;
        cards = new ArrayList<>();
    }

    /**
     * A null argument leaves the current cards untouched. Otherwise the items are copied into the
     * adapter's own list, so later additions or removals in the caller's list are not shown.
     */
    public final void setCards(List<CardDataBO> cards) {
        if (cards == null) {
            return;
        }

        if (this.cards == null) {
            return;
        }
        this.cards.clear();
        this.cards.addAll(cards);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the tile is forced to 128 by 120 dp through
        // its own layout params.
        View view = View.inflate(context, R.layout.live_recommend_item, null);
        int width = DimenUtils.dp2px(128f);
        int height = DimenUtils.dp2px(120f);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder holder1 = (ItemViewHolder) holder;
        // Positions at or past the visible count, such as the hidden placeholder slot, are not
        // bound.
        if (holder1 == null || this.cards == null || position < 0 || position > getVisibleItemCount() - 1) {
            return;
        }
        CardDataBO currCard = cards.get(position);
        if (currCard == null) {
            return;
        }
        if (currCard.isPlaceholder) {
            return;
        }

        ArrayList<VideoDataInfo> list = currCard.videos;
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the first video of a card is shown and played.
        final VideoDataInfo info = list.get(0);
        if (info == null) {
            return;
        }
        if (!TextUtils.isEmpty(info.getCaptureUrl())) {
            holder1.cover.displayImage(info.getCaptureUrl(), R.drawable.recommend_card_default_avatar);
        } else {
            holder1.cover.setImageResource(R.drawable.recommend_card_default_avatar);
        }
        holder1.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveVideoPlayerFragment.launchVideoPlayer(context, info, downloadWrapper, null, 15);
            }
        });

        int type = info.verifyType;
        if (AccountInfo.isVerifiedType(type)) {
            holder1.userBadge.setVisibility(View.VISIBLE);
            holder1.userBadge.setImageResource(AccountInfo.getVerifiedIcon(type));
        } else {
            holder1.userBadge.setVisibility(View.GONE);
        }

        final ImageView countryFlag = holder1.countryFlag;
        final String flagUrl = info.countryFlagUrl;
        // A recycled holder may still be loading an old flag. Clearing the image and tagging the
        // view with the wanted URL lets the callback drop a bitmap that arrives for a previous
        // item.
        countryFlag.setImageDrawable(null);
        countryFlag.setTag(R.id.country_flag, flagUrl);
        if (!info.countryFlagUrl.isEmpty()) {
            Commons.loadImage(flagUrl, new Commons.LoadImageCallback() {
                @Override
                public void onLoadComplete(String s, View view, Bitmap bitmap) {
                    // Applies the bitmap only if the view still wants this URL.
                    if (bitmap != null && flagUrl.equals(countryFlag.getTag(R.id.country_flag))) {
                        countryFlag.setImageBitmap(bitmap);
                    }
                }

                @Override
                public final void onLoadFailed(String s, View view, FailReason failReason) {
                }
            });
        }
        holder1.nameView.setText(info.userName);
    }

    @Override
    public int getItemCount() {
        return getVisibleItemCount();
    }

    // A trailing placeholder card is not counted
    private int getVisibleItemCount() {
        // Three cards ending in a placeholder give 2, and a lone placeholder card gives 0.
        if (cards == null || cards.isEmpty()) {
            return 0;
        }

        int size = cards.size();
        CardDataBO currCard = cards.get(size - 1);
        if (currCard.isPlaceholder) {
            return size - 1 > 0 ? size - 1 : 0;
        }

        return size;
    }


    /**
     * Caches the tile's child views so that binding does not look them up again.
     */
    static final class ItemViewHolder extends RecyclerView.ViewHolder {


        private RoundRectImageView cover;
        private ImageView userBadge;
        private TextView nameView;
        private ImageView countryFlag;

        public ItemViewHolder(View itemView) {
            super(itemView);
            cover = (RoundRectImageView) itemView.findViewById(R.id.live_recommend_cover);
            userBadge = (ImageView) itemView.findViewById(R.id.item_userver);
            nameView = (TextView) itemView.findViewById(R.id.username);
            countryFlag = (ImageView) itemView.findViewById(R.id.country_flag);
        }
    }


}
