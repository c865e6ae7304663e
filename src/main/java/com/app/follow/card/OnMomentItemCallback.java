/*
 * Callbacks a moment card sends to its host, covering the paid-content dialog, blocking, opening a
 * profile by user id and opening moment detail; two of them carry the item's adapter position.
 */
package com.app.follow.card;

import com.app.follow.bean.DynamicBean;

public interface OnMomentItemCallback {
    void showPaidDialog(DynamicBean dynamicBean, int adapterPosition);

    void onBlock(DynamicBean dynamicBean);

    void onProfile(String userId);

    void openMomentDetailAct(DynamicBean dynamicBean, int adapterPosition);

}
