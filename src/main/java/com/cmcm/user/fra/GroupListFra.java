/*
 * Shows a list of MyFamInfo entries through NewGroupAdapter in a RecyclerView, with a blank layout
 * for the empty case. The list given to newInstance travels in the fragment arguments and becomes
 * the adapter's data in onViewCreated; updateData later swaps in a new list and recomputes the
 * blank state. Item clicks and actions go from the adapter to adapterCallBack and on to callBack,
 * which the owner sets. The gap under the last row and the list padding grow when the parent
 * GroupFra shows its veryFew view.
 */
package com.cmcm.user.fra;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.live.utils.DimenUtils;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.MyFamInfo;
import com.app.letter.view.adapter.NewGroupAdapter;
import com.cmcm.live.R;

import java.util.ArrayList;
import com.app.user.fra.GroupFra;

public class GroupListFra extends BaseFra {
    public static String TYPE_GROUP = "type_group";
    public static String TYPE_FAMILY = "type_family";
    /**
     * KEY_TYPE and KEY_DATA are the argument keys that newInstance writes and onViewCreated reads
     * back.
     */
    public static String KEY_TYPE = "type";
    public static String KEY_DATA = "data";
    private RecyclerView recyclerView;
    private NewGroupAdapter adapter;
    private int type = -1;
    private ArrayList<MyFamInfo> families;
    private LinearLayout blankLayout;
    private ProgressBar progressBar;
    private View spaceView;
    boolean isLoading = false;
    /**
     * Receiver for item clicks and actions, set by the owner; while it is null, adapterCallBack
     * drops them.
     */
    NewGroupAdapter.MyFraAdapterCallBack callBack;

    public static GroupListFra newInstance(int type, ArrayList<MyFamInfo> mData) {
        GroupListFra fragment = new GroupListFra();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putParcelableArrayList(KEY_DATA, mData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Kept across view re-creation: onCreateView inflates and wires the list only on the first
     * call and afterwards returns this same view, so the item decoration is added just once.
     */
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_group_list_layout, container, false);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.privacy_list);
            blankLayout = (LinearLayout) rootView.findViewById(R.id.blank_layout);
            progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
            spaceView = rootView.findViewById(R.id.space);
            // 设置RecyclerView的默认的layoutManager
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // 设置RecyclerView的ItemDecoration
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int paddingBottom;
                    // Only the last row gets a bottom offset; with 5 items, position 4 matches.
                    // The base is 80dp, and a visible spaceView adds 40dp, or 80dp when the parent
                    // GroupFra's veryFew view is visible, giving 80, 120 or 160dp.
                    if (parent.getAdapter().getItemCount() - 1 == parent.getLayoutManager().getPosition(view)) {
                        paddingBottom = 80;
                        if (spaceView != null && spaceView.getVisibility() == View.VISIBLE) {
                            Fragment parentFragment = getParentFragment();
                            if (parentFragment instanceof GroupFra) {
                                GroupFra groupFra = (GroupFra) parentFragment;
                                if (groupFra.veryFew == null || groupFra.veryFew.getVisibility() != View.VISIBLE) {
                                    paddingBottom += 40;
                                } else {
                                    paddingBottom += 80;
                                }
                            } else {
                                paddingBottom += 40;
                            }
                        }
                        outRect.set(0, 0, 0, DimenUtils.dp2px(paddingBottom));
                    }

                }
            });
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read on every view creation, and a fresh adapter is built over them;
        // without arguments, families keeps its current value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(KEY_TYPE);
            families = bundle.getParcelableArrayList(KEY_DATA);
        }
        adapter = new NewGroupAdapter(getActivity(),families);
        // The adapter gets the relay rather than callBack itself, so callBack can be set or
        // replaced at any time after this.
        adapter.callBack = adapterCallBack;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Copies data into a new list, so later changes to the caller's list object do not reach the
     * adapter. With data, the blank view is hidden and then set again from the adapter's new
     * count; with null, the adapter keeps its current rows and only the blank state is recomputed
     * from them.
     */
    public final void updateData(ArrayList<MyFamInfo> data) {
        families = new ArrayList<>();
        if (data != null) {
            setBlankVisible(false);
            families.addAll(data);
            if (adapter != null){
                adapter.dataList = families;
                adapter.notifyDataSetChanged();
                setBlankVisible(adapter.getItemCount() > 0 ? false : true);
            }

        } else {
            setBlankVisible(adapter.getItemCount() > 0 ? false : true);
        }
        // While the parent GroupFra shows veryFew, the list gets 80dp bottom padding, and this
        // method does not remove it later.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof GroupFra) {
            GroupFra fra = (GroupFra) parentFragment;
            if (fra.veryFew != null && fra.veryFew.getVisibility() == View.VISIBLE) {
                setListPadding();
            }
        }
    }

    private void setBlankVisible(boolean isShow) {
        if (blankLayout != null) {
            blankLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    private void setListPadding() {
        if (recyclerView != null) {
            recyclerView.setPadding(0, 0, 0, DimenUtils.dp2px(80.0F));
        }
    }

    /**
     * Redraws the rows from the adapter's current list without replacing that list.
     */
    public final void refreshAdapter() {
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

   NewGroupAdapter.MyFraAdapterCallBack adapterCallBack = new NewGroupAdapter.MyFraAdapterCallBack() {
        @Override
        public final void onItemClick(GroupDetailBo groupDetailBo) {
            if (callBack != null){
                callBack.onItemClick(groupDetailBo);
            }
        }
        @Override
        public final void onItemAction(GroupDetailBo groupDetailBo) {
            if (callBack != null){
                callBack.onItemAction(groupDetailBo);
            }
        }
    };

}
