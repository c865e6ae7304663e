/*
 * Activity that shows one limited picture message. onCreate reads a LetterChatInfo from the
 * launching intent, builds a LimitPicPresenter over the content view and registers it as a
 * lifecycle observer. The presenter's click listener fills resultIntent. finish always returns
 * that intent with RESULT_OK, so the caller gets a result even when no extra was written.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.app.KeyedValueHelpers;
import com.app.chatview.R$layout;
import com.app.letter.view.presenter.LimitPicPresenter;
import com.app.livesdk.StringDecoder;
import com.app.live.activity.classload.BaseActivity;
import com.app.util.immersive.ImmersionStatusUtils;

import com.app.live.StringDecryptor;

public class LimitPicAct extends BaseActivity {
    public static final String EXTRA_CHAT_INFO = StringDecryptor.decrypt(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
    /**
     * Shared with LimitPicAct$1, which adds extras before finish sends it back.
     */
    public final Intent resultIntent = new Intent();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -16777216 is opaque black (0xFF000000), used as the status bar color.
        ImmersionStatusUtils.setStatusBarColorAutoLight(-16777216, this);
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R$layout.act_limit_pic_layout);
        // Null when the intent carries no such extra. The presenter and the listener receive it as
        // it is.
        LetterChatInfo chatInfo = (LetterChatInfo) getIntent().getParcelableExtra(EXTRA_CHAT_INFO);
        LimitPicPresenter limitPresenter = new LimitPicPresenter(this, (ViewGroup) findViewById(android.R.id.content), chatInfo);
        limitPresenter.listener = new LimitPicAct$1(this, chatInfo);
        getLifecycle().addObserver(limitPresenter);
    }

    /**
     * Back presses are consumed without calling super, so the back key does not close this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void finish() {
        setResult(Activity.RESULT_OK, this.resultIntent);
        super.finish();
    }
}
