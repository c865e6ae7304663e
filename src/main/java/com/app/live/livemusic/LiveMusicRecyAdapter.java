/*
 * Backs the live music list, where each row shows a cleaned track title, the album, a formatted
 * duration and a playing or stopped icon chosen from the item's selected flag. Taps on the row's
 * icon and on its delete text become LiveMusicCallBack calls that carry that row's MusicItem. Rows
 * are sliding views that report touches and opened menus back to the adapter. The adapter
 * remembers the open menu and closes it when a different row is touched.
 */
package com.app.live.livemusic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.letter.view.ui.SlidingMessageView;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R;
import com.app.view.ServerFrescoImage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class LiveMusicRecyAdapter extends AbsRecyclerViewAdapter implements SlidingMessageView.OnSlidingMessageListener {
    /**
     * Used here only to get the inflater for new rows.
     */
    public Context context;
    /**
     * getItemCount returns its size, and each element is cast to MusicItem when bound or clicked,
     * so it must hold only MusicItem objects and match what the RecyclerView was last told.
     */
    public ArrayList musicList;
    /**
     * May be null; both click handlers check it before calling and ignore the click if it is
     * unset.
     */
    public LiveMusicCallBack callBack;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.fra_live_music_list_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        MusicItem musicItem = (MusicItem) musicList.get(position);
        String title = LiveMusicFormat.cleanTitle(musicItem.title);
        myHolder.mMusicName.setText(title);
        myHolder.mMusicAnchor.setText(musicItem.album);
        myHolder.mMusicTime.setText(LiveMusicFormat.formatDuration(musicItem.duration) + "");
        // The icon follows the selected flag, not a playing flag, so whichever item is marked
        // selected shows the playing drawable.
        if (musicItem.selected) {
            myHolder.mMusicBT.loadResource(R.drawable.live_music_playing);
        } else {
            myHolder.mMusicBT.loadResource(R.drawable.live_music_item_stop);
        }
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    /**
     * Looks up the row's views once and wires its handlers; the handlers read the position when
     * clicked instead of capturing it, because a holder is reused for other positions.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mMusicName;
        TextView mMusicAnchor;
        TextView mMusicTime;
        ServerFrescoImage mMusicBT;
        TextView mDeleteTv;
        ViewGroup contentLayout;
        SlidingMessageView slidingMessageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mMusicName = itemView.findViewById(R.id.music_name);
            mMusicAnchor = itemView.findViewById(R.id.music_anchor);
            mMusicTime = itemView.findViewById(R.id.music_time);
            mMusicBT = itemView.findViewById(R.id.music_bt);
            mDeleteTv = itemView.findViewById(R.id.txt_delete);
            contentLayout = (ViewGroup) itemView.findViewById(R.id.contentlayout);
            slidingMessageView = (SlidingMessageView)itemView.findViewById(R.id.rootview);
            slidingMessageView.setNeedAdapterRTC(false);
            //点击按钮
            mMusicBT.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed
                    // or re-laid out, and the size check covers a list that shrank before layout
                    // caught up; in both cases no callback is made but the click is still tracked.
                    if (getAdapterPosition() < musicList.size() && getAdapterPosition() != -1) {
                        if (callBack != null) {
                            callBack.onClickButton((MusicItem) musicList.get(getAdapterPosition()));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mDeleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    int itemPosition = getAdapterPosition();
                    if (itemPosition < musicList.size() && itemPosition != -1) {
                        if (callBack != null) {
                            callBack.onDeleteMusic((MusicItem) musicList.get(itemPosition));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Fixes the content part at the full screen width, whatever the width of the sliding
            // row that holds it.
            contentLayout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.computeScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
            ((SlidingMessageView) itemView).setSlidingButtonListener(LiveMusicRecyAdapter.this);

        }
    }

    /**
     * Called when a row is pressed or dragged: if another row's menu is open it is closed and
     * forgotten, while touching the row whose own menu is open leaves that menu alone.
     */
    @Override
    public void onDownOrMove(SlidingMessageView slidingMessageView) {
        // 判断是否有菜单打开
        Boolean menuIsOpen = openedMenuView != null ? Boolean.TRUE : Boolean.FALSE;
        if (menuIsOpen) {
            if (openedMenuView != slidingMessageView) {
                //关闭菜单
                openedMenuView.closeMenu();
                openedMenuView = null;
            }
        }
    }

    //记录打开的滑动菜单
    public SlidingMessageView openedMenuView;

    @Override
    public void onMenuIsOpen(View view) {
        openedMenuView = (SlidingMessageView) view;
    }

    /**
     * Implemented by the owner of the list; the holders here call onClickButton and onDeleteMusic
     * with the item at the clicked position.
     */
    public interface LiveMusicCallBack {
        void onClickItem(MusicItem musicItem);

        void onClickButton(MusicItem musicItem);

        void onDeleteMusic(MusicItem musicItem);
    }
}
