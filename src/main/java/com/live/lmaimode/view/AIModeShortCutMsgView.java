/*
 * Shows a suggested chat line and a horizontal strip of clothing options, both filled from one
 * prompt info result. setDataInfo stores that result, refills the strip, picks a random line and
 * builds the clothing title. The click handlers read the stored result and callBack only when a
 * tap happens, so they can be set in any order. The switch button does nothing until setDataInfo
 * has stored a result with quick speech lines. Message taps send whatever text is shown.
 */
package com.live.lmaimode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.live.lmaimode.R;
import com.live.lmaimode.aiiamge.AIShortcutMsgData;

import java.util.ArrayList;
import java.util.Random;
import com.live.lmaimode.aiiamge.AIPromptInfoMessage$Result;

public class AIModeShortCutMsgView extends FrameLayout {
    public final LMCommonImageView switchButton;
    public final AIModeShortcutMsgAdapter shortcutAdapter;
    public final RecyclerView clothesRecyclerView;
    public final LMTextView msgText;
    public final LMTextView clothingTitleText;
    public AIModeShortCutCallBack callBack;
    public AIPromptInfoMessage$Result promptInfo;

    public AIModeShortCutMsgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(R.layout.ai_mode_shortcut_msg_layout,
                this);
        msgText = (LMTextView)rootView.findViewById(R.id.shortcut_msg_tv);
        switchButton = (LMCommonImageView)rootView.findViewById(R.id.shortcut_msg_switch_bt);

        clothesRecyclerView = rootView.findViewById(R.id.ai_mode_shortcut_clothes_recyclerview);
        clothesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));
        // The adapter owns an empty list that setDataInfo later refills in place rather than
        // replacing.
        AIModeShortcutMsgAdapter adapter = new AIModeShortcutMsgAdapter();
        adapter.items = new ArrayList<>();
        adapter.context = getContext();
        shortcutAdapter = adapter;
        clothesRecyclerView.setAdapter(shortcutAdapter);
        // The handler reads callBack and promptInfo when tapped, so values set after construction
        // still take effect.
        shortcutAdapter.itemClickCallBack = new AIModeShortCutMsgView$1(this);

        //改变文字和发文字
        msgText.setOnClickListener(new AIModeShortCutMsgView$2(this));

        switchButton.setOnClickListener(new AIModeShortCutMsgView$3(this));
        clothingTitleText = (LMTextView) rootView.findViewById(R.id.tv_clothing_title);

    }

    public void setAiModeShortCutCallBack(AIModeShortCutCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * A null result is stored and clears promptInfo for the click handlers, but leaves the strip,
     * message and title unchanged.
     */
    public void setDataInfo(AIPromptInfoMessage$Result promptInfo) {
        this.promptInfo = promptInfo;
        if (shortcutAdapter != null && promptInfo != null) {
            ArrayList<AIShortcutMsgData> dataList = shortcutAdapter.items;
            // Clears then refills the adapter's list in place, so the strip shows exactly the new
            // clothingList.
            dataList.clear();
            dataList.addAll(promptInfo.clothingList);
            shortcutAdapter.notifyDataSetChanged();
        }

        if (msgText != null) {
            if (promptInfo != null) {
                // Keeps the previous message when the quick speech list is null or empty.
                if (promptInfo.quickSpeechList != null && !promptInfo.quickSpeechList.isEmpty()) {
                    Random rand = new Random();
                    //随机取一个数
                    int randint = rand.nextInt(promptInfo.quickSpeechList.size());
                    msgText.setAppText(promptInfo.quickSpeechList.get(randint));
                }
                // clothingTitleText 若有免费次数 需要显示
                if (promptInfo.freeTimes > 0){
                    String title = ResourceManager.getInstance().getString(R.string.ai_mode_shortcut_clothes_title);
                    String freetimes = ResourceManager.getInstance().formatString(R.string.live_ai_change_style_free, promptInfo.freeTimes + "");
                    clothingTitleText.setAppText(title + freetimes);
                } else {
                    clothingTitleText.setAppText(R.string.ai_mode_shortcut_clothes_title);
                }
            }
        }
    }

    public interface AIModeShortCutCallBack {
        /**
         * 点击服饰图片
         * @param msgData:点击目标数据
         * @param freeTimes:服饰接口 免费次数
         */
        void onClothingClick(AIShortcutMsgData msgData, int freeTimes);

        void onShortCutMsgClick(String msg);

        void onStyleClick(AIShortcutMsgData msgData);
    }
}
