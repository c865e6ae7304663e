/*
 * Feeds a RecyclerView of mall products and picks, for each row, either a single-product layout or
 * a gift-package layout that shows the icon and count of each bundled item. The list lives in
 * data, and setData replaces all of it. getItemViewType picks the row kind from each entry,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the entry and its
 * position to that holder's bind. Each bind stores the entry and the position as view tags, and
 * the holder's onClick reads them back to call the listener given to the adapter. Both holders
 * build their tag labels through createTagView.
 */
package com.app.market

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import base.app.util.display.DensityUtil
import com.app.BloodEyeApplication
import com.app.market.bean.ProductDisplayBean
import com.app.market.bean.ProductTag
import com.app.market.model.MallProductsMessage
import com.app.view.LowMemImageView
import com.cmcm.live.R

class MallGiftPackageAdapter(private val onItemClickListener: MallGiftPackageAdapter.OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for getItemCount and binding. setData replaces its contents and notifies the
     * RecyclerView, but direct changes to this list do not notify it.
     */
    val data = ArrayList<MallProductsMessage.Result>()

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun getItemViewType(i: Int): Int {
        // A position past the end falls back to the plain product layout instead of throwing.
        if (data.size <= i) {
            return TYPE_NORMAL
        }
        val result = data[i]
        // Only an entry with productType 17 and at least one icon gets type 1, the gift-package
        // layout. For example, productType 17 with an empty icons list still gets TYPE_NORMAL.
        return if (result.icons == null || result.icons!!.isEmpty() || result.productType != 17) {
            TYPE_NORMAL
        } else 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val result = data[i]
        // Both holders extend BaseViewHolder, so every holder this adapter creates is bound here.
        if (viewHolder is MallGiftPackageAdapter.BaseViewHolder) {
            viewHolder.bind(result, i)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_NORMAL, which here can only be 1, gets the gift-package
        // holder.
        return if (i == TYPE_NORMAL) {
            MallGiftPackageAdapter.ProductViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.mall_product_item_layout, viewGroup, false), this.onItemClickListener)
        } else MallGiftPackageAdapter.GiftPackageViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.mall_gift_package_item_layout, viewGroup, false), this.onItemClickListener)
    }

    /**
     * Copies the given entries, so later changes to the caller's list do not reach the adapter,
     * then redraws the whole list. An empty list just clears the adapter.
     */
    fun setData(arrayList: ArrayList<MallProductsMessage.Result>) {
        this.data.clear()
        if (!arrayList.isEmpty()) {
            this.data.addAll(arrayList)
        }
        notifyDataSetChanged()
    }

    /**
     * Receives the bound entry, the clicked row view and the position recorded at bind time.
     */
    interface OnItemClickListener {
        fun onItemClick(result: MallProductsMessage.Result, view: View, i: Int)
    }

    class ProductViewHolder(itemView: View, onItemClickListener: OnItemClickListener?) : MallGiftPackageAdapter.BaseViewHolder(itemView, onItemClickListener), View.OnClickListener {
        private val iconSize: Int
        private val imageView: LowMemImageView
        private val nameText: TextView
        private val goldText: TextView
        private val oldGoldText: TextView
        private val tagsContainer: LinearLayout

        init {
            itemView.setOnClickListener(this)
            // Target size for icon loading: 100 dp converted to pixels through the application
            // context.
            this.iconSize = DensityUtil.dip2px(BloodEyeApplication.getInstance(), 100f)
            this.imageView = itemView.findViewById<View>(R.id.mall_product_img) as LowMemImageView
            this.nameText = itemView.findViewById<View>(R.id.mall_product_name) as TextView
            this.goldText = itemView.findViewById<View>(R.id.mall_product_gold) as TextView
            this.oldGoldText = itemView.findViewById<View>(R.id.mall_product_oldGold) as TextView
            this.tagsContainer = itemView.findViewById<View>(R.id.product_tags_container) as LinearLayout
        }

        override fun bind(result: MallProductsMessage.Result, i: Int) {
            // The entry and its position are stored on the row so onClick can report them without
            // asking the adapter. The position is the one from the last bind.
            this.itemView.tag = result
            itemView.setTag(R.id.tag_index_id, i)
            this.imageView.loadImage(result.icon, R.drawable.transparent_drawable, this.iconSize)
            this.nameText.text = result.name
            this.goldText.text = result.gold.toString()
            this.oldGoldText.text = result.old_gold.toString()
            // strike through the old price
            this.oldGoldText.paint.flags = this.oldGoldText.paint.flags or 16

            if (result.tags != null) {
                // Clearing first stops tag views from an earlier binding of this recycled row from
                // piling up.
                this.tagsContainer.removeAllViews()
                for (productTag in result.tags!!) {
                    // createTagView returns null for a countdown tag on an entry without an
                    // expiration, and that tag is skipped.
                    val createTagView = createTagView(this.inflater, productTag, result) ?: continue
                    this.tagsContainer.addView(createTagView)
                }
            }
        }

        override fun onClick(view: View) {
            // With no listener, the click is ignored.
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemClick(view.tag as MallProductsMessage.Result, view, view.getTag(R.id.tag_index_id) as Int)
            }
        }
    }

    class GiftPackageViewHolder(itemView: View, onItemClickListener: OnItemClickListener?) : MallGiftPackageAdapter.BaseViewHolder(itemView, onItemClickListener), View.OnClickListener {
        private val iconSize: Int
        private val packageContainer: LinearLayout
        private val tagsContainer: LinearLayout
        private val nameText: TextView
        private val goldText: TextView
        private val oldGoldText: TextView

        init {
            itemView.setOnClickListener(this)
            // Bundled item icons are drawn at 50 dp, half the size of the single-product image.
            this.iconSize = DensityUtil.dip2px(BloodEyeApplication.getInstance(), 50f)
            this.packageContainer = itemView.findViewById<View>(R.id.mall_gift_package_container) as LinearLayout
            this.tagsContainer = itemView.findViewById<View>(R.id.product_tags_container) as LinearLayout
            this.nameText = itemView.findViewById<View>(R.id.mall_gift_package_name) as TextView
            this.goldText = itemView.findViewById<View>(R.id.mall_gift_package_gold) as TextView
            this.oldGoldText = itemView.findViewById<View>(R.id.mall_gift_package_oldGold) as TextView
        }

        override fun bind(result: MallProductsMessage.Result, i: Int) {
            this.itemView.tag = result
            itemView.setTag(R.id.tag_index_id, i)

            val arrayList = result.icons
            if (arrayList != null) {
                // reuse the existing icon views when their count matches
                if (this.packageContainer.childCount == arrayList.size) {
                    val childCount = this.packageContainer.childCount
                    for (i2 in 0 until childCount) {
                        val childAt = this.packageContainer.getChildAt(i2)
                        if (childAt != null && i2 < arrayList.size) {
                            bindIcon(childAt, arrayList[i2])
                        }
                    }
                } else {
                    // When the counts differ, every icon view is rebuilt: one layout_mall_gif_item
                    // per bundled item, in list order.
                    this.packageContainer.removeAllViews()
                    for (productDisplayBean in arrayList) {
                        val inflate = this.inflater.inflate(R.layout.layout_mall_gif_item, null)
                        bindIcon(inflate, productDisplayBean)
                        this.packageContainer.addView(inflate)
                    }
                }
            } else {
                // No icons means an empty icon row, so no icons from a recycled binding stay
                // visible.
                this.packageContainer.removeAllViews()
            }

            if (result.tags != null) {
                this.tagsContainer.removeAllViews()
                for (productTag in result.tags!!) {
                    val createTagView = createTagView(this.inflater, productTag, result) ?: continue
                    this.tagsContainer.addView(createTagView)
                }
            }
            this.nameText.text = result.name
            this.goldText.text = result.gold.toString()
            this.oldGoldText.text = result.old_gold.toString()
            // strike through the old price
            this.oldGoldText.paint.flags = this.oldGoldText.paint.flags or 16
        }

        fun bindIcon(view: View, productDisplayBean: ProductDisplayBean) {
            val imageView = view.findViewById<View>(R.id.gift_icon_imageview) as LowMemImageView
            val countText = view.findViewById<View>(R.id.gift_count_tv) as TextView
            imageView.loadImage(productDisplayBean.img, R.drawable.transparent_drawable, this.iconSize)
            // Shows the quantity with an x prefix; for example, num 3 gives x3.
            countText.text = "x" + productDisplayBean.num
        }

        override fun onClick(view: View) {
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemClick(view.tag as MallProductsMessage.Result, view, view.getTag(R.id.tag_index_id) as Int)
            }
        }
    }

    /**
     * Common base that lets the adapter bind either row kind through bind. The listener may be
     * null.
     */
    abstract class BaseViewHolder(itemView: View, val onItemClickListener: MallGiftPackageAdapter.OnItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        /**
         * Built from the application context and shared by the subclasses to inflate tag and icon
         * views.
         */
        val inflater: LayoutInflater = LayoutInflater.from(BloodEyeApplication.getInstance())

        abstract fun bind(result: MallProductsMessage.Result, i: Int)
    }

    companion object {
        /**
         * View type of the plain product row; the gift-package row uses 1.
         */
        private const val TYPE_NORMAL = 2

        /**
         * Inflates one tag label for a product. It returns null when the tag should not be shown,
         * and callers skip it.
         */
        fun createTagView(layoutInflater: LayoutInflater, productTag: ProductTag, result: MallProductsMessage.Result): View? {
            val inflate: View = layoutInflater.inflate(R.layout.layout_mall_product_tag_item, null)
            val textView = inflate.findViewById<View>(R.id.product_tag_tv) as TextView

            when (productTag.type) {
                // Type 1 and any unknown type look the same: the tag's own text on the discount
                // background.
                1 -> {
                    textView.text = productTag.text
                    textView.setBackgroundResource(R.drawable.discount_tag_bg)
                }
                2 -> {
                    // countdown tag: no tag without an expiration
                    if (result.expiration == -1) {
                        return null
                    }
                    var expiration = result.expiration
                    val sb = StringBuilder()
                    // The expiration is read as seconds. Whole days are printed first with the
                    // days string and then taken away, so the clock part always shows less than a
                    // day.
                    if (expiration >= displaySeconds()) {
                        sb.append((expiration / displaySeconds()).toString() + BloodEyeApplication.getInstance().resources.getString(R.string.guard_days))
                        expiration -= (expiration / displaySeconds()) * displaySeconds()
                    }
                    // Worked example: expiration 90061 leaves 3661 after the day part. That gives
                    // hours 3661/3600 = 1, minutes (3661 - 3600)/60 = 1 and seconds 61 - 60 = 1,
                    // so the text is 1, then the days string, then 1:01:01. Hours are not
                    // zero-padded, but minutes and seconds are.
                    sb.append((expiration / 3600).toString() + ":" + String.format("%02d", (expiration - (expiration / 3600) * 3600) / displayMinutes()) + ":" + String.format("%02d", ((expiration - (expiration / 3600) * 3600) - (((expiration - (expiration / 3600) * 3600) / displayMinutes()) * displayMinutes())) / 1))
                    textView.text = sb.toString()
                    textView.setBackgroundResource(R.drawable.count_down_tag_bg)
                }
                else -> {
                    textView.text = productTag.text
                    textView.setBackgroundResource(R.drawable.discount_tag_bg)
                }
            }
            return inflate
        }

        /**
         * Seconds in a day; this is the divisor for the day part of the countdown.
         */
        private fun displaySeconds(): Int {
            return 86400
        }

        /**
         * Seconds in a minute; this is the divisor for the minutes field of the countdown.
         */
        private fun displayMinutes(): Int {
            return 60
        }
    }
}
