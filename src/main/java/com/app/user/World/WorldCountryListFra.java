/*
 * Fragment that lists the countries of one group in a four-column grid and reports a tapped
 * country to a host-supplied listener. The title, the country list and the current selection come
 * from the fragment's arguments. onCreateView inflates and caches the layout once. onViewCreated
 * then reads the arguments, builds a fresh adapter over them, and shows a blank placeholder when
 * there is nothing to list.
 */
package com.app.user.World;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.World.adapter.CountryAdapter;
import com.app.user.World.bean.CountryBean;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

public class WorldCountryListFra extends BaseFra {
   /**
    * Bundle keys that a caller must use when filling this fragment's arguments; the values are
    * read back in onViewCreated.
    */
   public static final String KEY_TITLE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public static final String KEY_COUNTRY_LIST = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public static final String KEY_SELECTED_COUNTRY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public LMCommonImageView blankImage;
   public LMTextView blankText;
   public CountryAdapter adapter;
   /**
    * Starts as an empty list so there is something to hand the adapter when no arguments are set;
    * onViewCreated replaces it from the bundle.
    */
   public ArrayList countries;
   public CountryBean selectedCountry;
   public RecyclerView recyclerView;
   public View rootView;
   public ProgressBar progressBar;
   /**
    * Assigned by the host; while it is null, taps on a country are ignored.
    */
   public onCountrySelectListener selectListener;
   /** The title of the country group this page lists (KEY_TITLE); a country chosen here carries it as its source. */
   public String groupTitle;

   public WorldCountryListFra() {
      this.countries = new ArrayList();
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      if (this.adapter != null) {
         this.adapter.notifyDataSetChanged();
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The root view is inflated only once and then reused, so the item decoration below is added
      // a single time even if onCreateView runs again.
      if (this.rootView == null) {
         this.rootView = inflater.inflate(R$layout.fra_world_country_list, container, false);
         this.recyclerView = (RecyclerView)this.rootView.findViewById(R$id.country_list);
         this.progressBar = (ProgressBar)this.rootView.findViewById(R$id.progress_bar);
         this.blankImage = (LMCommonImageView)this.rootView.findViewById(R$id.country_blank_img);
         this.blankText = (LMTextView)this.rootView.findViewById(R$id.country_blank_txt);
         this.progressBar.setVisibility(View.GONE);
         this.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 4));
         this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
               @Override
               public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                  super.getItemOffsets(outRect, view, parent, state);
                  // Each cell gets 5 dp on every side, so neighbouring cells end up 10 dp apart
                  // and the outer cells 5 dp from the list edge.
                  if (parent.getLayoutManager() instanceof GridLayoutManager) {
                     outRect.top = DisplayUtils.dipToPxRounded(5.0F);
                     outRect.left = DisplayUtils.dipToPxRounded(5.0F);
                     outRect.right = DisplayUtils.dipToPxRounded(5.0F);
                     outRect.bottom = DisplayUtils.dipToPxRounded(5.0F);
                  }

               }
            });
      }

      return this.rootView;
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // With no arguments, the fragment keeps the empty list and a null selection; a missing list
      // key makes getParcelableArrayList return null.
      Bundle bundle = this.getArguments();
      if (bundle != null) {
         this.groupTitle = bundle.getString(KEY_TITLE);
         this.countries = bundle.getParcelableArrayList(KEY_COUNTRY_LIST);
         this.selectedCountry = (CountryBean)bundle.getParcelable(KEY_SELECTED_COUNTRY);
      }

      Context context = this.getContext();
      // A new adapter is built on each view creation and shares the same list object, context and
      // selected country as the fragment.
      CountryAdapter countryAdapter = new CountryAdapter();
      countryAdapter.countries = this.countries;
      countryAdapter.context = context;
      countryAdapter.selectedCountry = this.selectedCountry;
      this.adapter = countryAdapter;
      this.recyclerView.setAdapter(this.adapter);
      this.adapter.itemClickListener = new CountryAdapter.OnAdapterItemClickListener() {
            @Override
            public void onCLick(CountryBean country) {
               if (WorldCountryListFra.this.selectListener != null) {
                  // The tapped bean itself is changed, so the group title stays on that object in
                  // the shared list before the listener sees it.
                  country.source = WorldCountryListFra.this.groupTitle;
                  WorldCountryListFra.this.selectListener.onSelect(country);
               }

            }
         };
      // The placeholder image and text appear only when the adapter reports zero items; otherwise
      // they are hidden.
      if (this.adapter.getItemCount() == 0) {
         this.blankImage.setVisibility(View.VISIBLE);
         this.blankText.setVisibility(View.VISIBLE);
      } else {
         this.blankImage.setVisibility(View.GONE);
         this.blankText.setVisibility(View.GONE);
      }

   }

   /**
    * Implemented by the host to receive the chosen country, whose source is already set to the
    * group title.
    */
   public interface onCountrySelectListener {
      void onSelect(CountryBean country);
   }
}
