/*
 * Builds a horizontal two-button confirmation dialog whose title, description, button labels,
 * button colours and close/cancel visibility can all be configured. The nested Builder holds the
 * settings and their defaults, and build copies them onto a new dialog's properties. onCreate then
 * inflates the layout, sizes the window and applies those properties to the views, so every
 * setting must be in place before the dialog is first created. The close, cancel and confirm views
 * each get a ConfirmAndCancelBtnClickListener with type 0, 1 or 2, which forwards cancel and
 * confirm taps to dialogInterface.
 */
package com.app.user.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.app.common.util.DisplayUtils
import com.app.livesdk.R
import com.app.security.util.ManagedDialog
import com.component.view.textview.LMTextView

class CommonConfirmAndCancelBtnHorizontalDialog constructor(context: Context?) :
    ManagedDialog(context) {
    /**
     * Callback for the two action buttons. Each method receives this dialog, so the handler can
     * dismiss it.
     */
    interface DialogInterface {
        /**
         * 取消
         * @param dialog
         */
        fun onClickCancel(dialog: Dialog)

        /**
         * 确定
         * @param dialog
         */
        fun onClickConfirm(dialog: Dialog)
    }

    var title: String? = null

    /**
     * Private, so only the nested Builder can set it. A null or empty value hides the description
     * view.
     */
    private var content: String? = null

    private var okText: String? = null

    private var cancelText: String? = null

    var dialogInterface: DialogInterface? = null

    /**
     * Looked up again after the styling step whatever cancelText is, so the visibility and
     * listener always target the layout's cancel view when it exists.
     */
    private var cancelButton: LMTextView? = null

    /**
     * These are resource IDs, not colour values. onCreate passes the text colours to getColor and
     * the backgrounds to setBackgroundResource, and they stay 0 unless build copies in the
     * Builder's values.
     */
    var cancelTextColor: Int = 0
    var cancelBgColor: Int = 0
    var confirmTextColor: Int = 0
    var confirmBgColor: Int = 0
    /**
     * Read only in onCreate, so changing either flag after the dialog is created does not change
     * the views.
     */
    var closeVisible: Boolean = false
    var cancelVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.common_two_btn_horizontal_dialog)

        // The back key may cancel the dialog, but a tap outside the window does not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)

        window?.let {
            val lp: WindowManager.LayoutParams = it.attributes
            // The width is 80% of the computed screen width, truncated: a width of 1080 gives 864
            // pixels. The height follows the content.
            lp.width = (DisplayUtils.computeScreenWidth() * 0.8f).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            // With a transparent window background, only the layout's own drawables show.
            it.setBackgroundDrawableResource(R.drawable.transparent_drawable)
        }

        findViewById<LMTextView>(R.id.tv_title)?.also { tv -> tv.text = title }
        findViewById<LMTextView>(R.id.tv_desc)?.also { tv ->
            tv.text = content
            // GONE takes up no space, so a missing description leaves no gap between the title and
            // the buttons.
            if (TextUtils.isEmpty(content)) {
                tv.visibility = View.GONE
            }
        }
        // With no custom label, the button keeps the text defined in the layout.
        if (!TextUtils.isEmpty(okText)) {
            findViewById<LMTextView>(R.id.btn_ok)?.also { tv -> okText?.also { tv.text = it } }
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton = findViewById<LMTextView>(R.id.btn_canel)?.also { tv -> cancelText?.also { tv.text = it } }
        }

        // Styling runs for both buttons even when their labels stay at the layout default.
        findViewById<LMTextView>(R.id.btn_canel)?.also { tv ->
            tv.setTextColor(context.resources.getColor(cancelTextColor))
            tv.setBackgroundResource(cancelBgColor)
        }

        findViewById<LMTextView>(R.id.btn_ok)?.also { tv ->
            tv.setTextColor(context.resources.getColor(confirmTextColor))
            tv.setBackgroundResource(confirmBgColor)
        }


        //主动绑定点击事件
        findViewById<View>(R.id.btn_close)!!.also {
            // Type 0 only dismisses. The !! requires the layout to contain btn_close.
            it.setOnClickListener(ConfirmAndCancelBtnClickListener(this, 0))
            it.visibility = if (closeVisible) View.VISIBLE else View.GONE
        }
        cancelButton = findViewById<LMTextView>(R.id.btn_canel)
        cancelButton?.also {
            it.visibility = if (cancelVisible) View.VISIBLE else View.GONE
        }
        cancelButton?.also {
            // Type 1 dismisses the dialog first and then calls onClickCancel.
            it.setOnClickListener(ConfirmAndCancelBtnClickListener(this, 1))
        }
        findViewById<View>(R.id.btn_ok)!!.also {
            // Type 2 calls onClickConfirm without dismissing, so closing the dialog is left to the
            // callback.
            it.setOnClickListener(ConfirmAndCancelBtnClickListener(this, 2))
        }
    }

    /**
     * dialog的创建类
     */
    class Builder {
        private var title: String? = null

        private var content: String? = null

        private var btnOkText: String? = null

        private var btnCancelText: String? = null

        private var dialogInterface: DialogInterface? = null
        /**
         * Default style resources, used unless setCancelStyle or setConfirmStyle replaces them.
         */
        private var cancelTextColor = R.color.purple
        private var cancelBgColor = R.drawable.bg_btn_white_purple_stroke_1_r_25
        private var confirmTextColor = R.color.white
        private var confirmBgColor = R.drawable.bg_btn_purple_r_25
        /**
         * Both optional buttons start visible.
         */
        private var btnCloseVisible = true
        private var btnCancelVisible = true

        fun setBtnCancelVisible(visible: Boolean): Builder {
            btnCancelVisible = visible
            return this
        }

        fun setBtnCloseVisible(visible: Boolean): Builder {
            btnCloseVisible = visible
            return this
        }

        /**
         * Takes the text colour resource first and the background resource second.
         */
        fun setConfirmStyle(textColor: Int, bgColor: Int): Builder{
            confirmBgColor = bgColor
            confirmTextColor = textColor
            return this
        }

        fun setCancelStyle(textColor: Int, bgColor: Int): Builder{
            cancelBgColor = bgColor
            cancelTextColor = textColor
            return this
        }


        /*** 设置标题*/
        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /*** 设置内容*/
        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        /*** 设置确定按钮的文案*/
        fun setBtnOkText(btnOkText: String?): Builder {
            this.btnOkText = btnOkText
            return this
        }

        /*** 设置取消按钮的文案*/
        fun setBtnCancelText(btnCancelText: String?): Builder {
            this.btnCancelText = btnCancelText
            return this
        }

        /*** 设置按钮点击监听*/
        fun setInterface(delegate: DialogInterface?): Builder {
            dialogInterface = delegate
            return this
        }

        /**
         * Only creates and fills in the dialog. The caller must still call show(), which runs
         * onCreate and applies these values.
         */
        fun build(context: Context): CommonConfirmAndCancelBtnHorizontalDialog{
            CommonConfirmAndCancelBtnHorizontalDialog(context).also {
                it.title = title
                it.content = content
                it.cancelText = btnCancelText
                it.okText = btnOkText
                it.dialogInterface = dialogInterface
                it.cancelTextColor = cancelTextColor
                it.cancelBgColor = cancelBgColor
                it.confirmTextColor = confirmTextColor
                it.confirmBgColor = confirmBgColor
                it.closeVisible = btnCloseVisible
                it.cancelVisible = btnCancelVisible
                return it
            }
        }
    }
}
