/*
 * Shows one ranked list of supporters, or an empty-state text when there are none. The constructor
 * inflates the layout and attaches a NewPkRankAdapter whose follow action calls FollowUtil.follow
 * with the negation of the supporter's isFollow flag. On success the flag is flipped and the
 * supporter is posted to the view's Handler, which hands it to adapter.updateSupporter.
 */
package com.app.game.pk.rendabex_team.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.NewPkRankAdapter;
import com.app.game.pk.rendabex.net.RendaBexRankMessage$Supporter;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.torrovex.video.chat.recycler.HeadIcon;

import java.util.List;

/**
 *  Function:展示PK结束时的排行
 */
public class PKEndViewPagerChildView extends FrameLayout {


    public final View emptyView;
    public final RecyclerView recyclerView;
    public final NewPkRankAdapter adapter;
    public static final int DEFAULT_FLAG=0;



    public PKEndViewPagerChildView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R$layout.dialog_teampk_child_end, this);

        recyclerView = (RecyclerView) findViewById(R$id.recyclerview_rank);
        emptyView = findViewById(R$id.txt_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new NewPkRankAdapter(context,true, false,new NewPkRankAdapter.ClickCallBack() {
            @Override
            public void sendMessage(RendaBexRankMessage$Supporter user) {

            }

            @Override
            public void doFollow(final RendaBexRankMessage$Supporter user) {
                // isFollow changes only after the callback reports success; an error leaves it as
                // it was.
                FollowUtil.follow(user.uid, !user.isFollow, new FollowCallback(){

                    @Override
                    public void onErrorCallback(Object message,boolean isAdd) {

                    }

                    @Override
                    public void onFollowCallBack(Object message,boolean isAdd) {
                        user.isFollow = !user.isFollow;

                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.obj=user;
                        handler.sendMessage(msg);
                    }
                });
            }

            @Override
            public void onClickUserIcon(HeadIcon user) {

            }


        });
        recyclerView.setAdapter(adapter);

    }



    /**
     * Assigned by its field initialiser, which runs after super() and before the constructor body,
     * so the follow callback above can already use it; the no-argument Handler binds to the looper
     * of the thread that builds the view, and only what == 1 is acted on.
     */
    public final Handler handler=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    if(adapter!=null) {
                        if(msg.obj!=null&&msg.obj instanceof RendaBexRankMessage$Supporter){
                            RendaBexRankMessage$Supporter su=( RendaBexRankMessage$Supporter)msg.obj;
                            adapter.updateSupporter(su);
                        }
                    }
                    break;
            }
        }
    };


    /**
     * A null or empty list only shows the empty text and keeps the adapter's previous supporters;
     * otherwise the adapter takes the caller's list object itself rather than a copy.
     */
    public void setData(List<RendaBexRankMessage$Supporter> supporterList){
        if(adapter!=null&&supporterList!=null&&supporterList.size()>0){
            adapter.supporters = supporterList;
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(GONE);

        }else{
            emptyView.setVisibility(VISIBLE);
        }
    }

}
