/*
 * Binds a moment's hot comments into RecyclerView rows. Each row is one MentionTextView that shows
 * the commenter's nickname followed by the comment text. onBindViewHolder gets the holder back
 * through the item view's tag and colors the nickname part. It also wires two kinds of click: a
 * tapped mention is looked up in the comment's at-map and opens that user's page, and a tap on the
 * row opens the detail screen of the moment in dynamicBean. The caller assigns hotComments and
 * dynamicBean.
 */
package com.app.follow.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.follow.activity.MomentDetailActivity;
import com.app.follow.bean.DynamicAtBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicHotCommentBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.impl.DynamicStatReporter;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.view.MentionTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class DynamicHotCommentAdapter extends RecyclerView.Adapter {
    /**
     * Passed as the source name in the action report sent when a row is tapped.
     */
    public final String className = getClass().getName();

    public final Context context;
    /**
     * Raw list whose elements are cast to DynamicHotCommentBean during binding; null counts as
     * empty.
     */
    public List hotComments;

    /**
     * Moment that a row tap opens; while it is null, a row tap only records the click for
     * auto-tracking.
     */
    public DynamicBean dynamicBean;

    public DynamicHotCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return hotComments == null ? 0 : hotComments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_hotcomment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The ViewHolder constructor stores the holder as the item view's tag, so this check
        // passes for holders built by onCreateViewHolder; any other tag leaves the row unbound.
        Object obj = ((ViewHolder) holder).itemView.getTag();
        if(obj instanceof ViewHolder){
            ViewHolder holder1 = (ViewHolder) obj;
            DynamicHotCommentBean comment = ((DynamicHotCommentBean) hotComments.get(position));
            UserInfo nicknameInfo = comment.getUser();
            // A comment without a user or with empty text returns before any text or listener is
            // set on the view.
            if(nicknameInfo == null){
                return;
            }
            if(TextUtils.isEmpty(comment.getContent().getText())){
                return;
            }
            StringBuilder builder = new StringBuilder().append(nicknameInfo.getNickname());
            String nickName = BeamDataUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder);
            try {
                // The full string is nickname plus text, and the nickname is passed as the keyword
                // so that only that prefix takes the dark color; an exception here is swallowed so
                // the listeners below are still attached.
                holder1.hotCommentView.setColorTextWithKeyword(ResourceManager.getInstance().getColor(R.color.color_171717), nickName + comment.getContent().getText(), nickName);
            } catch (Exception e) {
            }
            holder1.hotCommentView.setNickNameClickListener(new MentionTextView.NickNameClickListener() {
                @Override
                public void onNickNameClick(String nickname) {
                    // A mention opens a profile only when its name maps to a bean with a non-empty
                    // user id; unknown names do nothing.
                    if (comment.getmAtMap() != null && comment.getmAtMap().containsKey(nickname)
                            && comment.getmAtMap().get(nickname) != null) {
                        String uid = comment.getmAtMap().get(nickname).getUser_id();
                        if (TextUtils.isEmpty(uid)){
                            return;
                        }
                        BaseAnchorAct.launch(AppGlobals.application, uid, null, 0, true);
                    }
                }

                @Override
                public boolean isMySelf(String nickname) {
                    if (comment.getmAtMap() != null && comment.getmAtMap().containsKey(nickname)
                            && comment.getmAtMap().get(nickname) != null) {
                        String uid = comment.getmAtMap().get(nickname).getUser_id();
                        // True only for a mention whose mapped id equals the signed-in account's
                        // id.
                        return TextUtils.equals(uid,
                                AccountManager2.instance.getUserId());
                    }
                    return false;
                }
            });
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (dynamicBean != null) {
                        DynamicStatReporter.reportDynamicClick(dynamicBean, 2, 12, 0);
                        MomentDetailActivity.startWithBean(context, dynamicBean, 12, -1, 1);
                        ActionReporter.reportEightFields(dynamicBean.getFeed_id(), 15, dynamicBean.getUser_id(), dynamicBean.getC(), dynamicBean.getD(), className, true, false);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MentionTextView hotCommentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            hotCommentView = itemView.findViewById(R.id.dynamic_hot_comment);
            itemView.setTag(this);
        }
    }
}
