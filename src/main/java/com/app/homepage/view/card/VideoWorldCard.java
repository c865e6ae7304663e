/*
 * Renders a home-page card for the first video of a card: its cover, uploader name, title, label
 * badge and country. When the video's extension JSON provides them, it also shows a diamond total
 * and the avatar of the first entry in an outlay list. bindData checks the position and resolves
 * the card, then bindCurrentRank finds the VideoWorldCard$CurrentHolder stored as the item view's
 * plain tag and fills it. bindCurrentRank also stores the card in the inherited data field and
 * installs a click listener built from the videos list, context, holder and position.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.user.VideoListRepository;
import com.app.user.World.bean.VideoDataExtendInfo;
import com.app.user.view.UserAvartView;
import com.app.util.ActionReporter;
import com.app.view.ListAnimImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoWorldCard extends BaseVideoCard {
    public final ActionReporter helper;
    public VideoListRepository userData;

    public VideoWorldCard() {
        this.helper = new ActionReporter();
    }

    static {
        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int position, Context context, String tabPosId) {
        // Null holder, item view or context return early, and positions outside the
        // getOrCreateCards list are ignored.
        if (viewHolder == null || viewHolder.itemView == null || context == null) {
            return;
        }
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, tabPosId);
        if (position >= 0 && position <= cards.size() - 1) {
            bindCurrentRank(viewHolder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, tabPosId, position), position, context);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String tabPosId) {
        View view = LayoutInflater.from(context).inflate(R$layout.card_world_current_rank, parent, false);
        // The keyed card_id tag lets the view be traced back to this card. It is separate from the
        // plain tag that bindCurrentRank reads.
        view.setTag(R$id.card_id, this);
        return new VideoWorldCard$CurrentHolder(view);
    }

    public final void bindCurrentRank(View view, final CardDataBO cardDataBO, final int position, final Context paramContext) {
        // The height adjustment and the data field update run before the holder check, so they
        // apply even when the method returns early.
        adjustViewHeight(view);
        this.data = cardDataBO;
        Object tag = view.getTag();
        // getTag() without a key reads the plain tag, not the card_id entry, so nothing binds
        // unless the holder was stored there.
        if (!(tag instanceof VideoWorldCard$CurrentHolder)) {
            return;
        }
        VideoWorldCard$CurrentHolder holder = (VideoWorldCard$CurrentHolder) tag;
        ArrayList<VideoDataInfo> videos = cardDataBO.videos;
        // The diamond, avatar and avatar background are hidden at the start of every bind, so a
        // recycled view shows none of the previous card's values. Later steps reveal the diamond
        // and avatar only when the data supports them.
        VideoWorldCard$CurrentHolder.getCurrentDiamond(holder).setVisibility(View.GONE);
        VideoWorldCard$CurrentHolder.getCurrentAnchorImg(holder).setVisibility(View.GONE);
        VideoWorldCard$CurrentHolder.getCurrentAnchorBg(holder).setVisibility(View.GONE);
        if (videos != null && videos.size() > 0) {
            final VideoDataInfo videoDataInfo = videos.get(0);
            if (videoDataInfo != null) {
                String extension = videoDataInfo.getExtension();
                Parcelable.Creator<VideoDataExtendInfo> creator = VideoDataExtendInfo.CREATOR;
                VideoDataExtendInfo videoDataExtendInfo;
                // An empty extension yields no extend info, so the diamond and avatar stay hidden.
                // A string that fails to parse prints its stack trace but still produces an empty
                // VideoDataExtendInfo, and its default fields then drive the checks below.
                if (TextUtils.isEmpty(extension)) {
                    videoDataExtendInfo = null;
                } else {
                    JSONObject extensionJson;
                    try {
                        extensionJson = new JSONObject(extension);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        extensionJson = null;
                    }
                    videoDataExtendInfo = new VideoDataExtendInfo();
                    if (extensionJson != null) {
                        // totalCount and the outlay array are read through key helpers, with keys
                        // produced by StringDecryptor. A missing array gives an empty outlayList
                        // rather than null.
                        videoDataExtendInfo.totalCount = KeyedValueHelpers.optInt("", "", StringDecryptor.decrypt("", ""), extensionJson);
                        JSONArray outlayArray = AnchorSubJsonUtils.optJsonArray("", "", StringDecryptor.decrypt("", ""), extensionJson);
                        ArrayList<VideoDataExtendInfo.OutlayListBean> outlayList = new ArrayList<>();
                        if (outlayArray != null && outlayArray.length() > 0) {
                            for (int index = 0; index < outlayArray.length(); index++) {
                                VideoDataExtendInfo.OutlayListBean bean = new VideoDataExtendInfo.OutlayListBean();
                                JSONObject item = outlayArray.optJSONObject(index);
                                // Null array entries are skipped. Each object fills eight string
                                // fields of a bean through optString, with keys from StringDecoder
                                // and StringDecryptor.
                                if (item != null) {
                                    VideoDataExtendInfo.OutlayListBean.assignUid(bean, item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    VideoDataExtendInfo.OutlayListBean.assignNickname(bean, item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    VideoDataExtendInfo.OutlayListBean.assignAnchorLevel(bean, item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    VideoDataExtendInfo.OutlayListBean.assignCrownImage(bean, item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    VideoDataExtendInfo.OutlayListBean.assignLevel(bean, item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    VideoDataExtendInfo.OutlayListBean.assignDiamondNum(bean, item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    VideoDataExtendInfo.OutlayListBean.assignFace(bean, item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    VideoDataExtendInfo.OutlayListBean.assignRank(bean, item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    outlayList.add(bean);
                                }
                            }
                        }
                        videoDataExtendInfo.outlayList = outlayList;
                    }
                }
                if (videoDataExtendInfo != null) {
                    // A positive totalCount is written as text into the diamond view, and zero or
                    // below hides it again.
                    if (videoDataExtendInfo.totalCount > 0) {
                        VideoWorldCard$CurrentHolder.getCurrentDiamond(holder).setVisibility(View.VISIBLE);
                        StringBuilder stringBuilder = new StringBuilder();
                        AnchorSubJsonUtils.setTextFromIntAndString(stringBuilder, videoDataExtendInfo.totalCount, "", VideoWorldCard$CurrentHolder.getCurrentDiamond(holder));
                    } else {
                        VideoWorldCard$CurrentHolder.getCurrentDiamond(holder).setVisibility(View.GONE);
                    }
                    List<VideoDataExtendInfo.OutlayListBean> outlayListBeanList = videoDataExtendInfo.outlayList;
                    // Only the first outlay entry is used, and its avatar appears only when its
                    // face string is non-empty.
                    if (outlayListBeanList != null && outlayListBeanList.size() > 0) {
                        VideoDataExtendInfo.OutlayListBean outlayListBean = outlayListBeanList.get(0);
                        String face = outlayListBean.getFace();
                        if (!TextUtils.isEmpty(face)) {
                            VideoWorldCard$CurrentHolder.getCurrentAnchorImg(holder).setVisibility(View.VISIBLE);
                            // The rank is compared with two values from the string helpers, and a
                            // match picks a parsed border color. Anything else gets -1, which as
                            // an ARGB int is opaque white. Every case uses a 0.5 dp border rounded
                            // to pixels.
                            if (TextUtils.equals(outlayListBean.getRank(), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                VideoWorldCard$CurrentHolder.getCurrentAnchorImg(holder).setBorder(DisplayUtils.dipToPxRounded(0.5F), Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            } else if (TextUtils.equals(outlayListBean.getRank(), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                VideoWorldCard$CurrentHolder.getCurrentAnchorImg(holder).setBorder(DisplayUtils.dipToPxRounded(0.5F), Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            } else {
                                VideoWorldCard$CurrentHolder.getCurrentAnchorImg(holder).setBorder(DisplayUtils.dipToPxRounded(0.5F), -1);
                            }
                            UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
                            VideoWorldCard$CurrentHolder.getCurrentAnchorImg(holder).displayAvatar(R$drawable.default_round_img, face);
                        }
                    }
                }
                ListAnimImageView currentShot = VideoWorldCard$CurrentHolder.getCurrentShot(holder);
                // The cover is told whether the page is showing and retries after a failure.
                // UrlData.position is one-based, so adapter position 0 is sent as 1, and beginTime
                // records when the load started. No callback is passed.
                currentShot.setIsVisibleToUser(isPageShowing());
                currentShot.setRetryAfterFailed(true);
                ListAnimImageView.UrlData urld = new ListAnimImageView.UrlData();
                urld.url = BaseCard.getVideoCover(videoDataInfo);
                urld.position = position + 1;
                urld.beginTime = System.currentTimeMillis();
                currentShot.loadImageWithCallback(urld, null);

                VideoWorldCard$CurrentHolder.getCurrentUserName(holder).setAppText(videoDataInfo.getUname());
                // An empty title hides the description line instead of leaving it blank.
                if (!TextUtils.isEmpty(videoDataInfo.getTitle())) {
                    VideoWorldCard$CurrentHolder.getCurrentVideoDesc(holder).setVisibility(View.VISIBLE);
                    VideoWorldCard$CurrentHolder.getCurrentVideoDesc(holder).setAppText(videoDataInfo.getTitle());
                } else {
                    VideoWorldCard$CurrentHolder.getCurrentVideoDesc(holder).setVisibility(View.GONE);
                }
                final VideoDataInfo.LabelInfo labelInfo = videoDataInfo.getLabelInfo();
                // The label shows only when its text is non-empty, and that text gets a trailing
                // space. Its color string is split on a separator from the helpers, and exactly
                // two parts become a start and end gradient. Any other count, or any exception
                // such as a null color or a value Color.parseColor rejects, falls back to
                // 0x33000000: black at alpha 0x33, which is 51 of 255, about 20 percent.
                if (labelInfo != null && !TextUtils.isEmpty(labelInfo.text)) {
                    VideoWorldCard$CurrentHolder.getLabelTextView(holder).setVisibility(View.VISIBLE);
                    VideoWorldCard$CurrentHolder.getLabelTextView(holder).setText(labelInfo.text + " ");
                    String color = labelInfo.color;
                    try {
                        String[] colors = color.split(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (colors.length == 2) {
                            int startColor = Color.parseColor(colors[0].trim());
                            int endColor = Color.parseColor(colors[1].trim());
                            VideoWorldCard$CurrentHolder.getLabelTextView(holder).setGradientColors(new int[]{startColor, endColor});
                        } else {
                            VideoWorldCard$CurrentHolder.getLabelTextView(holder).setGradientColors(0x33000000);
                        }
                    } catch (Exception e) {
                        VideoWorldCard$CurrentHolder.getLabelTextView(holder).setGradientColors(0x33000000);
                    }
                } else {
                    VideoWorldCard$CurrentHolder.getLabelTextView(holder).setVisibility(View.GONE);
                }
                // The country row is shown for every video that gets this far. The flag loads by
                // the key CountryCodes.buildUpperKey derives from the country code, with
                // default_bmp as placeholder, and the raw code is shown as text.
                VideoWorldCard$CurrentHolder.getCountryRoot(holder).setVisibility(View.VISIBLE);
                LowMemImageView countryImg = VideoWorldCard$CurrentHolder.getCountryImg(holder);
                countryImg.loadImage(R$drawable.default_bmp, CountryCodes.buildUpperKey(videoDataInfo.getmCountryCode()));
                VideoWorldCard$CurrentHolder.getCountryTxt(holder).setAppText(videoDataInfo.getmCountryCode());
            }
        }

        // The click listener is set even when there are no videos or the first one is null, and it
        // receives the full videos list, not just the first entry.
        holder.itemView.setOnClickListener(new VideoWorldCard$1(this, videos, paramContext, holder, position));
    }

}
