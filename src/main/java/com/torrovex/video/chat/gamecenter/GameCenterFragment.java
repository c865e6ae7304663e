/*
 * Shows a game-center grid inside a root view that is inflated once and returned again on later
 * onCreateView calls. onViewCreated attaches a GridViewAdapter with a transparent selector. The
 * adapter reports zero items, so the grid draws no cells, although getView can build tagged item
 * holders. Each lifecycle and visibility callback calls super and then forwards the state to the
 * Sensors Data FragmentTrackHelper.
 */
package com.torrovex.video.chat.gamecenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.livesdk.R$color;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GameCenterFragment extends Fragment {

    /**
     * Cached root; a recreated view hierarchy gets this same inflated layout back instead of
     * inflating a new one.
     */
    public View rootView;

    public GridView gameCenterGrid;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the container adds the returned view itself.
        if (rootView == null) {
            rootView = inflater.inflate(R$layout.game_center_content, container, false);
            // Keeps taps on the content from falling through to views below
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return rootView;
    }


    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // rootView is the object onCreateView returned, so it is the same view passed in here.
        gameCenterGrid = (GridView) rootView.findViewById(R$id.game_center);
        GridViewAdapter adapter = new GridViewAdapter();
        gameCenterGrid.setAdapter(adapter);
        // A transparent selector removes the grid's default press highlight.
        gameCenterGrid.setSelector(R$color.transparent);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public class GridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // With a count of zero, GridView never asks getView for a cell.
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holder from the most recent getView call; it is kept as a field and overwritten on each
         * call.
         */
        ItemView itemView;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused only when its tag is an ItemView; any other tag, including
            // null, leads to inflating a fresh cell.
            if (convertView != null && convertView.getTag() instanceof ItemView) {
                itemView = (ItemView) convertView.getTag();
            } else {
                // Inflated with a null parent, so layout params on the XML root are not applied.
                convertView = LayoutInflater.from(getContext()).inflate(R$layout.game_center_item, null);
                itemView = new ItemView();
                itemView.setItemView(convertView.findViewById(R$id.itemView));
                itemView.setGameName((LMTextView) convertView.findViewById(R$id.game_name));
                itemView.setGameImg((ServerFrescoImage) convertView.findViewById(R$id.game_img));
                itemView.setGameTagBg((ServerFrescoImage) convertView.findViewById(R$id.game_tag_bg));
                itemView.setGameTagName((LMTextView) convertView.findViewById(R$id.game_tag_name));
                // Tagging the cell with its holder lets the branch above skip the findViewById
                // lookups when the cell is reused.
                convertView.setTag(itemView);
            }
            return convertView;
        }

        /**
         * Caches the child views of one game_center_item cell; they are filled through setters,
         * and the class has no getters.
         */
        public class ItemView {

            private View itemView;
            private LMTextView gameName;
            private ServerFrescoImage gameImg;
            private ServerFrescoImage gameTagBg;
            private TextView gameTagName;

            public void setItemView(View itemView) {
                this.itemView = itemView;
            }

            public void setGameName(LMTextView gameName) {
                this.gameName = gameName;
            }

            public void setGameImg(ServerFrescoImage gameImg) {
                this.gameImg = gameImg;
            }

            public void setGameTagBg(ServerFrescoImage gameTagBg) {
                this.gameTagBg = gameTagBg;
            }

            public void setGameTagName(LMTextView gameTagName) {
                this.gameTagName = gameTagName;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
