/*
 * Shows one mall product, either a bundle of gifts or a single gift, and lets a logged-in user
 * choose how many to buy. Launcher.start passes the product as an intent extra, onCreate reads it,
 * and bindProduct fills in the balance, images, prices, stock and limit tags, then picks a
 * starting quantity. purchaseQuantity is the shared state: increaseQuantity, the reduce branch of
 * onClick and resetQuantity change it, and together they keep the +/- and purchase buttons enabled
 * or greyed to match limits and stock. purchase checks login and balance before calling
 * MallApi.buyProduct, whose PurchaseCallback posts outcomes back through the activity's handler,
 * while timer ticks count down the product's expiration.
 */
package com.app.market

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import k.a.b.c
import lib.core.app.LoginGuide
import com.app.user.account.AccountManager2
import lib.core.mall.MallApi
import lib.core.mall.PostBuyResultTask
import lib.core.mall.ShowBuyResultTask
import lib.core.mall.message.BuyProductMessage
import lib.core.mall.message.MallTimer
import lib.core.mall.report.MallReporter
import lib.core.util.density.DensityUtil
import com.cmcm.live.utils.DimenUtils
import com.app.common.util.ToastUtils
import preferences.PreferenceHelper

import com.app.BloodEyeApplication
import com.app.live.activity.BaseActivity
import com.app.market.dialog.BuyResultDialog
import com.app.market.dialog.PurchaseConfirmDialog
import com.app.market.model.MallProductsMessage
import com.app.view.ServerFrescoImage
import com.app.view.SingleLineTextView
import com.cmcm.live.R
import com.facebook.drawee.controller.ControllerListener
import com.facebook.imagepipeline.image.ImageInfo

// 商城礼物详情界面
class MallGiftsDetailActivity : BaseActivity(), View.OnClickListener {
    /**
     * Read from the launch intent in onCreate. bindProduct and the quantity methods dereference
     * its reserve, limits and myLimit with !!, so it must be set before they run.
     * onEventMainThread decrements its expiration field in place.
     */
    private var product: MallProductsMessage.Result? = null
    /**
     * Kept between 0 and the remaining allowance (limits - myLimit), and also no higher than
     * reserve unless reserve is -1. Only increaseQuantity, the reduce click branch and
     * resetQuantity change it, and each of them also updates the shown number.
     */
    private var purchaseQuantity = 0 // 购买数量
    /**
     * Created in onCreate and shown just before the buy request. FailureNotifier and onDestroy
     * dismiss it, and onDestroy also nulls it so that later ?. calls do nothing.
     */
    private var progressDialog: ProgressDialog? = null // 进度条
    /**
     * Gates the starting-quantity block at the end of bindProduct; resetQuantity clears it.
     */
    private var needsRefresh = true
    private var layoutInflater: LayoutInflater? = null  // 礼物条目布局加载器

    companion object Launcher {
        /**
         * The product goes in as a Serializable extra under "extra_product", the same key onCreate
         * reads. If the context is a BaseActivity that is already destroyed, nothing is started.
         */
        fun start(context: Context, product: MallProductsMessage.Result) {
            if (context is BaseActivity && context.isActivityDestroyed()) {
                return
            }
            val intent = Intent(context, MallGiftsDetailActivity::class.java)
            intent.putExtra("extra_product", product)
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
            // that is not an Activity, such as the application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mall_gifts_detail)
        progressDialog = ProgressDialog(this)
        if (!c.b().a(this)) {
            c.b().a(this, false, 0)
        }
        layoutInflater = LayoutInflater.from(BloodEyeApplication.instance)
        val intent = intent
        if (intent != null && intent.hasExtra("extra_product")) {
            // If the extra is missing, product stays null and the !! dereferences in bindProduct
            // will throw.
            product = intent.getSerializableExtra("extra_product") as MallProductsMessage.Result?
        }
        bindProduct()
    }

    // 绑定商品数据（包含礼物包和单个礼物）
    fun bindProduct() {
        // resetQuantity clears needsRefresh, so it is set back to true right after. Swapping these
        // two lines would skip the starting-quantity block at the end.
        resetQuantity()
        needsRefresh = true

        val info = AccountManager2.getInst().getCurrentAccount()
        val balance = findViewById<TextView>(R.id.mall_balance_tv)
        balance!!.text = Integer.valueOf(info.balance).toString()

        findViewById<TextView>(R.id.introduceTV)!!.text = product?.introduce

        findViewById<ImageView>(R.id.mall_product_back)
            !!.setOnClickListener(this) // 商品后退
        findViewById<TextView>(R.id.purchase_quantity_reduce)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.purchase_quantity_add)!!.setOnClickListener(this)
        findViewById<SingleLineTextView>(R.id.mall_purchase_btn)
            !!.setOnClickListener(this) // 商品购买

        // 礼物图片框加载
        val productContainLayout = findViewById<LinearLayout>(R.id.productContainerLayout)
        // Both containers are cleared before refilling, so bindProduct can run again without
        // duplicating gift items or tags.
        productContainLayout!!.removeAllViews()
        val icons = product?.icons
        // The multi-gift layout is used only when productType is 17 and icons is non-empty. Every
        // other product, including type 17 with no icons, falls through to the single large image.
        if (icons != null && icons.isNotEmpty() && product != null && product?.productType == 17) { // 多个礼物        // 加载多礼物布局：productContainerLayout
            findViewById<LinearLayout>(R.id.productContainerLayout)!!.visibility = View.VISIBLE
            findViewById<ServerFrescoImage>(R.id.largeImage)!!.visibility = View.GONE
            // 遍历生成礼物图片
            for (productDisplayBean in icons) {
                val itemlayout = layoutInflater?.inflate(R.layout.layout_mall_gif_large_item, null)
                val iconIV = itemlayout?.findViewById<View>(R.id.gift_icon_imageview) as ServerFrescoImage
                val countTV = itemlayout?.findViewById<View>(R.id.gift_count_tv) as TextView
                // A null img passes a null Uri, so that item shows no image.
                iconIV.displayImage(
                    if(productDisplayBean.img!=null) Uri.parse(productDisplayBean.img) else null,
                    null)
                // Label is name + " x" + num, e.g. name "Rose" with num 3 gives "Rose x3".
                countTV.setText(productDisplayBean.name + " x" + productDisplayBean.num) // 设置名字和数量
                findViewById<LinearLayout>(R.id.productContainerLayout)!!.addView(itemlayout)
            }
        } else {  // 单个礼物  // 加载单礼物布局：largeImage
            findViewById<LinearLayout>(R.id.productContainerLayout)!!.visibility = View.GONE
            findViewById<ServerFrescoImage>(R.id.largeImage)!!.visibility = View.VISIBLE
            var imageUri: Uri? =
                    if(product?.detail_icon!=null) Uri.parse(product?.detail_icon )else null
            // The listener resizes the large image only once the final image is set. The
            // intermediate, failure, submit and release callbacks do nothing.
            findViewById<ServerFrescoImage>(R.id.largeImage).displayImage(imageUri, object : ControllerListener<Any?> {
                override fun onRelease(id: String?) {}

                override fun onSubmit(id: String?, callerContext: Any?) {}

                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: Any?,
                    animatable: Animatable?
                ) {
                    val info = imageInfo as ImageInfo?
                    if (info != null && info.height != 0 && info.width != 0) {
                        if (findViewById<ServerFrescoImage>(R.id.largeImage) != null && findViewById<ServerFrescoImage>(R.id.largeImage)!!.layoutParams != null) {
                            // 按图片宽高比计算高度
                            val params = findViewById<ServerFrescoImage>(R.id.largeImage)!!.layoutParams
                            // Height is scaled against a 200dp reference width using integer math,
                            // multiplying before dividing. At 2x density, 200dp is 400px, so a
                            // 400x300 image gets 400*300/400 = 300px. Images with zero width or
                            // height are skipped to avoid dividing by zero.
                            params.height =
                                DimenUtils.dpToPx(BloodEyeApplication.instance, 200f) * info.height / info.width
                            findViewById<ServerFrescoImage>(R.id.largeImage)!!.layoutParams = params
                        }
                    }
                }

                override fun onIntermediateImageSet(id: String?, imageInfo: Any?) {}

                override fun onFailure(id: String?, throwable: Throwable?) {}

                override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {}
            })
        }

        findViewById<TextView>(R.id.nameTV)!!.text = product?.name // 设置名字
        findViewById<TextView>(R.id.goldTV)!!.text = product?.gold?.toString() // 设置金币
        findViewById<TextView>(R.id.oldGoldTV)!!.text = product?.old_gold?.toString() // 设置原始价格
        // Strike-through is added to the existing paint flags.
        findViewById<TextView>(R.id.oldGoldTV)!!.paint.flags =
            findViewById<TextView>(R.id.oldGoldTV)!!.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        val tagcontaineriner = findViewById<LinearLayout>(R.id.tagContainerLayout)
        tagcontaineriner!!.removeAllViews()
        // The quantity code treats -1 as no stock cap, so the stock tag shows for any reserve of 0
        // or more, including 0.
        if (product?.reserve!! > -1) {   // 若有库存限制
            val tv = createTagView()
            tv.text = String.format(
                baseContext.resources.getString(R.string.stock_tag),
                product?.reserve?.toString()
            )
            findViewById<LinearLayout>(R.id.tagContainerLayout)!!.addView(tv)
        }
        // Remaining allowance for this account. For example, limits 5 and myLimit 3 give 2. The
        // tag shows it only when limits is not -1 and the result is positive.
        val limitcount = product?.limits!! - product?.myLimit!!
        if (product?.limits!! > -1 && limitcount > 0) {
            val tv = createTagView()
            tv.text = String.format(
                baseContext.resources.getString(R.string.restriction_tag),
                limitcount.toString()
            )
            findViewById<LinearLayout>(R.id.tagContainerLayout)!!.addView(tv)
        }


        // 根据存货数量设置购买数量初值
        if (needsRefresh) {
            val reserve = product?.reserve
            // The order of checks matters. An exhausted allowance resets to 0 whatever the stock
            // is, and zero stock also resets. No stock cap (-1) or any other reserve goes through
            // increaseQuantity, which starts at 1 when stock allows it.
            if (product?.limits!! <= product?.myLimit!!) {  // 无法购买
                resetQuantity()
            } else if (reserve == -1) {    // 储备足够
                increaseQuantity()
            } else if (reserve == 0) {     // 已经无法购买时
                resetQuantity()
            } else {    // 库存有限
                increaseQuantity()
            }
        }
    }

    // 创建新的标签
    fun createTagView(): TextView {
        // Gray rounded tag with 6dp horizontal padding. Callers set the text and add it to
        // tagContainerLayout.
        val tv = TextView(baseContext)
        tv.setBackgroundResource(R.drawable.gray_99_stroke_radius_33)
        tv.setTextColor(0xff999999.toInt())
        tv.gravity = Gravity.CENTER
        tv.setPaddingRelative(DensityUtil.dpToPx(6.0f), 0, DensityUtil.dpToPx(6.0f), 0)
        return tv
    }

    // 购买
    fun purchase() {
        val app = BloodEyeApplication.instance
        // Logged-out users are sent to the login guide, and nothing is bought.
        if (!PreferenceHelper.isLoggedIn()) {
            LoginGuide.showLogin("MallGiftsDetailActivity")
            return
        }
        val info = AccountManager2.getInst().getCurrentAccount()
        // Total cost is compared with the account balance before any request. For example, 3 x 50
        // gold = 150 against a balance of 100 shows BuyResultDialog and reports code 1202 instead
        // of contacting the server.
        if (purchaseQuantity * product?.gold!! > Integer.valueOf(info.balance)) { // 余额不足
            BuyResultDialog.create(
                this,
                product?.productType!!,
                2,
                null
            ).show()
            MallReporter.reportPurchase(2, 1202, product?.id, product?.name, product?.gold, product?.old_gold)
        } else {
            // The progress dialog stays up until an outcome arrives; on failure, FailureNotifier
            // dismisses it.
            progressDialog?.show()
            MallApi.buyProduct(
                PurchaseCallback(this),
                product?.productType!!, product?.id!!, purchaseQuantity
            )
        }
    }

    // 增加购买数量
    fun increaseQuantity() {
        val reserve = product?.reserve
        val limit = product?.limits!!
        val selfrecord = product?.myLimit!!
        // Worked case: limits 5, myLimit 3, reserve 1, quantity 0. Since 0 < 2 and reserve 1 is
        // not below 0 + 1, quantity becomes 1 and the total updates. Then reserve 1 is below 1 +
        // 1, so the add button is disabled.
        if (purchaseQuantity < limit - selfrecord) { // 未达到限购数量
            // A reserve of -1 skips the stock check; any other reserve must cover the next unit.
            if (reserve!! != -1 && (reserve < 0 || reserve < purchaseQuantity + 1)) {  // 库存不足
                setQuantityButtonState(false, findViewById(R.id.purchase_quantity_add))
            } else {
                purchaseQuantity++
                findViewById<TextView>(R.id.purchase_quantity_number)!!.text =
                    purchaseQuantity.toString()
                updateTotalCost()
                if (purchaseQuantity >= limit - selfrecord || reserve >= 0 && reserve < purchaseQuantity + 1)
                    setQuantityButtonState(false, findViewById(R.id.purchase_quantity_add))
                else
                    setQuantityButtonState(true, findViewById(R.id.purchase_quantity_add))
            }
        } else {
            setQuantityButtonState(false, findViewById(R.id.purchase_quantity_add))
        }
        // After any add attempt, reduce and purchase are enabled exactly when the quantity is
        // above zero.
        if (purchaseQuantity > 0) {
            setQuantityButtonState(
                true,
                findViewById(R.id.purchase_quantity_reduce)
            ) // 只要大于0，就可以减少
            setPurchaseEnabled(true)
        } else {
            setQuantityButtonState(
                false,
                findViewById(R.id.purchase_quantity_reduce)
            )  // 需要等于0就无法减少
            setPurchaseEnabled(false)
        }
    }

    // 重设购买数量
    fun resetQuantity() {
        // Returns the quantity, the total and all three buttons to their zero state. It also
        // clears needsRefresh, which bindProduct relies on.
        setQuantityButtonState(false, findViewById(R.id.purchase_quantity_reduce))
        setQuantityButtonState(false, findViewById(R.id.purchase_quantity_add))
        setPurchaseEnabled(false)
        findViewById<TextView>(R.id.purchase_quantity_number)!!.text = "0"
        findViewById<TextView>(R.id.mall_cast_total_tv)!!.text = "0"
        purchaseQuantity = 0
        needsRefresh = false
    }

    fun updateTotalCost() {
        // For example, a quantity of 3 at 50 gold shows 150. gold is dereferenced with !!.
        val count = purchaseQuantity * product?.gold!!
        findViewById<TextView>(R.id.mall_cast_total_tv)!!.text = count.toString()
    }

    fun setPurchaseEnabled(enabled: Boolean) {
        // Disabling clears only the clickable flag and greys the button, leaving the listener
        // attached. Enabling re-attaches the listener, which also makes the view clickable.
        if (enabled) {
            findViewById<SingleLineTextView>(R.id.mall_purchase_btn)!!.isClickable = true
            findViewById<SingleLineTextView>(R.id.mall_purchase_btn)!!.setOnClickListener(this)
            findViewById<SingleLineTextView>(R.id.mall_purchase_btn)!!.setSingleTextColor(0xffffffff.toInt())
            findViewById<SingleLineTextView>(R.id.mall_purchase_btn)!!.setBackgroundResource(R.drawable.pink_button_bg_radius_33)
        } else {
            findViewById<SingleLineTextView>(R.id.mall_purchase_btn)!!.isClickable = false
            findViewById<SingleLineTextView>(R.id.mall_purchase_btn)!!.setSingleTextColor(0xffafafaf.toInt())
            findViewById<SingleLineTextView>(R.id.mall_purchase_btn)!!.setBackgroundResource(R.drawable.gray_button_bg_radius_33)
        }
    }

    // 购买结果回调
    class PurchaseCallback constructor(val activity: MallGiftsDetailActivity) :
        MallApi.BuyCallback {    // 静态类

        /**
         * Neither outcome touches views here; both are handed to activity.mainHandler as
         * Runnables.
         */
        override fun onSuccess(obj: Any?) {    // 购买成功
            val result = obj as BuyProductMessage.Result?
            activity.mainHandler.post(
                PostBuyResultTask(this, result)
            )
        }

        override fun onFailure(error: Int, msg: String) {  // 购买失败，显示购买失败
            activity.mainHandler.post(FailureNotifier(error)) // 加入消息队列
        }

        // 失败通告
        inner class FailureNotifier(private val error: Int) : Runnable {
            override fun run() {
                // The activity may already be destroyed when this Runnable runs, so the dialog,
                // toast and report are skipped in that case.
                if (activity.isActivityDestroyed()) {
                    return
                }
                activity.progressDialog?.dismiss()
                ToastUtils.showToast(BloodEyeApplication.instance, R.string.mall_buy_fail, 0)
                // Reports the server's error code together with the current product fields.
                MallReporter.reportPurchase(
                    2,
                    error,
                    activity.product?.id,
                    activity.product?.name,
                    activity.product?.gold,
                    activity.product?.old_gold
                )
            }
        }
    }

    // 延迟显示购买结果
    fun postPurchaseResult(result: BuyProductMessage.Result?) {
        // Posted with a 200 ms delay on getHandler(), which is a different handler from the
        // mainHandler used by PurchaseCallback.
        getHandler().postDelayed(ShowBuyResultTask(this, result), 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (c.b().a(this)) {
            c.b().e(this)
        }
        if (progressDialog != null) {
            // A dialog still showing when the activity is destroyed would leak its window, so it
            // is dismissed first. Nulling it afterwards makes any later progressDialog?.dismiss()
            // do nothing.
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            progressDialog = null
        }
    }

    /**
     * Each tick lowers expiration by one unless it is null or -1. Once it reaches 0 or below,
     * resetQuantity returns the quantity and buttons to the zero, disabled state.
     */
    fun onEventMainThread(event: MallTimer.TickEvent) {
        if (product != null) {
            if (product!!.expiration != null && product!!.expiration != -1) {
                product!!.expiration = product!!.expiration!! - 1
                if (product!!.expiration!! <= 0) {
                    resetQuantity()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1001 only refreshes the shown balance from the current account.
        if (requestCode == 1001) {
            val info = AccountManager2.getInst().getCurrentAccount()
            val balance = findViewById<TextView>(R.id.mall_balance_tv)
            balance!!.text = Integer.valueOf(info.balance).toString()
        }
    }

    /**
     * Enabled buttons get 0xff999999 text and the listener; disabled ones get the lighter
     * 0xffd3d3d3 and are made unclickable, keeping their listener.
     */
    fun setQuantityButtonState(enabled: Boolean, view: TextView) {
        if (enabled) {
            view.isClickable = true
            view.setOnClickListener(this)
            view.setTextColor(0xff999999.toInt())
        } else {
            view.isClickable = false
            view.setTextColor(0xffd3d3d3.toInt())
        }
    }

    override fun onClick(v: View?) {  // 对应的点击事件
        when (v?.id) {
            R.id.mall_product_back -> finish()
            R.id.purchase_quantity_reduce -> {
                val reserve = product?.reserve
                val limit = product?.limits
                val selfrecord = product?.myLimit
                // The quantity never drops below 0, and the reduce button is disabled once it
                // reaches 0.
                if (purchaseQuantity > 0) {
                    purchaseQuantity--
                    findViewById<TextView>(R.id.purchase_quantity_number)!!.text =
                        purchaseQuantity.toString()
                    updateTotalCost()
                    if (purchaseQuantity <= 0) {
                        setQuantityButtonState(false, findViewById(R.id.purchase_quantity_reduce))
                    } else {
                        setQuantityButtonState(true, findViewById(R.id.purchase_quantity_reduce))
                    }
                } else {
                    setQuantityButtonState(false, findViewById(R.id.purchase_quantity_reduce))
                }
                // Recomputes the add button the same way increaseQuantity does. For example, with
                // limits 5, myLimit 3 and reserve 1, going from 1 to 0 gives 0 < 2 and 1 >= 0 + 1,
                // so add is enabled again.
                if (purchaseQuantity < limit!! - selfrecord!!) {//保证数量不超过reserve
                    if (reserve!! == -1 || reserve >= 0 && reserve >= purchaseQuantity + 1) {
                        setQuantityButtonState(true, findViewById(R.id.purchase_quantity_add))
                    } else {
                        setQuantityButtonState(false, findViewById(R.id.purchase_quantity_add))
                    }
                } else {
                    setQuantityButtonState(false, findViewById(R.id.purchase_quantity_add))
                }
                if (purchaseQuantity > 0) {
                    setPurchaseEnabled(true)
                } else {

                    setPurchaseEnabled(false)
                }
            }
            R.id.purchase_quantity_add -> {
                increaseQuantity()
            }
            R.id.mall_purchase_btn -> { // 购买礼物
                // A click opens the confirmation dialog, which can be dismissed by touching
                // outside, and reports action 4. The dialog's listener reports action 6 on
                // confirm.
                val dlg = PurchaseConfirmDialog(
                    this@MallGiftsDetailActivity,
                    object : PurchaseConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            MallReporter.reportAction(6)    // 上报确认弹窗操作
                        }
                    })
                dlg.setCanceledOnTouchOutside(true)
                dlg.show()
                MallReporter.reportAction(4)    // 上报购买按钮点击
            }
        }
    }

}
