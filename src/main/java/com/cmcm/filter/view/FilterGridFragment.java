/*
 * Shows a grid of filter items and forwards a tapped item to a listener when the current account's
 * level is high enough. newInstance stores the keyword, list and listener directly in fields
 * rather than in an arguments Bundle, so only instances made there have them. onCreate caches the
 * host activity, and onCreateView hands inflation to an AspectJ fragment aspect through a closure.
 * onViewCreated copies the list into a FilterGridAdapter, applies the keyword and installs the
 * click handler. View creation and item clicks are both reported through join points built from
 * static parts.
 */
package com.cmcm.filter.view;

import com.app.filter.view.FilterGridAdapter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.cmcm.user.fra.BaseFra;
import com.sensorsdata.analytics.android.runtime.AdapterViewOnItemClickListenerAspectj;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FilterGridFragment extends BaseFra {
    private static final JoinPoint.StaticPart CREATE_VIEW_STATIC_PART;
    private static final JoinPoint.StaticPart ITEM_CLICK_STATIC_PART;
    public FilterGridAdapter adapter;
    private BaseActivity activity;
    private GridView gridView;
    private String keyword;
    private FilterGridInterface listener;
    private View rootView;
    private List<FilterItem> items;

    public interface FilterGridInterface {
        void onItemSelected(FilterItem filterItem);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Factory factory = new Factory("FilterGridFragment.java", FilterGridFragment.class);
        CREATE_VIEW_STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.cmcm.filter.view.FilterGridFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 51);
        Factory itemClickFactory = new Factory("FilterGridFragment.java", FilterGridFragment.class);
        ITEM_CLICK_STATIC_PART = itemClickFactory.makeSJP("method-execution", itemClickFactory.makeMethodSig("1", "onItemClick", "com.cmcm.filter.view.FilterGridFragment$1", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 67);
    }

    public static FilterGridFragment newInstance(String keyword, List<FilterItem> items, FilterGridInterface listener) {
        FilterGridFragment fragment = new FilterGridFragment();
        fragment.keyword = keyword;
        fragment.listener = listener;
        fragment.items = items;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host is a BaseActivity; onCreate runs
        // before onCreateView, so inflateView can use this context.
        this.activity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The arguments and the join point are packed into a closure, which lets the aspect
            // run around view creation and return its View.
            return (View) FragmentAspectj.aspectOf().fragmentOnCreateViewMethod(new FilterGridFragment$AjcClosure1(new Object[]{this, inflater, container, savedInstanceState, Factory.makeJP(CREATE_VIEW_STATIC_PART, this, this, new Object[]{inflater, container, savedInstanceState})}).linkClosureAndJoinPoint());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Inflates with attachToRoot false, so the container only supplies layout parameters, and
     * keeps the result in rootView.
     */
    static final View inflateView(FilterGridFragment filterGridFragment, ViewGroup container) {
        filterGridFragment.rootView = LayoutInflater.from(filterGridFragment.activity).inflate(R.layout.filter_grid_view, container, false);
        return filterGridFragment.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.gridView = (GridView) view.findViewById(R.id.sticker_grid_view);
        this.adapter = new FilterGridAdapter(this.activity);
        FilterGridAdapter filterGridAdapter = this.adapter;
        List<FilterItem> list = this.items;
        if (list != null) {
            // Clearing first makes the adapter hold exactly this list's items; a null list skips
            // the copy.
            filterGridAdapter.items.clear();
            filterGridAdapter.items.addAll(list);
        }
        this.gridView.setAdapter(this.adapter);
        String keyword = this.keyword;
        // An empty keyword is not pushed, which leaves the adapter's keyword as it was; otherwise
        // the grid is redrawn with the new keyword.
        if (!TextUtils.isEmpty(keyword) && this.adapter != null) {
            this.adapter.keyword = keyword;
            this.adapter.notifyDataSetChanged();
        }
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(ITEM_CLICK_STATIC_PART, this, this, new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
                    try {
                        // Indexes the fragment's own list, which the adapter copied in the same
                        // order; a null list or a bad position throws and is caught below.
                        FilterItem item = (FilterItem) FilterGridFragment.this.items.get(position);
                        // Items above the account's level are ignored without feedback: at level
                        // 3, an item with minLevel 5 triggers nothing, while minLevel 3 passes.
                        if (AccountManager2.getInstance().getCurrentAccount().level >= item.minLevel && FilterGridFragment.this.listener != null) {
                            FilterGridFragment.this.listener.onItemSelected(item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Reported in finally, even when the lookup or the listener threw.
                        AdapterViewOnItemClickListenerAspectj.aspectOf().onItemClickAOP(joinPoint);
                    }
                } catch (Throwable throwable) {
                    // Only throwables that escape the inner handlers, such as errors or ones
                    // thrown by the aspect, reach here and are rethrown unchanged.
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
}
