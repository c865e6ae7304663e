/*
 * Lists vote gift tickets, each row showing a ticket count and a gold value, and passes a tapped
 * row's Ticket to whoever set the public listener. Rows are recycled through a view holder kept in
 * each row's tag.
 */
package com.cmcm.game.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcm.game.voice.model.Ticket;
import com.cmcm.live.R;

import java.util.ArrayList;

public class VoiceRankTicketAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;

    private LayoutInflater inflater;

    private ArrayList<Ticket> tickets;

    /**
     * May stay null; row taps are then ignored.
     */
    public OnVoiceTicketItemClick listener;

    public VoiceRankTicketAdapter(Context context, ArrayList<Ticket> tickets) {
        this.context = context;
        this.tickets = tickets;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (tickets != null) ? tickets.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (position < tickets.size()) ? tickets.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Ticket item = (Ticket) getItem(position);
        TicketViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_voice_rank_ticket_item, parent, false);
            holder = new TicketViewHolder();
            holder.ticketNumText = (TextView) convertView.findViewById(R.id.tv_voice_ticket_num);
            holder.goldNumText = (TextView) convertView.findViewById(R.id.tv_voice_gold_num);
            convertView.setTag(holder);
        } else {
            holder = (TicketViewHolder) convertView.getTag();
        }

        // for every item
        holder.ticketNumText.setText(item.getNum() + "");
        holder.goldNumText.setText(item.gold);

        // A new listener is attached on every draw, so a recycled row always reports the ticket it
        // shows now rather than the one it showed before.
        convertView.setOnClickListener(new TicketClickListener(context, item));

        return convertView;
    }

    /**
     * Shows a fixed short toast. The rows use TicketClickListener as their click listener, not the
     * adapter itself.
     */
    @Override
    public void onClick(View v) {
        Toast.makeText(context, "hello world!!!!", Toast.LENGTH_SHORT).show();
    }

    final class TicketClickListener implements View.OnClickListener {
        Context context;

        Ticket ticket;

        public TicketClickListener(Context context, Ticket ticket) {
            this.context = context;
            this.ticket = ticket;
        }

        @Override
        public final void onClick(View view) {
            // The listener field is read at tap time, so a listener set after the rows were drawn
            // still receives their taps.
            if (listener != null) {
                listener.onTicketClick(ticket);
            }
        }
    }

    static final class TicketViewHolder {
        TextView ticketNumText;

        TextView goldNumText;
    }

    public interface OnVoiceTicketItemClick {
        void onTicketClick(Ticket ticket);
    }
}
