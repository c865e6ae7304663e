/*
 * Callbacks a host implements for the game center. They cover whether a popup window may show,
 * bonus clicks, opening H5 games or H5 game lists as dialogs, and opening the subscription, guard,
 * pet and other panels for a given entry.
 */
package com.torrovex.video.chat.gamecenter;

import java.util.List;

import entry.ExtraEntry;

public interface GameCenterManager$GameCenterListener
{

    public abstract boolean isShowPopWindow();

    public abstract void onBonusClicked();

    public abstract void onShowH5Dialog(ExtraEntry gameInfo);

    public abstract void onShowH5GameListDialog(List<ExtraEntry> gameInfoList);

    public abstract void openAnchorSubscription(ExtraEntry gameInfo);

    public abstract void openWelviLio(ExtraEntry gameInfo);

    public abstract void openGuard(ExtraEntry gameInfo);

    public abstract void openGarriTia(ExtraEntry gameInfo);

    public abstract void openPet(ExtraEntry gameInfo);

    public abstract void refreshHostFoldCoinGameEntry(ExtraEntry gameEntry);

    public abstract void showAlginBottomH5Dialog(ExtraEntry gameEntry, String from);

    /**
     * The default does nothing, so implementers need not override it.
     */
    default void openAchievement(ExtraEntry extraEntry) {

    }
}
