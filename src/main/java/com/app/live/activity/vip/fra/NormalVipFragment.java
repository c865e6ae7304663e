/*
 * Builds the normal VIP page with the same layout and setup as the gold page, but bound to other
 * LiveData: vipPrivileges for gears, vipRights for right groups and vipPageState for the selected
 * gear. The selection observer also looks up the chosen gear by id in vipProducts to fill the coin
 * right's original price. It keeps the base class jumpTo, which posts null to vipCoinRights.
 */
package com.app.live.activity.vip.fra;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NormalVipFragment extends com.app.live.activity.vip.fra.BaseVipFragment implements com.app.live.activity.vip.fra.adapter.VipGearAdapter.IGearChoiceListener, com.app.live.activity.vip.fra.adapter.VipRightAdapter.IVipRightClickListener {
    /**
     * These four fields are assigned in onCreateView only when an activity is attached; the
     * observers use the adapters without null checks.
     */
    public com.app.live.activity.vip.fra.adapter.VipGearAdapter gearAdapter;
    public androidx.recyclerview.widget.RecyclerView gearRecycler;
    public com.app.live.activity.vip.fra.adapter.VipRightAdapter rightAdapter;
    public androidx.recyclerview.widget.RecyclerView rightsRecycler;

    public NormalVipFragment() {
        new androidx.lifecycle.MutableLiveData();
    }

    class GearListObserver implements androidx.lifecycle.Observer<java.util.ArrayList<com.app.live.activity.vip.data.VipGearItem>> {
        GearListObserver() {
        }

        @Override
        public void onChanged(java.util.ArrayList<com.app.live.activity.vip.data.VipGearItem> arrayList) {
            com.app.live.activity.vip.fra.NormalVipFragment.this.gearAdapter.setGears(arrayList);
        }
    }

    class RightGroupsObserver implements androidx.lifecycle.Observer<java.util.ArrayList<com.app.live.activity.vip.data.VipRightGroup>> {
        RightGroupsObserver() {
        }

        @Override
        public void onChanged(java.util.ArrayList<com.app.live.activity.vip.data.VipRightGroup> arrayList) {
            com.app.live.activity.vip.fra.adapter.VipRightAdapter adapter = com.app.live.activity.vip.fra.NormalVipFragment.this.rightAdapter;
            java.util.ArrayList groups = adapter.items;
            // The adapter's own list is cleared and refilled in place, so a null emission leaves
            // the rights list empty.
            groups.clear();
            if (arrayList != null) {
                groups.addAll(arrayList);
            }
            adapter.notifyDataSetChanged();
        }
    }

    class SelectedGearObserver implements androidx.lifecycle.Observer<com.app.live.activity.vip.data.VipGearItem> {
        SelectedGearObserver() {
        }

        @Override
        public void onChanged(com.app.live.activity.vip.data.VipGearItem gearItem) {
            // If the adapter holds no coin right, the selection changes nothing.
            com.app.live.activity.vip.data.VipCoinRightsInfo coinRight = com.app.live.activity.vip.fra.NormalVipFragment.this.rightAdapter.getCoinRightsInfo();
            if (coinRight != null) {
                // The lookup reads vipProducts, the list the gold page observes, not
                // vipPrivileges, which feeds this page's gear adapter; a null value skips the
                // search.
                java.util.ArrayList<com.app.live.activity.vip.data.VipGearItem> curGearList = (java.util.ArrayList) com.app.live.activity.vip.fra.NormalVipFragment.this.viewModel.vipProducts.getValue();
                // Find the gear with the same id in the product list.
                com.app.live.activity.vip.data.VipGearItem oriGearItem = null;
                if (curGearList != null) {
                    java.util.Iterator it = curGearList.iterator();
                    // The first gear whose gearId equals the chosen one wins, and later duplicates
                    // are ignored.
                    while (it.hasNext()) {
                        com.app.live.activity.vip.data.VipGearItem gear = (com.app.live.activity.vip.data.VipGearItem) it.next();
                        if (gear.gearId == gearItem.gearId) {
                            oriGearItem = gear;
                            break;
                        }
                    }
                }
                // gearItem is read without a null check; choicedGear posts only non-null items.
                coinRight.coinPriceText = android.support.v4.media.a_2.p(new java.lang.StringBuilder(), "", gearItem.coinPrice);
                coinRight.coinCountText = android.support.v4.media.a_2.p(new java.lang.StringBuilder(), "", gearItem.coinCount);
                // Picking gearId 2 with coinPrice 90, while vipProducts holds gearId 2 at
                // coinPrice 120, makes originalPrice come from 120 and coinPriceText from 90. With
                // no match, originalPrice is empty.
                coinRight.originalPrice = oriGearItem != null ? android.support.v4.media.a_2.p(new java.lang.StringBuilder(), "", oriGearItem.coinPrice) : "";
                // The icon text is the decimal form of the int, so a coinIcon of 5 gives "5".
                coinRight.coinIconText = java.lang.String.valueOf(gearItem.coinIcon);
                // While the view model reports loading, the whole list is rebound; otherwise only
                // notifyCoinChanged is called.
                if (com.app.live.activity.vip.fra.NormalVipFragment.this.viewModel.loading) {
                    com.app.live.activity.vip.fra.NormalVipFragment.this.rightAdapter.notifyDataSetChanged();
                } else {
                    com.app.live.activity.vip.fra.NormalVipFragment.this.rightAdapter.notifyCoinChanged();
                }
            }
        }
    }

    @Override
    public void onViewCreated(android.view.View view, @androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(com.app.live.uicommon.R.layout.fra_vip_gold, container, false);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Without an activity, no view model, adapter or observer is set up, and the bare inflated
        // view is returned.
        if (activity != null) {
            // Scoping to the activity makes this the same view model instance that other fragments
            // in the activity get.
            this.viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(com.app.live.activity.vip.vm.CalvaTraVipViewModel.class);
            this.gearRecycler = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(com.app.live.uicommon.R.id.vip_gear_recycler);
            this.rightsRecycler = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(com.app.live.uicommon.R.id.vip_rights_recycler);
            // The width passed in is the screen width less twice the decoration spacing, with 3 as
            // the last argument; a 720 px screen with spacing 16 passes 688.
            this.gearAdapter = new com.app.live.activity.vip.fra.adapter.VipGearAdapter(this, TAG_NORMAL, com.app.game.pk.rendabex.RendaBexUtils.calcColumnWidth(34.0f, com.app.common.util.DisplayUtils.metrics.widthPixels - (com.app.live.activity.vip.fra.adapter.VipGearItemDecoration.itemSpacing * 2), 3));
            this.gearRecycler.setAdapter(this.gearAdapter);
            androidx.recyclerview.widget.LinearLayoutManager lm1 = new androidx.recyclerview.widget.LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            com.app.live.activity.vip.fra.adapter.VipGearItemDecoration decoration = new com.app.live.activity.vip.fra.adapter.VipGearItemDecoration();
            this.gearRecycler.addItemDecoration(decoration);
            this.gearRecycler.setLayoutManager(lm1);
            // Passing this as the listener sends right clicks to BaseVipFragment.click.
            this.rightAdapter = new com.app.live.activity.vip.fra.adapter.VipRightAdapter(TAG_NORMAL, this);
            this.rightsRecycler.setAdapter(this.rightAdapter);
            this.rightsRecycler.addItemDecoration(new com.app.live.activity.vip.fra.adapter.VipRightItemDecoration());
            this.rightsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
            // Observers are added only after both adapters exist, because a LiveData that already
            // holds a value delivers it once the activity is active. They stay bound to the
            // activity's lifecycle.
            this.viewModel.vipPrivileges.observe(activity, new com.app.live.activity.vip.fra.NormalVipFragment.GearListObserver());
            this.viewModel.vipRights.observe(activity, new com.app.live.activity.vip.fra.NormalVipFragment.RightGroupsObserver());
            this.viewModel.vipPageState.observe(activity, new com.app.live.activity.vip.fra.NormalVipFragment.SelectedGearObserver());
        }
        return rootView;
    }

    @Override
    public final void choicedGear(com.app.live.activity.vip.data.VipGearItem item) {
        if (item != null) {
            // The posted item returns through SelectedGearObserver, which fills the coin right
            // from it.
            this.viewModel.vipPageState.postValue(item);
        }
    }
}
