/*
 * Shows the note chats found in the letter database, newest first. loadChats queries NoteChatDao
 * on a new thread, keeps the NoteChatInfo of each UserInfo in the record's extras, sorts them, and
 * then replaces the adapter's list on the UI thread. The adapter only reads that list. A tapped
 * row starts its chat through chatLauncher, and whatever result that launch returns runs loadChats
 * again, so the list reflects the chat after it closes.
 */
package com.app.letter.note;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.letter.db.NoteChatDao;
import com.app.letter.data.MessageRecord;
import com.app.letter.data.NoteChatInfo;
import com.app.letter.data.UserInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.stranger.bean.BubbleDetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list of note chats (one row for each person a note was exchanged with), opened from the letter
 * list's entrance when it holds note chats. A row opens that chat; the list is read again when the chat
 * closes, and the rows' time labels are written again on refreshTimeLabels.
 */
public class NoteChatListActivity extends BaseActivity {
    /** The user's own bubble, whose id a post from this screen updates. */
    public BubbleDetailBean bubbleDetail;
    public RecyclerView recyclerView;
    public final ChatListAdapter adapter = new ChatListAdapter();
    public final ActivityResultLauncher chatLauncher;

    public NoteChatListActivity() {
        super();
        // Registration has to happen before the activity is started, and doing it in the
        // constructor meets that. The result itself is ignored: even a cancelled chat reloads the
        // list.
        chatLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> loadChats());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_chat_list);
        findViewById(R.id.left_area).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.note_chat_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // This is the first load. Later loads come only from chatLauncher results.
        loadChats();
    }

    /** Reads the note chats from the letter database off the main thread, newest first. */
    public final void loadChats() {
        // Each call starts its own thread. If two loads overlap, whichever posts its UI step last
        // decides the list.
        new Thread(() -> {
            MessageRecord record = NoteChatDao.getInstance().queryUsersPage(0, 0, 0, null);
            List<NoteChatInfo> chats = new ArrayList<>();
            // A null record or null extras gives an empty list. The adapter is still cleared and
            // notified.
            if (record != null && record.extras != null) {
                for (Object value : record.extras.values()) {
                    // Values that are not UserInfo, or that carry no noteChat, are skipped.
                    if (value instanceof UserInfo && ((UserInfo) value).noteChat != null) {
                        chats.add(((UserInfo) value).noteChat);
                    }
                }
            }
            // The sort is descending by updateTime, so 300 comes before 100. Long.compare avoids
            // the overflow that subtracting two longs into an int could cause.
            Collections.sort(chats, (a, b) -> Long.compare(b.updateTime, a.updateTime));
            runOnUiThread(() -> {
                // Once the activity is finishing, the loaded chats are dropped and the views are
                // not touched.
                if (isFinishing()) {
                    return;
                }
                // The list is changed only here, on the UI thread, which is the same thread
                // onBindViewHolder reads it on.
                adapter.chats.clear();
                adapter.chats.addAll(chats);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    /** Writes each row's time label again (relative to now). */
    public final void refreshTimeLabels() {
        // Rebinding every row recomputes getRelativeTimeSpanString against the current time. With
        // no rows, the range has a count of 0.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    public final class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.Row> {
        public final ArrayList<NoteChatInfo> chats = new ArrayList<>();

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            // 16dp is converted to pixels: at density 2.0 the padding is 32 px on each side.
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView name = new TextView(parent.getContext());
            name.setTextColor(0xff212121);
            // Width 0 with weight 1 lets the name fill whatever space the time label leaves, which
            // pushes the time to the right edge.
            layout.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView time = new TextView(parent.getContext());
            time.setTextColor(0xff757575);
            layout.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Row(layout, name, time);
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            NoteChatInfo chat = chats.get(position);
            holder.name.setText(chat.nickname);
            // An updateTime of 0 or less shows an empty label. A positive value is read as epoch
            // milliseconds and shown relative to now.
            holder.time.setText(chat.updateTime > 0 ? DateUtils.getRelativeTimeSpanString(chat.updateTime) : "");
            // The listener is set again on every bind because holders are reused. The captured
            // chat is therefore the one currently shown.
            holder.itemView.setOnClickListener(v -> NoteLetterChatActivity.startChat(
                    NoteChatListActivity.this, chat.sessionId, chat, null, chatLauncher));
        }

        @Override
        public int getItemCount() {
            return chats.size();
        }

        /**
         * Holds the two labels made in onCreateViewHolder, so binding needs no view lookups.
         */
        public final class Row extends RecyclerView.ViewHolder {
            public final TextView name;
            public final TextView time;

            public Row(View itemView, TextView name, TextView time) {
                super(itemView);
                this.name = name;
                this.time = time;
            }
        }
    }
}
