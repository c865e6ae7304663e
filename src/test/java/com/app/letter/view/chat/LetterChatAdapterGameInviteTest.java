/*
 * Builds a received game-invite row by hand and binds it, checking that the invite's state is read
 * from the encoded payload rather than from extra. A matched invite is encoded into the chat
 * info's payload by MessageJsonCodec. The row gets only the three views the invite card uses,
 * looked up by id. After bindGameInvite, the state line must read the matched string and the mask
 * must be visible.
 */
package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import app.AppGlobals;
import com.app.chatview.R;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$GameInviteMsg;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.component.view.textview.LMTextView;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LetterChatAdapterGameInviteTest {

    /**
     * A received game invite carries the invite in its payload (the IM message's params), not in extra: its row
     * (the invite card's state line and mask) still shows the invite's state.
     */
    @Test
    public void aReceivedInviteShowsItsStateFromThePayload() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        LetterChatAdapter adapter = new LetterChatAdapter(app, 1, "peer", null, null, true);
        MessageTools$GameInviteMsg invite = new MessageTools$GameInviteMsg();
        invite.state = MessageTools$GameInviteMsg.STATE_MATCHED;
        invite.expire = 2;
        // The chained assignment gives all four string fields the same value, "2".
        invite.timestamp = invite.gameid = invite.pic = invite.title = invite.game_url = "2";
        LetterChatInfo info = new LetterChatInfo();
        // Direction 1 marks the row as the peer's, so it is a received invite.
        info.direction = 1;
        info.payload = MessageJsonCodec.buildGameInviteJson(invite);
        FrameLayout row = new FrameLayout(app);
        addView(row, new LMTextView(app), R.id.counter_tv);
        addView(row, new View(app), R.id.mask);
        addView(row, new LMTextView(app), R.id.game_state);
        // 522 is the peer's game-invite row type.
        LetterChatViewHolder holder = new LetterChatViewHolder(row, 522);

        adapter.bindGameInvite(holder, info);

        assertEquals(app.getString(R.string.message_game_matched), holder.gameStateText.getText().toString());
        assertEquals(View.VISIBLE, holder.maskView.getVisibility());
    }

    /**
     * Gives the view the id the row's layout would give it, then adds it to the row.
     */
    private static void addView(FrameLayout row, View view, int id) {
        view.setId(id);
        row.addView(view);
    }
}
