/*
 * Backs a home-page card that shows a horizontal row of video-call entries. createViewHolder
 * inflates the layout and tags the view with this card. bindData looks up the card data for a
 * position, keeps only the FeatureRecommendVideoCall items from it, and passes them to
 * CallMoreSliderViewHolder. The static report method sends one tracking event whose last parameter
 * carries a caller-supplied string.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.FondStringCipher;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.FeatureRecommendVideoCall;
import com.app.util.base.DualTracerImpl;

import java.util.ArrayList;
import java.util.List;

public final class CallMoreSliderCard extends BaseCard {
    public CallMoreSliderCard() {
    }

    /**
     * Builds a sensors-only tracer whose event name and parameter keys and values all come from
     * decrypt calls. It adds three parameters, the last one holding str, then flushes the tracer
     * so the event goes out at once.
     */
    public static void report(CallMoreSliderCard callMoreSliderCard, String str) {
        DualTracerImpl createSensorsOnly = DualTracerImpl.createSensorsOnly(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        createSensorsOnly.addParam(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        createSensorsOnly.addParam(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String decrypt = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // TextUtils.isEmpty is true for both null and "", so a null str is sent as an empty string
        // rather than passed on as null.
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        createSensorsOnly.addParam(decrypt, str);
        createSensorsOnly.flushPending();
    }

    /**
     * Binds only when the holder, its itemView and the context are non-null and the holder is a
     * CallMoreSliderViewHolder; otherwise it returns without touching the view. str must be
     * non-null, because str.equals is called on it.
     */
    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str) {
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            if (!(viewHolder instanceof CallMoreSliderViewHolder)) {
                return;
            }
            // Page key "1" reads the list that already exists through getCards; any other key goes
            // through getOrCreateCards.
            List list = str.equals(String.valueOf(1)) ? HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, str) : HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str);
            int size = list.size();
            // Out-of-range positions are skipped. For example, with 4 cards, i = 4 fails i <= 3
            // and nothing is bound.
            if (i >= 0 && i <= size - 1) {
                CardDataBO cardDataBO = (CardDataBO) list.get(i);
                this.data = cardDataBO;
                adjustViewHeight(viewHolder.itemView);
                CallMoreSliderViewHolder callMoreSliderViewHolder = (CallMoreSliderViewHolder) viewHolder;
                ArrayList arrayList = new ArrayList();
                Object t = cardDataBO.object;
                // Only FeatureRecommendVideoCall entries are kept. If object is not a List, the
                // holder is bound with an empty list.
                if (t instanceof List) {
                    for (Object t2 : (List) t) {
                        if (t2 instanceof FeatureRecommendVideoCall) {
                            arrayList.add(t2);
                        }
                    }
                }
                callMoreSliderViewHolder.bind(arrayList, context);
            }
        }
    }

    /**
     * Inflates with attachToRoot false so RecyclerView can attach the view itself. The card_id tag
     * lets later code map the view back to this card instance.
     */
    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.card_call_more_slider, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return new CallMoreSliderViewHolder(this, inflate);
    }
}
