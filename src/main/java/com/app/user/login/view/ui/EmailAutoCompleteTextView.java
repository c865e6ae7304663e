/*
 * An email input field whose drop-down offers address suffixes from a fixed array. On each edit,
 * the text watcher may store the text before '@' in the shared prefix field. The adapter shows
 * that prefix in front of each suffix. Its filter narrows the suffixes to those containing the
 * tail of the input, starting at a located position. Because enoughToFilter returns true,
 * filtering runs on every edit, and picking a row replaces the whole field with that row's shown
 * text.
 */
package com.app.user.login.view.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMAutoCompleteTextView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmailAutoCompleteTextView extends LMAutoCompleteTextView {

    /**
     * The suffixes are built once, when the class loads, and the same array backs both the shown
     * list and the unfiltered list in the adapter.
     */
    public static final String[] emailSuffixes = {

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};

    /**
     * 刷选邮箱域名开始之前的前缀
     */
    public CharSequence prefix = null;

    /**
     * Kept so the adapter can be built with it and can get a layout inflater.
     */
    public final Context context;

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        com.sobot.chat.widget.kpswitch.util.b.b(this, context, attrs);
        this.context = context;
        // The watcher keeps prefix current, and getText reads it every time a drop-down row is
        // drawn.
        addTextChangedListener(new MyTextWatcher());
        // Arrays.asList gives a fixed-size list backed by emailSuffixes. The filter never changes
        // it; it only swaps mDatas for new lists.
        setAdapter(new AutoCompleteAdapter(this.context,
                R.layout.layout_photostrim_tag_email_auto_complete_textview_item,
                Arrays.asList(emailSuffixes)));
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The row's item_tv holds prefix plus suffix, as set by setTextView, so the chosen
                // completion is the full address rather than the bare suffix.
                LMTextView logoView =
                        (LMTextView) view.findViewById(R.id.item_tv);
                if (logoView != null) {
                    // Only runs when the row has an item_tv; rows without one complete nothing.
                    applyCompletion(EmailAutoCompleteTextView.this, logoView.getText());
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        Drawable drawable = ResourceManager.getInstance().getDrawable(
                R.drawable.bg_photostrim_tag_email_auto_complete);
        setDropDownBackgroundDrawable(drawable);
    }

    // 始终返回 true：任意输入长度都会触发过滤
    @Override
    public final boolean enoughToFilter() {
        return true;
    }

    @Override
    public int getAutofillType() {
        // AUTOFILL_TYPE_NONE keeps the system autofill framework from filling this field.
        return View.AUTOFILL_TYPE_NONE;
    }

    /**
     * text监听者
     */
    public class MyTextWatcher implements TextWatcher {

        /**
         * Holds the length of the latest text, or 0 when it is empty. It is only written here.
         */
        private int mCnt = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                int strLen = s.length();
                String text = s.toString();
                // prefix changes only when this check passes and the text contains '@'. On empty
                // text, or when the check fails, prefix keeps its last value.
                if (AnchorSubJsonUtils.containsLookup("", "",
                        StringDecryptor.decrypt("", ""), text)) {
                    int indexOfAt =
                            s.toString().indexOf('@');
                    if (indexOfAt >= 0) {
                        // For the text "bob@x", '@' is at index 3, so prefix becomes "bob".
                        prefix = s.subSequence(0, indexOfAt); // @符号之前的字符串
                    }
                }
                mCnt = strLen;
            } else {
                mCnt = 0;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public static void applyCompletion(EmailAutoCompleteTextView textView,
                                       CharSequence text) {
        // replaceText is the AutoCompleteTextView hook that swaps the whole field content for the
        // chosen text.
        textView.replaceText(text);
    }

    /**
     * 自动补全适配器
     */
    public class AutoCompleteAdapter extends BaseAdapter implements Filterable {

        /**
         * mDatas is the list currently shown and counted. mOrignalDatas is the full list that
         * every filter pass searches. Both start as the same reference.
         */
        private List<String> mDatas;
        private List<String> mOrignalDatas;
        private int mLayoutId;
        private MyFilter mFilter;
        private Context mContext;

        public AutoCompleteAdapter(Context context, int layoutId, List<String> data) {
            initData(context, layoutId, data);
        }

        private void initData(Context context, int layoutId, List<String> data) {
            mContext = context;
            mLayoutId = layoutId;
            mDatas = data;
            mOrignalDatas = data;
            mFilter = new MyFilter();
        }

        @Override
        public int getCount() {
            return mDatas != null ? mDatas.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            if (mDatas != null && mDatas.size() >= position) {
                return mDatas.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;

            // A new row is inflated, and its holder is stored as the view tag. A recycled row
            // reuses that tag, so findViewById runs only once per row view.
            if (convertView == null) {
                ViewHolder vh = new ViewHolder();
                // The inflater comes from AnchorSubJsonUtils.getSystemServiceByKey and is cast.
                // Rows are inflated with no parent.
                LayoutInflater inflater = (LayoutInflater) AnchorSubJsonUtils.getSystemServiceByKey(
                        mContext, "", "",
                        StringDecryptor.decrypt("", ""));
                view = inflater.inflate(mLayoutId, null);
                if (view != null) {
                    vh.mTextView =
                            (LMTextView) view.findViewById(R.id.item_tv);
                    setTextView(vh.mTextView, position);
                    view.setTag(vh);
                }
            } else {
                view = convertView;
                ViewHolder vh = (ViewHolder) convertView.getTag();
                if (vh != null) {
                    setTextView(vh.mTextView, position);
                }
            }

            return view;
        }

        private void setTextView(LMTextView textView, int position) {
            if (textView == null) {
                return;
            }
            // This bounds check keeps a stale position after a filter from reading past the end of
            // mDatas.
            if (mDatas != null && mDatas.size() - 1 >= position) {
                if (mDatas.get(position) != null) {
                    textView.setAppText(getText(position));
                }
            }
        }

        private String getText(int position) {
            String tempText = null;

            // With an empty prefix the bare suffix is shown. Otherwise the two are joined, so
            // prefix "bob" and suffix S show as "bobS".
            if (TextUtils.isEmpty(prefix)) {
                tempText = mDatas.get(position);
            } else {
                tempText = prefix.toString() + mDatas.get(position);
            }
            return tempText;
        }

        public class ViewHolder {
            public LMTextView mTextView;
        }

        public class MyFilter extends Filter {

            private Object mLock = new Object();

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // Falls back to an empty list, so the size loop below runs zero times.
                if (mOrignalDatas == null) {
                    synchronized (mLock) {
                        mOrignalDatas = new ArrayList<>();
                    }
                }

                String inputText = constraint.toString();

                // A negative position means nothing was found. Then matchEmailSuffix stays null
                // and the results keep count 0.
                final int indexOfFlagPosition =
                        BeanHelper.indexOfString("", "",
                                StringDecryptor.decrypt("", ""), inputText);

                String matchEmailSuffix = null;
                if (indexOfFlagPosition >= 0) {
                    // The tail starts at the found position. For input "abcdef" and position 3, it
                    // is "def".
                    matchEmailSuffix = constraint.toString().substring(indexOfFlagPosition);
                }

                if (!TextUtils.isEmpty(matchEmailSuffix)) {
                    int count = mOrignalDatas.size();
                    ArrayList<String> newValues = new ArrayList<>();

                    for (int i = 0; i < count; i++) {
                        String value = mOrignalDatas.get(i);
                        // This is a contains match, not a prefix match, so the tail may appear
                        // anywhere within a suffix.
                        if (value.contains(matchEmailSuffix)) {
                            newValues.add(value);
                        }
                    }

                    results.values = newValues;
                    results.count = newValues.size();
                }
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // A result with no matches does not clear mDatas. It only invalidates the data
                // set, so the previous list stays in memory.
                if (results.count > 0) {
                    mDatas = (List<String>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        }

        @Override
        public Filter getFilter() {
            // The same filter is returned each time, so every query uses one shared filter object.
            return mFilter;
        }
    }
}
