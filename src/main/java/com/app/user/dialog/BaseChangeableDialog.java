/*
 * Base for notice dialogs whose look and content come from a subclass through two hooks.
 * createDialog calls applyViewType and picks the layout from mViewType. initView binds the views,
 * hides every optional one, sends all button clicks to onClick and then calls applyDialogBean.
 * When the dialog is shown, onShow reveals only the parts the DialogViewBean sets, and onClick
 * runs the bean's listener for OK and the two horizontal buttons, then dismisses on every
 * recognised button.
 */
package com.app.user.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.BaseDialog;

/**
 * 状态可变的基类
 */
public abstract class BaseChangeableDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnShowListener {

    public LowMemImageView closeButton;
    public TextView titleView;
    public TextView subtitleView;
    public LowMemImageView imageView;
    public TextView contentView;
    public TextView okButton;
    public TextView ignoreButton;
    public TextView gotItButton;
    public View horButtonLayout;
    public TextView okHorButton;
    public TextView cancelHorButton;
    public TextView linkButton;

    /**
     * WHITE unless applyViewType changes it. initView reads it too: WHITE hides the image as GONE,
     * while VIOLET hides it as INVISIBLE, which keeps its space.
     */
    public ViewType mViewType = ViewType.WHITE;

    public DialogViewBean mDialogBean;
    /**
     * Used as the LMDialog tag; it stays null unless a subclass sets it.
     */
    public String mExtra;

    public enum ViewType {
        WHITE, VIOLET
    }

    public static class DialogViewBean {
        /**
         * -1 means unset, and onShow then skips that view. titleRes is shown in subtitleView (id
         * title2); titleView itself is never revealed here.
         */
        public int titleRes = -1;
        public int imageRes = -1;
        public int contentRes = -1;
        public int okTextRes = -1;
        public int okHorTextRes = -1;
        public int cancelHorTextRes = -1;
        /**
         * Empty means no text. When both this and contentRes are set, onShow applies contentText
         * second, so the string wins.
         */
        public String contentText = "";
        public View.OnClickListener onOkClickListener = null;
        public View.OnClickListener onOkHorClickListener = null;
        public View.OnClickListener onCancelHorClickListener = null;

        /**
         * Drops any earlier OK listener, so OK then only dismisses.
         */
        public void setOkButtonTextId(int res) {
            okTextRes = res;
            onOkClickListener = null;
        }

        public void setOKButtonTextId(int res, View.OnClickListener listener) {
            okTextRes = res;
            onOkClickListener = listener;
        }

        public void setOKButtonHorTextId(int res, View.OnClickListener listener) {
            okHorTextRes = res;
            onOkHorClickListener = listener;
        }

        public void setCancelButtonHorTextId(int res, View.OnClickListener listener) {
            cancelHorTextRes = res;
            onCancelHorClickListener = listener;
        }

        public void setTitle2TextId(int res) {
            titleRes = res;
        }

        public void setContentImgId(int res) {
            imageRes = res;
        }

        public void setContentTextId(int res) {
            contentRes = res;
        }

        public void setContentText(String text) {
            contentText = text;
        }
    }

    public BaseChangeableDialog(Context context) {
        super(context);
    }

    /** Sets mViewType before the layout is chosen. */
    public abstract void applyViewType();

    /** Sets mDialogBean, which onShow reads, once the views are bound. */
    public abstract void applyDialogBean();

    /**
     * The layout is fixed here from the subclass's view type: WHITE uses the info layout, anything
     * else the guide layout.
     */
    @Override
    public LMDialog createDialog(Context context) {
        applyViewType();
        int layoutId = ViewType.WHITE.equals(mViewType) ? R.layout.dialog_changeble_info : R.layout.dialog_base_active_guide;
        LMDialog.Builder<?> builder = new LMDialog.Builder<>(context);
        builder.tag = mExtra;
        builder.setLayout(layoutId);
        return builder.build();
    }

    /**
     * Registers this as its own show listener. Every optional view starts hidden, and onShow
     * reveals them from the bean.
     */
    @Override
    public void initView() {
        showListener = this;
        final BaseChangeableDialog rootView = this;
        closeButton = (LowMemImageView) findView(R.id.close);
        titleView = (TextView) findView(R.id.title);
        subtitleView = (TextView) findView(R.id.title2);
        imageView = (LowMemImageView) findView(R.id.img);
        contentView = (TextView) findView(R.id.content);
        okButton = (TextView) findView(R.id.ok);
        ignoreButton = (TextView) findView(R.id.ignore);
        gotItButton = (TextView) findView(R.id.got_it);
        horButtonLayout = findView(R.id.btn_layout_hor);
        okHorButton = (TextView) findView(R.id.ok_hor);
        cancelHorButton = (TextView) findView(R.id.cancel_hor);
        linkButton = (TextView) findView(R.id.link);


        // INVISIBLE keeps the close button's space, so revealing it in onShow doesn't move the
        // other views. The views set to GONE take no space until shown.
        closeButton.setVisibility(View.INVISIBLE);
        titleView.setVisibility(View.GONE);
        subtitleView.setVisibility(View.GONE);
        imageView.setVisibility(ViewType.WHITE.equals(mViewType) ? View.GONE : View.INVISIBLE);
        contentView.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);
        ignoreButton.setVisibility(View.GONE);
        gotItButton.setVisibility(View.GONE);
        horButtonLayout.setVisibility(View.GONE);
        linkButton.setVisibility(View.GONE);

        // All seven buttons share onClick; the title, subtitle, image and content views get no
        // listener.
        closeButton.setOnClickListener(rootView);
        okButton.setOnClickListener(rootView);
        gotItButton.setOnClickListener(rootView);
        ignoreButton.setOnClickListener(rootView);
        okHorButton.setOnClickListener(rootView);
        cancelHorButton.setOnClickListener(rootView);
        linkButton.setOnClickListener(rootView);

        // Taken from the subclass. A null bean leaves all optional views hidden when shown.
        applyDialogBean();
    }

    /**
     * Every button dismisses the dialog. OK and the two horizontal buttons run their bean
     * listener first.
     */
    @Override
    public void onClick(View v) {
        // ignore, got_it and link only dismiss, and this class never makes them visible.
        final int id = v.getId();
        if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.ok) {
            // The bean listener runs before dismiss(), so it sees the dialog still open; if the
            // listener throws, dismiss() is not reached.
            if (null != mDialogBean && null != mDialogBean.onOkClickListener) {
                mDialogBean.onOkClickListener.onClick(v);
            }
            dismiss();
        } else if (id == R.id.ignore) {
            dismiss();
        } else if (id == R.id.got_it) {
            dismiss();
        } else if (id == R.id.link) {
            dismiss();
        } else if (id == R.id.ok_hor) {
            if (null != mDialogBean && null != mDialogBean.onOkHorClickListener) {
                mDialogBean.onOkHorClickListener.onClick(v);
            }
            dismiss();
        } else if (id == R.id.cancel_hor) {
            if (null != mDialogBean && null != mDialogBean.onCancelHorClickListener) {
                mDialogBean.onCancelHorClickListener.onClick(v);
            }
            dismiss();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Without a bean nothing is revealed, not even the close button, so every optional view
        // stays as initView left it.
        if (null == mDialogBean)
            return;

        // The close button is revealed only when a bean exists.
        closeButton.setVisibility(View.VISIBLE);

        if (mDialogBean.titleRes != -1) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(mDialogBean.titleRes);
        }

        // Reveals the image from GONE (WHITE) or INVISIBLE (VIOLET).
        if (mDialogBean.imageRes != -1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(mDialogBean.imageRes);
        }

        if (!TextUtils.isEmpty("")) {
            imageView.setVisibility(View.VISIBLE);
            imageView.displayImage("", 0, null);
        }

        if (mDialogBean.contentRes != -1) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(mDialogBean.contentRes);
        }

        if (!TextUtils.isEmpty(mDialogBean.contentText)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(mDialogBean.contentText);
        }

        // The single OK button and the horizontal pair are independent, so a bean that sets both
        // shows both.
        if (mDialogBean.okTextRes != -1) {
            okButton.setVisibility(View.VISIBLE);
            okButton.setText(mDialogBean.okTextRes);
        }

        //双按钮模式
        if (mDialogBean.okHorTextRes != -1 && mDialogBean.cancelHorTextRes != -1) {
            // Reached only when both labels are set: with okHor set and cancelHor left at -1, the
            // pair stays hidden. Their listeners may still be null, and onClick then just
            // dismisses.
            horButtonLayout.setVisibility(View.VISIBLE);
            okHorButton.setText(mDialogBean.okHorTextRes);
            cancelHorButton.setText(mDialogBean.cancelHorTextRes);
        }
    }
}
