/*
 * Lists AI chat messages in a RecyclerView. The presenter assigns context, recyclerView and
 * messages directly instead of through a constructor. Each row inflates item_ai_chat_layout, and
 * bindView builds one colored line per AIChatMsgContent from the current account name, the sender
 * name and the content. messages must be set before the adapter is attached, because getItemCount
 * reads it without a null check.
 */
package com.torrovex.video.chat.presenter.aichat;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.immsg.msg.AIChatMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

public class AITextAdapter extends RecyclerView.Adapter
{
   public Context context;

   public RecyclerView recyclerView;

   /**
    * Raw list whose elements must be AIChatMsgContent; any other element type fails the cast in
    * onBindViewHolder.
    */
   public ArrayList messages;

   @Override
   public final int getItemCount() {
      return this.messages.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // onCreateViewHolder only creates AIViewHolder and ignores the view type, so the cast holds
      // for every row.
      AITextAdapter.AIViewHolder viewHolder1 = (AITextAdapter.AIViewHolder)viewHolder;
      AIChatMsgContent chatMsgContent = (AIChatMsgContent)this.messages.get(position);
      viewHolder1.bindView(chatMsgContent);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      // Inflating against the parent with attachToRoot false lets the parent's layout params apply
      // while RecyclerView does the attaching.
      View view = LayoutInflater.from(this.context).inflate(R.layout.item_ai_chat_layout, viewGroup, false);
      return new AIViewHolder(view);
   }

   public class AIViewHolder extends RecyclerView.ViewHolder {
      private LMTextView mTextView;

      public AIViewHolder(@NonNull View itemView) {
         super(itemView);
         this.mTextView = (LMTextView)itemView.findViewById(R.id.message_content);
      }

      // Header and sender name get their own colors, followed by the message text
      public void bindView(AIChatMsgContent model) {
         LMTextView mTextView = this.mTextView;
         // The header is built from the signed-in account's name and is the same on every row.
         String userName = AccountManager2.instance.getCurrentAccount().name;
         String name = model.getsName();
         String content = model.getContent();
         StringBuilder headerBuilder = android.support.v4.media.a_2.u(userName);
         String header = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), headerBuilder);
         StringBuilder nameBuilder = new StringBuilder();
         String nameText = AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), nameBuilder, name);
         String text = android.support.v4.media.a_2.D(header, nameText, content);
         SpannableStringBuilder aiHeaderStyle = new SpannableStringBuilder(text);
         // Spans are placed by length. For example, a header of 8 characters and a name part of 6
         // color characters 0–7 white at 0x99 alpha (60% opaque) and characters 8–13 with opaque
         // 0xfffff05f, leaving the rest in the default color.
         aiHeaderStyle.setSpan(new ForegroundColorSpan(0x99ffffff), 0, header.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
         ForegroundColorSpan nameSpan = new ForegroundColorSpan(0xfffff05f);
         aiHeaderStyle.setSpan(nameSpan, header.length(), header.length() + nameText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
         mTextView.setAppText(aiHeaderStyle);
      }
   }
}
