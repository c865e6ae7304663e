/*
 * Shows one album page as a paged grid of media. onCreate reads the page info from the arguments
 * and takes the album and selection view models from the activity; onCreateView builds the grid,
 * wires refresh, load-more and the selection observers, and starts the first load. loadPage asks
 * the album view model for a page through an ItemsLoadedConsumer, which hands the result to
 * updateItems. The loading flag, set in loadPage and cleared in updateItems, keeps at most one
 * load in flight, and pageIndex counts the pages requested.
 */
package com.app.album.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.live.StringDecryptor;

import strings.StringHelper;
import com.app.album.AlbumPageInfo;
import com.app.album.AlbumPageType;
import com.app.album.AlbumSelectManagerViewModel;
import com.app.album.AlbumViewModel;
import com.app.album.fold.AlbumFoldInfo;
import com.app.album.fold.AlbumHost;
import com.app.chatview.R$id;
import com.app.chatview.R$layout;
import com.app.common.util.DisplayUtils;
import com.app.StringPairs;
import com.app.user.fra.BaseFra;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AlbumFileFragment extends BaseFra {
    /**
     * onCreate reads the page info under this key, so the fragment's arguments must contain it.
     */
    public static final String ARG_PAGE_INFO = StringDecryptor
            .decrypt(StringHelper.join("", "",
                    StringPairs.combine("", ""), "",
                    ""), StringPairs.combine("", ""));

    public AlbumSelectManagerViewModel selectViewModel;
    public AlbumPageInfo pageInfo;
    public AlbumHost foldConfig;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public AlbumFileAdapter adapter;
    public AlbumViewModel viewModel;
    public AlbumFoldInfo foldInfo;
    /**
     * Index of the next page to request; reset to 0 for a fresh load and incremented each time a
     * request is sent.
     */
    public int pageIndex = 0;
    /**
     * True from the start of a request in loadPage until updateItems receives the result; while
     * set, further loadPage calls and refresh pulls are ignored.
     */
    public boolean loading = false;

    @Override // com.app.user.fra.BaseFra
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments() must be non-null and hold an AlbumPageInfo here, or this line throws.
        this.pageInfo = (AlbumPageInfo) getArguments().getSerializable(ARG_PAGE_INFO);
        // Both view models are scoped to the activity, so every fragment of that activity gets the
        // same instances and shares selection state; selectViewModel must exist before
        // onCreateView builds the adapter.
        this.viewModel = new ViewModelProvider(requireActivity())
                .get(AlbumViewModel.class);
        this.selectViewModel = new ViewModelProvider(requireActivity())
                .get(AlbumSelectManagerViewModel.class);
    }

    @Override // com.app.user.fra.BaseFra
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate = layoutInflater.inflate(R$layout.fragment_album_gride, viewGroup, false);

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate
                .findViewById(R$id.swipe_refresh_layout);
        this.refreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new AlbumFileFragment$1(this));

        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R$id.recycler);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new AlbumFileFragment$2(this));

        // The take-photo and take-video flags decide whether updateItems puts those entries at the
        // head of each loaded list.
        this.adapter = new AlbumFileAdapter(requireContext(), this.selectViewModel,
                this.pageInfo.isShowTakePhoto(), this.pageInfo.isShowTakeVideo());
        // Set before any holder is created, since the adapter hands this value to holders only at
        // creation.
        this.adapter.foldConfig = this.foldConfig;
        int nColumns = 4;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), nColumns);
        gridLayoutManager.setSpanSizeLookup(new AlbumFileFragment$3(this, nColumns));

        // Split the gaps between the columns so that every cell gets the same width.
        final int margin = nColumns;
        // The gap is 2 dp in pixels; i4 is what each cell loses, a full quarter of the width minus
        // a quarter of the width left after three gaps, and i5, i6, i7 split each gap between its
        // two neighbours, e.g. 1440 px and gap 8 give i4 = 360 - 354 = 6, i5 = 2, i6 = 4, i7 = 4.
        int dipToPxRounded = DisplayUtils.dipToPxRounded(2.0f);
        requireContext();
        int i3 = DisplayUtils.metrics.widthPixels;
        int i4 = (i3 / margin) - ((i3 - ((margin - 1) * dipToPxRounded)) / margin);
        int i5 = dipToPxRounded - i4;
        int i6 = i4 - i5;
        int i7 = dipToPxRounded - i6;
        // Argument order follows the decoration's fields: first column right, second column left
        // and right, third column left and right, fourth column left, then the top gap.
        this.recyclerView.addItemDecoration(new AlbumFileFragment$4(this, i4, i5, i6, i7, i5, i4, dipToPxRounded));
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(this.adapter);

        // Observers follow the view lifecycle, so they stop when the view is destroyed and are
        // registered again with each new view.
        this.selectViewModel.itemsLiveData
            .observe(getViewLifecycleOwner(), new AlbumFileFragment$5(this));

        this.selectViewModel.busy
            .observe(getViewLifecycleOwner(), new AlbumFileFragment$6(this));

        this.selectViewModel.selectedUris
                .observe(getViewLifecycleOwner(), new AlbumFileFragment$7(this));

        // The first load starts from page 0 with an empty base list.
        loadPage(true);
        return inflate;
    }

    public final void loadPage(boolean z) {
        // A load already in flight wins; this call is dropped, not queued.
        if (this.loading) {
            return;
        }

        this.loading = true;

        ArrayList arrayList;
        if (z) {
            this.pageIndex = 0;
            arrayList = new ArrayList();

        } else {
            AlbumFileAdapter albumFileAdapter = this.adapter;
            albumFileAdapter.getClass();

            // Load-more passes only the image and video items already shown; take-photo,
            // take-video, MORE and other entries are left out, and updateItems adds the camera
            // entries back at the head.
            ArrayList arrayList2 = new ArrayList();
            Iterator it = albumFileAdapter.items.iterator();
            while (it.hasNext()) {

                AlbumFileItem albumFileItem = (AlbumFileItem) it.next();
                AlbumFileType albumFileType = albumFileItem.type;

                if (albumFileType == AlbumFileType.ITEM_TYPE_IMAGE
                        || albumFileType == AlbumFileType.ITEM_TYPE_VIDEO) {
                    arrayList2.add(albumFileItem);
                }
            }
            arrayList = arrayList2;
        }
        AlbumPageType pageType = this.pageInfo.getPageType();
        // A page type other than ALl, IMAGE or VIDEO starts no request and leaves loading set, so
        // later calls return at once.
        if (pageType == AlbumPageType.ALl) {

            AlbumViewModel albumViewModel = this.viewModel;
            AlbumSelectManagerViewModel albumSelectManagerViewModel = this.selectViewModel;

            AlbumFoldInfo albumFoldInfo = this.foldInfo;
            // The current index is sent and then bumped: a fresh load sends 0 and leaves pageIndex
            // at 1, and the next load-more sends 1.
            int i = this.pageIndex;
            this.pageIndex = i + 1;
            albumViewModel.loadAllMediaPage(arrayList, albumSelectManagerViewModel, albumFoldInfo, i,
                    new ItemsLoadedConsumer(this, z, 0));

        } else if (pageType == AlbumPageType.IMAGE) {

            AlbumViewModel albumViewModel2 = this.viewModel;
            AlbumSelectManagerViewModel albumSelectManagerViewModel2 = this.selectViewModel;
            AlbumFoldInfo albumFoldInfo2 = this.foldInfo;
            int i2 = this.pageIndex;
            this.pageIndex = i2 + 1;
            // The third argument only tags the branch; every value leads to the same updateItems
            // call.
            ItemsLoadedConsumer consumer = new ItemsLoadedConsumer(this, z, 1);
            albumViewModel2.loadImagePage(arrayList, albumSelectManagerViewModel2,
                    albumFoldInfo2, i2, consumer);

        } else if (pageType == AlbumPageType.VIDEO) {
            AlbumViewModel albumViewModel3 = this.viewModel;
            AlbumSelectManagerViewModel albumSelectManagerViewModel3 = this.selectViewModel;
            AlbumFoldInfo albumFoldInfo3 = this.foldInfo;
            int i3 = this.pageIndex;
            this.pageIndex = i3 + 1;
            albumViewModel3.loadVideoPage(arrayList,
                albumSelectManagerViewModel3,
                albumFoldInfo3, i3, new ItemsLoadedConsumer(this, z, 2));
        }
    }

    public final void updateItems(List list, boolean z) {
        // Clearing the flag first lets the next refresh or load-more go ahead.
        this.loading = false;
        // Only a fresh load jumps back to the top; load-more keeps the scroll position.
        if (z) {
            this.recyclerView.scrollToPosition(0);
        }
        this.refreshLayout.setRefreshing(false);
        AlbumFileAdapter albumFileAdapter = this.adapter;
        // Take-video goes in first and take-photo is then put in front of it, so the head reads
        // take-photo, take-video, media; list must accept add.
        if (albumFileAdapter.showTakeVideo) {
            AlbumFileItem albumFileItem = new AlbumFileItem();
            albumFileItem.type = AlbumFileType.ITEM_TYPE_TAKE_VIDEO;
            list.add(0, albumFileItem);
        }
        if (albumFileAdapter.showTakePhoto) {
            AlbumFileItem albumFileItem2 = new AlbumFileItem();
            albumFileItem2.type = AlbumFileType.ITEM_TYPE_TAKE_PHOTO;
            list.add(0, albumFileItem2);
        }
        ArrayList arrayList = albumFileAdapter.items;
        // The diff reads the adapter's list live, so it is calculated before the clear, and the
        // new contents are copied in before dispatching so the adapter already reports the new
        // size when RecyclerView applies the updates.
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new AlbumFileAdapter$1(albumFileAdapter, arrayList, list));
        arrayList.clear();
        arrayList.addAll(list);
        calculateDiff.dispatchUpdatesTo(albumFileAdapter);
    }

}
