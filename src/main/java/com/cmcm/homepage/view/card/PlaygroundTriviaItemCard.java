/*
 * Shows a trivia game entry on the home page with a title, a start-time line and an enter button,
 * and opens the game when tapped. createViewHolder inflates the layout and stores the context used
 * later to navigate. bindViewHolder reads a TriviaConfigureBo from the card's data, fills in the
 * title and description, and colours the button pink when the game starts within ten minutes. The
 * bound config is kept in triviaConfig, which isStartingSoon and onClick share, so a tap acts on
 * the card bound most recently. onClick opens either the trivia screen or the live video, then
 * reports the tap.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.game.trivia.data.TriviaConfigureBo;
import com.cmcm.game.trivia.view.PersonlTriviaActivity;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.letter.util.DateUtil;
import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PlaygroundTriviaItemCard extends BaseCard implements View.OnClickListener {
    /**
     * Set in createViewHolder and used by onClick to start activities; null until a holder has
     * been created.
     */
    Context context;
    private static final JoinPoint.StaticPart clickPoint;
    static {
        Factory factory = new Factory("PlaygroundTriviaItemCard.java", PlaygroundTriviaItemCard.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.homepage.view.card.PlaygroundTriviaItemCard", "android.view.View", "v", "", "void"), 134);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String keyTab) {
        this.context = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.playground_view_trivia_item, parent, false);
        view.setTag(R.id.card_id, this);
        return new TriviaViewHolder(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Context context, String keyTab) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        // Positions outside the tab's current card list are ignored.
        if (position < 0 || position > HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, keyTab).size() - 1) {
            return;
        }
        cardData = (CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, keyTab).get(position);
        // Cards whose data is missing or is not a TriviaConfigureBo are skipped, and the holder
        // keeps its previous content.
        if (cardData == null || cardData.data == null || !(cardData.data instanceof TriviaConfigureBo)) {
            return;
        }
        triviaConfig = (TriviaConfigureBo) cardData.data;
        // Reads back the holder that the TriviaViewHolder constructor stored as the view's tag.
        TriviaViewHolder triviaViewHolder = (TriviaViewHolder) holder.itemView.getTag();
        String title = BloodEyeApplication.getInstance().getString(R.string.playground_trivia_title, triviaConfig.getTitleText());
        triviaViewHolder.titleView.setText(title);
        TriviaConfigureBo config = triviaConfig;
        TextView descView = triviaViewHolder.descView;
        // A zero start time together with a video id is treated as a game already under way, so
        // the started text is shown.
        if (config.startTime == 0L && !TextUtils.isEmpty(config.videoId)) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(R.string.playground_trivia_started);
        } else {
            // startTime and currentTime are in seconds and are scaled to milliseconds for Date.
            // For example, a startTime of 1,000 becomes 1,000,000 ms.
            long startMillis = config.startTime * 1000L;
            String timeText = DateUtil.formatTimeDiff(new Date(startMillis), new Date(config.currentTime * 1000L));
            // A start time of zero or below hides the description line.
            if (startMillis <= 0L) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
                descView.setText(String.valueOf(timeText));
            }
            // Within the ten-minute window, the countdown text is replaced by the start prompt.
            if (isStartingSoon()) {
                descView.setText(R.string.playground_trivia_start);
            }
        }
        // The card itself handles the tap, so onClick works from the triviaConfig field, not the
        // holder.
        triviaViewHolder.enterArea.setOnClickListener(this);
        if (isStartingSoon()) {
            triviaViewHolder.enterButton.setBackgroundResource(R.drawable.bg_btn_checkin_pink);
        } else {
            triviaViewHolder.enterButton.setBackgroundResource(R.drawable.bg_btn_checkin_gray);
        }
    }

    @Override
    public final View getView(int position, View convertView, String keyTab, Context context) {
        return convertView;
    }

    /**
     * True when a start time is set and the current time is no more than 600 seconds before it, or
     * already past it. For example, with startTime 5,000, a currentTime of 4,400 gives true and
     * 4,399 gives false. Both values are in seconds.
     */
    private boolean isStartingSoon() {
        long startAt = triviaConfig.startTime;
        long startSoonTime = 10 * 60;
        return startAt != 0 && startAt - startSoonTime <= triviaConfig.currentTime;
    }

    /**
     * Config of the card bound most recently; null until a bind succeeds, which onClick checks.
     */
    TriviaConfigureBo triviaConfig;

    final class TriviaViewHolder extends RecyclerView.ViewHolder {
        View enterArea;
        TextView titleView;
        TextView descView;
        TextView enterButton;
        public TriviaViewHolder(View itemView) {
            super(itemView);
            enterArea = itemView.findViewById(R.id.rl_trivia);
            titleView = (TextView) itemView.findViewById(R.id.tv_trivia_title);
            descView = (TextView) itemView.findViewById(R.id.tv_trivia_desc);
            enterButton = (TextView) itemView.findViewById(R.id.tv_trivia_enter_btn);
            // Stores the holder as the untagged view tag so bindViewHolder can fetch it; the card
            // uses the separate card_id key.
            itemView.setTag(this);
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
        try {
            switch (view.getId()) {
                case R.id.rl_trivia:
                    if (triviaConfig != null) {
                        String videoId = triviaConfig.videoId;
                        // With no video id the trivia activity is opened; otherwise the video
                        // player is launched for that id.
                        if (TextUtils.isEmpty(videoId)) {
                            Intent intent = new Intent(context, PersonlTriviaActivity.class);

                            context.startActivity(intent);
                        } else {
                            VideoDataInfo data = new VideoDataInfo("");
                            data.accessor.access_vid(videoId, 2);
                            LiveVideoPlayerFragment.launchVideoPlayer(context, data, null, null, 55);
                        }
                        // Reported as 1 when the game is starting soon and 2 otherwise.
                        int trivias = isStartingSoon() ? 1 : 2;
                        BaseTracer tracer = new BaseTracerImpl("kewl_palygroup_page")
                                .putString("userid2", AccountManager2.getInstance().getUserId());
                        tracer.putInt("logs", 2);
                        tracer.putInt("pagebutton", 1);
                        tracer.putInt("trivias", trivias);
                        tracer.putInt("mealtimes", 999999999);
                        tracer.putInt("guess", 999999999);
                        tracer.report();
                    }
                    break;
                default:
                    break;
            }
        } finally {
            // Runs in finally, so the click is reported even when navigation throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
