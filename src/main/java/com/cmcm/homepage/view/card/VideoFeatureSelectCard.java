/*
 * Shows a feature-select header card whose select-all view forwards clicks to the card callback.
 * createViewHolder inflates the layout, and the holder stores itself as the root view's plain tag.
 * bindViewHolder reads that holder back, records the bound CardDataBO in cardData and registers
 * the card as the select-all view's click listener. onClick then passes code 23 with cardData's
 * object and type to the listener kept by setCardCallback. Every click is reported to the
 * click-tracking aspect.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.CardClickListener;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VideoFeatureSelectCard extends BaseCard implements View.OnClickListener {
    private static final JoinPoint.StaticPart onClickStaticPart;
    /**
     * Copy of the callback that is also handed to the base class. onClick reads it; when it is
     * null, a click does nothing except the analytics report.
     */
    private CardClickListener cardListener;

    // Join point describing onClick, reported to the click-tracking aspect.
    static {
        Factory factory = new Factory("VideoFeatureSelectCard.java", VideoFeatureSelectCard.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.homepage.view.card.VideoFeatureSelectCard",
                        "android.view.View", "v", "", "void"), 77);
    }

    @Override
    public final void setCardCallback(CardClickListener listener) {
        super.setCardCallback(listener);
        this.cardListener = listener;
    }

    @Override
    public final View getPlaceholderView(int position, View view, String mSeed, Context context) {
        return null;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mSeed) {
        final View convertView = LayoutInflater.from(context).inflate(R.layout.layout_feature_select, parent, false);
        convertView.setTag(R.id.card_id, this);
        return new VideoFeatureSelectCardHolder(convertView);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Context context, String mSeed) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        // Last valid index of the seed's home-page list. Positions outside 0 to that index are
        // ignored, and no listener is installed for them.
        final int dataSize = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, mSeed)
                .size() - 1;
        if (position < 0 || position > dataSize) {
            return;
        }
        final CardDataBO data = HomePageDataMgr.getInstance()
                .getDataList(HomePageDataMgr.DataType.HOME_PAGE, mSeed).get(position);
        // This works only because the holder's constructor set itself as the item view's plain
        // tag. The card_id keyed tag set in createViewHolder is separate and does not overwrite
        // it.
        final VideoFeatureSelectCardHolder encapsulation = (VideoFeatureSelectCardHolder) holder.itemView.getTag();
        // cardData is a single field on this card, so onClick reports whichever item was bound
        // most recently.
        this.cardData = data;
        encapsulation.headerSelectedAllView.setOnClickListener(this);
    }

    public static class VideoFeatureSelectCardHolder extends RecyclerView.ViewHolder {
        private final View headerSelectedView;
        private final View headerSelectedAllView;

        public VideoFeatureSelectCardHolder(final View convertView) {
            super(convertView);
            headerSelectedView = convertView.findViewById(R.id.feature_header_selected);
            headerSelectedAllView = convertView.findViewById(R.id.feature_header_selected_all);
            convertView.setTag(this);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point is built before the null check, so the finally block also reports
            // clicks that return early.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            try {
                if (v == null) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.feature_header_selected_all:
                        if (this.cardListener != null) {
                            this.cardListener.onCardClick((byte) 23, this.cardData.object, this.cardData.mType);
                        }
                        break;
                    default:
                        break;
                }
            } finally {
                // The click is reported to the analytics aspect in every case.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            // Whatever the body or the aspect throws, checked or not, propagates unchanged rather
            // than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
