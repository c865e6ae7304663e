/*
 * Shows two RecyclerViews: one with groups passed in through the fragment arguments and drawn by
 * NewGroupAdapter, and one for recommendations whose adapter starts empty. The fragment loads no
 * data itself. Row actions go through adapterCallBack to the callBack its owner assigns, and after
 * changing groupList the owner calls notifyAdapterChanged to redraw.
 */
package com.app.user.fra;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.MyFamInfo;
import com.app.letter.view.adapter.FamRecommendAdapter;
import com.app.letter.view.adapter.NewGroupAdapter;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;

import java.util.ArrayList;

public class GroupListFra extends BaseFra {



    /**
     * Kept across onCreateView calls, so a recreated view reuses the hierarchy inflated first.
     */
    public View rootView56;//设置定义view实例化（findbyid时用）

    public RecyclerView privacyList;//待审核列表
    public RecyclerView recommendList;//推荐的家族列表
    public LinearLayout blankLayout;
    public View spaceView;
    /**
     * The same list object is given to groupAdapter.items, so changes made through this field show
     * after notifyAdapterChanged.
     */
    public ArrayList groupList;//群列表
    public boolean loaded = false;
    /**
     * Keys of the fragment's argument Bundle; the parcelable group list is read with
     * groupListArgKey in onViewCreated.
     */
    public static final String intArgKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String groupListArgKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));//固定的参数
    public NewGroupAdapter groupAdapter;//我的群的群适配器
    public FamRecommendAdapter recommendAdapter;
    /**
     * Assigned by the owner; while null, every row action is dropped.
     */
    public NewGroupAdapter.MyFraAdapterCallBack callBack;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView56 == null) {//如果页面没有
            rootView56 = inflater.inflate(R.layout.fra_group_list_layout, container, false);//加载布局
        }
        return rootView56;
    }

    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!= null) {//有携带的参数时取出来
            bundle.getInt(intArgKey);
            // Null when the key is absent; the check further down replaces null with an empty
            // list.
            groupList = bundle.getParcelableArrayList(groupListArgKey);//将群信息取出
        }

        privacyList = (RecyclerView) rootView56.findViewById(R.id.privacy_list);//将页面上的控件绑定
        recommendList = (RecyclerView) rootView56.findViewById(R.id.recomend_list);
        blankLayout = (LinearLayout) rootView56.findViewById(R.id.blank_layout);
        ProgressBar progressWait = (ProgressBar) rootView56.findViewById(R.id.progress_bar);
        spaceView = rootView56.findViewById(R.id.space);

        privacyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds 5dp above and below every row, so neighbouring rows end up 10dp apart.
        privacyList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                    outRect.top = DisplayUtils.dipToPxRounded(5.0f);
                    outRect.bottom = DisplayUtils.dipToPxRounded(5.0f);
                }
            }
        });
        // Keeps the adapter's items non-null even when no list was passed in.
        if (groupList == null) {
            groupList = new ArrayList<>();
        }
        groupAdapter = new NewGroupAdapter();//创建一个群的适配器
        groupAdapter.context = getActivity();
        groupAdapter.items = groupList;
        groupAdapter.callBack = adapterCallBack;//将adapterCallBack接口依赖注入到这个适配器里面
        privacyList.setAdapter(groupAdapter);//把这个适配器添加到列表里面

        recommendAdapter = new FamRecommendAdapter();
        recommendAdapter.context = getActivity();
        // The recommendation adapter starts with an empty list.
        recommendAdapter.items = new ArrayList<>();
        recommendList.setAdapter(recommendAdapter);
    }
//  实例化接口，重载统一调用的方法
    public final NewGroupAdapter.MyFraAdapterCallBack adapterCallBack = new NewGroupAdapter.MyFraAdapterCallBack() {
        @Override
        public void skipToGroup(GroupDetailBo groupInfo) {
            if (callBack != null) {
                callBack.skipToGroup(groupInfo);
            }
        }

        @Override
        public void skipToGroupInfo(GroupDetailBo groupInfo) {
            if (callBack != null) {
                callBack.skipToGroupInfo(groupInfo);
            }
        }

        @Override
        public void joinInGroup(GroupDetailBo item) {
            if (callBack != null) {
                callBack.joinInGroup(item);
            }
        }

        @Override
        public void expansion(MyFamInfo info) {
            if (callBack != null) {
                callBack.expansion(info);
            }
        }

    };

    /**
     * Does nothing before onViewCreated has created the adapter.
     */
    public final void notifyAdapterChanged() {
        if (groupAdapter != null) {
            groupAdapter.notifyDataSetChanged();
        }
    }
}
