/*
 * ListView adapter for a country picker, grouped under single-letter headers. The constructor
 * walks the given countries in order and adds a header item (viewType 0) whenever the first letter
 * of a country's fourth field changes. It also records each header letter in indexLetters and then
 * adds the country row (viewType 1), so the input must already be grouped by that letter.
 * findPosition binary-searches items for a letter's header. getCount, getItemViewType and getView
 * all read filteredItems instead of items while filtering is true. getView inflates one of two
 * layouts by type and caches a matching holder in the view's tag.
 */
package com.app.user.login.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.live.StringDecryptor;
import com.cmcm.live.R;

import app.AppGlobals;
import payment.data.StringFieldHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 国家列表
 */
public final class SelectCountryIndexedAdapter extends BaseAdapter {
    /**
     * Switches every read in this adapter between items and filteredItems; set it before asking
     * the list to refresh.
     */
    public boolean filtering = false;
    public final ArrayList items;
    public final ArrayList filteredItems;
    public final ArrayList indexLetters;

    public SelectCountryIndexedAdapter(List countries) {
        // The extra capacity of 24 leaves room for the header rows added alongside the countries.
        items = new ArrayList<CountryItem>(countries.size() + 24);
        filteredItems = new ArrayList<CountryItem>(countries.size());

        indexLetters = new ArrayList(24);

        // Zero means no letter has been seen yet, so the first country always starts a header.
        char lastLetter = 0;
        boolean needHeader = false;
        for (Object s : countries) {
            StringFieldHolder country = (StringFieldHolder) s;
            if (lastLetter == 0) {
                lastLetter = country.fourth.charAt(0);
                needHeader = true;
            } else {
                char curLetter = country.fourth.charAt(0);
                // Example: countries "Albania", "Algeria", "Brazil" give [A-header, Albania,
                // Algeria, B-header, Brazil], with indexLetters ["A", "B"].
                if (curLetter != lastLetter) {
                    needHeader = true;
                    lastLetter = curLetter;
                }
            }

            if (needHeader) {
                items.add(new CountryItem(0, String.valueOf(lastLetter), "", "", ""));
                indexLetters.add(String.valueOf(lastLetter));
                needHeader = false;
            }

            items.add(new CountryItem(1, country.fourth, country.first, country.third, country.second));
        }
    }

    /**
     * Binary search works because items is ordered by first letter. When first letters match, a
     * one-character name (a header) compares as equal, while a longer name (a country) compares as
     * greater, so the search moves left onto the header. For example, with [A-header, Albania,
     * B-header, Brazil], key "B" returns 2. A missing letter gives the negative insertion point
     * -(insertion)-1, and an empty key throws on charAt(0).
     */
    public int findPosition(String key) {
        CountryItem keyItem = new CountryItem(0, key, "", "", "");
        int index = Collections.binarySearch(items, keyItem, new Comparator<CountryItem>() {
            @Override
            public int compare(CountryItem lhs, CountryItem rhs) {
                char lFirstChar = lhs.name.charAt(0);
                char rFirstChar = rhs.name.charAt(0);
                if (lFirstChar == rFirstChar) {
                    return lhs.name.length() > 1 ? 1 : 0;
                }
                return lhs.name.charAt(0) - rhs.name.charAt(0);
            }
        });
        return index;
    }

    @Override
    public int getViewTypeCount() {
        // Two types match header (0) and country (1), so ListView passes back only a convertView
        // of the same type, and the holder cast in getHolder matches.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return filtering ? ((CountryItem) filteredItems.get(position)).viewType :
                ((CountryItem) items.get(position)).viewType;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return filtering ? filteredItems.size() : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup root) {
        int viewType = getItemViewType(position);
        View view = convertView;
        if (view == null) {
            switch (viewType) {
                case 0:
                    // Rows are inflated from the application context rather than from root's
                    // context.
                    view = View.inflate(AppGlobals.application.getApplicationContext(),
                            R.layout.select_country_index, null);
                    break;

                case 1:
                    view = View.inflate(AppGlobals.application.getApplicationContext(),
                            R.layout.select_country_item, null);
                    break;
            }
        }

        CountryItem item = filtering ?
                (CountryItem) filteredItems.get(position) :
                (CountryItem) items.get(position);

        if (viewType == 0) {
            IndexViewHolder holder = IndexViewHolder.getHolder(view);
            holder.indexTextView.setText(item.name);
        } else {
            ViewHolder holder= ViewHolder.getHolder(view);
            holder.countryNameEnTv.setText(item.name);
            // The code column is a decrypted prefix followed by the country's code.
            holder.countryCodeTv.setText(StringDecryptor.decrypt("", "") + item.code);
            holder.countryNameLocalTv.setText(item.localName);
        }
        return view;
    }


    private static class IndexViewHolder {
        TextView indexTextView;

        /**
         * Builds a holder once per inflated view and keeps it in the view's tag, so later binds
         * skip findViewById.
         */
        public static IndexViewHolder getHolder(View view) {
            IndexViewHolder holder = (IndexViewHolder) view.getTag();
            if(holder == null){
                holder = new IndexViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }

        public IndexViewHolder(View view) {
            indexTextView = view.findViewById(R.id.indexTextView);
        }
    }

    private static class ViewHolder {
        TextView countryNameEnTv;
        TextView countryCodeTv;
        TextView countryNameLocalTv;

        /**
         * Same tag caching as IndexViewHolder, here for the three text views of a country row.
         */
        public static ViewHolder getHolder(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if(holder == null){
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }


        public ViewHolder(View v) {
            countryNameEnTv = v.findViewById(R.id.tv_country_name);
            countryCodeTv = v.findViewById(R.id.country_code_tv);
            countryNameLocalTv = v.findViewById(R.id.tv_country_name_local);
        }
    }
}
