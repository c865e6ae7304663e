/*
 * Binds a new-profile tile on the home page from a NewProfileInfo: a preview image loaded through
 * ListAnimImageView, a nickname, a level badge and, for one tab value, a location line. The holder
 * looks up its views, applies a style chosen from the seed, and stores itself as the item view's
 * tag; bindViewHolder relies on that tag to reach those views. Binding reads the data list keyed
 * by the tabType field and varies the badge and location by tabType. It installs a click listener
 * that calls getCapture on the image and reports to the click-tracking aspect, and it ends with
 * onCardBound for the seed.
 */
package com.cmcm.homepage.view.card;

import com.app.homepage.view.card.HomeCommonCard;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.cmlive.activity.NewProfileInfo;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.view.ListAnimImageView;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VideoNewProfileCard extends HomeCommonCard {
    private static final JoinPoint.StaticPart itemClickStaticPart;
    /**
     * Tab number compared with 63 and 65 in bindViewHolder and converted to a string to pick the
     * data list.
     */
    private int tabType;

    // Join point describing the item click listener's onClick, reported to the click-tracking aspect.
    static {
        Factory factory = new Factory("VideoNewProfileCard.java", VideoNewProfileCard.class);
        itemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.homepage.view.card.VideoNewProfileCard$1",
                        "android.view.View", "v", "", "void"), 113);
    }

    VideoNewProfileCard() {
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mSeed) {
        final View convertView = LayoutInflater.from(context).inflate(R.layout.item_home_new_profile, parent, false);
        convertView.setTag(R.id.card_id, this);
        return new VideoNewProfileHolder(convertView, mSeed);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, final int position, final Context context,
                                     final String mSeed) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        // The list is keyed by tabType as a string, not by mSeed. The value is the list's last
        // valid index, so an empty list gives -1 and every position is rejected.
        final int dataSize = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE,
                "" + tabType).size() - 1;
        if (position < 0 || position > dataSize) {
            return;
        }
        final CardDataBO data = (CardDataBO) HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE,
                "" + tabType).get(position);

        final View itemView = holder.itemView;
        this.cardData = data;
        final Object tag = itemView.getTag();
        // If the tag is not this holder or content is null, all view setup is skipped, but
        // onCardBound below still runs.
        if (tag != null && tag instanceof VideoNewProfileHolder && data.content != null) {
            final VideoNewProfileHolder profileHolder = (VideoNewProfileHolder) tag;

            // content must be a NewProfileInfo; any other non-null type throws ClassCastException
            // here.
            final NewProfileInfo profileInfo = (NewProfileInfo) data.content;
            boolean bRoundTop = false;
            profileHolder.videoView.setIsVisibleToUser(isVisibleToUser());
            if (tabType == 63) {
                bRoundTop = true;
            }
            profileHolder.videoView.setType(1);
            profileHolder.videoView.setRetryAfterFailed(true);
            // Each load carries the image URL, the adapter position and the bind time in
            // milliseconds.
            ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
            urlData.url = profileInfo.imageUrl;
            urlData.position = position;
            urlData.timestamp = System.currentTimeMillis();
            profileHolder.videoView.loadUrlData(urlData, null);
            // When tabType is 63, the anchor-level bitmap is shown and both user-level views are
            // hidden. Otherwise the level number text is cleared, the anchor badge is hidden and
            // the user-level bitmap is set.
            if (bRoundTop) {
                profileHolder.anchorLevelBgView.setImageBitmap(Commons.getAnchorLevelBitmap(profileInfo.anchorLevel));
                profileHolder.userLevelBgView.setVisibility(View.GONE);
                profileHolder.userLevelNumberView.setVisibility(View.GONE);
            } else {
                profileHolder.userLevelNumberView.setText("");
                profileHolder.anchorLevelBgView.setVisibility(View.GONE);
                profileHolder.userLevelBgView.setImageBitmap(Commons.getUserLevelBitmap(profileInfo.userLevel));
            }
            // A null nickname is shown as empty text.
            profileHolder.nameView.setText(profileInfo.nickname == null ? "" : profileInfo.nickname);
            if (tabType == 65) {
                profileHolder.locationView.setVisibility(View.VISIBLE);
                // A null or empty location falls back to the unknown-location string; otherwise
                // the location is formatted into nearby_location_str.
                profileHolder.locationView.setText(TextUtils.isEmpty(profileInfo.location) ? context.getString(R.string.nearby_header_location_unknown)
                        : context.getString(R.string.nearby_location_str, profileInfo.location));
            } else {
                profileHolder.locationView.setVisibility(View.GONE);
            }
            // A fresh listener replaces any earlier one on each bind, so a recycled view's
            // listener always refers to the holder it was last bound with.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Here this is the anonymous listener, matching the VideoNewProfileCard$1
                        // class named in the static join point signature.
                        JoinPoint joinPoint = Factory.makeJP(itemClickStaticPart, this, this, v);
                        try {
                            profileHolder.videoView.getCapture();
                        } finally {
                            // The click is reported to the analytics aspect in every case.
                            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        }
        // Called with mSeed, not tabType, for every position that passed the range check.
        onCardBound(mSeed, data, position);
    }

    @Override
    public final View getPlaceholderView(int position, View view, String mSeed, Context context) {
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class VideoNewProfileHolder extends HomeCommonCard.HomeCommonCardHolder {
        final ListAnimImageView videoView;
        private final TextView nameView;
        private final TextView locationView;
        private final ImageView anchorLevelBgView;
        private final ImageView userLevelBgView;
        private final TextView userLevelNumberView;

        public VideoNewProfileHolder(final View convertView, String path) {
            super(convertView);
            videoView = convertView.findViewById(R.id.img_video_shot);
            nameView = convertView.findViewById(R.id.tx_user_name);
            locationView = convertView.findViewById(R.id.video_desc_tv);
            anchorLevelBgView = convertView.findViewById(R.id.anchor_level_bg);
            userLevelBgView = convertView.findViewById(R.id.user_level_bg);
            userLevelNumberView = convertView.findViewById(R.id.user_level_number);
            // The style is decided once per holder from the seed passed to createViewHolder:
            // nearbyStyle when the seed equals "63", defaultStyle otherwise.
            initStyle(convertView, TextUtils.equals(path, "63") ? BaseCard.nearbyStyle : BaseCard.defaultStyle);
            convertView.setTag(this);
        }
    }
}
