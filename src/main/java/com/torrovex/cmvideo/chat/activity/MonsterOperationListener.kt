/*
 * Runs the monster battle UI for the owner fragment in response to MonsterManager callbacks.
 * startFighting builds and shows a MonsterFightingFragment through the handler. When a fight
 * finishes, the first manager whose info matches the result id with status 1 gets a prepare
 * dialog, unless the monster manager is busy. The prepare, lack-of-balance and failure dialogs are
 * stored on the owner, and each is wired to a listener that receives this object. Several paths
 * reset monster state and hide the loading indicator before the next dialog appears.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.text.TextUtils
import com.app.game.monsterfighting.MonsterManager
import com.app.game.monsterfighting.MonsterFightingFragment
import com.cmcm.game.monsterfighting.GameConfig
import com.cmcm.game.monsterfighting.InfoResult
import com.cmcm.game.monsterfighting.MonsterFightingFailDialog
import com.cmcm.game.monsterfighting.MonsterLackOfBalanceDialog
import com.cmcm.game.monsterfighting.MonsterPrepareDialog
import com.cmcm.game.monsterfighting.Weapon
import com.cmcm.util.LogUtils
import com.ralviria.recordlib.service.util.KewlLiveLogger

/**
 * Monster battle operation listener.
 */
internal class MonsterOperationListener(private val owner: ChatFraBase) : MonsterManager.OperationListener {

    override fun showFightingDialog() {
        // Only reshows an existing fighting fragment's dialog. Nothing happens if no fragment
        // exists, its dialog is null, or the dialog is already showing.
        val dialog = owner.monsterFightingFragment?.dialog
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
            LogUtils.log()
        }
    }

    override fun startFighting(monsterId: String?, weapon: Weapon?, result: InfoResult?) {
        // The isAdded and visibility checks run when the Runnable executes; a detached or hidden
        // owner skips the fight UI without any message.
        owner.handler.post(object : Runnable {
            override fun run() {
                if (!owner.isAdded || !owner.isPageVisible()) return
                // Monster state is reset before the new fragment replaces
                // owner.monsterFightingFragment.
                owner.clearMonsterState()
                owner.monsterFightingFragment = MonsterFightingFragment().apply {
                    // The this. prefix is needed because the parameters share these property
                    // names. anchorInfo and roomInfo are taken from the owner when the fragment is
                    // built.
                    this.monsterId = monsterId
                    anchorInfo = owner.anchorInfo
                    roomInfo = owner.roomInfo
                    infoResult = result
                    this.weapon = weapon
                    listener = object : MonsterFightingFragment.Listener {
                        override fun onClosed() {
                            LogUtils.log()
                            owner.onFightingClosed()
                        }

                        override fun onFightingFinished(result: InfoResult?) {
                            // Owner state is reset before the search for a follow-up prepare
                            // dialog.
                            owner.clearMonsterState()
                            val monsterManager = owner.monsterManager ?: return
                            // A null manager, null info or null result never matches. The loop
                            // returns at the first manager whose info id equals result.id and
                            // whose status is 1.
                            for (manager in monsterManager.infoManagers) {
                                if (result != null && manager != null
                                    && manager.info != null
                                    && TextUtils.equals(result.id, manager.info!!.id)
                                    && manager.info!!.status == 1
                                ) {
                                    // When the manager is busy, the match still ends the search,
                                    // but no dialog is shown.
                                    if (!monsterManager.isBusy) {
                                        StringBuilder("auto show seletc weapon dialog, ").append(manager.info.toString())
                                        LogUtils.log()
                                        KewlLiveLogger.log("auto show seletc weapon dialog, ${manager.info}")
                                        // Goes through the manager's registered operationListener
                                        // rather than calling this object directly.
                                        monsterManager.operationListener?.showPrepareDialog(manager.info!!)
                                    }
                                    return
                                }
                            }
                        }
                    }
                }
                // Added through the owner's fragmentManager under the tag MonsterFightingFragment.
                owner.monsterFightingFragment?.show(owner.fragmentManager, "MonsterFightingFragment")
                LogUtils.log()
            }
        })
    }

    override fun showPrepareDialog(result: InfoResult) {
        // Loading is hidden before the prepare dialog is created and shown.
        owner.hideMonsterLoading()
        owner.prepareDialog = MonsterPrepareDialog(owner.context, result,
            MonsterPrepareListener(this))
        owner.prepareDialog?.show()
    }

    override fun onMessage(message: String?) {
        owner.showMessage(message)
    }

    override fun showLackOfBalance() {
        // The previous lack-of-balance dialog held in the field is dismissed before it is
        // replaced, so it is not left showing.
        owner.lackOfBalanceDialog?.dismiss()
        owner.lackOfBalanceDialog = MonsterLackOfBalanceDialog(owner.context,
            MonsterLackOfBalanceListener(this))
        owner.lackOfBalanceDialog?.show()
    }

    override fun clearFighting() {
        owner.hideMonsterLoading()
        owner.clearMonsterState()
    }

    override fun showFightingFail(config: GameConfig?) {
        owner.clearMonsterState()
        owner.hideMonsterLoading()
        // The same replace-after-dismiss order as the lack-of-balance dialog, applied after
        // monster state is reset and loading is hidden.
        owner.fightingFailDialog?.dismiss()
        owner.fightingFailDialog = MonsterFightingFailDialog(config, owner.context,
            MonsterFightingFailListener(this))
        owner.fightingFailDialog?.show()
    }

    override fun setBattleEnabled(enabled: Boolean) {
        // Maps the boolean onto the owner's separate enable and disable methods.
        if (enabled) owner.enableMonsterBattle() else owner.disableMonsterBattle()
    }
}
