/*
 * Shows video topic tags in a FlowTagLayout and reports the chosen ones through
 * OnUpliveTagSelectListener when the confirm button is clicked. When isAbTagTest is true the
 * layout uses checked mode 2 with a limit of maxCheckedNum; otherwise it uses mode 1. onRestore
 * wires the adapter, TagSelectListener and DialogClickHandler, sizes the frame, and registers the
 * dialog as its own show listener. onShow then pushes the stored tagList, tagIndex, tagId, loading
 * and maxCheckedNum into refreshTags. Callers may call refreshTags again when data arrives. It
 * copies the list into tagList and the adapter, toggles the progress and empty-state views, and
 * restores earlier choices by clicking the matching child views.
 */
package com.app.live.activity.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnShowListener
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ProgressBar
import android.widget.TextView
import com.app.ConstantStrings
import com.app.common.resource.ResourceManager
import com.app.common.util.DisplayUtils
import com.app.live.StringDecryptor
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.view.FlowTagLayout
import com.app.view.ServerFrescoImage
import com.lorbenix.lmdialogcomponent.LMDialog
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy
import com.lorbenix.lmdialogcomponent.Showable
import com.torrovex.video.chat.request.result.VideoTopicInfo

class UpliveTagDialog(context: Context, isAbTagTest: Boolean) : LMDialogFragmentProxy(), OnShowListener {
    /**
     * Delimited strings of earlier choices. refreshTags splits both with the same separator, needs
     * equal piece counts, and pairs the entries by index.
     */
    var topicNames: String? = ""
    var topicValues: String? = ""
    var tagId: String? = null
    var selectListener: OnUpliveTagSelectListener? = null
    /**
     * Rebuilt by TagSelectListener on each selection change and read by DialogClickHandler on
     * confirm.
     */
    val selectedTags: MutableList<VideoTopicInfo> = ArrayList()
    /**
     * Topic id kept as text. refreshTags parses it to an int to find the single tag to preselect.
     */
    var tagIndex = ""
    /** Whether the prepare page already holds a chosen tag when the dialog opens. */
    var isTagChosen: Boolean = false
    /**
     * True shows the progress bar. The empty-state views and confirm button are updated only once
     * this is false.
     */
    var loading: Boolean = true
    var maxCheckedNum: Int = 2

    val abTagTestFlag: Lazy<Boolean> = lazy { isAbTagTest }

    /**
     * After each refreshTags this has the same contents and order as the adapter's data, so layout
     * positions index into it.
     */
    val tagList: MutableList<VideoTopicInfo> = ArrayList()

    /**
     * Created on first access, which happens in onRestore or refreshTags.
     */
    val tagAdapter: Lazy<FlowTagAdapter> = lazy(FlowTagAdapterFactory(this, context))

    val isAbTagTest: Boolean
        get() = abTagTestFlag.value

    override fun createDialog(context: Context): Showable {
        val builder = LMDialog.Builder(context)
        builder.setIdentifyId(ConstantStrings.stringConstant104)
            .setContentView(R.layout.dialog_uplive_tag)
            .setGestureMode(2)
        return builder.build()
    }

    override fun onRestore(savedInstanceState: Bundle?) {
        val ftl = findDialogView(R.id.hot_tag) as FlowTagLayout?
        var tag_positive = findDialogView(R.id.tag_positive) as TextView?
        ftl?.apply {
            if (isAbTagTest) {
                setTagCheckedMode(2)
                setMaxCheckedLimitNum(maxCheckedNum)
                setMaxCheckedLimitToast(ResourceManager.getInstance().formatString(R.string.label_sub_most_nums, maxCheckedNum.toString()))
            } else {
                setTagCheckedMode(1)
            }
            setAdapter(tagAdapter.value)
        }
        ftl?.setOnTagSelectListener(TagSelectListener(this,tag_positive))
        // Mode 2 falls into DialogClickHandler's tag branch, which passes selectedTags to
        // selectListener and dismisses.
        tag_positive?.setOnClickListener(DialogClickHandler(this, 2))
        // The height is 40% of the screen height, and 360 dp is used when that comes to 800 or
        // less. For example, 1920 gives 768, which falls back to 360 dp, while 2400 keeps 960.
        var height = DisplayUtils.computeScreenHeight() * 0.4
        if (height <= 800) {
            height = DisplayUtils.dipToPxRounded(360f).toDouble()
        }
        dialogFrame.setSize(-1, height.toInt())

        // With this registration, onShow runs on each show and fills views that only exist once
        // the dialog is built.
        showListener = this
    }

    override fun onShow(di: DialogInterface) {
        // A copy is passed because refreshTags clears tagList before refilling it from its
        // argument; passing tagList itself would leave it empty.
        val tags = ArrayList<VideoTopicInfo>().apply {
            addAll(tagList)
        }
        refreshTags(tags, tagIndex, tagId, loading, maxCheckedNum)
    }

    /**
     * 刷新标签数据
     */
    fun refreshTags(tagList: ArrayList<VideoTopicInfo>, topicId: String?, tagId: String?, isLoading: Boolean, maxCheckedNum: Int) {
        if (cancelable) {
            return
        }
        val tagView = findDialogView(R.id.hot_tag)
        val pb_wait = findDialogView(R.id.progress_wait)


        // A null topicId keeps the previous tagIndex, while tagId, loading and maxCheckedNum are
        // overwritten on every call that passes the cancelable check.
        if (topicId != null) {
            tagIndex = topicId
        }
        this.maxCheckedNum = maxCheckedNum
        this.tagId = tagId
        this.loading = isLoading

        val list = this.tagList
        list.clear()
        list.addAll(tagList)

        // The adapter receives the same list, so adapter positions and tagList positions line up.
        tagAdapter.value.apply {
            setData(list)
            notifyDataSetChanged()
        }
        (pb_wait as ProgressBar?)?.visibility = if (loading) View.VISIBLE else View.GONE
        // The empty-state image and text appear only for an empty list after loading, and the
        // confirm button only when there is data.
        if (!isLoading) {
            val hasData = list.size > 0
            val tags_nodata_logo = findDialogView(R.id.tags_nodata_logo) as ServerFrescoImage?
            val tags_no_result = findDialogView(R.id.tags_no_result) as TextView?
            val tag_positive = findDialogView(R.id.tag_positive) as TextView?
            tags_nodata_logo?.visibility = if (hasData) View.GONE else View.VISIBLE
            tags_no_result?.visibility = if (hasData) View.GONE else View.VISIBLE
            tag_positive?.visibility = if (hasData) View.VISIBLE else View.GONE

        }
        (tagView as FlowTagLayout?)?.apply {
            // Repeats the multi-select setup from onRestore so that a new maxCheckedNum reaches
            // the layout and its limit toast; mode 1 stays as onRestore set it.
            if(isAbTagTest){
                setTagCheckedMode(2)
                setMaxCheckedLimitNum(maxCheckedNum)
                setMaxCheckedLimitToast(ResourceManager.getInstance().formatString(R.string.label_sub_most_nums, maxCheckedNum.toString()))
            }


        }
        // Preselects one tag by looking up a probe VideoTopicInfo, built from tagId as topicName
        // and tagIndex as topicId, with indexOf, so the match depends on VideoTopicInfo.equals. A
        // non-numeric tagIndex leaves topicId at its default, and the child is clicked only if the
        // layout already holds that many children.
        if (!TextUtils.isEmpty(tagIndex) && !TextUtils.isEmpty(tagId)) {
            val target = VideoTopicInfo()
            target.topicName = tagId
            try {
                target.topicId = tagIndex!!.toInt()
            } catch (e: Exception) {
            }

            val position = list.indexOf(target)
            if (tagView != null && position < list.size && position >= 0) {
                val count = (tagView as ViewGroup).childCount
                if (position < count) {
                    tagView.getChildAt(position).performClick()
                }
            }
        }
        // In multi-select mode, check again every tag listed in topicNames / topicValues
        if (isAbTagTest && !TextUtils.isEmpty(topicNames) && !TextUtils.isEmpty(topicValues)) {
            val tagNames = topicNames?.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            val tagTexts = topicValues?.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            // Names and texts are paired by index, so a missing list or a count mismatch abandons
            // the restore.
            if (tagNames == null || tagNames.isEmpty() || tagTexts == null || tagTexts.size != tagNames.size) {
                return
            }
            // Each pair builds a probe: roomId comes from the text with a separator removed, and
            // labelId and labelType come from the first two parts of the name. If parsing fails,
            // the fields not yet set keep their defaults, and the probe is then matched and
            // clicked like the single preselect above.
            for (i in tagNames.indices) {
                val tagInfo = VideoTopicInfo()
                tagInfo.roomId = tagTexts[i].replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "")
                try {
                    val temp = tagNames[i].split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    tagInfo.labelId = (temp[0]?.toInt())!!
                    tagInfo.labelType = (temp[1]?.toInt())!!
                } catch (e: Exception) {
                }
                val position = list.indexOf(tagInfo)
                if (tagView != null && position < list.size && position >= 0) {
                    val count = (tagView as ViewGroup).childCount
                    if (position < count) {
                        tagView.getChildAt(position).performClick()
                    }
                }
            }
        }


    }


    /**
     * Receives selectedTags on confirm. DialogClickHandler calls it only when the list is
     * non-empty.
     */
    interface OnUpliveTagSelectListener {
        fun select(tags: List<VideoTopicInfo>?)
    }

    /**
     * Keeps its own copy of the tag list, filled by setData, so notifyDataSetChanged must follow
     * setData for the rows to redraw.
     */
    open inner class FlowTagAdapter(private val mCtx: Context) : BaseAdapter() {
        var mViewHolder: MyViewHolder? = null
        private val mTagList: MutableList<VideoTopicInfo> = ArrayList()

        fun setData(tagList: List<VideoTopicInfo>) {
            mTagList.clear()
            mTagList.addAll(tagList)
        }

        override fun getCount(): Int {
            return mTagList.size
        }

        override fun getItem(position: Int): Any {
            return mTagList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Inflates a row and stores its holder in the view's tag on first use, then reuses both
         * for recycled views. When isAbTagTest is true, the row shows roomId and hides the hot
         * marker; otherwise it shows topicName and shows the marker only for topicType 1.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var view: View? = null
            if (convertView == null) {
                view = LayoutInflater.from(mCtx)
                        .inflate(R.layout.layout_uplive_dialog_item_tag, null)
                mViewHolder = MyViewHolder(view!!)
                view!!.tag = mViewHolder
            } else {
                view = convertView
                mViewHolder = convertView.tag as MyViewHolder
            }
            if (isAbTagTest) {
                mViewHolder?.mContentTv?.text = mTagList[position].roomId
                mViewHolder?.mTagView?.visibility = View.GONE
            } else {
                mViewHolder?.mContentTv?.text = mTagList[position].topicName
                mViewHolder?.mTagView?.visibility = if (mTagList[position].topicType == 1) View.VISIBLE else View.GONE
            }
            return view
        }

        /**
         * Caches the text and marker views so that recycled rows skip findViewById.
         */
        inner class MyViewHolder(view: View) {
            var mContentTv: TextView? = view.findViewById<View>(R.id.uplive_tag_text) as TextView
            var mTagView: View? = view.findViewById(R.id.uplive_hot_tag)
        }

    }

    companion object {
        /**
         * Same as calling the constructor. isAbTagTest is read once through the lazy abTagTestFlag
         * and does not change afterwards.
         */
        fun getInstance(context: Context, isAbTagTest: Boolean): UpliveTagDialog {
            return UpliveTagDialog(context, isAbTagTest)
        }
    }
}
