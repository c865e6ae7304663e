/*
 * Acts as an observer whose resultType, fixed at construction, chooses one of two handlers for
 * each ParseState it receives. Type 0 shows the mixed treasure-box result dialog for an
 * open-result payload, as long as the presenter's fragment exists and its activity is alive. Any
 * other type stores a MessageStyle payload on the presenter and asks the presenter to show its
 * receive dialog. Both paths act only when the state's index is 1 and the payload has the expected
 * class. In every other case they return without doing anything.
 */
package app.treasurebox;

import androidx.lifecycle.Observer;

import com.app.ConstantStrings;
import com.app.immsg.bean.MessageStyle;
import com.app.livesdk.R;
import com.app.user.fra.BaseFra;
import com.applovin.exoplayer2.a.n;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.torrovex.video.chat.presenter.mixedtreasurebox.MixedTreasureBoxPresenter;

import app.logging3.ParseState;
import com.torrovex.video.chat.request.param.MixedTreasureBoxOpenMessage$Result;

/**
 * 宝箱领奖结果观察者；收到领奖结果后弹出结果窗。
 */
public final class TreasureBoxResultObserver implements Observer {
    public final int resultType;
    public final MixedTreasureBoxPresenter presenter;

    public TreasureBoxResultObserver(MixedTreasureBoxPresenter presenter, int resultType) {
        this.resultType = resultType;
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Object object) {
        // The cast assumes every delivered value is a ParseState. A value of another type throws
        // ClassCastException, and a null value fails when index is read.
        ParseState parseState = (ParseState) object;
        switch (resultType) {
            case 0: {
                if (parseState.index == 1) {
                    Object data = parseState.payload;
                    if (data instanceof MixedTreasureBoxOpenMessage$Result) {
                        MixedTreasureBoxOpenMessage$Result result = (MixedTreasureBoxOpenMessage$Result) data;
                        // The dialog is skipped when there is no fragment or its activity is no
                        // longer alive, because the builder needs the fragment's Context.
                        if (presenter.fragment != null && ((BaseFra) presenter.fragment).isActivityAlive()) {
                            // Show the result dialog.
                            LMDialog dialog = new LMDialog.Builder<>(presenter.fragment.getContext())
                                    .setIdentifyId(ConstantStrings.mixedTreasureBoxResultId)
                                    .setContentView(R.layout.dialog_mixed_treasure_box_result)
                                    .setCancelable(false)
                                    .setBackgroundAlpha(0.8F)
                                    .setGravity(7)
                                    .setAnimationRes(R.style.anchor_dialog_anim)
                                    .setOnCreateListener(new n(28, presenter, result))
                                    .build();
                            // The dialog is tagged with mixedTreasureBoxResultId, is built
                            // non-cancelable, and gets the presenter and the result through its
                            // create listener.
                            dialog.show();
                        }
                        return;
                    }
                }
                return;
            }
            default: {
                if (parseState.index == 1) {
                    Object data = parseState.payload;
                    if (data instanceof MessageStyle) {
                        MessageStyle messageStyle = (MessageStyle) data;
                        // The style is stored on the presenter before the dialog call, so the
                        // presenter keeps the latest style whatever the dialog does.
                        presenter.treasureBox = messageStyle;
                        presenter.showReceiveDialog(presenter.treasureBox);
                    }
                    return;
                }
                return;
            }
        }
    }
}
