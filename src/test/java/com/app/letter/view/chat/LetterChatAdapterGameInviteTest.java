package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import app.AppGlobals;
import com.app.chatview.R;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$GameInviteMsg;
import com.app.start.ShadowMMKV;
import com.component.view.textview.LMTextView;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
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
        invite.timestamp = invite.gameid = invite.pic = invite.title = invite.game_url = "2";
        LetterChatInfo info = new LetterChatInfo();
        info.direction = 1;
        info.payload = MessageJsonCodec.buildGameInviteJson(invite);
        FrameLayout row = new FrameLayout(app);
        addView(row, new ResText(app), R.id.counter_tv);
        addView(row, new View(app), R.id.mask);
        addView(row, new ResText(app), R.id.game_state);
        LetterChatViewHolder holder = new LetterChatViewHolder(row, 522);

        adapter.bindGameInvite(holder, info);

        assertEquals(app.getString(R.string.message_game_matched), holder.gameStateText.getText().toString());
        assertEquals(View.VISIBLE, holder.maskView.getVisibility());
    }

    /**
     * The row's text view: LMTextView.setAppText(int) goes through kotlin.reflect.p_2, which Robolectric loads outside
     * its sandbox (it does not take kotlin.* classes), so the text is read from the resources here.
     */
    static class ResText extends LMTextView {
        ResText(Context context) {
            super(context);
        }

        @Override
        public void setAppText(int resId) {
            setText(getContext().getString(resId));
        }
    }

    private static void addView(FrameLayout row, View view, int id) {
        view.setId(id);
        row.addView(view);
    }
}
