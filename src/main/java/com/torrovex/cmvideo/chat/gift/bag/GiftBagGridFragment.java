/*
 * Shows one pager page of gift bag entries in a GridView, counts their expiry times down once a
 * second, and reports clicks and expiries to listeners. newInstance stores the page number, the
 * bag list (the caller's own list object), both listeners and the column count. onViewCreated then
 * builds the grid and adapter and starts the countdown. Each tick lowers minExpr in place on the
 * same GiftBag objects the adapter draws, then refreshes the adapter. GiftBagAdapter picks one of
 * three row layouts by bag type, and onDestroy drops pending ticks.
 */
package com.torrovex.cmvideo.chat.gift.bag;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.user.view.RoundImageView;
import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.cmcm.user.fra.BaseFra;
import com.app.util.MyCountDownTimer;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.sensorsdata.analytics.android.runtime.AdapterViewOnItemClickListenerAspectj;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GiftBagGridFragment extends BaseFra {
    /**
     * Called to have the fragment instantiate its user interface view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Same AspectJ path as the empty-bag fragment, but using ajc$tjp_1; the view comes
            // back from FragmentAspectj.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            // this goes first because GiftBagGridFragment$AjcClosure1 reads the fragment from
            // state[0].
            Object[] args = {this, inflater, container, savedInstanceState, point};
            return (View) aspectj.fragmentOnCreateViewMethod(new GiftBagGridFragment$AjcClosure1(args).linkClosureAndJoinPoint());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final View createGridView(GiftBagGridFragment fragment) {
        // The layout must contain gift_grid_view, or onViewCreated fails on its first call on the
        // grid.
        return View.inflate(fragment.getActivity(), R.layout.gift_bag_grid_view, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mGridView = (GridView) view.findViewById(R.id.gift_grid_view);
        // mColumnCount starts at 4 but newInstance overwrites it.
        mGridView.setNumColumns(mColumnCount);
        // The adapter reads mBags directly, so countdown changes show after each
        // notifyDataSetChanged.
        mAdapter = new GiftBagAdapter(view.getContext());
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Here this is the anonymous listener, matching ajc$tjp_0's declaring type
                    // GiftBagGridFragment$1.
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
                    // Any Exception from the body or the listener is swallowed here; an Error
                    // still propagates after the finally block runs.
                    try {
                        // The clicked cell's bounds relative to the grid, handed to the listener
                        // as the spot where the click happened.
                        Rect rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

                        // getItemAtPosition goes through the adapter's getItem, which yields null
                        // past the end of the list.
                        GiftBag bag = (GiftBag) parent.getItemAtPosition(position);

                        int status = mSelectedIndex;
                        GiftClickedEvent event = new GiftClickedEvent(bag);
                        event.position = position;
                        // The listener is optional; without one the click only reaches the aspect
                        // in finally.
                        if (mGiftGridListener != null) {
                            mGiftGridListener.onGiftClick(mPage, event, rect, GiftBagGridFragment.this);
                        }
                    } catch (Exception e) {

                    } finally {
                        // Running in finally means the click aspect sees every click, even one
                        // whose body threw.
                        AdapterViewOnItemClickListenerAspectj.aspectOf().onItemClickAOP(point);
                    }
                } catch (Throwable undeclared$) {
                    // Throwables from makeJP or the aspect pass on unchanged.
                    throw rethrow$(undeclared$);
                }
            }

            // The anonymous class needs its own copy of the same rethrow trick.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // The first tick runs right away; what 1 is the only message handleMessage acts on.
        mCountdownHandler.sendEmptyMessage(1);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * every tick runs there.
     */
    private Handler mCountdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Permanent bags (-1) and bags already at 0 are skipped. A bag at 1 or below is set
            // to 0 and reported once, and the walk goes on to the later bags. Ticking goes on
            // while any bag still counts. Example: a bag at 3 shows 2, 1, then 0 over three ticks.
            if (msg.what == 1) {
                boolean hasNext = false;
                // mBags is re-checked each pass; with a null list the loop does nothing, the
                // adapter still refreshes, and ticking stops.
                for (int i = 0; mBags != null && i < mBags.size(); i++) {
                    GiftBag bag = mBags.get(i);
                    // A negative value other than -1, such as -5, also passes this test and is
                    // treated as expired: it is set to 0 and reported.
                    if (bag.minExpr != -1 && bag.minExpr != 0) {
                        if (bag.minExpr <= 1) {
                            bag.minExpr = 0;
                            if (mInvalidListener != null) {
                                // onInvalid has no argument, so two bags expiring in the same tick
                                // give two calls, and neither call says which bag expired.
                                mInvalidListener.onInvalid();
                            }
                        } else {
                            // A bag at 2 drops to 1 here and keeps ticking. On the next tick it
                            // hits 0 and is reported, and if no other bag still counts, the
                            // handler stops.
                            hasNext = true;
                            bag.minExpr--;
                        }
                    }
                }

                // The refresh runs every tick; mAdapter is set because only onViewCreated starts
                // the ticks.
                mAdapter.notifyDataSetChanged();

                if (hasNext) {
                    // The one-second delay matches minExpr being counted in seconds; each delay
                    // starts after the tick's own work.
                    mCountdownHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    /**
     * Holder for type 18 rows, which use the progress layout.
     */
    final static class BagItemViewHolder {
        LowMemImageView icon;
        TextView nameView;
        TextView progressText;
        ProgressBar progressBar;
        TextView countdownView;
        boolean checked;
    }

    /**
     * Holder for type 5 rows, the danmaku layout.
     */
    final static class DanmakuViewHolder {
        RoundImageView avatar;
        TextView nameView;
        TextView countdownView;
        TextView countView;
    }

    /**
     * Holder for all other rows, the priced gift layout.
     */
    final static class GiftItemViewHolder {
        FrescoImageWarpper giftImage;
        ImageView coinIcon;
        TextView nameView;
        TextView countdownView;
        TextView countView;
        boolean checked;
    }

    /**
     * Draws mBags. The view type chosen per bag decides both the layout and which holder class
     * sits in a recycled view's tag.
     */
    final class GiftBagAdapter extends BaseAdapter {
        private final Context mContext;
        private LayoutInflater mInflater;


        public GiftBagAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list shows as an empty grid.
            return mBags != null ? mBags.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Positions at or past the end give null; a negative position throws from
            // ArrayList.get.
            return (mBags != null && mBags.size() > position) ? mBags.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, so it follows the slot, not the bag.
            return position;
        }

        /**
         * Only types 1, 5 and 18 are used, but AbsListView's recycler needs every type to be below
         * the count.
         */
        @Override
        public int getViewTypeCount() {
            // view types from getItemViewType go up to 18
            return 19;
        }

        @Override
        public int getItemViewType(int position) {
            // Bag type 13 maps to 5, type 18 to 18, and everything else to 1. A missing bag also
            // maps to 1, so type 2 (star icon) and unknown types share the gift row.
            GiftBag giftBag = (GiftBag) getItem(position);
            if (giftBag == null) {
                return 1;
            }
            if (giftBag.type == 13) {
                return 5;
            } else if (giftBag.type == 18) {
                return 18;
            } else {
                return 1;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            if (type == 5) {
                // A recycled convertView always has the same view type, so the holder cast from
                // its tag below matches.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.chat_gift_bag_item_danmaku, null);
                    DanmakuViewHolder viewHolder = new DanmakuViewHolder();
                    viewHolder.avatar = (RoundImageView) convertView.findViewById(R.id.iv_head);
                    viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                    viewHolder.countdownView = (TextView) convertView.findViewById(R.id.tv_countdown);
                    viewHolder.countView = (TextView) convertView.findViewById(R.id.danmaku_cnt);
                    convertView.setTag(viewHolder);
                }
                // Type 13 bags carry no gift, so this branch uses only count and minExpr and shows
                // the account's own avatar.
                GiftBag bag = (GiftBag) getItem(position);
                DanmakuViewHolder viewHolder = (DanmakuViewHolder) convertView.getTag();
                viewHolder.avatar.setClickable(false);
                String avatar = AccountManager2.getInstance().getAccount().avatar;
                if (TextUtils.isEmpty(avatar)) {
                    viewHolder.avatar.setImageResource(R.drawable.default_icon);
                } else {
                    viewHolder.avatar.displayImage(avatar, R.drawable.default_icon);
                }

                String countString;
                // Integer division truncates: 999 shows as "999", 1999 as "1 K" and 12500 as "12
                // K".
                if (bag.count < 1000) {
                    countString = String.valueOf(bag.count);
                } else {
                    countString = (bag.count / 1000) + " K";
                }
                viewHolder.countView.setText(countString);

                // -1 means permanent. Otherwise, when getDays reports at least one day the row
                // shows the day count, and when it does not the remaining seconds go to
                // formatTime.
                if (bag.minExpr == -1) {
                    viewHolder.countdownView.setText(R.string.gift_bag_permanent);
                } else {
                    long days = MyCountDownTimer.getDays(bag.minExpr);
                    if (days > 0) {
                        viewHolder.countdownView.setText(days + " " + BloodEyeApplication.getInstance().getResources().getString(R.string.guard_days));
                    } else {
                        viewHolder.countdownView.setText(MyCountDownTimer.formatTime((int) bag.minExpr));
                    }
                }
            } else if (type == 18) {
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.chat_fragment_bag_item, null);

                    BagItemViewHolder holder = new BagItemViewHolder();
                    holder.icon = (LowMemImageView) convertView.findViewById(R.id.img_gift);
                    holder.countdownView = (TextView) convertView.findViewById(R.id.tv_gift_count_down);
                    holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                    holder.progressText = (TextView) convertView.findViewById(R.id.txt_progress);
                    holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_count);
                    holder.checked = false;
                    convertView.setTag(holder);
                }

                GiftBag bag = (GiftBag) getItem(position);
                BagItemViewHolder holder = (BagItemViewHolder) convertView.getTag();
                // This branch dereferences bag.gift, so a type 18 bag must carry a gift.
                holder.icon.displayImage(bag.gift.imageUrl, 0);
                // Fully opaque once the target is reached; for example, 3 of 10 is drawn at half
                // opacity.
                holder.icon.setAlpha(bag.count >= bag.gift.targetCount ? 1.0f : 0.5f);
                holder.icon.setTag(bag);
                holder.nameView.setText(bag.gift.name);
                String countString;
                if (bag.count < 1000) {
                    countString = String.valueOf(bag.count);
                } else {
                    countString = (bag.count / 1000) + " K";
                }
                // The text uses the shortened count but the bar uses the raw one: 1500 of 2000
                // shows "1 K/2000" with the bar at 1500.
                holder.progressText.setText(countString + "/" + bag.gift.targetCount);
                // The max is set before the progress because ProgressBar clamps progress to the
                // current max.
                holder.progressBar.setMax(bag.gift.targetCount);
                holder.progressBar.setProgress(bag.count);
                holder.checked = false;

                if (bag.minExpr == -1) {
                    holder.countdownView.setText(R.string.gift_bag_permanent);
                } else {
                    long days = MyCountDownTimer.getDays(bag.minExpr);
                    if (days > 0) {
                        holder.countdownView.setText(days + " " + BloodEyeApplication.getInstance().getResources().getString(R.string.guard_days));
                    } else {
                        holder.countdownView.setText(MyCountDownTimer.formatTime((int) bag.minExpr));
                    }
                }
            } else {
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.chat_gift_bag_item, null);
                    GiftItemViewHolder holder = new GiftItemViewHolder();
                    holder.giftImage = (FrescoImageWarpper) convertView.findViewById(R.id.gift_item);
                    holder.coinIcon = (ImageView) convertView.findViewById(R.id.gift_item_icon);
                    holder.nameView = (TextView) convertView.findViewById(R.id.gift_item_text);
                    holder.countdownView = (TextView) convertView.findViewById(R.id.tv_gift_count_down);
                    holder.countView = (TextView) convertView.findViewById(R.id.gift_cnt);
                    holder.checked = false;
                    convertView.setTag(holder);
                }
                GiftBag bag = (GiftBag) getItem(position);
                GiftItemViewHolder holder = (GiftItemViewHolder) convertView.getTag();
                holder.giftImage.setClickable(false);
                // This row also needs a non-null gift.
                holder.giftImage.displayImage(bag.gift.imageUrl, 0, null);
                holder.giftImage.setTag(bag);
                // The name view carries the gift's price.
                holder.nameView.setText(bag.gift.price);
                // Type 2 bags show a star icon; all others show the coin icon.
                if (bag.type == 2) {
                    holder.coinIcon.setImageResource(R.drawable.task_star_icon);
                } else {
                    holder.coinIcon.setImageResource(R.drawable.com_coin);
                }
                holder.checked = false;

                String countString;
                if (bag.count < 1000) {
                    countString = String.valueOf(bag.count);
                } else {
                    countString = (bag.count / 1000) + " K";
                }
                holder.countView.setText(countString);

                if (bag.minExpr == -1) {
                    holder.countdownView.setText(R.string.gift_bag_permanent);
                } else {
                    long days = MyCountDownTimer.getDays(bag.minExpr);
                    if (days > 0) {
                        holder.countdownView.setText(days + " " + BloodEyeApplication.getInstance().getResources().getString(R.string.guard_days));
                    } else {
                        holder.countdownView.setText(MyCountDownTimer.formatTime((int) bag.minExpr));
                    }
                }
            }

            return convertView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountdownHandler != null) {
            // Removing every pending message stops the countdown, so no tick touches the adapter
            // after destruction.
            mCountdownHandler.removeCallbacksAndMessages(null);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Both are filled in the static block below, before any instance can run onCreateView or a
     * click.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    /**
     * The list object newInstance received; the countdown edits its GiftBags in place. Null means
     * an empty grid.
     */
    private ArrayList<GiftBag> mBags;
    private GridView mGridView;
    private GiftBagAdapter mAdapter;
    private int mColumnCount = 4;
    private int mSelectedIndex;
    /**
     * Passed back to the click listener so it knows which pager page was tapped.
     */
    private int mPage;
    /**
     * Optional; when null, expiries are only shown in the grid.
     */
    private OnGiftBagInvalid mInvalidListener;

    public static int sStatus = 1;

    /**
     * Bundles the clicked bag with its position for GiftGridInterface.
     */
    public static class GiftClickedEvent {
        public GiftBag bag;
        /** The bag item's place in its grid page. */
        public int position;

        public GiftClickedEvent(GiftBag bag) {
            this.bag = bag;
        }
    }

    static {
        Factory factory = new Factory("GiftBagGridFragment.java", GiftBagGridFragment.class);
        // Static parts for onCreateView on the fragment and onItemClick on its anonymous listener
        // class.
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCreateView", "com.torrovex.cmvideo.chat.gift.bag.GiftBagGridFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 74);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onItemClick", "com.torrovex.cmvideo.chat.gift.bag.GiftBagGridFragment$1", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 89);
    }

    public static abstract interface OnGiftBagInvalid {
        /** A bag in the grid ran out of time. */
        void onInvalid();
    }

    /**
     * Null unless set by newInstance.
     */
    GiftGridInterface mGiftGridListener = null;

    public static abstract interface GiftGridInterface {
        /** A bag of the grid on pager page {@code page} was clicked at {@code rect}. */
        void onGiftClick(int page, GiftClickedEvent event, Rect rect, GiftBagGridFragment fragment);
    }

    /** The grid of pager page {@code page}: its bags, click and expiry listeners and column count. */
    public static GiftBagGridFragment newInstance(int page, ArrayList<GiftBag> bags, GiftGridInterface listener,
            OnGiftBagInvalid invalidListener, int columnCount) {
        GiftBagGridFragment fragment = new GiftBagGridFragment();
        // These fields are set directly, not through arguments. A fragment built by the
        // no-argument constructor keeps a null bag list, no listeners and 4 columns.
        fragment.mPage = page;
        fragment.mBags = bags;
        fragment.mGiftGridListener = listener;
        fragment.mInvalidListener = invalidListener;
        fragment.mColumnCount = columnCount;
        return fragment;
    }
}
