/*
 * A dialog announcing an anchor's new level. When it attaches, it titles itself with the target
 * level and picks one of two modes: a class-level badge when there is no privilege info, or a
 * pager that shows privileges three per page. The pager has dot indicators and advances every 2
 * seconds through the handler supplied from outside. The caller must set levelUpData,
 * dialogContext and autoScrollHandler before onAttached runs. A rotating flash starts in
 * onWillDismiss and is cancelled in onDidDismiss, and the OK button dismisses the dialog.
 */
package com.app.user.anchor.level;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.AnchorLevelUpData;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AnchorLevelUpDialog extends LMDialogProxy implements View.OnClickListener
{

    public ViewPager privilegePager;
    public PrivilegePagerAdapter privilegeAdapter;
    public int pageCount;
    public Handler autoScrollHandler;
    public LMTextView levelUpText;
    public AnchorLevelUpData levelUpData;
    public Context dialogContext;
    public ValueAnimator flashAnimator;
    public View flashView;
    public ViewGroup pointContainer;
    public View noPrivilegeLayout;
    public View privilegeLayout;
    public View classLevelLayout;
    public BaseImageView classImage;
    public LMTextView classNameText;

    public AnchorLevelUpDialog(Context context)
    {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context)
    {
        // The values -1 and -2 equal ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT; the
        // background alpha of 0 leaves no dimming behind the dialog.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.ANCHOR_LEVEL_UP_DIALOG_ID).setContentView(R$layout.dialog_anchor_level_up, -1, -2).setGestureMode(2).setCancelable(true).setBackgroundAlpha(0.0F).build();
    }

    @Override
    public final void onAttached()
    {
        // Precondition: levelUpData must be non-null, or building the title below throws a
        // NullPointerException.
        levelUpText = (LMTextView)findViewById(R$id.txt_levelup);
        flashView = findViewById(R$id.new_anchor_levelup_flash);
        noPrivilegeLayout = findViewById(R$id.layout_no_privilege);   //未开通特权模式
        privilegeLayout = findViewById(R$id.layout_privilege);          //特权模式
        classLevelLayout = findViewById(R$id.ll_class_level);          //Class等级信息模式
        privilegePager = (ViewPager)findViewById(R$id.viewpager_privilege);     //特权分页滑动栏
        // The page listener keeps the dots in sync and reposts the auto-scroll tick.
        privilegePager.addOnPageChangeListener(new AnchorLevelUpDialog$1(this));
        privilegeAdapter = new PrivilegePagerAdapter();
        privilegePager.setAdapter(privilegeAdapter);
        pointContainer = (ViewGroup)findViewById(R$id.layout_point);
        View view = findViewById(R$id.tv_ok);
        view.setOnClickListener(this);

        classImage = (BaseImageView)findViewById(R$id.personal_class_img);
        classNameText = (LMTextView)findViewById(R$id.personal_class_name_tv);

        levelUpText.setAppText(ResourceManager.getInstance().formatString(R$string.text_anchorlevel_up_title, new Object[] {
            (new StringBuilder()).append(levelUpData.targetLevel).toString()
        }));
        // A null or empty privInfos list selects class-level mode, which shows the badge
        // background, icon and label for the target level.
        if((levelUpData.privInfos == null) || (levelUpData.privInfos.isEmpty())) {
            noPrivilegeLayout.setVisibility(View.VISIBLE);
            privilegeLayout.setVisibility(View.GONE);
            classLevelLayout.setBackgroundResource(LevelUtils.getAnchorLevelBgRes(levelUpData.targetLevel));
            classLevelLayout.setVisibility(View.VISIBLE);
            classImage.setImageResource(LevelUtils.getAnchorLevelIconRes(levelUpData.targetLevel));
            classNameText.setAppText(LevelUtils.formatLevelLabel(levelUpData.targetLevel));
        } else {
            noPrivilegeLayout.setVisibility(View.GONE);
            privilegeLayout.setVisibility(View.VISIBLE);

            // three privileges per page
            pageCount = levelUpData.privInfos.size() / 3 + (levelUpData.privInfos.size() % 3 == 0 ? 0 : 1);
            List<List<AnchorLevelUpData.AnchorPrivInfo>> list = new ArrayList<>();
            for(int i = 0; i < pageCount; i++) {
                List<AnchorLevelUpData.AnchorPrivInfo> list2 = new ArrayList<>();
                // Each page covers indices j up to k, with k capped at the list size. For 7
                // entries the last page is indices 6 to 7, holding one entry, so every page has 1
                // to 3 entries.
                int j = i * 3;
                int k = j + 3;
                if(k >= levelUpData.privInfos.size()) {
                    k = levelUpData.privInfos.size();
                }
                // addAll copies the slice, so a page is not a live subList view over privInfos.
                list2.addAll(levelUpData.privInfos.subList(j, k));
                list.add(list2);
            }

            pointContainer.setVisibility(View.VISIBLE);
            pointContainer.removeAllViews();
            // Dots and auto-scroll exist only when there is more than one page; a single page
            // leaves the container visible but empty.
            if(pageCount > 1) {
                for(int l = 0; l < pageCount; l++) {
                    View view1 = new View(dialogContext);
                    view1.setBackgroundResource(R$drawable.bg_point_selector);
                    // Each dot is a 4dp square with a 4dp end margin, starting disabled.
                    LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(DisplayUtils.dipToPxRounded(4F), DisplayUtils.dipToPxRounded(4F));
                    layoutparams.setMarginEnd(DisplayUtils.dipToPxRounded(4F));
                    view1.setEnabled(false);
                    view1.setLayoutParams(layoutparams);
                    pointContainer.addView(view1);
                }
                // The first dot is enabled to match page 0, which the pager shows first.
                for(int j = 0; j < pointContainer.getChildCount(); j++) {
                    View view2 = pointContainer.getChildAt(j);
                    view2.setEnabled(j == 0);
                }
                // The first tick is queued here; afterwards, each page selection posts the next
                // one.
                autoScrollHandler.sendEmptyMessageDelayed(1, 2000L);
            }
            // The adapter receives the pages only after the dots exist, and it copies the outer
            // list.
            privilegeAdapter.setData(list);
        }
    }

    @Override
    public final void onWillDismiss()
    {
        // An older animator is cancelled and stripped of its listeners first, so two animators
        // never drive the rotation at once.
        if(flashView != null) {
            if(flashAnimator != null) {
                flashAnimator.cancel();
                flashAnimator.removeAllUpdateListeners();
                flashAnimator = null;
            }
            // One turn of 0 to 360 degrees takes 5 seconds at constant speed, restarting from 0
            // for up to 5000 repeats.
            flashAnimator = ValueAnimator.ofInt(new int[] {
                0, 360
            });
            flashAnimator.setDuration(5000L);
            flashAnimator.setRepeatCount(5000);
            flashAnimator.setRepeatMode(ValueAnimator.RESTART);
            flashAnimator.setInterpolator(new LinearInterpolator());
            flashAnimator.addUpdateListener(new AnchorLevelUpDialog$3(this));
            flashAnimator.start();
        }
    }

    @Override
    public final void onDidDismiss()
    {
        // Removing the listeners stops the update callback from touching flashView after the
        // dialog is gone.
        if(flashAnimator != null) {
            flashAnimator.cancel();
            flashAnimator.removeAllUpdateListeners();
            flashAnimator = null;
        }
    }

    @Override
    public final void onClick(View view)
    {
        // Only the OK button registers this listener, so any click dismisses the dialog before it
        // is tracked.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

  /**
   * Each page is one list of up to three privilege entries, stored in mList.
   */
  public class PrivilegePagerAdapter extends PagerAdapter {
        public List<List<AnchorLevelUpData.AnchorPrivInfo>> mList;

        /**
         * Lists of size 2 or 1 hide the unused slots; any other size fills all three slots and so
         * needs at least 3 entries, which the pages built in onAttached have whenever they are not
         * 1 or 2 long.
         */
        private View getItemView(List<AnchorLevelUpData.AnchorPrivInfo> list) {
            View view = LayoutInflater.from(dialogContext).inflate(R$layout.layout_anchorlevel_up_item, null);
            AnchorLevelPrivView privView1 = (AnchorLevelPrivView)view.findViewById(R$id.view_privilege_1);
            AnchorLevelPrivView privView2 = (AnchorLevelPrivView)view.findViewById(R$id.view_privilege_2);
            AnchorLevelPrivView privView3 = (AnchorLevelPrivView)view.findViewById(R$id.view_privilege_3);

            if(list.size() == 2) {
                privView3.setVisibility(View.GONE);
                privView2.setVisibility(View.VISIBLE);
                privView2.setupView(list.get(1));
                privView1.setVisibility(View.VISIBLE);
                privView1.setupView(list.get(0));
            } else if(list.size() == 1) {
                privView3.setVisibility(View.GONE);
                privView2.setVisibility(View.GONE);
                privView1.setVisibility(View.VISIBLE);
                privView1.setupView(list.get(0));
            } else {
                privView3.setVisibility(View.VISIBLE);
                privView3.setupView(list.get(2));
                privView2.setVisibility(View.VISIBLE);
                privView2.setupView(list.get(1));
                privView1.setVisibility(View.VISIBLE);
                privView1.setupView(list.get(0));
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int i, Object object)
        {
            // The object is the view returned by instantiateItem, which is why isViewFromObject
            // can compare identity.
            container.removeView((View)object);
        }

        @Override
        public int getCount()
        {
            return mList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int i)
        {
            List<AnchorLevelUpData.AnchorPrivInfo> list = mList.get(i);
            View view = getItemView(list);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }


        public PrivilegePagerAdapter()
        {
            mList = new ArrayList<>();
        }

        /**
         * Clearing and then copying replaces every page, and notifyDataSetChanged makes the pager
         * pick up the new count.
         */
        public void setData(List<List<AnchorLevelUpData.AnchorPrivInfo>> list)
        {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
