/*
 * Video card listener that switches the fragment's voice setting and records which list item was
 * clicked.
 */
package com.app.follow.fragment;

import com.app.follow.bean.DynamicBean;
import com.app.follow.card.MomentVideoItemViewBinder$VideoClickListener;
import com.app.util.RecyclerViewUtil;

class MomentsFragment$4 implements MomentVideoItemViewBinder$VideoClickListener {
    final MomentsFragment outer;

    public MomentsFragment$4(MomentsFragment momentsFragment) {
        this.outer = momentsFragment;
    }

    @Override
    public void voiceChange(int position) {
        // The voice setting changes only when checkUserOrToast passes on the outer enabled value.
        // A position of -1 or one beyond the list is ignored, and the new setting comes from the
        // bean's isHaveVoice.
        if (RecyclerViewUtil.checkUserOrToast(this.outer.enabled)) {
            if (position < this.outer.items.size() && position != -1) {
                Object obj = this.outer.items.get(position);
                if (obj instanceof DynamicBean) {
                    this.outer.setVoiceEnabled(((DynamicBean) obj).isHaveVoice());
                }
            }
        }
    }

    @Override
    public void onItemClick(int postion) {
        // clickedPosition is read by the DynamicBean observer, which applies later updates to this
        // entry; an out-of-range click keeps the previous value.
        if (postion >= 0 && postion < this.outer.items.size()) {
            this.outer.clickedPosition = postion;
        }
    }
}
