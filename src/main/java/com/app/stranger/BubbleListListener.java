/*
 * Serves callbacks for two screens from one object that holds a BaseActivity. Refresh, item-click
 * and activity-result callbacks cast it to StrangerBubblesActivity, while emoji selection casts it
 * to StrangerBubblesPostActivity. Each callback must therefore be wired only to an instance of the
 * matching type, or the cast throws ClassCastException. Refresh and accepted post results both end
 * in loadBubbles, whose outcome BubbleResultUpdater applies.
 */
package com.app.stranger;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.stranger.adapter.BubblesEmojiStatusAdapter;
import com.app.stranger.adapter.BubblesListAdapter;
import com.app.stranger.bean.BubbleEmojiItemBean;
import com.app.stranger.bean.BubblesItemBean;

import java.util.ArrayList;
import java.util.Objects;

public final class BubbleListListener implements SwipeRefreshLayout.OnRefreshListener, BubblesListAdapter.OnBubbleItemClickListener, ActivityResultCallback, BubblesEmojiStatusAdapter.OnEmojiSelectListener {
    public final BaseActivity activity;

    public BubbleListListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult ar = (ActivityResult)obj;
        int i_r = StrangerBubblesActivity.PAGE_START;
        StrangerBubblesActivity sbac = (StrangerBubblesActivity)activity;
        // The cast lets null through, so this makes a missing activity fail here with
        // NullPointerException.
        Objects.requireNonNull(sbac);
        // -1 is Activity.RESULT_OK. The list reloads only when the returned intent also carries 1
        // under the decoded key, so a cancelled or unpublished post leaves it alone.
        if (ar.getResultCode()==-1) {
            Intent i = ar.getData();
            if (i!=null) {
                int pubState = i.getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                if (pubState==1) {
                    sbac.showLoading();
                    sbac.loadBubbles();
                }
            }
        }
    }

    @Override
    public void onBubbleItemClick(int i, BubblesItemBean bubblesItemBean) {
        int i_r = StrangerBubblesActivity.PAGE_START;
        StrangerBubblesActivity sbac = (StrangerBubblesActivity)activity;
        Objects.requireNonNull(sbac);
        // Position modulo 3 picks one of three detail styles; for example, position 4 gives 1,
        // which the details screen draws with its style_two background.
        int typ = i%3;
        Intent ir = new Intent(sbac, StrangerBubblesDetailsActivity.class);
        String exType = StrangerBubblesDetailsActivity.EXTRA_TYPE;
        ir.putExtra(exType, typ);
        String exuBubble = StrangerBubblesDetailsActivity.EXTRA_BUBBLE;
        ir.putExtra(exuBubble, bubblesItemBean);
        sbac.startActivity(ir);
    }

    @Override
    public void onEmojiSelect(int i, int selId) {
        StrangerBubblesPostActivity sbpa = (StrangerBubblesPostActivity)activity;
        sbpa.selectedEmojiId = selId;
        // A negative selectedIndex means nothing is selected yet, so the item is just marked; once
        // selectedIndex becomes i, the switch check below is skipped.
        if (sbpa.selectedIndex<0) {
            BubblesEmojiStatusAdapter besa = sbpa.emojiAdapter;
            ArrayList aList = besa.items;
            if (aList.size()>i) {
                BubbleEmojiItemBean eitem = (BubbleEmojiItemBean)aList.get(i);
                eitem.selected = true;
                besa.notifyItemChanged(i);
            }
            sbpa.selectedIndex = i;
        }
        // Switching clears the old item and marks the new one only when both indices fit the list.
        // With selectedIndex 2 and a tap on 5 in a six-item list, item 2 is cleared, item 5 is
        // marked and selectedIndex becomes 5.
        if (sbpa.selectedIndex!=i) {
            BubblesEmojiStatusAdapter bsa2 = sbpa.emojiAdapter;
            ArrayList aL2 = bsa2.items;
            if (aL2.size()>sbpa.selectedIndex&&aL2.size()>i) {
                BubbleEmojiItemBean eitem = (BubbleEmojiItemBean)aL2.get(sbpa.selectedIndex);
                eitem.selected = false;
                bsa2.notifyItemChanged(sbpa.selectedIndex);
                eitem = (BubbleEmojiItemBean)aL2.get(i);
                eitem.selected = true;
                bsa2.notifyItemChanged(i);
            }
            sbpa.selectedIndex = i;
        }
        sbpa.updatePublishState();
        String token = "";
        String tipKey = "";
        String eventId = "";
        // Post type 2 and every other type report different event ids under action 10203, and the
        // tip key and token stay empty in both.
        int isPublishActivity = sbpa.postType;
        if (isPublishActivity==2) {
            eventId = StringDecryptor.decrypt("", "");
            tipKey = "";
            token = "";
        } else {
            eventId = StringDecryptor.decrypt("", "");
            tipKey = "";
            token = "";
        }
        int actionId = 10203;
        FaceCameraHelper.showToastMessage(actionId, token, 
                tipKey, eventId);
    }

    @Override
    public void onRefresh() {
        StrangerBubblesActivity sba = (StrangerBubblesActivity) this.activity;
        // Resetting the cursor and setting isRefresh makes BubbleResultUpdater replace the list
        // with the first page instead of appending to it.
        sba.cursor = 0L;
        sba.isRefresh = true;
        sba.loadBubbles();
    }
}
