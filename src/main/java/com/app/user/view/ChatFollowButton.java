/*
 * A follow button for chat and profile screens. It inflates a layout with an icon and a label, and
 * keeps the current FollowStatus as a tag on the container and both child views. setPageType sets
 * the container's size, minimum width and background for the screen type. setFollowStatus applies
 * the icon, text, colour and visibility for the given status and type, then reports the status to
 * the listener. A tap first toggles the status locally, except on the two card types, and then
 * forwards either a fans action or a follow action to the listener.
 */
package com.app.user.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.view.BaseImageView;
import com.cmcm.live.R;

import com.cmcm.live.utils.DimenUtils;
import ui.ViewHelper;


public class ChatFollowButton extends LinearLayout {
    /**
     * The tag on this view is the single source of state. The click handler reads it, and
     * setFollowStatus writes it. The view stays null until initView runs.
     */
    public View followContainer = null;
    public BaseImageView followIcon = null;
    public TextView followText = null;
    /**
     * Until setPageType is called, styling follows ANCHOR_PAGE rules, but the layout params are
     * still the defaults from addView.
     */
    public PageType pageType = PageType.ANCHOR_PAGE;
    /**
     * May be null; every callback checks it first.
     */
    public OnFollowButtonListener followListener = null;
    public Context context = null;

    public enum FollowStatus {
        FOLLOWING,
        NOT_FOLLOW
    }

    public enum PageType {
        ANCHOR_PAGE,
        ANCHOR_CARD,
        AUDIENCE_HOST_CARD,
        LETTER_CHAT,
        RECOMMEND_CARD
    }

    public interface OnFollowButtonListener {
        void onFansButtonClicked();

        void onFollowButtonClicked();

        void onFollowButtonShow(FollowStatus followStatus);
    }

    public ChatFollowButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // initView inflates from this.context, so the field must be assigned before that call.
        this.context = context;
        initView();
    }

    public final void initView() {
        // With a null parent, the layout root's XML layout params are dropped. addView then gives
        // default LinearLayout params until setPageType replaces them.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_follow, null);
        this.followContainer = inflate;
        // The container, icon and text all start tagged NOT_FOLLOW, so on a non-card page the
        // first tap switches to FOLLOWING.
        FollowStatus followStatus = FollowStatus.NOT_FOLLOW;
        inflate.setTag(followStatus);
        this.followIcon = this.followContainer.findViewById(R.id.img_follow);
        this.followIcon.setTag(followStatus);
        this.followIcon.setImageResource(R.drawable.follow_new);
        TextView txt_follow_status = (TextView) this.followContainer.findViewById(R.id.txt_follow_status);
        this.followText = txt_follow_status;
        txt_follow_status.setTag(followStatus);
        this.followText.setText(R.string.anchor_follow);
        // The alpha byte is 0x99, which is 153 of 255, so the label is about 60% opaque white.
        this.followText.setTextColor(Color.parseColor("#99FFFFFF"));
        addView(this.followContainer);
        this.followContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatFollowButton chatFollowButton = ChatFollowButton.this;
                // On ANCHOR_CARD and AUDIENCE_HOST_CARD a tap leaves the look unchanged, so those
                // screens must call setFollowStatus themselves.
                if (chatFollowButton.pageType != PageType.ANCHOR_CARD && chatFollowButton.pageType != PageType.AUDIENCE_HOST_CARD) {
                    // Only a NOT_FOLLOW tag becomes FOLLOWING. FOLLOWING, a missing tag or a
                    // foreign tag becomes NOT_FOLLOW. For example, a tag of FOLLOWING on
                    // LETTER_CHAT becomes NOT_FOLLOW and the container reappears.
                    if (chatFollowButton.followContainer == null || !(chatFollowButton.followContainer.getTag() instanceof FollowStatus) || ChatFollowButton.this.followContainer.getTag() != FollowStatus.NOT_FOLLOW) {
                        ChatFollowButton.this.setFollowStatus(FollowStatus.NOT_FOLLOW);
                    } else {
                        ChatFollowButton.this.setFollowStatus(FollowStatus.FOLLOWING);
                    }
                }
                // This runs after the local toggle, so on non-card pages the container tag already
                // holds the new status. The host-card check below reads a tag the tap left
                // unchanged.
                ChatFollowButton button = ChatFollowButton.this;
                if (button.followListener != null) {
                    // On the audience host card, a followed user shows the fans-group entry. A tap
                    // in that state goes to that entry and sends no follow change.
                    if (button.pageType == PageType.AUDIENCE_HOST_CARD && button.followContainer != null && (button.followContainer.getTag() instanceof FollowStatus) && ChatFollowButton.this.followContainer.getTag() == FollowStatus.FOLLOWING) {
                        ChatFollowButton.this.followListener.onFansButtonClicked();
                    } else {
                        // The listener sends the follow change (LetterChatAct hands its own).
                        ChatFollowButton.this.followListener.onFollowButtonClicked();
                    }
                }
            }
        });
    }

    public void setFollowStatus(FollowStatus followStatus) {
        FollowStatus notFollow = FollowStatus.NOT_FOLLOW;
        // The not-followed look is applied to every type. The background has two variants: the
        // anchor-page drawable, and the dialog drawable for the four other types.
        if (followStatus == notFollow) {
            this.followContainer.setTag(notFollow);
            this.followContainer.setVisibility(VISIBLE);
            PageType currentType = this.pageType;
            if (currentType == PageType.ANCHOR_PAGE) {
                this.followContainer.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_page);
            } else if (currentType == PageType.ANCHOR_CARD || currentType == PageType.AUDIENCE_HOST_CARD || currentType == PageType.LETTER_CHAT || currentType == PageType.RECOMMEND_CARD) {
                this.followContainer.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_dialog);
            }
            // Letter chat shows the icon alone while the user is not followed.
            if (this.pageType == PageType.LETTER_CHAT) {
                this.followText.setVisibility(GONE);
            } else {
                this.followText.setVisibility(VISIBLE);
            }
            this.followIcon.setTag(notFollow);
            this.followIcon.setImageResource(R.drawable.follow_new);
            this.followIcon.setAlpha(1.0f);
            this.followText.setTag(notFollow);
            this.followText.setText(R.string.anchor_follow);
            ViewHelper.setTextColorRes(R.color.chat_msg_text_color, this.followText);
        } else {
            FollowStatus following = FollowStatus.FOLLOWING;
            if (followStatus == following) {
                this.followContainer.setTag(following);
                PageType currentType = this.pageType;
                // For the host card, the followed state turns into a fans entry with a white icon
                // and its own label. Visibility is not set here, so it keeps its previous value.
                if (currentType == PageType.AUDIENCE_HOST_CARD) {
                    this.followIcon.setAlpha(1.0f);
                    this.followText.setTextColor(Color.parseColor("#FFFFFFFF"));
                    this.followContainer.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_dialog);
                    this.followIcon.setTag(following);
                    this.followIcon.setImageResource(R.drawable.welvilio_entry_white);
                    this.followText.setTag(following);
                    this.followText.setText(R.string.welvilio_entry);
                } else {
                    if (currentType == PageType.ANCHOR_PAGE) {
                        // The anchor page dims a followed button: the icon goes to alpha 0.6 and
                        // the text to about 60% white.
                        this.followIcon.setAlpha(0.6f);
                        this.followText.setTextColor(Color.parseColor("#99FFFFFF"));
                        this.followContainer.setBackgroundResource(R.drawable.bg_btn_following_anchor_page);
                    } else if (currentType == PageType.ANCHOR_CARD || currentType == PageType.LETTER_CHAT || currentType == PageType.RECOMMEND_CARD) {
                        this.followIcon.setAlpha(1.0f);
                        this.followText.setTextColor(Color.parseColor("#FFFFFFFF"));
                        this.followContainer.setBackgroundResource(R.drawable.bg_btn_following_anchor_dialog);
                    }
                    // In letter chat the whole button disappears once the user is followed. Only a
                    // later NOT_FOLLOW call makes it visible again.
                    if (this.pageType == PageType.LETTER_CHAT) {
                        this.followContainer.setVisibility(GONE);
                        this.followText.setVisibility(GONE);
                    } else {
                        this.followContainer.setVisibility(VISIBLE);
                        this.followText.setVisibility(VISIBLE);
                    }
                    this.followIcon.setTag(following);
                    this.followIcon.setImageResource(R.drawable.icon_following);
                    this.followText.setTag(following);
                    this.followText.setText(R.string.following);
                }
            }
        }
        // This runs on every call while a listener is set, even when the status was neither enum
        // value; the listener reports the show.
        if (this.followListener != null) {
            this.followListener.onFollowButtonShow(followStatus);
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops all callbacks, including
     * onFollowButtonShow.
     */
    public void setOnFollowButtonListener(OnFollowButtonListener onFollowButtonListener) {
        this.followListener = onFollowButtonListener;
    }

    /**
     * Sizes and background depend on the type. Icon and text are not refreshed, so call
     * setFollowStatus afterwards to apply the type's look.
     */
    public void setPageType(PageType pageType) {
        this.pageType = pageType;
        // Letter chat gets a compact 25dp-high container with a 41dp minimum width. It keeps the
        // current text size, because neither branch below matches this type.
        if (pageType == PageType.LETTER_CHAT) {
            this.followContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(25.0f)));
            this.followContainer.setMinimumWidth(DimenUtils.dpToPx(41.0f));
            this.followContainer.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_page);
        }
        PageType currentType = this.pageType;
        // Each branch installs new LayoutParams with MATCH_PARENT width, which replace the
        // defaults from addView. The anchor page and recommend card use 36dp height, 104dp minimum
        // width and 14sp text.
        if (currentType == PageType.ANCHOR_PAGE || currentType == PageType.RECOMMEND_CARD) {
            this.followContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(36.0f)));
            this.followContainer.setMinimumWidth(DimenUtils.dpToPx(104.0f));
            this.followContainer.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_page);
            this.followText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        } else if (currentType == PageType.ANCHOR_CARD || currentType == PageType.AUDIENCE_HOST_CARD) {
            // The two card types use a taller 40dp container, 125dp minimum width and 16sp text,
            // with the dialog background.
            this.followContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(40.0f)));
            this.followContainer.setMinimumWidth(DimenUtils.dpToPx(125.0f));
            this.followContainer.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_dialog);
            this.followText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        }
    }

    /**
     * Used when the view is inflated from XML. It runs the same setup as the three-argument
     * constructor.
     */
    public ChatFollowButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
    }
}
