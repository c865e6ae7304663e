/*
 * Feeds a RecyclerView for a pet detail screen from a list of PetState items. getItemViewType maps
 * each item's class to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands the item to that holder's bindData. The head holder shows the pet's name,
 * level, experience bar, age and birthday, and lets the user edit the name, reporting through the
 * OnEditPetUpdateListener it takes from the adapter when created. The content holder hosts a
 * nested three-column grid that switches between dress-up and backdrop adapters, and the subtitle
 * holder shows one title. dataList and onEditPetUpdateListener are public fields set from outside
 * before rows are bound.
 */
package com.torrovex.video.chat.pet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContext;
import app.pet.state.NameHolder;
import app.pet.state.PaidItemFilter;
import app.pet.state.PetInfoHolder;
import app.pet.state.PetState;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.KeyboardUtil;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.widget.seekbar.IndicatorSeekBar;
import com.torrovex.video.chat.pet.PetDetailView;
import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unused"})
public class PetAdapter extends RecyclerView.Adapter implements HomePageDataMgr.DataChanged {
    // Callback from HomePageDataMgr; it carries no detail about what changed, so every row is
    // redrawn.
    @Override
    public void dataChanged() {
        notifyDataSetChanged();
    }

  // Used to inflate every row layout in onCreateViewHolder and passed on to each holder.
  public Context mContext;
  // Raw list whose elements are cast to PetState when typed or bound; a null list gives zero rows.
  public ArrayList dataList;
  // Copied into a head holder only when that holder is created, so it must be set before the first
  // head row is made; later changes don't reach existing holders.
  public PetDetailView.OnEditPetUpdateListener onEditPetUpdateListener;

  /**
   * pet头像，名称和状态base ViewHolder
   */
  public static abstract class PersonalBaseViewHolder extends RecyclerView.ViewHolder{
    protected ViewGroup mRootView;
    protected Context mContext;
    /**
     * The row's root view is cast to ViewGroup, so each layout used with these holders needs a
     * ViewGroup root.
     */
    public PersonalBaseViewHolder(@NonNull View itemView, Context mContext) {
      super(itemView);
      this.mRootView = (ViewGroup) itemView;
      this.mContext = mContext;
    }
    /**
     * Each subclass returns early unless the item is its own PetState subtype.
     */
    public abstract void bindData(@NonNull RecyclerView.ViewHolder holder, PetState item);
  }

  /**
   * pet头像，名称和状态ViewHolder
   *
   */
  public static class PetDetailHeadViewHolder extends PersonalBaseViewHolder{
    private final View mRootView;
    private final TextView et_petNameView;
    private final TextView petLevelView;
    private final IndicatorSeekBar petExpSeekBar;
    private final TextView petBirthdayView;
    private final TextView petAgeView;
    private final LinearLayout ll_edit_detail;
    private final BaseImageView bv_edit_icon;
    private PetDetailView.OnEditPetUpdateListener mOnEditPetUpdateListener;

    /**
     * Looks up the views once per holder; bindData refills them for each item.
     */
    public PetDetailHeadViewHolder(@NonNull View itemView, Context context) {
      super(itemView, context);
      this.mRootView = itemView;
      et_petNameView = itemView.findViewById(R.id.et_pet_detail_name);
      petLevelView = itemView.findViewById(R.id.tv_pet_level);
      petExpSeekBar = itemView.findViewById(R.id.seek_bar_pet_detail);
      petBirthdayView = itemView.findViewById(R.id.tv_pet_birthday);
      petAgeView = itemView.findViewById(R.id.tv_pet_age);
      ll_edit_detail = itemView.findViewById(R.id.ll_edit_detail);
      bv_edit_icon = itemView.findViewById(R.id.bv_edit_icon);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindData(@NonNull RecyclerView.ViewHolder holder, PetState item) {
      if (holder == null || !(item instanceof PetInfoHolder)) {
        return;
      }
      PetViewModel.PetInfo petInfo = ((PetInfoHolder) item).petInfo;
      if (petInfo == null) {
        return;
      }
      // An empty pet name shows the generic pet string from resources instead.
      if (TextUtils.isEmpty(petInfo.pet_name)){
        et_petNameView.setText(ResourceManager.getInstance().getString(R.string.broadcast_pet));
      } else {
        et_petNameView.setText(petInfo.getPet_name());
      }
      // Level text uses a pattern from StringDecoder. The experience bar after it maps exp into
      // the pre_exp..next_exp span as a percentage: pre 100, next 300, exp 150 gives 50 * 100 /
      // 200 = 25; a span of zero or less skips the call, avoiding division by zero.
      petLevelView.setText(
          String.format(StringDecoder.decode(
              StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
              petInfo.getLevel())
      );
      //宠物亲密度
      if (petInfo.getNext_exp() - petInfo.getPre_exp() > 0) {
        //升级经验值大于0的进度正常显示
        petExpSeekBar.setProgress((petInfo.getExp() - petInfo.getPre_exp()) * 100f
            / (petInfo.getNext_exp() - petInfo.getPre_exp()));
      }

      petAgeView.setText(petInfo.getAge());

      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(
          StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      // getBirthday is multiplied by 1000, so it is read as seconds since the epoch and turned
      // into milliseconds for the formatter; 86400 becomes 86400000, one day after the epoch.
      String mBirthday = simpleDateFormat.format(petInfo.getBirthday()*1000L);
      petBirthdayView.setText(mBirthday);

      // 编辑宠物名字
      et_petNameView.addTextChangedListener(new MagicTextLengthWatcher(10, "", 1));
      // While the name field has focus its edit icon is removed; on losing focus the icon is put
      // back at its minimum size.
      et_petNameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
          if (hasFocus) {
            et_petNameView.setCompoundDrawables(null, null, null, null);
          } else {
            Drawable mEditPet = ResourceManager.getInstance().getDrawable(R.drawable.pet_edit_name);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set first;
            // without this the icon would not show.
            mEditPet.setBounds(0, 0, mEditPet.getMinimumWidth(), mEditPet.getMinimumHeight());
            et_petNameView.setCompoundDrawables(null, null, mEditPet,null);
          }
        }
      });
      // Handles the Enter key (IME_NULL) and the Done action, and always returns true so the IME
      // does no default handling. With no listener nothing happens; empty or whitespace-only text
      // shows a toast; an unchanged name only closes the keyboard; any other text goes to
      // OnEditDone.
      et_petNameView.setOnEditorActionListener((TextView v, int actionId, KeyEvent event)-> {
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
              if (mOnEditPetUpdateListener == null) {
                return true;
              }
              if (!TextUtils.isEmpty(v.getText().toString())) {
                // Whitespace-only text such as three spaces passes isEmpty but trims to length
                // zero, so it gets the same toast as empty text.
                if (v.getText().toString().trim().length() == 0) {
                  ToastUtils.showToastResId(AppContext.context, R.string.pet_name_required, Toast.LENGTH_SHORT);
                  return true;
                }
                if (petInfo != null && TextUtils.equals(
                    v.getText().toString(), petInfo.pet_name)) {
                  hideSoftInput(v);
                  return true;
                }
                // Passes the raw text, surrounding spaces included.
                mOnEditPetUpdateListener.OnEditDone(v.getText().toString());
              } else {
                ToastUtils.showToastResId(AppContext.context, R.string.pet_name_required, Toast.LENGTH_SHORT);
                return true;
              }
            }
            return true;
      });
      // Every touch on the row goes through touch(), which returns false so the event is not
      // consumed.
      mRootView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          return touch(event.getAction());
        }
      });
      // Host value 0 makes the name read-only with no edit icon; any other value makes it editable
      // and shows the icon.
      if (petInfo.getHost() == 0) {
        et_petNameView.setEnabled(false);
        et_petNameView.setCompoundDrawables(null, null, null, null);
      } else {
        et_petNameView.setEnabled(true);
        Drawable mEditPet = ResourceManager.getInstance().getDrawable(R.drawable.pet_edit_name);
        mEditPet.setBounds(0, 0, mEditPet.getMinimumWidth(), mEditPet.getMinimumHeight());
        et_petNameView.setCompoundDrawables(null, null, mEditPet,null);
      }
    }

    /**
     * The system service name comes from StringDecoder and the result is cast to
     * InputMethodManager; any exception is printed, and the focus step below still runs.
     */
    private void hideSoftInput(View view) {
      try {
        InputMethodManager imm = (InputMethodManager) mContext
            .getSystemService(StringDecoder.decode(
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      } catch (Exception e){
        e.printStackTrace();
      }

      // Moves focus to the parent so the name field loses focus, which also restores its edit
      // icon.
      if (view != null) {
        KeyboardUtil.focusParent(view);
      }
    }

    /**
     * Focuses the view before requesting the keyboard with SHOW_IMPLICIT; exceptions are printed.
     */
    private void showSoftInput(View view) {
      if (view != null) {
        KeyboardUtil.focusView(view);
      }

      try {
        ((InputMethodManager) mContext
            .getSystemService(StringDecoder.decode(
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
      } catch (Exception e){
        e.printStackTrace();
      }
    }

    /**
     * Action 0 is MotionEvent.ACTION_DOWN, so a press anywhere on the row closes the keyboard on
     * the name field; every touch event, moves and ups included, calls refreshData when a listener
     * is set.
     */
    private boolean touch(int ev) {
      if (ev == 0) {
        hideSoftInput(et_petNameView);
      }
      if (mOnEditPetUpdateListener != null) {
        mOnEditPetUpdateListener.refreshData();
      }
      return false;
    }

    /**
     * Caps text by a weighted length: printable ASCII (32 to 126) counts 1, and with type 1 every
     * other char counts 2. With maxLength 10, "abc" counts 3 and five CJK characters count 10.
     * bindData builds it with limit 10, empty check text and type 1.
     */
    public class MagicTextLengthWatcher implements TextWatcher {
      private int maxLength;
      private String mToCheckTextChanged;
      private int mType;
      /**
       * End index of the latest change, set by onTextChanged; afterTextChanged deletes backward
       * from it, so the chars just entered go first.
       */
      private int currentEnd = 0;

      public MagicTextLengthWatcher(int maxLen, String checkText, int type) {
        this.mType = type;
        this.setMaxLength(maxLen);
        this.mToCheckTextChanged = checkText;
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        StringDecoder.decode(
            KeyedValueHelpers.resolvePairAfterJson( "", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing one char at index 9 gives start 9, count 1, so currentEnd becomes 10.
        this.currentEnd = start + count;
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Fast path for large inserts: only when the weighted length exceeds the limit by more
        // than 10 and currentEnd lies past maxLength within the text, everything from maxLength to
        // currentEnd is cut at once. Pasting 25 ASCII chars into an empty field: 25 > 20,
        // currentEnd 25, so delete(10, 25) leaves 10.
        if (this.calculateLength(s) > this.maxLength + 10
            && this.maxLength >= 0 && this.currentEnd >= 0
            && this.maxLength < this.currentEnd
            && this.currentEnd <= s.length()) {
          s.delete(this.maxLength, this.currentEnd);
          // Type 1 shows the name-length toast and tries to close the keyboard.
          if (mType == 1) {
            ToastUtils.showToastResId(AppContext.context, R.string.pet_name_characters, Toast.LENGTH_SHORT);
            hideSoftInput(null);
          }
        }

        // Then removes one char at a time before currentEnd until the weighted length fits,
        // stopping if currentEnd reaches 0. With 9 ASCII chars and 2 typed at the end, currentEnd
        // is 11 and length 11 > 10, so delete(10, 11) runs once.
        while (this.calculateLength(s) > this.maxLength) {
          if (this.currentEnd <= 0) {
            break;
          }
          // currentEnd - 1 is evaluated before the post-decrement, so exactly the range
          // [currentEnd - 1, currentEnd) is removed and currentEnd then points at the new end of
          // the edit.
          s.delete(this.currentEnd - 1, this.currentEnd--);
          if (mType == 1) {
            ToastUtils.showToastResId(AppContext.context, R.string.pet_name_characters, Toast.LENGTH_SHORT);
            hideSoftInput(null);
          }
        }
      }

      /**
       * Works per UTF-16 char, so under type 1 a char outside 32 to 126 that is stored as two
       * chars counts 4.
       */
      public int calculateLength(CharSequence s) {
        int mLength = s.length();
        int mResultLength = 0;
        for (int i = 0; i < mLength; ++i) {
          char tChar = s.charAt(i);
          if (tChar >= 32 && tChar <= 126) {
            ++mResultLength;
          } else if (mType == 1) {
            mResultLength += 2;
          } else {
            ++mResultLength;
          }
        }
        return mResultLength;
      }

      /**
       * A negative limit becomes 0.
       */
      public final void setMaxLength(int maxLength) {
        if (maxLength >= 0) {
          this.maxLength = maxLength;
        } else {
          this.maxLength = 0;
        }
      }

    }

    /**
     * Called from onCreateViewHolder; name commits and row touches both report to this listener.
     */
    public void setClickListener(PetDetailView.OnEditPetUpdateListener mOnEditPetUpdateListener) {
      this.mOnEditPetUpdateListener = mOnEditPetUpdateListener;
    }
  }

  /**
   * pet背饰内容分类ViewHolder（装扮/背景等分类外衣内容列表）
   * 负责不同内容的切换展示内容
   */
  public static class PetDetailContentViewHolder extends PersonalBaseViewHolder{
    private final RecyclerView mRecyclerView;
    private DressUpAdapter mDressUpAdapter;
    private BackdropAdapter mBackdropAdapter;
    private SpaceItemDecoration mSpaceItemDecoration;

    /**
     * Item animator is off so adapter swaps and full redraws are not animated.
     */
    public PetDetailContentViewHolder(@NonNull View itemView, Context context) {
      super(itemView, context);
      this.mRecyclerView = itemView.findViewById(R.id.list_view);
      mRecyclerView.setItemAnimator(null);
    }

    @Override
    public void bindData(@NonNull RecyclerView.ViewHolder holder, PetState item) {
      // stateType 0 shows dress-ups and 1 shows backdrops; any other value leaves the grid as it
      // was.
      if (holder == null || !(item instanceof PaidItemFilter)) {
        return;
      }
      // One decoration per holder, created on first bind with space 0.
      if (mSpaceItemDecoration == null) {
        mSpaceItemDecoration = new SpaceItemDecoration(0);
      }
      int type = ((PaidItemFilter) item).stateType;
      if (type == 0) {
        ArrayList<PetViewModel.DressUp> dressUps = ((PaidItemFilter) item).dressUps;
        // Each adapter is made once and then reused with new lists through setDataList, so
        // switching kinds keeps one adapter per kind.
        if (mDressUpAdapter == null) {
          mDressUpAdapter = new DressUpAdapter(dressUps, mContext);
        } else {
          mDressUpAdapter.setDataList(dressUps);
        }
        // Three columns, matching the position modulo 3 used by SpaceItemDecoration.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Removing before adding keeps the decoration attached once; adding on every bind would
        // stack the 10dp offsets.
        mRecyclerView.removeItemDecoration(mSpaceItemDecoration);
        mRecyclerView.addItemDecoration(mSpaceItemDecoration);
        mRecyclerView.setAdapter(mDressUpAdapter);
      } else if (type == 1) {
        ArrayList<PetViewModel.Backdrop> backdrops = ((PaidItemFilter) item).backdrops;
        if (mBackdropAdapter == null) {
          mBackdropAdapter = new BackdropAdapter(backdrops, mContext);
        } else {
          mBackdropAdapter.setDataList(backdrops);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.removeItemDecoration(mSpaceItemDecoration);
        mRecyclerView.addItemDecoration(mSpaceItemDecoration);
        mRecyclerView.setAdapter(mBackdropAdapter);
      }
    }

    /**
     * pet外衣，如"装扮"
     * 三列展示内容
     */
    public static class DressUpAdapter extends RecyclerView.Adapter{

      /**
       * Replaced whole by setDataList; null gives an empty grid.
       */
      private List<PetViewModel.DressUp> dataList;
      private final Context mContext;

      public DressUpAdapter(List<PetViewModel.DressUp> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
        setHasStableIds(true);
      }

      public List<PetViewModel.DressUp> getDataList() {
        return dataList;
      }

      /**
       * Stores the list reference and redraws every cell.
       */
      public void setDataList(List<PetViewModel.DressUp> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
      }

      @NonNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Dress-up and backdrop cells share this layout and holder.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_pet_detail_content, parent, false);

        return new PetDecorateItemViewHolder(view);
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions past the end of the list are left unbound.
        if (dataList != null && dataList.size() > position) {
          PetViewModel.DressUp dressUp = dataList.get(position);
          if (holder instanceof PetDecorateItemViewHolder){
            LowMemImageView pet_detail_pic = ((PetDecorateItemViewHolder) holder).pet_detail_pic;
            String icon_shrink = dressUp.getIcon_shrink();
            // Loads the shrunk icon URL with pet_icon passed as the drawable argument; the level
            // label uses a StringDecoder pattern.
            pet_detail_pic.loadImage(R.drawable.pet_icon, icon_shrink);
            ((PetDecorateItemViewHolder) holder).pet_level.setText(
                    String.format(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            dressUp.getLevel())
            );
          }
        }
      }

      @Override
      public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
      }
    }

    /**
     * pet背景Adapter
     */
    public static class BackdropAdapter extends RecyclerView.Adapter{
      private List<PetViewModel.Backdrop> dataList;
      private final Context mContext;

      public BackdropAdapter(List<PetViewModel.Backdrop> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
        setHasStableIds(true);
      }

      public List<PetViewModel.Backdrop> getDataList() {
        return dataList;
      }

      public void setDataList(List<PetViewModel.Backdrop> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
      }

      @NonNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_pet_detail_content, parent, false);

        return new PetDecorateItemViewHolder(view);
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Same guard as the dress-up adapter: out-of-range positions stay unbound.
        if (dataList != null && dataList.size() > position) {
          PetViewModel.Backdrop backdrop = dataList.get(position);
          if (holder instanceof PetDecorateItemViewHolder){
            LowMemImageView pet_detail_pic = ((PetDecorateItemViewHolder) holder).pet_detail_pic;
            String icon_shrink = backdrop.getIcon_shrink();
            // Backdrop cells pass the default background drawable instead of pet_icon.
            pet_detail_pic.loadImage(R.drawable.pet_default_backgroud, icon_shrink);
            ((PetDecorateItemViewHolder) holder).pet_level.setText(
                String.format(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    backdrop.getLevel())
            );
          }
        }
      }

      @Override
      public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
      }
    }


    /**
     * pet外衣/背景等item ViewHolder
     */
    public static class PetDecorateItemViewHolder extends RecyclerView.ViewHolder{
      private final View mRootView;
      /**
       * Declared as LMCommonImageView but read by the adapters as LowMemImageView, so the cell
       * layout's view must be of that type.
       */
      private final LMCommonImageView pet_detail_pic;
      private final TextView pet_level;

      public PetDecorateItemViewHolder(@NonNull View itemView) {
        super(itemView);
        this.mRootView = itemView;
        this.pet_detail_pic = itemView.findViewById(R.id.pet_detail_pic);
        this.pet_level = itemView.findViewById(R.id.pet_level);
      }
    }

    /**
     * 控件之间间距
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
      private int space;

      public SpaceItemDecoration(int space) {
        this.space = space;
      }

      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell gets 10dp of bottom space; the column is layout position mod 3, with column 0
        // getting 10dp on the left and column 2 on the right. Position 5 gives 5 % 3 = 2, so it
        // gets right padding.
        outRect.bottom = DisplayUtils.dipToPxRounded(10.0F);
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
          outRect.left = DisplayUtils.dipToPxRounded(10.0F);
        } else if (parent.getChildLayoutPosition(view) % 3 == 1) {
          //position1:中间，不需设置间距会在两边等大
        } else if (parent.getChildLayoutPosition(view) % 3 == 2) {
          outRect.right = DisplayUtils.dipToPxRounded(10.0F);
        }
      }
    }

  }

  /**
   * subTitle Title ViewHolder部分
   */
  public static class PetSubTitleViewHolder extends PersonalBaseViewHolder{

    private final TextView pet_decorate_title;
    public PetSubTitleViewHolder(@NonNull View itemView, Context context) {
      super(itemView, context);
      pet_decorate_title = itemView.findViewById(R.id.pet_decorate_title);
    }

    @Override
    public void bindData(@NonNull RecyclerView.ViewHolder holder, PetState item) {
      // Only NameHolder items bind; their name becomes the section title.
      if (holder == null || !(item instanceof NameHolder)) {
        return;
      }

      NameHolder subtitle = (NameHolder) item;
      pet_decorate_title.setText(subtitle.name);
    }
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Positions past the list and holders outside PersonalBaseViewHolder are skipped; the holder
    // passes itself as the first argument.
    if (dataList != null && dataList.size() > position) {
      PetState obj = (PetState) dataList.get(position);
      if (holder instanceof PersonalBaseViewHolder) {
        ((PersonalBaseViewHolder) holder).bindData(holder, obj);
      }
    }
  }

  @Override
  public final int getItemCount() {
    return dataList == null ? 0 : dataList.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = mContext;
    // Type 2 builds the head holder and hands it the adapter's listener, 1 the content grid, 3 the
    // subtitle; any other type returns null.
    if (viewType == 2) {
      View view = LayoutInflater.from(context).inflate(R.layout.view_pet_detail, parent, false);
      PetDetailHeadViewHolder petHead = new PetDetailHeadViewHolder(view, context);
      petHead.setClickListener(onEditPetUpdateListener);
      return petHead;
    } else if (viewType == 1){
      View view = LayoutInflater.from(context).inflate(R.layout.view_pet_detail_list, parent, false);
      return new PetDetailContentViewHolder(view, context);
    } else if (viewType == 3){
      View view = LayoutInflater.from(context).inflate(R.layout.view_pet_detail_title, parent, false);
      return new PetSubTitleViewHolder(view, context);
    }
    return null;
  }

  @Override
  public final int getItemViewType(int position) {
    // Type follows the item's class: PaidItemFilter 1, PetInfoHolder 2, NameHolder 3; any other
    // item or an out-of-range position gives -1.
    int type = -1;
    if (dataList != null && dataList.size() > position) {
      PetState obj = (PetState) dataList.get(position);
      if (obj instanceof PaidItemFilter){
        type = 1;
      } else if (obj instanceof PetInfoHolder){
        type = 2;
      } else if (obj instanceof NameHolder){
        type = 3;
      }
    }
    return type;
  }
}
