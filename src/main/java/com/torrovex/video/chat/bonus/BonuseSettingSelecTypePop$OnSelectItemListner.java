/*
 * Callback that receives the raw item a user picked.
 */
package com.torrovex.video.chat.bonus;

public interface BonuseSettingSelecTypePop$OnSelectItemListner<T> {
        void onItemClick(T t);
    }
