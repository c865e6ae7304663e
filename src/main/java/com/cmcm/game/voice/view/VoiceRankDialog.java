/*
 * A rank list dialog anchored at the bottom and as wide as the screen. showRankDialog builds and
 * shows it; showing runs onCreate, which finds the list view, so setRankData must come afterwards.
 * onCreate also registers the dialog on the default EventBus, so FollowItem events can change the
 * follow state of matching rows.
 */
package com.cmcm.game.voice.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.cmcm.game.voice.VoiceGame;
import com.cmcm.game.voice.adapter.VoiceRankAdapter;
import com.cmcm.live.R;
import com.app.user.adapter.FollowItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class VoiceRankDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ListView listView;
    public VoiceRankAdapter adapter;
    private ArrayList<VoiceGame.VoiceGameData> gameList;

    private VoiceRankDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static VoiceRankDialog showRankDialog(Context ctx) {
        VoiceRankDialog rechargeDialog = new VoiceRankDialog(ctx);
        rechargeDialog.setCanceledOnTouchOutside(true);
        // Requested before show, because the window feature has to be set before onCreate sets the
        // content view.
        rechargeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rechargeDialog.setOnDismissListener(new RankDismissListener());
        rechargeDialog.show();

        return rechargeDialog;
    }

    /**
     * Needs listView from onCreate. It keeps the same list instance the caller passed, and the
     * event handler edits those items in place before refreshing the adapter.
     */
    public final void setRankData(ArrayList<VoiceGame.VoiceGameData> dataList) {

        gameList = dataList;
        adapter = new VoiceRankAdapter(context, gameList);
        listView.setDivider(null);
        listView.setAdapter(adapter);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_voice_rank);

        Window window = this.getWindow();
        window.setWindowAnimations(R.style.recharge_dialog_anim);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.drawable.transparent_drawable);
        wl.x = 0;
        wl.y = 0;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        listView = (ListView) findViewById(R.id.lv_voice_rank);
        EventBus.getDefault().register(this);
    }

    public void onClick(View v) {

    }

    /**
     * Ignored while VoiceRankAdapter.isFollowPending is set. Otherwise indexOf looks up a probe
     * item that carries only the account id, so matching depends on how VoiceGameData.equals
     * compares it with the list items. A matching row gets one of two giftName values, chosen by
     * isFollowing, and then the adapter is refreshed.
     */
    public void onEventMainThread(FollowItem value) {
        if (value != null) {
            if (!VoiceRankAdapter.isFollowPending) {
                VoiceGame.VoiceGameData data = new VoiceGame.VoiceGameData(value.accountId + "", "", "", 0, 0);
                int index = gameList.indexOf(data);
                if (index >= 0) {
                    VoiceGame.VoiceGameData realData = gameList.get(index);
                    if (value.isFollowing) {
                        realData.giftName = "50001";
                    } else {
                        realData.giftName = "50009";
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
