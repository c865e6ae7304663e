/*
 * Renders a home-page card that prompts the user to link contacts and Facebook. bindViewHolder
 * looks up the card at its position in the home-page list and derives a guide code and a show type
 * from the FeatureBindStatusMsg.Result payload and stored preference counters. It then reports the
 * guide and passes the show type to FeatureBindView. The view's two bind taps go to the shared
 * card callback together with the card data. getView returns null, so the card works only when
 * hosted by a RecyclerView.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;
import com.cmcm.user.recommend.manager.GuideDataManager;
import com.cmcm.user.recommend.model.FeatureBindStatusMsg;
import com.cmcm.user.view.FeatureBindView;

public class FeatureBindCard extends BaseCard {

    /**
     * Kept between binds, so a card whose payload is not a Result reuses the value from the
     * previous bind.
     */
    private int showType;

    @Override
    public final View getView(int position, View convertView, String keyTab, Context context) {

        return null;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String keyTab) {
        FeatureBindView itemView = new FeatureBindView(context);
        itemView.setTag(R.id.card_id, this);
        return new FeatureBindHolder(itemView);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Context context, String keyTab) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        // Positions outside the card list for this tab are ignored. The list is fetched fresh, so
        // the check uses the data as it is at bind time.
        if (position < 0 || position > HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, keyTab).size() - 1) {
            return;
        }
        // Stored in the inherited cardData field, which the click listeners read when a tap
        // happens.
        cardData = (CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, keyTab).get(position);
        View view = holder.itemView;
        GuideDataManager manager = GuideDataManager.getInstance();
        Object obj = cardData.object;
        if ((obj instanceof FeatureBindStatusMsg.Result)) {
            FeatureBindStatusMsg.Result result = (FeatureBindStatusMsg.Result) obj;
            // Encodes the bind state: 4 means both are bound, 3 neither, 2 contacts only and 1
            // Facebook only. For example, hasContactsBind true with hasFbBind false gives 2.
            int contactfacebookguide = 0;
            boolean isContactAccredit = result.hasContactsBind;
            boolean isFacebookAccredit = result.hasFbBind;
            if (isContactAccredit && isFacebookAccredit) {
                contactfacebookguide = 4;
            } else if (!isContactAccredit && !isFacebookAccredit) {
                contactfacebookguide = 3;
            } else if (isContactAccredit) {
                contactfacebookguide = 2;
            } else {
                contactfacebookguide = 1;
            }


            int hideType = 0;
            if (result == null) {
                hideType = 0;
            } else {
                // Rules are skipped only when the account is over 7 days old and either over 60
                // days old or has more than 7 home logins. For example, registerDay 30 with 3
                // logins keeps the rules, while registerDay 30 with 9 logins skips them.
                boolean isShowRule = true;
                // Rules apply only to new or rarely active users
                if (result.registerDay > 7 && (result.registerDay > 60 || manager.pref.getInt("login_home_times", 0) > 7)) {
                    isShowRule = false;
                } else {
                    isShowRule = true;
                }
                if (isShowRule) {
                    if (result.hasFbBind && !result.hasContactsBind) {
                        // A refresh counter at or below displayNum gives 3; above it gives the
                        // one-sided type. For example, with displayNum 3, a Facebook count of 2
                        // gives 3 and a count of 5 gives 1.
                        if (manager.pref.getInt("feature_refresh_count_fb", 0) <= result.displayNum) {
                            hideType = 3;
                        } else {
                            hideType = 1;
                        }
                    } else if (!result.hasFbBind && result.hasContactsBind) {
                        if (manager.pref.getInt("feature_refresh_count_contact", 0) <= result.displayNum) {
                            hideType = 3;
                        } else {
                            hideType = 2;
                        }
                    } else if (!result.hasFbBind && !result.hasContactsBind) {
                        hideType = 3;
                    } else {
                        // With both bound, both counters within displayNum give 3. Otherwise the
                        // contacts counter alone within the limit gives 1, the Facebook counter
                        // alone gives 2, and neither gives 0.
                        if (manager.pref.getInt("feature_refresh_count_contact", 0) <= result.displayNum
                                && manager.pref.getInt("feature_refresh_count_fb", 0) <= result.displayNum) {
                            hideType = 3;
                        } else {
                            if (manager.pref.getInt("feature_refresh_count_contact", 0) <= result.displayNum) {
                                hideType = 1;
                            } else if (manager.pref.getInt("feature_refresh_count_fb", 0) <= result.displayNum) {
                                hideType = 2;
                            } else {
                                hideType = 0;
                            }
                        }
                    }
                } else {
                    hideType = 0;
                }

                // Folds the value to 0 or 1: 2 becomes 0 and 3 becomes 1.
                if (hideType == 2) {
                    hideType = 0;
                } else if (hideType == 3) {
                    hideType = 1;
                }
            }

            // Reports the guide code with flag 1, flag 2 or both, depending on the show type.
            if (hideType == 2) {
                GuideDataManager.reportGuide((byte) contactfacebookguide, (byte) 1);
            } else if (hideType == 1) {
                GuideDataManager.reportGuide((byte) contactfacebookguide, (byte) 2);
            } else if (hideType == 3) {
                GuideDataManager.reportGuide((byte) contactfacebookguide, (byte) 1);
                GuideDataManager.reportGuide((byte) contactfacebookguide, (byte) 2);
            }
            showType = hideType;

        }

        HomePageDataMgr.getInstance();
        // Reset on every bind so the card fills the width and wraps its height, whatever a
        // recycled view carried before.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setVisibility(View.VISIBLE);

        FeatureBindView featureBindView = (FeatureBindView) view;
        featureBindView.setShowType(showType);
        ((FeatureBindView) view).setOnBindClickListener(new FeatureBindView.OnBindClickListener() {
            @Override
            public void onContactClick() {
                if (cardCallback != null && cardData != null) {
                    // Taps are ignored until a callback is set and a card has been bound.
                    cardCallback.onCardClick((byte) 26, cardData.object, cardData.mType);
                }
            }

            @Override
            public void onFacebookClick() {
                if (cardCallback != null && cardData != null) {
                    cardCallback.onCardClick((byte) 27, cardData.object, cardData.mType);
                }
            }
        });

    }


    static final class FeatureBindHolder extends RecyclerView.ViewHolder {
        public FeatureBindHolder(View itemView) {
            super(itemView);
        }
    }

}
