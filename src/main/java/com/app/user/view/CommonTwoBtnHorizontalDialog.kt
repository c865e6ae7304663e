/*
 * Shows the same two-button horizontal layout as CommonConfirmAndCancelBtnHorizontalDialog, but
 * keeps the layout's own styling. Only the title, description, button labels and click callback
 * can be set. Builder copies those values onto a new dialog, and onCreate applies them to the
 * views. It then wires btn_close, btn_canel and btn_ok to TwoBtnClickListener with types 0, 1 and
 * 2, and those listeners dismiss the dialog or forward the tap to dialogInterface.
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

class CommonTwoBtnHorizontalDialog constructor(context: Context?) :
    ManagedDialog(context) {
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

    /**
     * Read by TwoBtnClickListener when a tap happens, so it can still be replaced after the dialog
     * is shown.
     */
    var dialogInterface: DialogInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.common_two_btn_horizontal_dialog)

        // The back key may cancel the dialog, but a tap outside the window does not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)

        window?.let {
            val lp: WindowManager.LayoutParams = it.attributes
            // The width is 80% of the computed screen width, truncated: a width of 1080 gives 864
            // pixels. The height wraps the content.
            lp.width = (DisplayUtils.computeScreenWidth() * 0.8f).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            it.setBackgroundDrawableResource(R.drawable.transparent_drawable)
        }

        findViewById<LMTextView>(R.id.tv_title)?.also { tv -> tv.text = title }
        findViewById<LMTextView>(R.id.tv_desc)?.also { tv ->
            tv.text = content
            // A null or empty description removes the view from the layout entirely.
            if (TextUtils.isEmpty(content)) {
                tv.visibility = View.GONE
            }
        }
        // Null or empty labels leave the layout's default button text in place.
        if (!TextUtils.isEmpty(okText)) {
            findViewById<LMTextView>(R.id.btn_ok)?.also { tv -> okText?.also { tv.text = it } }
        }
        if (!TextUtils.isEmpty(cancelText)) {
            findViewById<LMTextView>(R.id.btn_canel)?.also { tv -> cancelText?.also { tv.text = it } }
        }

        //主动绑定点击事件
        findViewById<View>(R.id.btn_close).also {
            // The !! requires each of the three views to exist in the layout. Type 0 only
            // dismisses.
            it!!.setOnClickListener(TwoBtnClickListener(this, 0))
        }
        findViewById<View>(R.id.btn_canel).also {
            // Type 1 dismisses the dialog and then calls onClickCancel.
            it!!.setOnClickListener(TwoBtnClickListener(this, 1))
        }
        findViewById<View>(R.id.btn_ok).also {
            // Type 2 calls onClickConfirm but leaves the dialog open for the callback to close.
            it!!.setOnClickListener(TwoBtnClickListener(this, 2))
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
         * Nothing is shown here. The caller must call show(), which triggers onCreate.
         */
        fun build(context: Context): CommonTwoBtnHorizontalDialog{
            CommonTwoBtnHorizontalDialog(context).also {
                it.title = title
                it.content = content
                it.cancelText = btnCancelText
                it.okText = btnOkText
                it.dialogInterface = dialogInterface
                return it
            }
        }
    }
}
