/*
 * Shows one page of emoji items in a grid and reports taps on them through the default EventBus.
 * onCreateView picks the GIF or the plain emoji layout from gifMode. onViewCreated finds the
 * matching grid, reads the items from the "EMOJICONS_KEY" argument and attaches a MsgGridAdapter.
 * Each tap posts an EmojiFaceIconClickedEvent carrying the tapped item.
 */
package com.torrovex.cmvideo.chat.emoji;

import de.greenrobot.event.EventBus;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.Arrays;

import com.cmcm.live.R;
import com.torrovex.cmvideo.chat.emoji.data.EmojiItem;
import com.torrovex.cmvideo.chat.emoji.event.EmojiFaceIconClickedEvent;

public class MsgGridFragment extends Fragment implements AdapterView.OnItemClickListener {

    private EmojiItem[] emojis;
    private GridView gridView;
    /**
     * Must have the same value in onCreateView and onViewCreated, because the grid id looked up
     * depends on which layout was inflated.
     */
    private boolean gifMode = false;

    public interface IconMsgInputInterface {

    }
    IconMsgInputInterface inputInterface = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = null;
        if (gifMode) {
            layout = View.inflate(getActivity(), R.layout.gif_grid_view, null);
        } else {
            layout = View.inflate(getActivity(), R.layout.emoji_grid_view, null);
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (gifMode) {
            gridView = (GridView) view.findViewById(R.id.gif_grid_view);
        } else {
            gridView = (GridView) view.findViewById(R.id.emoji_grid_view);
        }

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments or without this key, emojis stays null and the adapter shows an
            // empty grid.
            if (args.containsKey("EMOJICONS_KEY")) {
                Parcelable[] parcels = args.getParcelableArray("EMOJICONS_KEY");
                // An array restored after parceling comes back as a plain Parcelable[], so its
                // items are copied into an EmojiItem[].
                if (parcels != null) {
                    // Any element that is not an EmojiItem makes copyOf throw ArrayStoreException.
                    emojis = Arrays.copyOf(parcels, parcels.length, EmojiItem[].class);
                }
            }
        }

        gridView.setAdapter(new MsgGridAdapter(view.getContext(), emojis, gifMode));
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the adapter, so position indexes the same array the grid shows.
        EmojiItem item = (EmojiItem) parent.getItemAtPosition(position);
        EventBus.getDefault().post(new EmojiFaceIconClickedEvent(item));
    }
}
