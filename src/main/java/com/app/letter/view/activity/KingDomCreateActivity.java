/*
 * A screen for creating a kingdom group: the user enters a name and a declaration, picks a badge
 * icon, and pays a coin price. onCreate sets up the views, fills the name field from the launching
 * intent and requests the icon list over HTTP. Tapping an icon sets selectedIcon, price and
 * priceText. The ok button runs local checks, then one or two confirmation dialogs, and then
 * createGroup sends the create request. Its callback fills groupDetail, opens the chat room and
 * finishes, while a ResultRunnable posted to the main thread restores the button and shows the
 * outcome.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.util.KeyboardUtil;
import com.app.common.util.ToastUtils;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.message.KingdomHttpMessage;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.GroupIconList$Icon;
import com.app.letter.view.BO.IconListResult2;
import com.app.letter.view.BO.LetterExtra;
import com.app.letter.view.adapter.GroupBadgeAdapter;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.dialog.KindomUpdateDialog;
import com.app.letter.view.dialog.KindomUpdateDialog$OnOkBtnClickListener;
import com.app.letter.view.ui.FamilyLevelResources;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.search.decoration.HorizontalItemOffsetDecoration;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.util.PermissionUtil2;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.torrovex.money.view.RechargActivity;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class KingDomCreateActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Intent extra keys: start writes them and onCreate reads them back, so both sides must use
     * these same constants.
     */
    public static final String EXTRA_LEVEL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_GROUP_NAME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_PARCEL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_BASE_COIN = StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public LMCommonImageView badgeImage;
    public BaseImageView questionImage;
    public LMCommonImageView backImage;
    public EditText nameEdit;
    public EditText declarationEdit;
    public Button okButton;
    public TextView nameCountView;
    public TextView declarationCountView;
    public TextView coinNumView;
    public RecyclerView badgeList;
    public RegisterInvalidTipView invalidTipView;
    public GroupBadgeAdapter badgeAdapter;
    public String groupName;
    /**
     * Created with the activity and never reassigned, so the create callback fills this object in
     * place and finish always puts it into the result intent.
     */
    public final GroupDetailBo groupDetail = new GroupDetailBo();
    /**
     * Stays null until the user taps a badge; createGroup returns without sending anything while
     * it is null.
     */
    public GroupIconList$Icon selectedIcon;
    /**
     * Base coin cost taken from the launching intent; it is the fallback price text and is added
     * to the chosen icon's price.
     */
    public String baseCoin;
    public String priceText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Stays 0 until a badge with numeric prices is tapped; the first dialog's ok listener shows a
     * second price confirmation only when this is above 0.
     */
    public int price = 0;
    public ProgressBar progressBar;
    public String userId;

    /**
     * chatExtra and groupId are set only by a successful create whose LetterExtra has content;
     * chatExtra is then passed to the chat room and returned from finish.
     */
    public String chatExtra;
    public String groupId;

    /**
     * Opens this screen for a result; the level goes in as an int extra, and the caller receives
     * the data that finish puts into the result intent.
     */
    public static void start(Activity activity, String groupName, String baseCoin, int level, int requestCode) {

        Intent intent = new Intent();
        intent.setClass(activity, KingDomCreateActivity.class);
        intent.putExtra(EXTRA_BASE_COIN, baseCoin);
        intent.putExtra(EXTRA_LEVEL, level);
        intent.putExtra(EXTRA_GROUP_NAME, groupName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_group_update);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        badgeImage = (LMCommonImageView) findViewById(R.id.img_badge);
        backImage = (LMCommonImageView) findViewById(R.id.img_back);
        questionImage = (BaseImageView) findViewById(R.id.img_ques);
        backImage.setOnClickListener(this);
        questionImage.setOnClickListener(this);

        coinNumView = (TextView) findViewById(R.id.txt_coin_num);
        nameEdit = (EditText) findViewById(R.id.edit_name);
        nameCountView = (TextView) findViewById(R.id.txt_name_num);
        // The name counter allows up to 20 characters; a longer name disables the ok button
        // through the watcher.
        nameEdit.addTextChangedListener(new MagicTextLengthWatcher(20, nameCountView));

        declarationEdit = (EditText) findViewById(R.id.edit_declaration);
        declarationCountView = (TextView) findViewById(R.id.txt_declaration);
        // The declaration limit is 100 characters and uses the same ok button, so whichever field
        // changed last decides whether the button is enabled.
        declarationEdit.addTextChangedListener(new MagicTextLengthWatcher(100, declarationCountView));

        okButton = (Button) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);

        badgeList = (RecyclerView) findViewById(R.id.rv_badge);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        badgeList.setLayoutManager(linearLayoutManager);
        badgeList.addItemDecoration(new HorizontalItemOffsetDecoration());
        badgeAdapter = new GroupBadgeAdapter();
        // The adapter starts with an empty result so it can bind before the network list arrives;
        // the query callback replaces it later.
        badgeAdapter.iconList = new IconListResult2();
        badgeAdapter.context = this;
        badgeAdapter.listener = new GroupBadgeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GroupIconList$Icon icon, int index) {
                selectedIcon = icon;
                TextView view = coinNumView;
                try {
                    // Integer.parseInt throws NumberFormatException for null as well as for
                    // non-numeric text, so a missing baseCoin lands in the catch block too.
                    // Example: baseCoin "100" and icon price "50" give price 150 and priceText
                    // "150".
                    int basePrice = Integer.parseInt(baseCoin);
                    int iconPrice = Integer.parseInt(icon.getPrice());
                    price = (basePrice + iconPrice);
                    priceText = "" + price;
                } catch (NumberFormatException e) {
                    // the previous price stays when a price is not numeric
                }
                view.setText(priceText);
                badgeImage.loadImage(R.drawable.default_round_img, icon.getIcon());
                // Enabling and restyling the button marks that an icon has been chosen, even when
                // the price could not be computed.
                okButton.setEnabled(true);
                okButton.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                okButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.chat_update_group_ok_bg));
                ArrayList<GroupIconList$Icon> icons = badgeAdapter.iconList.icons;

                // Only the tapped index gets selectType 1 and every other icon is reset to 0, so
                // exactly one badge shows as selected after the full redraw.
                for (int i = 0; i < icons.size(); i++) {
                    if (i == index) {
                        icons.get(i).setSelectType(1);
                    } else {
                        icons.get(i).setSelectType(0);
                    }
                }
                badgeAdapter.notifyDataSetChanged();
            }
        };
        badgeList.setAdapter(badgeAdapter);
        invalidTipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);
        Intent intent = getIntent();
        // baseCoin can be null when the extra is absent; coinNumView then shows empty text until
        // an icon is tapped.
        baseCoin = intent.getStringExtra(EXTRA_BASE_COIN);
        groupName = intent.getStringExtra(EXTRA_GROUP_NAME);
        String level = (String) (Object) intent.getParcelableExtra(EXTRA_PARCEL);
        userId = AccountManager2.instance.getUserId();
        if (null != groupName) {
            String gName = groupName;
            // String.replace swaps every occurrence of the R.string.groupname text for the
            // R.string._Kingdom text, so a passed name that contains it is shown with the kingdom
            // wording instead.
            if (!TextUtils.isEmpty(gName)) {
                String groupNameToStr = ResourceManager.getInstance().getString(R.string.groupname);
                if (gName.contains(groupNameToStr)) {
                    gName = gName.replace(groupNameToStr, ResourceManager.getInstance().getString(R.string._Kingdom));
                }
            }
            nameEdit.setText(new StringBuilder().append(gName).toString());
        }

        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        coinNumView.setText(baseCoin);
        // The icon list is requested only when a user id exists; otherwise the list stays empty
        // and no badge can be picked.
        if (!TextUtils.isEmpty(userId)) {
            queryIconList(userId, new ResultCallback() {

                @Override
                public void onResult(int result, final Object data) {
                    // Only result 1 with an IconListResult2 payload updates the list, and the swap
                    // plus redraw are posted so the adapter is changed on the main thread.
                    if (result == 1 && data instanceof IconListResult2) {
                        MainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                badgeAdapter.iconList = (IconListResult2) data;
                                badgeAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 查询icon列表
     * @param userId  用户id
     * @param callback 回调函数
     */
    private void queryIconList(String userId, ResultCallback callback) {
        // The same message type is built with 0 here and with 1 in createGroup. Its fields are set
        // before addSignature, and addSignature runs before the request is sent.
        KingdomHttpMessage msg = new KingdomHttpMessage(false, 0);
        msg.userId = userId;
        msg.addSignature();
        msg.setCallback(callback);
        HttpClient.getInstance().sendRequest(msg);

    }

    /**
     * 创建一个国家
     * @param activity 当前页面
     * @param userId 用户id
     * @param selectedIcon 选中的icon
     * @param name 名称
     * @param detail 描述
     */
    public static void createGroup(final KingDomCreateActivity activity, String userId, final GroupIconList$Icon selectedIcon, final String name, final String detail) {
        // Without a user id or a chosen icon, nothing is sent and the button and progress bar are
        // left as they are.
        if (TextUtils.isEmpty(userId) || null == selectedIcon) {
            return;
        }
        // Disabling the button and showing progress blocks repeat taps while the request runs;
        // ResultRunnable undoes both for every result.
        activity.okButton.setEnabled(false);
        activity.progressBar.setVisibility(View.VISIBLE);
        String iconId = "" + selectedIcon.getIcon_id();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int result, Object output) {
                // On success, groupDetail is filled with level 1 and permission 1, and the typed
                // name is set as the owner nickname.
                if (result == 1) {
                    if (null != activity.groupDetail) {
                        activity.groupDetail.setLevel(1);
                        activity.groupDetail.owner.nickname = name;
                        activity.groupDetail.groupName = detail;
                        activity.groupDetail.owner.avatarUrl = selectedIcon.getIcon();
                        activity.groupDetail.permission = 1;
                        LetterExtra extra = (LetterExtra) output;
                        // Only a LetterExtra with non-empty content supplies the group id; that
                        // content is used as groupId and as the owner's token and userId, and its
                        // title becomes chatExtra.
                        if (null != extra && !TextUtils.isEmpty(extra.content)) {
                            activity.chatExtra = extra.title;
                            activity.groupId = extra.content;
                            activity.groupDetail.getOwner().token = extra.content;
                            activity.groupDetail.getOwner().userId = extra.content;
                        }
                        // When the current account's cutDownText is empty, the group is marked
                        // subType 1 and pushed to refreshGroup before the status is dispatched.
                        String token = AccountManager2.instance.getCurrentAccount().cutDownText;
                        if (TextUtils.isEmpty(token)) {
                            activity.groupDetail.subType = 1;
                            LetterDispatcher.getInstance().refreshGroup(activity.groupDetail);
                        }
                        // Order here: dispatch status 1 for the group, save it locally, open the
                        // chat room, then finish, which returns groupDetail to the caller.
                        LetterDispatcher.getInstance().dispatchStatus(1, activity.groupId);
                        GroupPresenter.getInstance().saveGroupLocally(activity.groupDetail);
                        activity.toChatRoom(activity.groupDetail.getOwner(), activity.chatExtra);
                        activity.finish();
                    }
                }
                // Posted for every result, including failures, so the button and progress bar are
                // always reset and the matching message is shown.
                MainThreadHandler.post(activity.new ResultRunnable(result));
            }
        };
        KingdomHttpMessage msg = new KingdomHttpMessage(false, 1);
        msg.userId = userId;
        msg.iconId = iconId;
        msg.name = name;
        msg.detail = detail;
        msg.addSignature();
        msg.setCallback(callback);
        HttpClient.getInstance().sendRequest(msg);
    }

    /**
     * 跳转到聊天室
     * @param owner 拥有者
     * @param chatParam extra字段
     */
    private void toChatRoom(UserInfo owner, String chatParam) {
        // Without an owner the chat room is not opened.
        if (owner == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, LetterChatAct.class);
        intent.putExtra(LetterChatAct.PARAM_USER_INFO, owner);
        intent.putExtra(LetterChatAct.PARAM_SCENE_TYPE, 12);
        intent.putExtra(LetterChatAct.PARAM_CHAT_PARAM, chatParam);
        // The chat launch goes through a media permission check with request code 202 instead of a
        // direct startActivity.
        AppGlobals.commonInfo.checkPermissionForResult(this, intent, PermissionUtil2.getMediaPermissions(), null, 202);
    }

    @Override
    public final void finish() {
        // The keyboard is hidden before the result intent is built and the activity closes.
        KeyboardUtil.hideKeyboardForActivity(this);

        Intent intent = new Intent();
        if (groupDetail != null) {
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupDetail);
        }

        if (selectedIcon != null) {
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), selectedIcon.getIcon());
        }
        // The chat extra is returned only when a create succeeded with a titled LetterExtra; the
        // icon URL is returned only when a badge was picked.
        if (!TextUtils.isEmpty(chatExtra)) {
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), chatExtra);
        }
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();

        } else if (id == R.id.img_ques) {
            ActivityAct.startWithFullScreen(this, FamilyLevelResources.helpPageUrl, true);

        } else if (id == R.id.btn_ok) {
            // An empty name posts code 201812101 and an empty declaration posts 201812102;
            // ResultRunnable maps both to the fill-info tip. Each early return records the click
            // first, so every path is tracked.
            if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                MainThreadHandler.post(new ResultRunnable(201812101));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(declarationEdit.getText().toString())) {
                MainThreadHandler.post(new ResultRunnable(201812102));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Both texts go through the blocked-word check, name first, and either match stops
            // creation with a toast.
            boolean gMson = WordCheckManager.getInstance().isBlocked(nameEdit.getText().toString(), "");
            if (gMson) {
                ToastUtils.showToastResId(AppGlobals.application, R.string.contain_bad_words, Toast.LENGTH_SHORT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            boolean gMson1 = WordCheckManager.getInstance().isBlocked(declarationEdit.getText().toString(), "");
            if (gMson1) {
                ToastUtils.showToastResId(AppGlobals.application, R.string.contain_bad_words, Toast.LENGTH_SHORT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The confirmation text uses priceText, or baseCoin when priceText is empty. Example:
            // after picking a badge with total 150, the string is formatted with "150".
            final String confirDialog = String.format(ResourceManager.getInstance().getString(R.string.upgrade_confirm_create_kingdom), TextUtils.isEmpty(priceText) ? baseCoin : priceText);
            /**询问是否确认要创建国王*/
            final KindomUpdateDialog kindomUpdateDialog = new KindomUpdateDialog(this);
            // Confirming the first dialog creates the group directly when price is 0, or opens a
            // second price confirmation when price is above 0.
            kindomUpdateDialog.okListener = new KindomUpdateDialog$OnOkBtnClickListener() {
                @Override
                public void onClickOkBtn() {
                    if (price > 0) {
                        showConfir(confirDialog);
                    } else {
                        createGroup(KingDomCreateActivity.this, userId, selectedIcon, nameEdit.getText().toString(), declarationEdit.getText().toString());
                    }
                }
            };
            kindomUpdateDialog.show();
            String modify = ResourceManager.getInstance().getString(R.string.kindom_dialog_modify);
            // The cancel label is replaced only when the dialog exposes its cancel view and the
            // string resource is non-empty.
            if (kindomUpdateDialog.cancelView != null && !TextUtils.isEmpty(modify)) {
                kindomUpdateDialog.cancelView.setText(modify);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示确认窗口
     * @param confirDialog dialog要显示的文字
     */
    private void showConfir(String confirDialog) {
        // A second dialog that shows the formatted price; only its ok button sends the create
        // request.
        final KindomUpdateDialog updateDialog = new KindomUpdateDialog(this);
        updateDialog.okListener = new KindomUpdateDialog$OnOkBtnClickListener() {
            @Override
            public void onClickOkBtn() {
                createGroup(KingDomCreateActivity.this, userId, selectedIcon, nameEdit.getText().toString(), declarationEdit.getText().toString());
            }
        };
        updateDialog.show();
        // The message is set after show and only when the view exists and the text is non-empty.
        if (updateDialog.messageView != null && !TextUtils.isEmpty(confirDialog)) {
            updateDialog.messageView.setText(confirDialog);
        }
    }

    /**
     * 处理创建结果的runnable
     */
    class ResultRunnable implements Runnable {

        /**
         * Either 1 for success, a server error code from createGroup, or a local code
         * 201812101/201812102 from onClick.
         */
        private final int result;

        public ResultRunnable(int result) {
            this.result = result;
        }

        @Override
        public void run() {
            okButton.setEnabled(true);
            progressBar.setVisibility(View.GONE);

            if (this.result == 1) {
                // The success toast formats the current account's user id into the
                // create_kingdom_success text.
                String formatString = ResourceManager.getInstance().formatString(R.string.create_kingdom_success, AccountManager2.instance.getCurrentAccount().userId);
                ToastUtils.showToast(AppGlobals.application.getApplicationContext(), Toast.LENGTH_SHORT, formatString);
            } else {
                if (result == 35221) {
                    // 35221 钻石不足
                    invalidTipView.showText(R.string.upgrade_not_enough_coins);
                    /**充值*/
                    RechargActivity.startRechargeWithSource(KingDomCreateActivity.this, -1, 11, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 206);
                    // After launching recharge with request code 206, this screen finishes and
                    // returns its result intent.
                    finish();

                } else if (result == 52000) {//未过滤的脏词
                    invalidTipView.showText(R.string.upgrade_words_consored);

                } else if (result == 51000) {//已经达到拥有国王的上限
                    invalidTipView.showText(R.string.upgrade_only_1_kingdom);

                } else if (result == 35232) {//纹章已经被其他用户占用
                    invalidTipView.showText(R.string.upgrade_crest_taken);

                } else if (result == 201812102 || 201812101 == result) {
                    invalidTipView.showText(R.string.upgrade_fill_info);

                } else if (result == 35215) {//国家名称已经存在，请更换一个
                    invalidTipView.showText(R.string.upgrade_failed_name_exist);

                } else {
                    invalidTipView.showText(R.string.upgrade_failed);
                }
            }
        }
    }

    /**
     * Tracks one field's length: it updates the counter and enables the ok button while the text
     * fits, and disables the button once it is too long.
     */
    public class MagicTextLengthWatcher implements TextWatcher {

        private int maxLength;
        private TextView txtView;

        public MagicTextLengthWatcher(int maxLength, TextView txtView) {
            this.setMaxLength(maxLength);
            this.txtView = txtView;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: with a limit of 20, typing a 21st character disables the ok button and
            // leaves the counter at 20, because the counter updates only within the limit.
            if (txtView != null && maxLength >= s.length()) {
                txtView.setText("" + s.length());
                okButton.setEnabled(true);

            } else {
                okButton.setEnabled(false);
            }
        }

        /**
         * A negative limit is clamped to 0, so any non-empty text then disables the ok button.
         */
        public final void setMaxLength(int maxLength) {
            if (maxLength >= 0) {
                this.maxLength = maxLength;
            } else {
                this.maxLength = 0;
            }
        }

    }
}
