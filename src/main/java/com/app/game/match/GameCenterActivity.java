/*
 * Shows a two-column grid of games that is fetched once on creation through an ApiRequestMessage,
 * and opens the match screen for a tapped game. The request callback hands a successful list to
 * GameAdapter on the UI thread, and GameAdapter switches between the grid and the empty notice.
 * Any other outcome shows the empty notice alone. The back and invite buttons share the activity's
 * click handler, and each click is reported to SensorsDataAutoTrackHelper after it is handled.
 */
package com.app.game.match;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.game.match.dao.GameBean;
import com.app.game.playground.ApiRequestMessage;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GameCenterActivity extends BaseActivity implements View.OnClickListener {

    public static final int initialCode = 0;
    public RecyclerView recyclerView;
    public GameAdapter adapter;
    public LMTextView emptyNoticeView;

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_invite) {
            startActivity(new Intent(this, GameInviteActivity.class));
        }
        // Runs after either branch and also for ids matched by neither, so every click on a view
        // using this listener is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_center);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_invite).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyNoticeView = (LMTextView) findViewById(R.id.empty_notice);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GameAdapter();
        recyclerView.setAdapter(adapter);
        // Both outcomes move their view changes onto the UI thread: success goes through handler
        // and failure through runOnUiThread. Success needs result code 1 together with a List
        // payload; any other code or payload takes the failure branch.
        ApiRequestMessage message = new ApiRequestMessage(new ResultCallback() {
            @Override
            public void onResult(final int resultCode, Object result) {
                if (resultCode == 1 && (result instanceof List)) {
                    final Object result2 = result;

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.updateList((List<GameBean>) result2);
                        }
                    });
                    // Returning here keeps the failure branch from also running after a successful
                    // result.
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setVisibility(View.GONE);
                        emptyNoticeView.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 6);
        HttpClient.getInstance();
        HttpClient.send(message);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Adapter position recorded at bind time; the item click listener reads it to find which
         * GameBean was tapped.
         */
        int position;
        LMTextView gameNameTv;
        LMTextView gamePlayerTv;
        SimpleDraweeView gameCover;
        View bottomView;

        public ViewHolder(View itemView) {
            super(itemView);
            gameNameTv = (LMTextView) itemView.findViewById(R.id.game_name);
            gamePlayerTv = (LMTextView) itemView.findViewById(R.id.game_players);
            gameCover = (SimpleDraweeView) itemView.findViewById(R.id.game_cover);
            bottomView = itemView.findViewById(R.id.ll_bottom);
        }
    }

    public class GameAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<GameBean> mList = new ArrayList();

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            GameBean item = mList.get(position);
            holder.position = position;
            holder.gameNameTv.setAppText(item.background);
            // The player line is the item's durationSeconds followed by a decoded suffix string.
            holder.gamePlayerTv.setAppText(String.valueOf(item.durationSeconds) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            holder.gameCover.setImageURI(item.coverUrl);
            // Both gradient stops default to the same theme color, which gives a flat bar. Only a
            // colors list of exactly two entries replaces them, so a list of one or three colors
            // keeps the default. For example, colors [A, B] paint the bar from A on the left to B
            // on the right.
            int[] int2Color = new int[2];
            int2Color[0] = ResourceManager.getInstance().getColor(R.color.playground_bottom_bg_color);
            int2Color[1] = ResourceManager.getInstance().getColor(R.color.playground_bottom_bg_color);
            if (item.colors != null && item.colors.size() == 2) {
                int2Color[0] = ((Integer) item.colors.get(0)).intValue();
                int2Color[1] = ((Integer) item.colors.get(1)).intValue();
            }
            holder.bottomView.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, int2Color));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item layout is inflated without a parent, so no parent layout params are applied
            // to it.
            final ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_center, null));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Uses the position saved in onBindViewHolder, so the tap maps to whichever
                    // GameBean was last bound to this holder.
                    GameBean bean = (GameBean) (GameAdapter.getList(GameAdapter.this).get(viewHolder.position));
                    if (bean != null) {
                        GameMatchActivity.start(GameCenterActivity.this, bean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return viewHolder;
        }

        public static List getList(GameAdapter adapter) {
            return adapter.mList;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * A null or empty list hides the grid and shows the empty notice; otherwise the grid
         * shows. The backing list is then replaced wholesale and every row is rebound.
         */
        public void updateList(List<GameBean> list) {
            if (list == null || list.size() <= 0) {

                recyclerView.setVisibility(View.GONE);
                emptyNoticeView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyNoticeView.setVisibility(View.GONE);
            }

            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
