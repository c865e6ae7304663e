/*
 * Feeds home-page card data from HomePageDataMgr into a RecyclerView and routes clicks on
 * playground game cards. Each count, id and view-type query reads the card list that the shared
 * HomePageDataMgr singleton keeps under cardKey. A view type is a BaseCard.CardType ordinal, and
 * onCreateViewHolder turns it back into a card through CardRouter. onBindViewHolder finds the card
 * stored on the item view, attaches the matching listener or page state, binds it, and makes
 * last-video and title cards span the full grid width. The page index from onPageChanged is kept
 * in position and handed to VideoLastCard on its next bind.
 */
package com.app.game.playground;

import com.app.common.common.ResultCallback;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.common.http.HttpClient;
import com.app.game.match.GameCenterActivity;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;

import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardRouter;
import com.app.homepage.view.card.PlaygroundGameHeightCard;
import com.app.homepage.view.card.PlaygroundGameNormalCard;
import com.app.homepage.view.card.VideoFeatureCard2;
import com.app.homepage.view.card.VideoLastCard;
import com.app.kinfoc.base.StatReporter;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.notification.ActivityAct;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.security.util.AlertDialog2;
import com.app.user.account.AccountHelper;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class PlaygroundAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Only video clicks do anything; they are forwarded to the adapter's listener field, and every
     * other card callback is a no-op.
     */
    public final CardEventListener videoCardListener = new CardEventListener() {
        @Override
        public void onItemVisible(CardDataBO card, int position) {
        }

        @Override
        public void onVideoClick(VideoDataInfo dataInfo, Bitmap cover, int position) {
            // Clicks are dropped when no listener is attached.
            if (listener != null) {
                listener.OnClick(dataInfo, cover, position);
            }
        }

        public void onDislikeClick(boolean isHot, VideoDataInfo dataInfo, int position) {
        }

        public void onDislikeLongClick(VideoDataInfo dataInfo, int position) {
        }

        @Override
        public void onGetViewInList(ListAnimImageView.UrlData urlData) {
        }

        public void onVideoCardError(Object cover, int position) {
        }
    };
    public final BaseActivity activity;
    /**
     * Key under which HomePageDataMgr stores this adapter's card list; it is shared with every
     * card it creates and binds.
     */
    public final String cardKey;
    public final HomePageDataMgr dataManager;
    public final PlaygroundAdapterListener playgroundListener;
    /**
     * Last page index passed to onPageChanged, starting at 0; it is copied into
     * VideoLastCard.loadState on bind.
     */
    public int position = 0;

    public interface PlaygroundAdapterListener {
        void OnPlaygroundClick(PlaygroundGame playgroundGame, int i);
    }

    public PlaygroundAdapter(BaseActivity activity) {
        // Handles game taps from normal and tall playground cards; it is created before the
        // activity field is assigned but only reads that field when a click arrives.
        this.playgroundListener = new PlaygroundAdapterListener() {

            // Reports an H5 game open by sending a signed ApiRequestMessage whose request
            // parameter is the game's id.
            private void reportH5GameClick(PlaygroundGame game) {
                ApiRequestMessage message = new ApiRequestMessage(true, 0);
                message.requestParam = game.gameId;
                message.addSignature();
                // No callback is set, so the server reply is never handled here.
                message.setCallback((ResultCallback) null);
                message.build();
                HttpClient.getInstance().execute(message);
            }

            private int getGuessTimes(PlaygroundGame game, int index) {
                return index == 2 ? 999999999 : -1;
            }

            private int getMealTimes(PlaygroundGame game, int index) {
                return index == 2 ? game.mealTimes : -1;
            }

            private int getReportGameName(PlaygroundGame game, int index) {
                return index == 2 ? 2 : -1;
            }

            private void reportNew(PlaygroundGame game, int index) {
                int gameType = game.gameType;
            }

            // Asks the user whether to start playing; each button records a stat event built from
            // the game type, with code 3 for play and 100 for cancel.
            private void showPlayGameDialog(PlaygroundGame game, final int gameType) {
                MyAlertDialog$Builder builder = new MyAlertDialog$Builder(PlaygroundAdapter.this.activity);
                builder.setMessage(R$string.playground_dialog_msg);
                builder.setPositiveButton(R$string.playground_dialog_play, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // Play opens UpLiveActivity with fixed parameters and then closes the
                        // dialog.
                        UpLiveActivity.startWithParams(PlaygroundAdapter.this.activity, null, 12, 1, "", "");
                        dialog.dismiss();
                        AccountHelper.sendAccountRecord((short) 3, StatReporter.resolveCode(gameType, true), (byte) 1, "", (byte) 0, 0, "", false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.setNegativeButton(R$string.playground_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AccountHelper.sendAccountRecord((short) 100, StatReporter.resolveCode(gameType, true), (byte) 1, "", (byte) 0, 0, "", false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                AlertDialog2 dialog = builder.create();
                // Touching outside dismisses the dialog without running either button, so no stat
                // event is recorded in that case.
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }

            @Override
            public void OnPlaygroundClick(PlaygroundGame game, int index) {
                // Ignores taps with no game, or when the activity is missing, finishing or
                // destroyed, so no screen or dialog is opened on a dead activity.
                if (game == null || PlaygroundAdapter.this.activity == null || PlaygroundAdapter.this.activity.isFinishing() || PlaygroundAdapter.this.activity.isDestroyed()) {
                    return;
                }
                int gameType = game.gameType;
                // Type 1001 opens jumpUrl full screen and reports the click, type 9 opens
                // GameCenterActivity, and any other type shows the play dialog and records stat
                // code 2.
                if (gameType == 1001) {
                    ActivityAct.startWithFullScreen(PlaygroundAdapter.this.activity, game.jumpUrl, true);
                    reportH5GameClick(game);
                } else if (gameType == 9) {
                    Context context = PlaygroundAdapter.this.activity;
                    Intent intent = new Intent(context, GameCenterActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    showPlayGameDialog(game, gameType);
                    AccountHelper.sendAccountRecord((short) 2, StatReporter.resolveCode(gameType, false), (byte) 1, "", (byte) 0, 0, "", false);
                }
                reportNew(game, index);
            }
        };
        this.activity = activity;
        // The key is decoded once here and stays fixed for the adapter's lifetime.
        this.cardKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this.dataManager = HomePageDataMgr.getInstance();
        // With stable ids, getItemId must return the same id for the same card, and here that id
        // is the card's hashCode.
        setHasStableIds(true);
    }

    @Override
    public final void onPageChanged(int nextPage) {
        // Only stored here; the new value reaches the last-video card the next time it is bound.
        this.position = nextPage;
    }

    @Override
    public final void dataChanged() {
        // Marks every current position as changed without signalling inserts or removals.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero items.
        ArrayList<CardDataBO> arrayList = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.cardKey + "");
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the hashCode of the card object, so two cards with equal hash codes share an
        // id.
        return HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.cardKey + "").get(position).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList<CardDataBO> arrayList = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.cardKey);
        // A missing list or an out-of-range position falls back to the undefined card type.
        if (arrayList == null || position >= arrayList.size()) {
            return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
        }
        CardDataBO item = arrayList.get(position);
        // The last-video flag is checked before mType, so such an item becomes CARD_VIDEO_LAST
        // whatever its mType; otherwise mType 1, 1055, 1056 and 1057 map to video, normal game,
        // tall game and title cards, for example 1056 gives CARD_PLAYGROUND_GAME_HEIGHT_CARD.
        if (item.isLastVideoItem) {
            return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
        }
        if (item.mType == 1) {
            return BaseCard.CardType.CARD_PLAYGROUND_VIDEO.ordinal();
        }
        if (item.mType == 1055) {
            return BaseCard.CardType.CARD_PLAYGROUND_GAME_NORMAL_CARD.ordinal();
        }
        if (item.mType == 1056) {
            return BaseCard.CardType.CARD_PLAYGROUND_GAME_HEIGHT_CARD.ordinal();
        }
        if (item.mType == 1057) {
            return BaseCard.CardType.CARD_PLAYGROUND_GAME_TITLE_CARD.ordinal();
        }
        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder != null && holder.itemView != null) {
            // The card object is stored as the item view's tag under card_id; without that tag
            // nothing is bound, but the full-span handling below still runs.
            Object preData = holder.itemView.getTag(R$id.card_id);
            if (preData != null && (preData instanceof BaseCard)) {
                BaseCard card = (BaseCard) preData;
                // Listeners and page state are set before bindData so the card already has them
                // while it binds.
                if (card instanceof VideoLastCard) {
                    ((VideoLastCard) card).loadState = this.position;
                } else if (card instanceof VideoFeatureCard2) {
                    card.itemVisibleListener = this.videoCardListener;
                } else if (card instanceof PlaygroundGameNormalCard) {
                    ((PlaygroundGameNormalCard) card).listener = this.playgroundListener;
                } else if (card instanceof PlaygroundGameHeightCard) {
                    ((PlaygroundGameHeightCard) card).listener = this.playgroundListener;
                }
                String appTag = FeedbackUtils.appTag;
                // Each bound card gets the handler that HandlerProvider gives for this activity.
                card.handler = HandlerProvider.getHandler(this.activity);
                card.bindData(holder, position, this.activity, this.cardKey);
            }
            int viewType = getItemViewType(position);
            // Only last-video and title cards go on to the full-span handling.
            if (viewType != BaseCard.CardType.CARD_VIDEO_LAST.ordinal() && viewType != BaseCard.CardType.CARD_PLAYGROUND_GAME_TITLE_CARD.ordinal()) {
                return;
            }
            // Full span makes the item stretch across every column of a
            // StaggeredGridLayoutManager; with any other layout manager these cards are left as
            // they are.
            if ((holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) && viewType == BaseCard.CardType.CARD_VIDEO_LAST.ordinal()) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
            if ((holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) && viewType == BaseCard.CardType.CARD_PLAYGROUND_GAME_TITLE_CARD.ordinal()) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a CardType ordinal from getItemViewType, so values()[viewType] gets the same
        // enum constant back.
        return CardRouter.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(parent, this.activity, this.cardKey);
    }
}
