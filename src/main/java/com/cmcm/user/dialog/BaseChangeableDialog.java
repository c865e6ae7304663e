/*
 * Acts as a template for info dialogs whose visible parts are driven by a DialogViewBean. onCreate
 * asks the subclass for a view type, which picks one of two layouts, and then finds every optional
 * view and hides it. It routes all clicks to this class and finally lets the subclass run
 * initViews. When the dialog shows, onShow reveals only the elements the bean has configured. A
 * button click runs the bean's listener for that button, if there is one, and then dismisses the
 * dialog. The bean must be assigned before the dialog is shown, or nothing optional appears.
 */
package com.cmcm.user.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cmcm.livesdk.R;
import com.app.view.LowMemImageView;
import com.app.security.util.ManagedDialog;
import com.app.security.util.MemoryDialog$OpenH5BtnCallBack;

public abstract class BaseChangeableDialog extends ManagedDialog implements DialogInterface.OnShowListener, View.OnClickListener {
    private LowMemImageView closeButton;

    private TextView titleView;

    private TextView subtitleView;

    private LowMemImageView imageView;

    private TextView contentView;

    private  TextView okButton;

    private TextView gotItButton;

    private View horButtonsLayout;

    private  TextView okHorButton;

    private TextView cancelHorButton;

    private TextView ignoreButton;

    private TextView linkButton;

    DialogViewBean viewBean;

    /**
     * Defaults to the white layout; a subclass changes it in initViewType.
     */
    ViewType viewType = ViewType.WHITE;

    public BaseChangeableDialog(Context context) {
        super(context, R.style.christmasResultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because the layout and the image view's hidden state
        // both depend on viewType.
        initViewType();
        setContentView(ViewType.WHITE.equals(viewType) ? R.layout.dialog_changeble_info : R.layout.dialog_base_active_guide);

        this.setOnShowListener(this);

        closeButton = (LowMemImageView) this.findViewById(R.id.close);
        titleView = (TextView) this.findViewById(R.id.title);
        subtitleView = (TextView) this.findViewById(R.id.title2);
        imageView = (LowMemImageView) this.findViewById(R.id.img);
        contentView = (TextView) this.findViewById(R.id.content);
        okButton = (TextView) this.findViewById(R.id.ok);
        ignoreButton = (TextView) this.findViewById(R.id.ignore);
        gotItButton = (TextView) this.findViewById(R.id.got_it);
        horButtonsLayout = this.findViewById(R.id.btn_layout_hor);
        okHorButton = (TextView) this.findViewById(R.id.ok_hor);
        cancelHorButton = (TextView) this.findViewById(R.id.cancel_hor);
        linkButton = (TextView) this.findViewById(R.id.link);

        // The close button is made INVISIBLE rather than GONE, so it keeps its space. The image
        // keeps its space only in the non-white layout.
        closeButton.setVisibility(View.INVISIBLE);
        titleView.setVisibility(View.GONE);
        subtitleView.setVisibility(View.GONE);
        imageView.setVisibility(ViewType.WHITE.equals(viewType) ? View.GONE : View.INVISIBLE);
        contentView.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);
        ignoreButton.setVisibility(View.GONE);
        gotItButton.setVisibility(View.GONE);
        horButtonsLayout.setVisibility(View.GONE);
        linkButton.setVisibility(View.GONE);

        closeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        gotItButton.setOnClickListener(this);
        ignoreButton.setOnClickListener(this);
        okHorButton.setOnClickListener(this);
        cancelHorButton.setOnClickListener(this);
        linkButton.setOnClickListener(this);

        // Runs after every view has been found, hidden and wired, so a subclass can fill viewBean
        // or touch views here.
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Each button except close calls its bean listener only when the bean and that listener
        // are non-null, and it dismisses in either case. Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;

            case R.id.ok:
                if (viewBean != null && viewBean.okListener != null) {
                    viewBean.okListener.onClick(v);
                }
                dismiss();
                break;

            case R.id.got_it:
                if (viewBean != null && viewBean.gotItListener != null) {
                    viewBean.gotItListener.onClick(v);
                }
                dismiss();
                break;

            case R.id.ignore:
                if (viewBean != null && viewBean.ignoreListener != null) {
                    viewBean.ignoreListener.onClick(v);
                }
                dismiss();
                break;

            case R.id.link:
                if (viewBean != null && viewBean.openH5Callback != null) {
                    // The link callback always receives an empty string as its argument.
                    viewBean.openH5Callback.onClick("");
                }
                dismiss();
                break;

            case R.id.ok_hor:
                if (viewBean != null && viewBean.okHorListener != null) {
                    viewBean.okHorListener.onClick(v);
                }
                dismiss();
                break;

            case R.id.cancel_hor:
                if (viewBean != null && viewBean.cancelHorListener != null) {
                    viewBean.cancelHorListener.onClick(v);
                }
                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // With no bean, every optional view stays as onCreate left it. This method only reveals
        // views; apart from the close button, it never hides one again.
        if (viewBean != null) {
            if (viewBean.closeVisible) {
                closeButton.setVisibility(View.VISIBLE);
            } else {
                closeButton.setVisibility(View.INVISIBLE);            
            }

            if (viewBean.titleRes != DialogViewBean.unsetValue) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(viewBean.titleRes);
            }

            if (viewBean.subtitleRes != DialogViewBean.unsetValue) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(viewBean.subtitleRes);
            }

            if (viewBean.imageRes != DialogViewBean.unsetValue) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(viewBean.imageRes);
            }

            // When both an image resource and a URL are set, both calls run, and the URL load is
            // issued last.
            if (!TextUtils.isEmpty(viewBean.imageUrl)) {
                imageView.setVisibility(View.VISIBLE);
                imageView.displayImage(viewBean.imageUrl, 0);
            }

            if (viewBean.contentRes != DialogViewBean.unsetValue) {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(viewBean.contentRes);
            }

            // A non-empty contentText is set after contentRes, so it replaces any resource text.
            if (!TextUtils.isEmpty(viewBean.contentText)) {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(viewBean.contentText);
            }

            if (viewBean.okRes != DialogViewBean.unsetValue) {
                okButton.setVisibility(View.VISIBLE);
                okButton.setText(viewBean.okRes);
            }

            if (viewBean.gotItRes != DialogViewBean.unsetValue) {
                gotItButton.setVisibility(View.VISIBLE);
                gotItButton.setText(viewBean.gotItRes);
            }

            if (viewBean.ignoreRes != DialogViewBean.unsetValue) {
                ignoreButton.setVisibility(View.VISIBLE);
                ignoreButton.setText(viewBean.ignoreRes);
            }

            // The horizontal row appears only when both labels are set. Its listeners may still be
            // null, in which case a click just dismisses.
            if (viewBean.okHorRes != DialogViewBean.unsetValue && viewBean.cancelHorRes != DialogViewBean.unsetValue) {
                horButtonsLayout.setVisibility(View.VISIBLE);
                okHorButton.setText(viewBean.okHorRes);
                cancelHorButton.setText(viewBean.cancelHorRes);
            }

            // The link needs both a label and a callback before it is shown.
            boolean isShowLink = viewBean.linkText != DialogViewBean.unsetValue
                    && viewBean.openH5Callback != null;
            if (isShowLink) {
                linkButton.setVisibility(View.VISIBLE);
                linkButton.setText(viewBean.linkText);
                // setFlags replaces every paint flag with underline alone, which is why
                // anti-aliasing is turned back on in the next step.
                linkButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                linkButton.getPaint().setAntiAlias(true);
            }
        }
    }

    public abstract void initViewType();
    public abstract void initViews();

    public enum ViewType {
        WHITE,
        VIOLET
    }

    public static class DialogViewBean {
        /**
         * The sentinel -1 marks a resource field as not configured, and onShow compares each field
         * against it. The string fields use an empty string for the same purpose.
         */
        public static int unsetValue = -1;

        int titleRes = unsetValue;
        public int subtitleRes = unsetValue;
        public int imageRes = unsetValue;
        String imageUrl = "";
        /**
         * The close button is shown by default.
         */
        private boolean closeVisible = true;
        public int contentRes = unsetValue;
        public String contentText = "";
        int okRes = unsetValue;
        int gotItRes = unsetValue;
        int okHorRes = unsetValue;
        int cancelHorRes = unsetValue;
        int ignoreRes = unsetValue;
        int linkText = unsetValue;
        View.OnClickListener okListener = null;
        View.OnClickListener gotItListener = null;
        View.OnClickListener ignoreListener = null;
        View.OnClickListener okHorListener = null;
        View.OnClickListener cancelHorListener = null;
        MemoryDialog$OpenH5BtnCallBack openH5Callback;

        public final void setSubtitleRes(int subtitleRes) {
            this.subtitleRes = subtitleRes;
        }

        public final void setImageRes(int imageRes) {
            this.imageRes = imageRes;
        }

        public final void setContentRes(int contentRes) {
            this.contentRes = contentRes;
        }

        /**
         * Sets the label and clears any earlier OK listener, so OK then only dismisses.
         */
        public final void setOkRes(int btnRes) {
            setOkButton(btnRes, null);
        }

        public final void setOkButton(int btnRes, View.OnClickListener clickListener) {
            this.okRes = btnRes;
            okListener = clickListener;
        }

        public final void setOkHorButton(int btnRes, View.OnClickListener clickListener) {
            this.okHorRes = btnRes;
            okHorListener = clickListener;
        }

        /**
         * Also clears the cancel listener, so tapping cancel only dismisses.
         */
        public final void setCancelHorRes(int cancelHorRes) {
            this.cancelHorRes = cancelHorRes;
            this.cancelHorListener = null;
        }
    }
}
