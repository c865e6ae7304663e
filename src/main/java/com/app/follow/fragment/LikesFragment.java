/*
 * Shows a paged list of likes for one user, with a load-more footer row at the end. onCreateView
 * reads the user id, registers a binder for each item type on the adapter and starts the first
 * loadLikes. After that, a scroll listener asks for more pages, and it skips while the loading
 * flag is set. Each response adds its rows to the items list that the adapter reads directly and
 * stores the next-page cursor and more flag. The view is then refreshed through postToMain.
 */
package com.app.follow.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.dynamic.view.utils.DefaultTypeResolver;
import com.app.dynamic.view.utils.DynamicRecyclerAdapter;
import com.app.dynamic.view.utils.ItemBinder;
import com.app.dynamic.view.utils.LoadMoreBinder;
import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.dynamic.view.utils.OnItemClickListener;
import com.app.follow.bean.DynamicLikesBean;
import com.app.follow.card.LikesProvider;
import com.app.follow.impl.LoadMoreListener;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.fra.BaseFra;
import com.app.view.CommonEmptyLayout;

import com.app.live.StringDecryptor;

import java.util.LinkedList;
import java.util.List;
import com.app.follow.message.LikesListMessage$Result;

public class LikesFragment extends BaseFra {
        public static final String ARG_KEY_TYPE = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        /**
         * Argument key for the user id. onCreateView reads it through getArguments(), so arguments
         * must be set before the view is created.
         */
        public static final String ARG_KEY_USER_ID = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        public CommonEmptyLayout emptyLayout;

        public RecyclerView recyclerView;
        public DynamicRecyclerAdapter adapter;
        /**
         * Handed to the adapter as it is. Once it is non-empty, its last element is always a
         * LoadMore footer, and later pages are inserted before it.
         */
        public final LinkedList items = new LinkedList();
        public LoadMoreBinder loadMoreProvider;

        /**
         * Cursor sent with the next request. It is null before the first response, which keeps
         * onLoadMore from firing until a page has arrived.
         */
        public String lastId;

        public String userId;
        public boolean loading = false;
        /**
         * 1 when the response reports more pages. It is updated from each successful response.
         */
        public int hasMore = 0;

    @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.likes_fragment, container, false);
            userId = getArguments().getString(ARG_KEY_USER_ID);
            emptyLayout = view.findViewById(R.id.likes_error_layout);
            emptyLayout.setText(ResourceManager.getInstance().getString(R.string.dynamic_no_likes_yet));
            recyclerView = view.findViewById(R.id.likes_recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new DynamicRecyclerAdapter();
            ItemBinder likesProvider = new LikesProvider();
            // Each item class is registered with its binder, and each binder is then given the
            // adapter.
            adapter.typePool.register(DynamicLikesBean.class, likesProvider, new DefaultTypeResolver());
            likesProvider.adapter = adapter;
            loadMoreProvider = new LoadMoreBinder();
            adapter.typePool.register(LoadMoreProvider.LoadMore.class, loadMoreProvider, new DefaultTypeResolver());
            loadMoreProvider.adapter = adapter;
            adapter.items = items;

            recyclerView.setAdapter(adapter);
            // Returning false lets the touch still reach the list, so scrolling works while the
            // keyboard is dismissed.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    return false;
                }
            });

            adapter.onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    hideKeyboard();
                }
            };

            recyclerView.addOnScrollListener(new LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Skipped while a request is running or before any cursor has arrived.
                    if (loading || TextUtils.isEmpty(lastId)) {
                        return;
                    }
                    if (hasMore == 1) {
                        // Sets the footer status to 0 while the page loads. The callback sets it
                        // back to 1 when the page is done.
                        loadMoreProvider.setStatus(0);
                        adapter.notifyDataSetChanged();
                        loadLikes();
                    }

                }
            });

            loadLikes();
            return view;
        }

        public final void hideKeyboard(){
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            imm.hideSoftInputFromWindow(emptyLayout.getWindowToken(), 0);
        }

        public final void loadLikes() {
            // With no user id no request is sent. loading stays false and the empty layout is
            // never shown.
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            loading = true;
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(int result, Object arg0) {
                    // Cleared on every result, success or failure, so a failed page does not block
                    // later load-more attempts.
                    loading = false;
                    if (result == 1 && arg0 instanceof LikesListMessage$Result) {
                        LikesListMessage$Result data = (LikesListMessage$Result) arg0;
                        List<DynamicLikesBean> list = data.data;
                        if (list != null) {
                            // Example: a first page [a, b] gives [a, b, footer]. A second page [c,
                            // d] is inserted at index 2, giving [a, b, c, d, footer]. An empty
                            // first page leaves items empty.
                            if(items.size() == 0 && list.size() > 0){
                                items.addAll(list);
                                items.add(new LoadMoreProvider.LoadMore());
                            }else if (items.size() > 0) {
                                items.addAll(items.size() - 1, list);
                            }
                        }
                        // The cursor and flag update even when data is null. A failed result
                        // leaves both unchanged.
                        lastId = data.last_id;
                        hasMore = data.hasMore;
                    }
                    // Runs after every result. An empty items list shows the empty layout;
                    // otherwise the footer goes to status 1.
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if(items.size() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            }else{
                                loadMoreProvider.setStatus(1);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            };

            MultiTypeHttpMessage message = new MultiTypeHttpMessage(false, 19);
            // type 19 (the likes list): the user first, the page cursor second
            message.firstValue = userId;
            message.secondValue = lastId;
            message.setNeedCheckStatus(false);
            message.addSignature();
            message.setCallback(callback);
            message.build();
            HttpClient.getInstance().send(message);
        }
}
