/*
 * Handles a click on the leaderboard star view: it reloads the avatar image with mode 3 and a
 * decoded source, reports action 1904, then opens the clicked URL in the presenter's H5 dialog.
 */
package com.torrovex.video.chat.presenter.act;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.leaderboard.LeaderBoardStarView;

class StarClickListener implements LeaderBoardStarView.OnStarClickListener {
    final ActPresenter actPresenter;

    public StarClickListener(ActPresenter actPresenter){
        this.actPresenter = actPresenter;
    }

    @Override
    public void onClick(String urlString) {
        // The avatar reload is skipped when there is no avatar image; the report and the dialog
        // happen either way.
        if (this.actPresenter.starView.avatarImage != null) {
            this.actPresenter.starView.avatarImage.loadImage(3, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        ActionReporter.reportCode(1904);
        ActPresenter presenter = actPresenter;
        presenter.showH5Dialog(urlString);
    }

}
