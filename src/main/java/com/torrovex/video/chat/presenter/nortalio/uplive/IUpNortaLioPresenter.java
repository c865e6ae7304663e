/*
 * Abstract base for the host-side ranked match presenter, adding to IViewPresenter only a nested
 * callback through which the presenter reports active-info updates, check progress, permission
 * checks, PK setup, panel display, rank upgrades and status changes.
 */
package com.torrovex.video.chat.presenter.nortalio.uplive;

import com.app.game.pk.rendabex.PKHostControl;
import com.torrovex.video.chat.presenter.IViewPresenter;
import nortalio.NortaLioState;

/**
 * <pre>
 *     desc   : 主播端排位赛
 * </pre>
 */

public abstract class IUpNortaLioPresenter implements IViewPresenter{

    public interface NortaLioCallback {

        void onNortaLioActiveInfoUpdate(boolean isPreTime, NortaLioState activeInfo);

        void onNortaLioActiveCheckCompleted();

        void onNortaLioActiveChecking();

        boolean isAllowNortaLio(boolean shouldCheck);

        PKHostControl initPKHostControl();

        void showPkPanel();

        void onRankUpgrade(String pid);

        void onNortaLioStatusChange(int status);

    }
}
