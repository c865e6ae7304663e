/*
 * One page of the vote grid. It shows the candidate slice given to newInstance in a GridView and
 * passes each item tap from VoiceVoteAdapter on to the listener. In VoiceVoteDialogFragment that
 * listener is the dialog itself, which owns the pager.
 */
package com.cmcm.game.voice.view;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cmcm.game.voice.VoiceGame;
import com.cmcm.game.voice.adapter.VoiceVoteAdapter;
import com.cmcm.live.R;

import java.util.ArrayList;

public class VoiceVoteGridFragemnt extends Fragment implements VoiceVoteAdapter.OnVoteViewClickListener{

    private GridView gridView;

    private ArrayList<VoiceGame.VoiceGameData> gameDataList;

    private VoiceVoteAdapter gridAdapter;

    private OnVoteItemClickListener clickListener;

    /**
     * Stores the list and the listener directly on the new instance; onViewCreated and onVoteClick
     * read them.
     */
    public static VoiceVoteGridFragemnt newInstance(ArrayList<VoiceGame.VoiceGameData> gameDatas, OnVoteItemClickListener listener){
        VoiceVoteGridFragemnt fragemnt = new VoiceVoteGridFragemnt();
        fragemnt.gameDataList = gameDatas;
        fragemnt.clickListener = listener;

        return fragemnt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.gift_grid_view, null);
        return view;
    }

    /**
     * The adapter is built once the view exists, and it registers this fragment as its click
     * listener.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        gridView = (GridView) view.findViewById(R.id.gift_grid_view);
        gridAdapter = new VoiceVoteAdapter(view.getContext(), gameDataList);
        gridAdapter.listener = this;

        gridView.setAdapter(gridAdapter);

    }

    @Override
    public final void onVoteClick(VoiceGame.VoiceGameData item){
        // A tap is dropped when no listener was given.
        if(clickListener != null){
            clickListener.onVoteItemClick(item);
        }
    }

    public interface OnVoteItemClickListener{
        void onVoteItemClick(VoiceGame.VoiceGameData item);
    }
}
