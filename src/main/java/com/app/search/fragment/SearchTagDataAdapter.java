/*
 * RecyclerView adapter for search-tag cards, where each row shows the first video of its
 * CardDataBO: the watch count, the cover, the name and, in mode 0, an icon text. The items list is
 * assigned from outside, and a null list counts as empty. A row click, while the activity is alive
 * and a listener is set, registers a SearchTagAction, starts the live video player for that row's
 * video with the returned request id, and reports a stat event.
 */
package com.app.search.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.user.UserInfo2;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import stats.StatReporter2;

import action.SearchTagAction;

import com.app.homepage.presenter.bo.CardDataBO;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import config.ConfigHolder;

public class SearchTagDataAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * onBindViewHolder indexes this list directly, so replacing or changing it must be followed by
     * the usual RecyclerView change notification.
     */
    public ArrayList<CardDataBO> items;
    /**
     * Typed as the empty ClickListener, but onClick casts it to SearchTagClickHandler, so any
     * other implementation throws ClassCastException on the first click.
     */
    public ClickListener listener;
    /**
     * 0 shows the icon text view; any other value hides it.
     */
    public int mode;

    public interface ClickListener {
    }

    public class ViewHoder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LowMemImageView coverView;
        public LMTextView hotNumView;
        public LMTextView nameView;
        public final TextView iconView;
        /**
         * Set by onBindViewHolder; it stays null when the card has no videos, so clicking that row
         * does nothing.
         */
        public VideoDataInfo videoInfo;

        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            this.coverView = (LowMemImageView) itemView.findViewById(R.id.iv_user_cover);
            this.hotNumView = (LMTextView) itemView.findViewById(R.id.tv_hot_num);
            this.nameView = (LMTextView) itemView.findViewById(R.id.tv_search_cover_name);
            this.iconView = (TextView) itemView.findViewById(R.id.tv_icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks from any view other than the row itself, clicks after the activity is
            // finishing or destroyed, and clicks with no listener set are ignored.
            if (v == this.itemView && SearchTagDataAdapter.this.activity != null && !SearchTagDataAdapter.this.activity.isFinishing() && !SearchTagDataAdapter.this.activity.isDestroyed() && SearchTagDataAdapter.this.listener != null) {
                VideoDataInfo info = this.videoInfo;
                SearchTagClickHandler handler = (SearchTagClickHandler) SearchTagDataAdapter.this.listener;
                if (info != null) {
                    int flags = ConfigHolder.flags;
                    // The action is registered on the fragment before playback starts so that its
                    // request id can be passed to startPlayer as the last argument.
                    int requestId = ConfigHolder.Registry.instance.register(handler.fragment, new SearchTagAction(handler, 2));
                    LiveVideoPlayerFragment.startPlayer(handler.fragment.getActivity(), info, new UserInfo2(), null, 49, -1,
                            handler.fragment.sourceIndex + 901, 9, -1, requestId);
                    Object reporter = StatReporter2.instance;
                    String videoId = info.videoId;
                    String statSource = info.statSource;
                    String statExtra = info.statExtra;
                    byte[] encoded = {-30, -28, -48, -13, -46, -23, -27, -32, -42, -59, -48, -11, -48, -57, -61, -32,
                            -42, -20, -44, -17, -59};
                    byte[] key = {-79, -127};
                    // XOR-decode the obfuscated string argument
                    int i = 0;
                    int j = 0;
                    while (i < 21) {
                        // j cycles 0, 1, 0, 1, so byte i is combined with key[i % 2].
                        if (j >= 2) {
                            j = 0;
                        }
                        encoded[i] ^= key[j];
                        i++;
                        j++;
                    }
                    // The resulting bytes are read as UTF-8 to form the fourth report argument.
                    Charset charset = StandardCharsets.UTF_8;
                    StatReporter2.report(videoId, statSource, statExtra, new String(encoded, charset), 2, true);
                }
            }
        }
    }

    public SearchTagDataAdapter(int mod, Activity activity, ClickListener listener) {
        this.mode = mod;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no bind happens before items is set.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHoder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHoder viewHoder = (ViewHoder) holder;
        CardDataBO data = this.items.get(position);
        // An item without videos leaves the holder's views as they were, but has no videoInfo.
        viewHoder.videoInfo = null;
        // Only the first video of a card is shown and made clickable.
        if (data.videos != null && data.videos.size() > 0) {
            VideoDataInfo info = data.videos.get(0);
            // Appending to an empty string turns the count into text; for example, 1200 becomes
            // "1200".
            viewHoder.hotNumView.setText(new StringBuilder().append(info.watchCount).append("").toString());
            // 8 is View.GONE and 0 is View.VISIBLE, so a zero count hides the label.
            viewHoder.hotNumView.setVisibility(info.watchCount == 0 ? 8 : 0);
            viewHoder.coverView.displayImage(info.coverUrl, 0, null);
            viewHoder.nameView.setAppText(info.coverName);
            if (this.mode == 0) {
                viewHoder.iconView.setText(info.iconText);
                viewHoder.iconView.setVisibility(0);
            } else {
                viewHoder.iconView.setVisibility(8);
            }
            viewHoder.videoInfo = info;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The cast only succeeds because every holder comes from onCreateViewHolder, which always
        // creates a ViewHoder.
        super.onViewAttachedToWindow((ViewHoder) holder);
    }
}
