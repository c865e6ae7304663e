/*
 * Lists editable reply entries, each an ItemInfo row with a check image, a title and a text box.
 * Binding fills the box from summary, else subtitle, else shows content as a hint. It sizes the
 * box by item type, short with a limit of 30 for type 1 and tall with 500 otherwise, and presets a
 * length counter. Check taps hand position and the current count to OnReplySwitchClickListener,
 * and each text change reports the trimmed text through onItemEditTextChange. Focus changes pass
 * the box to onFocusChange, so edited state lives with the listener rather than in items.
 */
package com.torrovex.video.chat.presenter.aitools.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.ItemInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.user.login.view.activity.bindphone.FillInfoAct;
import com.app.util.UIUtil;
import com.app.view.LMCommonImageView;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMAppCompatTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class AssistantrReplyAdapter extends RecyclerView.Adapter
{
  public final Context context;
  /**
   * Final and created empty; the owner changes it in place.
   */
  public final ArrayList<ItemInfo> items;
  public AssistantrReplyAdapter.OnReplySwitchClickListener listener;

  public AssistantrReplyAdapter(Context context)
  {
    this.items = new ArrayList<>();
    this.context = context;
    setHasStableIds(true);
  }

  public int getItemCount()
  {
    return this.items.size();
  }

  public long getItemId(int position) {
    // Id is the item's hashCode, or the position when past the end of items.
    return this.items.size() > position
            ?
            this.items.get(position).hashCode()
            : position;
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AssistantrReplyAdapter.AssistantReplyViewHolder viewHolder = (AssistantrReplyAdapter.AssistantReplyViewHolder)holder;
    // Positions past the end are skipped and the row keeps its old content.
    if (this.items.size() > position) {
      viewHolder.bindData(
          this.context,
          this.items.get(position),
          position,
          this.listener
      );
    }
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new AssistantReplyViewHolder(
      LayoutInflater.from(this.context).inflate(
              R$layout.item_ai_assistant_reply_layout,
              parent,
              false
      )
    );
  }

  public interface OnReplySwitchClickListener
  {
    /**
     * status is the item's count when tapped, before any change.
     */
    void onItemClick(int position, int status);
    /**
     * Gets the edit box itself on both gaining and losing focus.
     */
    void onFocusChange(LMEditText editText);
    /**
     * content is the edit box text with surrounding spaces trimmed.
     */
    void onItemEditTextChange(int position, String content);
  }

  public static class AssistantReplyViewHolder extends RecyclerView.ViewHolder
  {

    private final LMAppCompatTextView mItemTitle;
    private final LMCommonImageView mItemSwitch;
    private final LMEditText mItemEdit;
    private final LMAppCompatTextView mInputLimit;

    public AssistantReplyViewHolder(@NonNull View itemView)
    {
      super(itemView);
      this.mItemTitle =
        itemView.findViewById(R$id.tv_item_title);
      this.mItemSwitch =
        itemView.findViewById(R$id.iv_item_switch);
      this.mItemEdit =
        itemView.findViewById(R$id.et_content);
      this.mInputLimit =
        itemView.findViewById(R$id.tv_input_limit);
    }

    @SensorsDataInstrumented
    public static void dispatchSwitchClick(
            OnReplySwitchClickListener listener,
            int position,
            ItemInfo item,
            View v
    ) {
        if (listener != null) {
            listener.onItemClick(position, item.count);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bindData(
            Context context,
      ItemInfo item,
            int position,
            OnReplySwitchClickListener listener)
    {
      // A null item returns before anything is set, leaving the recycled row as it was.
      if (item == null) {
        return;
      }
      this.mItemSwitch.setLocalImage(
          item.count == 1 ?
              R$drawable.check_on
              : R$drawable.check_off
      );

      this.mItemSwitch.setOnClickListener(
              view -> dispatchSwitchClick(
                      listener,
                      position,
                      item,
                      view
              )
      );
      this.mItemTitle.setText(item.imageUrl);
      String str;
      // Saved text wins: summary first, then subtitle, and str records which one for the counter;
      // when both are empty content appears only as a hint and setText is not called.
      if (!TextUtils.isEmpty(item.summary))
      {
        str = item.summary;
        this.mItemEdit.setText(item.summary);
      }
      else if (!TextUtils.isEmpty(item.subtitle))
      {
        str = item.subtitle;
        this.mItemEdit.setText(item.subtitle);
      }
      else
      {
        str = null;
        this.mItemEdit.setHint(item.content);
      }

      int limit;
      androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params =
              (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)this.mItemEdit.getLayoutParams();

      // Single-line items get a short box and a 30 char limit, others a tall box and 500
      if (item.type == 1) {
        params.height = DisplayUtils.dipToPxRounded(44.0F);
        this.mItemEdit.setLayoutParams(params);
        // Type 1 rows hide the counter; the watcher below still updates its text, which stays
        // unseen.
        this.mInputLimit.setVisibility(View.GONE);
        limit = 30;
      } else {
        params.height = DisplayUtils.dipToPxRounded(100.0F);
        this.mItemEdit.setLayoutParams(params);
        this.mInputLimit.setVisibility(View.VISIBLE);
        limit = 500;
      }

      // The counter is preset only when saved text exists: its length goes into builder, so a
      // 12-character summary starts it at 12, and limit is passed alongside to appendIntWithKey.
      if (!TextUtils.isEmpty(str))
      {
        LMAppCompatTextView sTmp = this.mInputLimit;
        StringBuilder builder = new StringBuilder().append(str.length());
        sTmp.setText(
            AnchorSubJsonUtils.appendIntWithKey(
                limit,
                "", "",
                StringDecryptor.decrypt("", ""),
                builder
            )
        );
      }

      // Items whose name equals ItemInfo.logTag accept digits only.
      if (TextUtils.equals(
              item.name,
              ItemInfo.logTag))
      {
        this.mItemEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
      }


        // limit is copied to a final local so the anonymous watcher can capture it.
        final int finalLimit = limit;
        this.mItemEdit.addTextChangedListener(
              new UIUtil.SimpleTextWatcher()
              {
                @Override
                public void afterTextChanged(Editable s)
                {
                  // The counter uses the trimmed length but the toast checks the raw length, so '
                  // ab  ' shows 2 yet counts 6 against the limit.
                  int strLen = AssistantReplyViewHolder.this.mItemEdit.getText().toString()
                    .trim().length();
                  // The toast only warns; this watcher does not shorten the text.
                  if (s.length() > finalLimit) {
                    ToastUtils.showToastResId(
                            context,
                            R$string.live_room_ai_assistant_reply_too_long,
                            0
                    );
                  }
                  if (strLen > 0) {
                    AssistantReplyViewHolder.this.mInputLimit.setAppText(
                      ResourceManager.getInstance().formatString(
                              R$string.live_room_ai_assistant_input_text_count,
                              String.valueOf(strLen)
                      )
                    );
                  } else {
                    AssistantReplyViewHolder.this.mInputLimit.setAppText(
                      ResourceManager.getInstance().formatString(
                              R$string.live_room_ai_assistant_input_text_count,
                              String.valueOf(0)
                      )
                    );
                  }
                  // Each change reports the trimmed text with the bound position, so the listener
                  // holds the edited content.
                  if (listener != null) {
                    listener.onItemEditTextChange(
                            position,
                            mItemEdit.getText().toString().trim()
                    );
                  }
                }
              }

        );




      // This second watcher takes the same limit, 30 or 500, chosen by item type above.
      this.mItemEdit.addTextChangedListener(
            new FillInfoAct.MagicTextLengthWatcher(finalLimit)
      );
      // hasFocus is not forwarded, so the listener must query the view to tell gaining from losing
      // focus.
      this.mItemEdit.setOnFocusChangeListener(
              (v, hasFocus) -> {
                if (listener != null) {
                  listener.onFocusChange(mItemEdit);
                }
              }
      );

    }

  }

}
