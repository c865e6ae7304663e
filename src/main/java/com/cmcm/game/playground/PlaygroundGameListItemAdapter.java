/*
 * Drives a RecyclerView of playground game cards: callers fill the public items list, and each
 * bind sets the card's background, icon, name and image from the game's gameType, then attaches a
 * new GameItemClickLister. A click opens bo.jumpUrl, opens GameCenterActivity, or shows a
 * confirmation dialog. That dialog's buttons are handled by PlayClickListener and
 * CancelClickListener, which share the lister's context, type and getGameMode. Popup steps go to
 * kewl_palygroup_pop with logs 1 when the dialog is shown, 2 on play and 3 on cancel, and every
 * click also goes to kewl_palygroup_page_1.
 */
package com.cmcm.game.playground;

import com.app.game.playground.ApiRequestMessage;
import com.app.game.playground.PlaygroundGame;
import com.app.game.playground.PlaygroundPlayerView;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.common.http.HttpManager;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.game.match.GameCenterActivity;
import com.cmcm.game.match.GameMatchReporter;
import com.cmcm.live.R;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;

import java.util.ArrayList;
import java.util.List;

public class PlaygroundGameListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Public and filled by callers. The adapter never notifies itself of changes, and both
     * getItemCount and onBindViewHolder treat null as an empty list.
     */
    public List<PlaygroundGame> items;
    private Context context;

    public PlaygroundGameListItemAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the inflater applies no layout params from the item
        // layout's root.
        View itemView = LayoutInflater.from(context).inflate(R.layout.playground_view_game_list_item_item, null);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null || items == null) {
            return;
        }
        PlaygroundGame bo = items.get(position);
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // A null entry returns before any view is touched, so a recycled holder keeps the previous
        // game's contents and click listener.
        if (holder == null || bo == null) {
            return;
        }

        // Types 2, 1 and 6 use local drawables. Types 1001 and 9 hide the icon and load bo.iconUrl into
        // backgroundView instead. Any other value changes none of these four views.
        if (bo.gameType == 2) {
            holder.rootView.setBackgroundResource(R.drawable.bg_playground_eat_game);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.showResource(R.drawable.live_game_eat_playground_entry);
            holder.nameView.setText(R.string.eatgame_name);
            holder.backgroundView.setVisibility(View.GONE);
        } else if (bo.gameType == 1) {
            holder.rootView.setBackgroundResource(R.drawable.bg_playground_charades_game);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.showResource(R.drawable.live_game_guess);
            holder.nameView.setText(R.string.live_charades_name);
            holder.backgroundView.setVisibility(View.GONE);
        } else if (bo.gameType == 1001) {
            // Resource id 0 clears the background. INVISIBLE, unlike GONE, keeps the icon's space
            // in the layout.
            holder.rootView.setBackgroundResource(0);
            holder.iconView.setVisibility(View.INVISIBLE);
            holder.nameView.setText(bo.title);
            holder.backgroundView.setVisibility(View.VISIBLE);
            holder.backgroundView.loadUrl(bo.iconUrl);
        } else if (bo.gameType == 6) {
            holder.rootView.setBackgroundResource(R.drawable.bg_playground_pk_game);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.showResource(R.drawable.icon_game_pk);
            holder.nameView.setText(bo.title);
            holder.backgroundView.setVisibility(View.GONE);
        } else if (bo.gameType == 9) {
            holder.rootView.setBackgroundResource(0);
            holder.iconView.setVisibility(View.INVISIBLE);
            holder.nameView.setText(bo.title);
            holder.backgroundView.setVisibility(View.VISIBLE);
            holder.backgroundView.loadUrl(bo.iconUrl);
        }
        // The player view and click listener are set for every type, including the types the
        // branch above leaves alone.
        holder.playerView.setData(bo);
        // The listener captures the bound position. For example, the third card logs position 2
        // until it is bound again.
        holder.itemView.setOnClickListener(new GameItemClickLister(context, bo.gameType, bo, position));
    }

    /**
     * Looks the child views up once per inflated item, so later binds reuse them.
     */
    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public LowMemImageView iconView;
        public TextView nameView;
        public PlaygroundPlayerView playerView;
        public FrescoImageWarpper backgroundView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.ll_game_root);
            iconView = (LowMemImageView) itemView.findViewById(R.id.iv_game_icon);
            nameView = (TextView) itemView.findViewById(R.id.tv_game_name);
            playerView = (PlaygroundPlayerView) itemView.findViewById(R.id.ll_game_player);
            backgroundView = (FrescoImageWarpper) itemView.findViewById(R.id.h5_game_bg);
        }
    }

    /**
     * Type 1001 opens bo.jumpUrl and sends an H5GameReportMessage. Type 9 opens GameCenterActivity. Any
     * other type asks for confirmation in a dialog first. Every click then logs
     * kewl_palygroup_page_1.
     */
    static class GameItemClickLister implements View.OnClickListener {

        /**
         * Package-visible so that PlayClickListener can read context and type when its button is
         * tapped.
         */
        Context context;
        int type;
        private PlaygroundGame bo;
        private int position;
        public GameItemClickLister(Context context, int type, PlaygroundGame bo, int position) {
            this.context = context;
            this.type = type;
            this.bo = bo;
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            if (type == 1001) {
                ActivityAct.startWithFullScreen(context, bo.jumpUrl, true);
                // the H5 game report is ApiRequestMessage's kind 0 (its answer is H5GameReportMessage$Result), the game id
                // its parameter
                ApiRequestMessage message = new ApiRequestMessage(false, 0);
                message.requestParam = bo.gameId;
                message.build();
                HttpManager.getInstance().send(message);
            } else if (type == 9) {
                // Set before GameCenterActivity is started, so the value is already in place
                // during that call.
                GameMatchReporter.a = 101;
                Intent intent = new Intent(context, GameCenterActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                // Activity, such as an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                MyAlertDialog$Builder builder = new MyAlertDialog$Builder(context);
                builder.setMessage(R.string.playground_dialog_msg);
                // Both button handlers keep a reference to this lister, so the values they log
                // come from the clicked item's type.
                builder.setPositiveButton(R.string.playground_dialog_play, new PlayClickListener(this));
                builder.setNegativeButton(R.string.playground_dialog_cancel, new CancelClickListener(this));
                AlertDialog2 dialog = builder.create();
                // Tapping outside closes the dialog without running either button handler, so no
                // logs 2 or 3 popup event is sent.
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                // Logs the dialog being shown. For a type 6 card, the game mode and therefore
                // gamename is -1.
                reportPopup(1, getGameMode());

                // 999999999 and -1 fill fields that don't apply. For type 2, mealtimes is bo.mealTimes and
                // guess is 999999999; type 1 is the reverse. Other types keep -1 in both. trivias
                // is always 999999999.
                int finishmealstr = getGameMode(), trivias = 999999999, mealtimes = -1, guess = -1;

                if (type == 2) {
                    mealtimes = bo.mealTimes;
                    guess = 999999999;
                } else if (type == 1) {
                    mealtimes = 999999999;
                    guess = bo.mealTimes;
                }

                BaseTracer baseTracer = new BaseTracerImpl("kewl_palygroup_page")
                        .put("userid2", AccountManager2.getInstance().getUserId());
                // This page event always carries logs 2, whatever the type.
                baseTracer.put("logs", 2);
                baseTracer.put("pagebutton", finishmealstr);
                baseTracer.put("trivias", trivias);
                baseTracer.put("mealtimes", mealtimes);
                baseTracer.put("guess", guess);
                baseTracer.report();
            }

            // Type 1001 is reported as gametype 4, with bo.gameId as h5gameid. Every other type reports
            // its own value and h5gameid -1.
            int gametype = bo.gameType == 1001 ? 4 : bo.gameType;
            int h5gameid = bo.gameType == 1001 ? bo.gameId : -1;
            BaseTracer baseTracer = new BaseTracerImpl("kewl_palygroup_page_1")
                    .put("userid2", AccountManager2.getInstance().getUserId());
            baseTracer.put("gametype", gametype);
            baseTracer.put("h5gameid", h5gameid);
            baseTracer.put("position", position);
            baseTracer.report();
        }

        /**
         * Static so the dialog button handlers can call it without an instance. Callers pass logs
         * 1, 2 or 3 with the game mode.
         */
        static void reportPopup(int logs, int gamename) {
            BaseTracer baseTracer = new BaseTracerImpl("kewl_palygroup_pop")
                    .put("userid2", AccountManager2.getInstance().getUserId());
            baseTracer.put("logs", logs);
            baseTracer.put("gamename", gamename);
            baseTracer.report();
        }

        /**
         * Maps type 2 to 2 and type 1 to 3, and every other type, 6 included, to -1. These values
         * feed gamename and pagebutton.
         */
        final int getGameMode() {
            final int gameMode;
            switch (type) {
                case 2:
                    gameMode = 2;
                    break;
                case 1:
                    gameMode = 3;
                    break;
                default:
                    gameMode = -1;
            }
            return gameMode;
        }
    }




}
