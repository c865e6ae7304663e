/*
 * Builds a rank banner that cycles through pages of up to three avatars in a ViewFlipper, one page
 * per rank entry, and opens a page when tapped. setData rebuilds the flipper's children from a
 * list of RankBean. Each bean's type picks a period label, and its title sets the shared
 * background images and title. Every pass overwrites those backgrounds and the title, so the last
 * non-null bean decides them. The flipper does not start itself; a caller advances it with
 * showNext. onClick reads only the first stored bean: its desc is opened as a URL and its title
 * selects an action code to report.
 */
package com.app.user.World.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.notification.ActivityAct;
import com.app.user.World.bean.RankBean;
import com.app.user.World.bean.ValueBean;
import com.app.user.view.UserAvartView;
import com.app.util.ActionReporter;
import com.app.util.LanguageUtil;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class AutoFlipperAvatar extends FrameLayout implements View.OnClickListener {

    public final Context context;
    public final ViewFlipper flipper;
    public final LMCommonImageView bgImage;
    public final LMCommonImageView bgImage2;
    public final LMTextView titleView;
    /**
     * Raw list kept from the last non-empty setData call; onClick reads element 0 and casts it to
     * RankBean. It stays null until such a call, and a null or empty list leaves the old value in
     * place.
     */
    public List data;

    public AutoFlipperAvatar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates into this FrameLayout itself, so the ids below are looked up among the inflated
        // children.
        LayoutInflater.from(this.context).inflate(R.layout.view_world_flipper_avatar, this);

        flipper = findViewById(R.id.world_flipper_root);
        bgImage = findViewById(R.id.world_flipper_bg);
        bgImage2 = findViewById(R.id.world_flipper_bg2);
        titleView = findViewById(R.id.world_flipper_title);

        flipper.setInAnimation(this.context, R.anim.voice_vote_in);
        flipper.setOutAnimation(this.context, R.anim.voice_vote_out);

        // With auto start off, the flipper stays on its first child until something calls showNext
        // or startFlipping; the 3000 ms interval applies only to startFlipping.
        flipper.setAutoStart(false);
        flipper.setFlipInterval(3000);

        setOnClickListener(this);
    }

    public void setData(List<RankBean> beans) {

        if (flipper == null || bgImage == null || titleView == null) {
            return;
        }

        // A null or empty list leaves the old pages, data and backgrounds untouched, but the
        // mirroring below is still reapplied.
        if (beans != null && beans.size() > 0) {

            data = beans;

            // Clearing first makes each call replace the pages rather than append to them.
            flipper.removeAllViews();

            for (int i = 0; i < beans.size(); i++) {
                // The page is filled by hand: its layout is inflated into it and its context and
                // boardText fields are set here, since its constructor sets neither. A null bean
                // still gets a view, but that view is never added.
                ThreeAvatarView avatarView = new ThreeAvatarView(context);
                avatarView.context = context;
                LayoutInflater.from(context).inflate(R.layout.view_world_three_avatar, avatarView);
                avatarView.boardText = avatarView.findViewById(R.id.board);

                UserAvartView[] imgViews = new UserAvartView[3];
                imgViews[0] = avatarView.findViewById(R.id.avatar1);
                imgViews[1] = avatarView.findViewById(R.id.avatar2);
                imgViews[2] = avatarView.findViewById(R.id.avatar3);

                RankBean bean = beans.get(i);
                if (bean != null) {
                    List list = bean.items;

                    int type = bean.type;

                    String title = "";
                    // Type 4 maps to the day label, 3 to week, 2 to month and 1 to total; any
                    // other type leaves the board text empty.
                    switch (type) {
                        case 4:
                            title = ResourceManager.getInstance().getString(R.string.world_rank_day);
                            break;
                        case 3:
                            title = ResourceManager.getInstance().getString(R.string.world_rank_week);
                            break;
                        case 2:
                            title = ResourceManager.getInstance().getString(R.string.world_rank_month);
                            break;
                        case 1:
                            title = ResourceManager.getInstance().getString(R.string.world_rank_total);
                            break;
                    }

                    if (imgViews[0] != null && imgViews[1] != null && imgViews[2] != null) {

                        if (avatarView.boardText != null) {
                            avatarView.boardText.setAppText(title);

                            if (list != null && list.size() > 0) {

                                // at most three avatars are shown
                                int size = list.size() < 3 ? list.size() : 3;

                                // For example, a list of five items loads avatars for items 0 to
                                // 2, while a list of two fills slots 0 and 1 and leaves slot 2 as
                                // the layout shows it.
                                for (int j = 0; j < size; j++) {

                                    if(imgViews[j] == null){
                                        continue;
                                    }

                                    // Each item must be a ValueBean; its value is the avatar
                                    // source, with the round default image as placeholder.
                                    ValueBean valueBean = (ValueBean) list.get(j);
                                    imgViews[j].loadAvatar(R.drawable.default_round_img, valueBean.value);
                                }
                            }
                        }
                    }

                    // The page is added even when the avatar views or the item list are missing,
                    // so each non-null bean adds exactly one page.
                    flipper.addView(avatarView);

                    String sTitle;

                    sTitle = bean.title;

                    // Three checks compare the bean's title with keyed values. A match picks a
                    // background pair and replaces the title with the gifter, diamond or recharge
                    // string. With no match, the sender backgrounds are used and the raw title is
                    // kept.
                    if (KeyedValueHelpers.matches("", "", StringDecryptor.decrypt("", ""), sTitle)) {
                        bgImage.showResource(R.drawable.word_board_sender_bg);
                        bgImage2.showResource(R.drawable.word_board_sender_bg2);
                        sTitle = ResourceManager.getInstance().getString(R.string.world_board_gifter);
                    } else if (KeyedValueHelpers.matches("", "", StringDecryptor.decrypt("", ""), sTitle)) {
                        bgImage.showResource(R.drawable.word_board_receiver_bg);
                        bgImage2.showResource(R.drawable.word_board_receiver_bg2);
                        sTitle = ResourceManager.getInstance().getString(R.string.world_board_diamond);
                    } else if (KeyedValueHelpers.matches("", "", StringDecryptor.decrypt("", ""), sTitle)) {
                        bgImage.showResource(R.drawable.word_board_recharge_bg);
                        bgImage2.showResource(R.drawable.word_board_recharge_bg2);
                        sTitle = ResourceManager.getInstance().getString(R.string.world_board_recharge);
                    } else {
                        bgImage.showResource(R.drawable.word_board_sender_bg);
                        bgImage2.showResource(R.drawable.word_board_sender_bg2);
                    }

                    titleView.setAppText(sTitle);
                }
            }
        }
        // Runs on every call, even with empty input. It mirrors the first background horizontally
        // in right-to-left locales and resets it otherwise; bgImage2 is not rotated.
        if (LanguageUtil.isRtlLocale()) {
            bgImage.setRotationY(180f);
        } else {
            bgImage.setRotationY(0f);
        }
    }

    @Override
    public final void onClick(View v) {

        // The click is tracked on every path, including this early return.
        if (data == null || data.size() <= 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Only the first bean is used, whatever page the flipper shows. An empty desc means no
        // navigation and no report.
        String url = ((RankBean) data.get(0)).desc;
        if (!TextUtils.isEmpty(url)) {
            ActivityAct.startWithSingleBack(context, url, true);
            String sTitle = ((RankBean) data.get(0)).title;
            // Codes 701, 702 and 703 follow the same three title checks as setData; a title
            // matching none opens the page without a report.
            if (KeyedValueHelpers.matches("", "", StringDecryptor.decrypt("", ""), sTitle)) {
                ActionReporter.reportCode(701);
            } else if (KeyedValueHelpers.matches("", "", StringDecryptor.decrypt("", ""), ((RankBean) data.get(0)).title)) {
                ActionReporter.reportCode(702);
            } else if (KeyedValueHelpers.matches("", "", StringDecryptor.decrypt("", ""), ((RankBean) data.get(0)).title)) {
                ActionReporter.reportCode(703);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
