/*
 * Hosts the folder list. It takes the AlbumViewModel shared with its activity, builds an
 * AlbumFoldAdapter in a vertical list and asks the view model for folders. The loaded list comes
 * back through CallbackDispatcher kind 0, which appends it to the adapter. A folder click is
 * forwarded from the adapter's listener to the fragment's OnAlbumFolderListener. onCreate must run
 * before onCreateView because the view model is used there.
 */
package com.app.album.fold;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.KeyedValueHelpers;
import com.app.album.AlbumPageInfo;
import com.app.album.AlbumViewModel;
import com.app.chatview.R;
import com.app.live.StringDecryptor;
import com.app.user.fra.BaseFra;

import strings.StringJoinHelper;

public class AlbumFolderFragment extends BaseFra {
    public static final String ARG_PAGE_INFO = StringJoinHelper.join(KeyedValueHelpers.join("", "",
            StringDecryptor.decrypt("", ""), "",
            ""), StringDecryptor.decrypt("", ""));
    public RecyclerView recyclerView;
    public AlbumViewModel viewModel;
    public AlbumFoldAdapter foldAdapter;
    /**
     * Set by whoever shows the fragment; while it is null, folder clicks are dropped.
     */
    public OnAlbumFolderListener listener;

    public interface OnAlbumFolderListener {
        void onAlbumFolderClick(@NonNull AlbumFoldInfo fold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before onCreate, because getArguments is dereferenced directly
        // here.
        AlbumPageInfo pageInfo = (AlbumPageInfo) getArguments().getSerializable(ARG_PAGE_INFO);
        // Scoped to the activity, so this fragment shares one AlbumViewModel instance with other
        // fragments of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(AlbumViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_album_gride, container, false);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh is turned off, so folders are requested only once per created view.
        swipeRefreshLayout.setEnabled(false);
        recyclerView = view.findViewById(R.id.recycler);
        foldAdapter = new AlbumFoldAdapter(requireContext());
        foldAdapter.foldClickListener = new Consumer<AlbumFoldInfo>() {
            @Override
            public void accept(AlbumFoldInfo albumFoldInfo) {
                if (listener != null) {
                    listener.onAlbumFolderClick(albumFoldInfo);;
                }
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(foldAdapter);
        // Kind 0 tells CallbackDispatcher to treat the result as a folder list and append it to
        // this fragment's foldAdapter.
        viewModel.loadFolders(new CallbackDispatcher(this, 0));
        return view;
    }
}
