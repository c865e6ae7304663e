/*
 * Binds a list of guide phrases to rows inflated from item_speak_guide and turns a tap on a row
 * into a sent chat message. SpeakGuideLayout creates the adapter, replaces its items and sets its
 * listener. onBindViewHolder attaches a click handler that reaches the chat fragment through that
 * listener. The handler sends the phrase with the fragment's guide flags set around the send, then
 * hides the guide layout.
 */
package com.torrovex.video.chat.speak;

import logging.Logger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.live.R;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraBase.GuideListener;

import ea.DecoderHolder;


import java.util.ArrayList;

import l.ImageLoader;



import com.app.livesdk.StringDecoder;

public class SpeakGuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by SpeakGuideLayout.setOnSpeakGuideListener; while it is null, taps on rows do nothing.
     */
    public GuideListener listener;
    /**
     * SpeakGuideLayout.setData replaces this list by reference, and getItemCount and binding read
     * whichever list is current.
     */
    public ArrayList<String> items = new ArrayList<>();
    public Context context;

    public static class SpeakViewHolder extends RecyclerView.ViewHolder {

        public final TextView speakText;

        public SpeakViewHolder(@NonNull View itemView) {
            super(itemView);
            speakText = itemView.findViewById(R.id.speak_txt);
        }
    }

    public SpeakGuideAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (context == null) {
            return;
        }

        // Positions outside the current list are skipped rather than throwing; for example,
        // position 3 with 3 items returns here.
        if (position < 0 || position >= items.size()) {
            return;
        }

        if (!(holder instanceof SpeakViewHolder)) {
            return;
        }

        SpeakViewHolder speakViewHolder = (SpeakViewHolder) holder;
        // text and position are captured as finals, so the click handler sends the phrase this row
        // was bound with.
        final String text = items.get(position);
        speakViewHolder.speakText.setText(text);
        speakViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    GuideListener guideListener = listener;
                    // The log tag and message come from the shared decoder; both appendDecoded
                    // calls write into one builder, and the result of the second call is what gets
                    // logged.
                    StringDecoder decoder = DecoderHolder.decoder;
                    String tag = decoder.decode(new byte[]{}, new byte[]{});
                    StringBuilder builder = new StringBuilder();
                    ImageLoader.appendDecoded(decoder, new byte[]{}, new byte[]{}, builder, text);
                    Logger.log(tag, ImageLoader.appendDecoded(decoder, new byte[]{}, new byte[]{}, builder, (Object) position).toString());

                    // Mark the message as sent from the speak guide while it is being sent
                    ChatFraBase chatFraBase = guideListener.this$0;
                    chatFraBase.fromSpeakGuide = true;
                    // The index is one-based: tapping the first row (position 0) records 1.
                    chatFraBase.speakGuideIndex = position + 1;
                    chatFraBase.sendGuideText(text);
                    // Clearing the flag right after sendGuideText returns keeps later ordinary
                    // sends from being marked as guide sends.
                    chatFraBase.fromSpeakGuide = false;

                    // After a send the strip is hidden through setGuideVisible, which also tells
                    // the fragment about the visibility change.
                    SpeakGuideLayout speakGuideLayout = chatFraBase.speakGuideLayout;
                    if (speakGuideLayout != null) {
                        speakGuideLayout.setGuideVisible(false);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_speak_guide, parent, false);
        return new SpeakViewHolder(view);
    }
}
