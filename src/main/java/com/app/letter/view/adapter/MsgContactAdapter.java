/*
 * Backs a RecyclerView contact list in which alphabet header rows and friend rows share one
 * untyped list, and clicking a friend either reports it to a callback or opens a chat. The usual
 * flow is to call addLetterHeaders, then addContacts, which slots each friend in just before the
 * header after its own letter, and then removeRedundantLetters, which prunes empty headers and
 * refreshes the view. getItemViewType maps headers and friends to separate holders.
 * onBindViewHolder reads the shared keyword to colour matches in names and reads showInvite and
 * atCallBack to decide what a click does.
 */
package com.app.letter.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.a_2;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.util.HanziToPinyin$Token;
import com.app.letter.util.PinyinUtil;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.fragment.InviteMemberFragment;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AnchorFriend;
import com.app.user.view.UserAvartView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class MsgContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cast to Activity when a chat is opened, so it must be an Activity whenever atCallBack is
     * null.
     */
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * When non-empty, each case-insensitive occurrence in a nickname is coloured during binding.
     * addContacts resets it to empty.
     */
    public String keyword = "";
    /**
     * Mixed list of LetterItemData headers and AnchorFriend rows, plus anything else callers put
     * in. Its order is the display order.
     */
    public final ArrayList contacts = new ArrayList();
    /**
     * Read when a friend holder is created and when a friend is clicked. Holders created earlier
     * keep the invite button visibility they were created with.
     */
    public boolean showInvite = false;
    public AtCallBack atCallBack;

    public interface AtCallBack {
        void onAt(String name, String userId);
    }

    public interface SearchCallBack {
        void cancel();

        void focuschange(boolean focused);

        void search(String keyword);
    }

    /**
     * Header row. When isVisible is false, the row is bound with zero height instead of being
     * removed from the list.
     */
    public static class LetterItemData {
        public boolean isVisible;
        public String txt;

        public LetterItemData(String txt) {
            this.txt = txt;
            this.isVisible = true;
        }

        /**
         * Matches another header or a plain String with the same text, which lets contains,
         * indexOf and indexOfLetter look headers up by letter.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof LetterItemData) {
                return ((LetterItemData) obj).txt.equals(this.txt);
            }
            return obj instanceof String ? ((String) obj).equals(this.txt) : false;
        }
    }

    public static class TxtViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        LMTextView textView;

        public TxtViewHolder(View view) {
            super(view);
            this.textView = (LMTextView) view.findViewById(R.id.msg_contact_txt);
            this.itemView = view;
        }
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        UserAvartView img;
        View line;
        LMTextView name;

        public UserViewHolder(View view) {
            super(view);
            this.name = (LMTextView) view.findViewById(R.id.msg_contact_username);
            this.img = (UserAvartView) view.findViewById(R.id.msg_contact_img);
            this.line = view.findViewById(R.id.msg_contact_line);
            this.itemView = view;
        }
    }

    public MsgContactAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Does not call notifyDataSetChanged, so callers must refresh the view, for example through
     * removeRedundantLetters. Friends that equal an element already in the list are skipped. A
     * friend with an empty nickname, no pinyin token, a token of type 3 or a leading digit is
     * appended at the end.
     */
    public final void addContacts(ArrayList friends) {
        this.keyword = "";
        for (int i = 0; i < friends.size(); i++) {
            if (!this.contacts.contains(friends.get(i))) {
                if (((AnchorFriend) friends.get(i)).accountInfo.nickname.length() > 0) {
                    String substring = ((AnchorFriend) friends.get(i)).accountInfo.nickname.substring(0, 1).toUpperCase();
                    if (PinyinUtil.getInstance().getTokens(substring).size() > 0) {
                        HanziToPinyin$Token token = PinyinUtil.getInstance().getTokens(substring).get(0);
                        if (token.type != 3) {
                            char charAt = substring.charAt(0);
                            if ('0' > charAt || charAt > '9') {
                                String target = token.target;
                                String first = target.substring(0, 1);
                                // Chooses the header after the friend's own letter. For a target
                                // starting with 'L' this gives 'M', and the friend goes just
                                // before the "M" header, which places it after the "L" friends. If
                                // equalsString matches, '#' is used instead.
                                char letter = BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), first) ? '#' : (char) (target.charAt(0) + 1);
                                // insert in front of the following header so the friend ends up under its own letter
                                int indexOf = this.contacts.indexOf(new LetterItemData(String.valueOf(letter)));
                                // If the headers were never added, no header is found and the
                                // friend is simply appended, so addLetterHeaders must run first
                                // for friends to be grouped.
                                if (indexOf != -1) {
                                    this.contacts.add(indexOf, friends.get(i));
                                } else {
                                    this.contacts.add(friends.get(i));
                                }
                                continue;
                            }
                        }
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        this.contacts.add(friends.get(i));
                    } else {
                        this.contacts.add(friends.get(i));
                    }
                } else {
                    this.contacts.add(friends.get(i));
                }
            }
        }
    }

    /**
     * Replaces the whole list with the given items in order, without headers. Only the first of
     * any items that are equal is kept.
     */
    public final void setContacts(ArrayList friends) {
        this.contacts.clear();
        for (int i = 0; i < friends.size(); i++) {
            if (!this.contacts.contains(friends.get(i))) {
                this.contacts.add(friends.get(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends headers "A" through "Z" (codes 65 to 90), then one more header whose text comes from
     * the decoder.
     */
    public final void addLetterHeaders() {
        for (int i = 65; i <= 90; i++) {
            this.contacts.add(new LetterItemData(String.valueOf((char) i)));
        }
        this.contacts.add(new LetterItemData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public final int getItemViewType(int i) {
        if (this.contacts.get(i) instanceof LetterItemData) {
            return 1;
        }
        return this.contacts.get(i) instanceof AnchorFriend ? 2 : 3;
    }

    /**
     * Returns header texts in list order. Run after removeRedundantLetters, it lists only letters
     * that still have friends.
     */
    public final ArrayList getLetters() {
        ArrayList letters = new ArrayList();
        for (int i = 0; i < this.contacts.size(); i++) {
            if (this.contacts.get(i) instanceof LetterItemData) {
                letters.add(((LetterItemData) this.contacts.get(i)).txt);
            }
        }
        return letters;
    }

    /**
     * Returns the position of the first header, or Integer element, whose text equals the letter,
     * or -1 if there is none.
     */
    public final int indexOfLetter(String letter) {
        for (int i = 0; i < this.contacts.size(); i++) {
            if ((this.contacts.get(i) instanceof LetterItemData) && this.contacts.get(i).equals(letter)) {
                return i;
            }
            if ((this.contacts.get(i) instanceof Integer) && String.valueOf(this.contacts.get(i)).equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    // drops headers that have no friends listed under them
    public final void removeRedundantLetters() {
        for (int i = 0; i < this.contacts.size() - 1; i++) {
            if ((this.contacts.get(i) instanceof LetterItemData) && (this.contacts.get(i + 1) instanceof LetterItemData)) {
                this.contacts.remove(i);
                i--;
            }
        }
        // A header left at the end of the list has nothing after it, so it is removed as well.
        if (a_2.e(1, this.contacts) instanceof LetterItemData) {
            this.contacts.remove(this.contacts.size() - 1);
        }
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof TxtViewHolder) {
            LetterItemData letterItemData = (LetterItemData) this.contacts.get(i);
            TxtViewHolder txtViewHolder = (TxtViewHolder) viewHolder;
            txtViewHolder.textView.setAppText(letterItemData.txt);
            ViewGroup.LayoutParams layoutParams = txtViewHolder.itemView.getLayoutParams();
            // Holders are inflated with a null parent, so their views may have no layout params.
            // New ones are created at full screen width.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(DisplayUtils.computeScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = DisplayUtils.computeScreenWidth();
            }
            layoutParams.height = letterItemData.isVisible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            txtViewHolder.itemView.setLayoutParams(layoutParams);
        } else if (viewHolder instanceof UserViewHolder) {
            final AnchorFriend anchorFriend = (AnchorFriend) this.contacts.get(i);
            UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
            if (TextUtils.isEmpty(this.keyword)) {
                userViewHolder.name.setAppText(anchorFriend.accountInfo.nickname);
            } else {
                SpannableString spannableString = new SpannableString(anchorFriend.accountInfo.nickname);
                int i2 = 0;
                // Tries every start position from 0 to nickname length minus keyword length.
                // Overlapping matches each get their own span. For "Anna" and "an", only position
                // 0 matches, so the first two characters are coloured.
                while (i2 < anchorFriend.accountInfo.nickname.toLowerCase().length() - this.keyword.length() + 1) {
                    int length;
                    if (anchorFriend.accountInfo.nickname.toLowerCase().substring(i2, this.keyword.length() + i2).equals(this.keyword.toLowerCase())) {
                        // Lower-casing can change a string's length, so the span end is clamped to
                        // the original text's length.
                        if (spannableString.length() > this.keyword.length() + i2) {
                            length = this.keyword.length() + i2;
                        } else {
                            length = spannableString.length();
                        }
                        spannableString.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R.color.ff42ff)), i2, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    i2++;
                }
                userViewHolder.name.setAppText(spannableString);
            }
            userViewHolder.img.displayAvatar(R.drawable.default_icon, anchorFriend.accountInfo.avatar);
            userViewHolder.img.setVirefiedType(anchorFriend.accountInfo.verifyType);
            ViewGroup.LayoutParams layoutParams2 = userViewHolder.itemView.getLayoutParams();
            if (layoutParams2 == null) {
                layoutParams2 = new ViewGroup.LayoutParams(DisplayUtils.computeScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams2.width = DisplayUtils.computeScreenWidth();
            userViewHolder.itemView.setLayoutParams(layoutParams2);
            // The divider shows only when the next row is also a friend, so the last friend in a
            // group, or in the list, has none.
            if (i + 1 != this.contacts.size() && this.contacts.get(i + 1) instanceof AnchorFriend) {
                userViewHolder.line.setVisibility(View.VISIBLE);
            } else {
                userViewHolder.line.setVisibility(View.GONE);
            }
            userViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // A set callback takes precedence and receives the nickname and uid. Otherwise
                    // a chat opens with mode 6 when the invite button is shown and 0 when it is
                    // not.
                    AtCallBack callBack = MsgContactAdapter.this.atCallBack;
                    if (callBack != null) {
                        callBack.onAt(anchorFriend.accountInfo.nickname, anchorFriend.accountInfo.uid);
                    } else {
                        LetterChatAct.startChat((Activity) MsgContactAdapter.this.context, 0, InviteMemberFragment.toUserInfo(anchorFriend), MsgContactAdapter.this.showInvite ? 6 : 0, false);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new TxtViewHolder(this.inflater.inflate(R.layout.item_msg_contact_txt, null));
        }
        if (i == 2) {
            View view = this.inflater.inflate(R.layout.item_msg_contact_user, null);
            view.findViewById(R.id.btn_invite).setVisibility(this.showInvite ? View.VISIBLE : View.GONE);
            return new UserViewHolder(view);
        }
        return null;
    }
}
