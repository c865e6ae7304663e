/*
 * Shows a tip banner, inflated into this layout, with a message and background chosen by a Scene
 * and, for some scenes, the account's profile completeness as a percentage. setScene sets the
 * text, background, progress visibility and whether the banner takes taps; bindAccount stores the
 * CompleteListener and fills in the percentage. bindAccount reads the scene field, so setScene
 * must be called with a non-null Scene first. Taps reach the listener only through onClick.
 */
package com.app.compelete.data;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.user.account.AccountInfo;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;

import appcore.ProcessInitializer;

public class LMCompleteView extends ConstraintLayout implements View.OnClickListener {


    /**
     * Each constant gives the message string, the background drawable, whether the banner is
     * clickable and whether the percentage shows. DEFAULT is the only one whose banner ignores
     * taps, and ME is the only one that shows the percentage.
     */
    public enum Scene {
        DEFAULT(R.string.nearby_complete_datum, R.drawable.bg_nearby_tips_complete_datum, false, false),
        NEARBY(R.string.nearby_complete_datum, R.drawable.bg_nearby_tips_complete_datum, true, false),
        ME(R.string.me_complete_datum, R.drawable.bg_me_tips_complete_datum, true, true),
        DISCOVER(R.string.discover_tip_up_face, R.drawable.bg_me_tips_complete_datum, true, false);

        public final int contentText;
        public final int bgTip;
        public final boolean clicked;
        public final boolean isShowProgress;

        Scene(int contentText, int bgTip, boolean clicked, boolean isShowProgress) {
            this.contentText = contentText;
            this.bgTip = bgTip;
            this.clicked = clicked;
            this.isShowProgress = isShowProgress;
        }
    }

    public interface CompleteListener {
        void onCompleteClick();
    }

    public CompleteListener listener;
    public Context context;
    public FrameLayout contentContainer;
    public TextView progressText;
    public TextView contentText;
    public LMCommonImageView arrowImage;
    public Scene scene;

    public LMCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
    }

    public LMCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        listener.onCompleteClick();
    }

    /**
     * Called from both constructors, so every instance has its views looked up before setScene or
     * bindAccount can run; being final, it cannot be replaced by a subclass.
     */
    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_complete_tips, this);
        arrowImage = findViewById(R.id.iv_arrow);
        contentContainer = findViewById(R.id.content);
        contentText = findViewById(R.id.tv_content);
        progressText = findViewById(R.id.tv_progress);

        // mirror the arrow for right-to-left layouts
        arrowImage.setRotation(ProcessInitializer.isRtl() ? 180 : 0);
    }

    public void bindAccount(AccountInfo info, CompleteListener listener) {
        this.listener = listener;
        // Dereferences scene, so calling this before setScene, or after setScene(null), throws
        // NullPointerException. For completeness 75 the text becomes "75%".
        if (scene.isShowProgress) {
            progressText.setVisibility(VISIBLE);
            progressText.setText(new StringBuilder().append(info.completeness).append("%").toString());
        } else {
            progressText.setVisibility(GONE);
        }
    }

    public void setScene(Scene scene) {
        this.scene = scene;
        // A null scene is stored, but the views keep whatever the previous scene set.
        if (scene == null) {
            return;
        }

        contentText.setText(scene.contentText);
        contentText.setSelected(true);
        progressText.setVisibility(scene.isShowProgress ? VISIBLE : GONE);
        contentContainer.setBackgroundResource(scene.bgTip);
        // Only clickable scenes route container taps to onClick; with DEFAULT no listener is
        // attached here.
        if (scene.clicked) {
            contentContainer.setOnClickListener(this);
        }
    }

}
