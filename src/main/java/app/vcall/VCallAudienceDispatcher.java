/*
 * Forwards interaction messages to every non-null registered callback and keeps up to two audience
 * slots. onMessage branches on the message class. A success message passes its interview and
 * stream values and the user details to onVCallAudienceCome. An end message of type 0 triggers
 * onVCallHostEnd, and an end-user message passes on the ended user's id. A tarot switch change is
 * forwarded only on API 28 and later. removeAudience, getAudienceCount and updateScreenRect keep
 * the primary and secondary slots separately. When the primary audience leaves, the secondary one
 * is moved up into the primary slot.
 */
package app.vcall;

import com.torrovex.video.chat.vcall.normal.NormalAudienceControl$NormalAudienceToLiveCallBack;

import com.torrovex.video.chat.vcall.normal.NormalAudienceControl$VCallAudienceClickable;

import android.graphics.Rect;
import android.os.Build;

import com.app.immsg.msg.InteractEndMsgContent;
import com.app.immsg.msg.InteractEndUserMsgContent;
import com.app.immsg.msg.InteractSuccessMsgContent;
import com.app.immsg.msg.TarotSwitchChangeContent;
import com.app.immsg.msg.base.BaseContent;

import java.util.ArrayList;
import java.util.Iterator;

import msg.listener.MessageListener;

/**
 * 普通视频的本地消息处理类
 */
public final class VCallAudienceDispatcher implements MessageListener {
    /**
     * The list is public, so callers add to it directly. It may hold nulls, which every loop
     * skips, and duplicates, which each receive the message once per entry.
     */
    public final ArrayList<NormalAudienceControl$NormalAudienceToLiveCallBack> callbacks = new ArrayList<>();
    /**
     * The primary slot is meant to be filled before the secondary one. getAudienceCount returns -1
     * when only the secondary slot is set.
     */
    public NormalAudienceControl$VCallAudienceClickable primaryAudience;
    public NormalAudienceControl$VCallAudienceClickable secondaryAudience;

    @Override
    public final void onMessage(BaseContent baseContent) {
        if (baseContent instanceof InteractSuccessMsgContent) {
            InteractSuccessMsgContent consumer = (InteractSuccessMsgContent) baseContent;
            // The six values are read in this order and passed by position, so this order decides
            // which parameter of onVCallAudienceCome receives each value.
            int left = (int) consumer.getInterviewY();
            int width = (int) consumer.getInterviewX();
            int height = (int) consumer.getInterviewWidth();
            int pathId = (int) consumer.getInterviewHeight();
            int nodeId = (int) consumer.getStreamWidth();
            int nodeIndex = (int) consumer.getStreamHeight();
            String uid = consumer.getUid();
            String nickName = consumer.getNickName();
            int level = consumer.getLevel();
            String faceUrl = consumer.getFaceUrl();
            String beamBorder = consumer.getBeamBorder();

            // The loop works by index and re-reads the size each time. A callback added during the
            // loop is therefore reached, but a removal during the loop shifts the list and can
            // skip the next entry.
            for(int index = 0; index < callbacks.size(); ++index) {
                NormalAudienceControl$NormalAudienceToLiveCallBack callback = callbacks.get(index);
                if (callback != null) {
                    callback.onVCallAudienceCome(0, left, width, height, pathId, nodeId, nodeIndex, uid, nickName, level, faceUrl, 0L, -1, beamBorder);
                }
            }
        } else if (baseContent instanceof InteractEndMsgContent) {
            InteractEndMsgContent consumer = (InteractEndMsgContent) baseContent;
            // End messages of any other type reach no callback.
            if (consumer.getEndMsgType() == 0) {
                for (int index = 0; index < callbacks.size(); ++index) {
                    NormalAudienceControl$NormalAudienceToLiveCallBack callback = callbacks.get(index);
                    if (callback != null) {
                        callback.onVCallHostEnd();
                    }
                }
            }
        } else if (baseContent instanceof InteractEndUserMsgContent) {
            String endUserId = ((InteractEndUserMsgContent)baseContent).getEndUserId();

            for(int index = 0; index < callbacks.size(); ++index) {
                NormalAudienceControl$NormalAudienceToLiveCallBack callback = callbacks.get(index);
                if (callback != null) {
                    callback.onVCallHostEndUser(endUserId);
                }
            }
        } else if (baseContent instanceof TarotSwitchChangeContent) {
            // Below API 28 the message is dropped before any callback sees it.
            if (Build.VERSION.SDK_INT < 28) {
                return;
            }

            TarotSwitchChangeContent content = (TarotSwitchChangeContent)baseContent;
            for(int index = 0; index < callbacks.size(); ++index) {
                NormalAudienceControl$NormalAudienceToLiveCallBack call_back = callbacks.get(index);
                if (call_back != null) {
                    call_back.onTarotSwitchChangeContent(content);
                }
            }
        }
    }

    public final void removeAudience(String audienceUserId) {
        // Throws NullPointerException when audienceUserId is null and the primary slot is filled.
        // When the primary leaves and a secondary exists, the primary object is kept and updated
        // through copy(secondary), and the secondary slot is cleared. Example: primary A and
        // secondary B, then removeAudience(A), makes the count go from 2 to 1.
        if (this.primaryAudience != null && audienceUserId.equals(this.primaryAudience.getAudienceUserId())) {
            if (this.secondaryAudience != null) {
                this.primaryAudience.copy(this.secondaryAudience);
                this.secondaryAudience = null;
            } else {
                this.primaryAudience = null;
                this.secondaryAudience = null;
            }
        } else if (this.secondaryAudience != null && audienceUserId.equals(this.secondaryAudience.getAudienceUserId())) {
            this.secondaryAudience = null;
        }

    }

    public final int getAudienceCount() {
        // Examples: an empty pair gives 0, primary only gives 1, both slots give 2, and secondary
        // only gives -1.
        if (this.primaryAudience == null && this.secondaryAudience == null) {
            return 0;
        } else if (this.primaryAudience != null && this.secondaryAudience == null) {
            return 1;
        } else {
            return this.primaryAudience != null && this.secondaryAudience != null ? 2 : -1;
        }
    }

    /**
     * 移除回调
     */
    public final void removeCallback(NormalAudienceControl$NormalAudienceToLiveCallBack call_back) {
        Iterator<NormalAudienceControl$NormalAudienceToLiveCallBack> iterator = this.callbacks.iterator();
        while(iterator.hasNext()) {
            // Entries are compared by reference, so an equal but distinct callback object stays in
            // the list. Every matching entry is removed, not just the first one.
            if (iterator.next() == call_back) {
                iterator.remove();
            }
        }
    }

    /**
     * The flag picks the slot, and the rect is ignored when that slot is empty. Example: Rect(10,
     * 20, 110, 220) stores left 10, top 20, width 100 and height 200.
     */
    public final void updateScreenRect(Rect rect, boolean is_primary) {
        if (is_primary && this.primaryAudience != null) {
            this.primaryAudience.setOnScreenLeft(rect.left);
            this.primaryAudience.setOnScreenTop(rect.top);
            this.primaryAudience.setOnScreenWidth(rect.width());
            this.primaryAudience.setOnScreenHeight(rect.height());
        }

        if (!is_primary && this.secondaryAudience != null) {
            this.secondaryAudience.setOnScreenLeft(rect.left);
            this.secondaryAudience.setOnScreenTop(rect.top);
            this.secondaryAudience.setOnScreenWidth(rect.width());
            this.secondaryAudience.setOnScreenHeight(rect.height());
        }
    }
}
