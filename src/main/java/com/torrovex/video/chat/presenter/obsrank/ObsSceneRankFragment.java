/*
 * Shows one tab of the rank screen. rankType 1 shows the rank list and asks the view model for
 * rank data; any other type shows rule text styled from the ObsRankConfigInfo argument.
 * onCreateView builds the view once and caches it in rootView, so arguments are read and views
 * wired only on the first call. Rank answers arrive on the view model's rankLiveData through an
 * ObsSceneRankObserver created with code 2. Icon clicks in the list go through an
 * ObsRankClickForwarder of type 1, which looks up headClickListener at click time. onDestroy
 * empties the adapter's items.
 */
package com.torrovex.video.chat.presenter.obsrank;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.user.view.UserAvartView;
import com.app.util.ColorUtils2;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.presenter.obsrank.adapter.ObsRankListAdapter;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankConfigInfo;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoData;
import com.torrovex.video.chat.presenter.obsrank.viewmodel.ObsRankViewModel;

public class ObsSceneRankFragment extends BaseFra {

    /**
     * Bundle keys for the vid, the rank type and the config info.
     */
    public static final String ARG_STRING_KEY = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    public static final String ARG_INT_KEY = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    public static final String ARG_CONFIG_KEY = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));

    public ConstraintLayout tabOneLayout;

    public LinearLayout noDataLayout;
    public RecyclerView rankRecyclerView;

    public TextView emptyDescView;

    public ObsRankViewModel viewModel;
    public ObsRankListAdapter listAdapter;

    public String vid;
    // 1 shows the rank list tab, any other type shows the rule text
    public int rankType;
    public ObsRankConfigInfo configInfo;

    public ScrollView ruleScrollView;
    public LinearLayout ruleBackground;
    public TextView ruleContentView;
    public LMCommonImageView bottomSelfImage;
    public FrameLayout bottomSelfLayout;
    public UserAvartView userHeadView;
    public TextView rankNumView;
    public TextView userNameView;
    public TextView diamondView;

    public onHeadClickListener headClickListener;

    /**
     * Puts null for both the vid and the config, so a fragment made here requests its rank with a
     * null vid, and on a rule tab it skips the styling because configInfo is null.
     */
    public static ObsSceneRankFragment newInstance(int rankType) {
        ObsSceneRankFragment obsSceneRankFragment = new ObsSceneRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_INT_KEY, rankType);
        bundle.putString(ARG_STRING_KEY, null);
        bundle.putParcelable(ARG_CONFIG_KEY, null);
        obsSceneRankFragment.setArguments(bundle);
        return obsSceneRankFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the cached root unchanged, so the arguments and the view model are
        // set up only once per fragment.
        if (rootView == null) {
            rootView = inflater.inflate(R$layout.fra_obs_scene_rank, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                vid = bundle.getString(ARG_STRING_KEY);
                rankType = bundle.getInt(ARG_INT_KEY);
                configInfo = (ObsRankConfigInfo) bundle.getParcelable(ARG_CONFIG_KEY);
            }
            viewModel = (ObsRankViewModel) BeamDataUtils.createViewModel(ObsRankViewModel.class);
            // Uses the view's lifecycle owner, so the observer stops getting updates once the view
            // is destroyed.
            viewModel.rankLiveData.observe(getViewLifecycleOwner(), viewModelObserver);

            // 首个Tab需要主动刷新数据
            if (rankType == 1) {
                viewModel.requestRank(vid, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            tabOneLayout = rootView.findViewById(R$id.fl_tab_one);
            rankRecyclerView = rootView.findViewById(R$id.rv_obs_rank);
            noDataLayout = rootView.findViewById(R$id.ll_obs_no_data);
            emptyDescView = rootView.findViewById(R$id.tv_empty_desc);
            ruleScrollView = rootView.findViewById(R$id.sv_rule);
            ruleBackground = rootView.findViewById(R$id.ll_rule_bg);
            ruleContentView = rootView.findViewById(R$id.tv_rule_content);
            bottomSelfImage = rootView.findViewById(R$id.iv_bottom_self);
            bottomSelfLayout = rootView.findViewById(R$id.fl_bottom_self);
            userHeadView = rootView.findViewById(R$id.iv_user_head);
            rankNumView = rootView.findViewById(R$id.tv_user_rank_num);
            userNameView = rootView.findViewById(R$id.tv_user_name);
            diamondView = rootView.findViewById(R$id.tv_user_diamond);

            // Exactly one of the two areas is shown: either the list layout or the rule scroll
            // view.
            if (rankType == 1) {
                tabOneLayout.setVisibility(View.VISIBLE);
                ruleScrollView.setVisibility(View.GONE);
            } else {
                tabOneLayout.setVisibility(View.GONE);
                ruleScrollView.setVisibility(View.VISIBLE);
                if(configInfo != null) {
                    // The config's background string is split into a start color and an end color,
                    // and -10 in either slot is handled as a missing color below.
                    Pair<Integer, Integer> pair = ColorUtils2.parseColorPair(configInfo.backgroundColor, false);
                    int startColor = pair.first;
                    int endColor = pair.second;
                    boolean isSingleColor = false;
                    // With no start color, both ends fall back to keyed defaults. With a start
                    // color c but no end color, the array becomes {c, c}, which is a flat fill.
                    // With both colors present, the result is a top-to-bottom gradient.
                    if(startColor == -10) {
                        startColor = KeyedValueHelpers.parseKeyedColor("","", StringDecryptor.decrypt("",""));
                        endColor = KeyedValueHelpers.parseKeyedColor("","",StringDecryptor.decrypt("",""));
                    } else if(endColor == -10) {
                        isSingleColor = true;
                    }
                    GradientDrawable gradientDrawable = null;
                    if(isSingleColor) {
                        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{startColor,startColor});
                    }else{
                        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{startColor,endColor});
                    }
                    // The corner radius is a dp count held as a string. Empty gives 0, and "8"
                    // gives 8 dp rounded to pixels. A non-numeric string makes Integer.parseInt
                    // throw NumberFormatException.
                    gradientDrawable.setCornerRadius(DisplayUtils.dipToPxRounded(TextUtils.isEmpty(configInfo.cornerRadius) ? 0 : Integer.parseInt(configInfo.cornerRadius)));
                    // The stroke is 1 pixel wide. An empty stroke color falls back to a keyed
                    // default, and any other value is parsed from the config string.
                    gradientDrawable.setStroke(1, TextUtils.isEmpty(configInfo.strokeColor) ? KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")) : ColorUtils2.parseColorOr(-1, configInfo.strokeColor));
                    ruleBackground.setBackground(gradientDrawable);
                    ruleContentView.setText(configInfo.ruleText);
                }
            }

            // The adapter is created for both tab kinds and gets the config, which may be null.
            listAdapter = new ObsRankListAdapter(getHostActivity(), configInfo);
            rankRecyclerView.setAdapter(listAdapter);
            LinearLayoutManager ms = new LinearLayoutManager(getContext());
            ms.setOrientation(LinearLayoutManager.VERTICAL);
            rankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Type 1 makes the forwarder cast its owner to this fragment and pass each icon click
            // to headClickListener, dropping it while that is null.
            listAdapter.iconClickListener = new ObsRankClickForwarder(this, 1);
        }
        return rootView;
    }

    /**
     * As a field initializer, the observer already exists when the fragment is constructed, so it
     * is ready when onCreateView registers it.
     */
    public final ObsSceneRankObserver viewModelObserver = new ObsSceneRankObserver(this, 2);

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The adapter is still null if the view was never created.
        if (listAdapter != null) {
            listAdapter.items.clear();
        }
    }

    /**
     * Receives the ranked user whose head was tapped, forwarded from the list adapter.
     */
    public interface onHeadClickListener {
        void onClick(ObsRankInfoData user);
    }

}
