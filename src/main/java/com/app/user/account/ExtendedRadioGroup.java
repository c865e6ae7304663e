/*
 * A LinearLayout that allows one checked RadioButton at a time, counting buttons that are direct
 * children or nested inside child layouts. The constructor installs a
 * PassThroughHierarchyChangeListener. It gives each added button an id if it lacks one, hooks up
 * CheckedStateTracker, and forwards events to any listener set by the app. When a button is
 * checked, the tracker unchecks the previous checkedId with suppressCallback raised, so the
 * re-entrant callback returns early. It then records the new id and notifies
 * OnCheckedChangeListener. For each child layout, only the button returned by findRadioButton is
 * tracked.
 */
package com.app.user.account;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ExtendedRadioGroup
  extends LinearLayout
{
  public OnCheckedChangeListener checkedChangeListener;
  /**
   * -1 means no button is checked.
   */
  public int checkedId = -1;
  public final CompoundButton.OnCheckedChangeListener checkedStateTracker = new CheckedStateTracker();
  public final PassThroughHierarchyChangeListener passThroughListener = new PassThroughHierarchyChangeListener();
  /**
   * Set only around programmatic setChecked calls, so the tracker ignores the callbacks they
   * cause.
   */
  public boolean suppressCallback = false;
  
  public ExtendedRadioGroup(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    // Calls super because this class's override only stores a listener inside the wrapper. Calling
    // it here would make the wrapper wrap itself and recurse.
    super.setOnHierarchyChangeListener(this.passThroughListener);
  }
  
  /**
   * Static entry point to the private setCheckedId.
   */
  public static void applyCheckedId(ExtendedRadioGroup group, int id)
  {
    group.setCheckedId(id);
  }
  
  // Returns the last RadioButton found among the children, looking into nested groups too
  public static RadioButton findRadioButton(ViewGroup group)
  {
    // The search is depth-first, and later children replace earlier finds. For children
    // [RadioButton A, layout{B}] the result is B. It returns null when no button is found.
    int childCount = group.getChildCount();
    RadioButton button = null;
    for (int i = 0; i < childCount; i++)
    {
      if ((group.getChildAt(i) instanceof RadioButton)) {
        button = (RadioButton)group.getChildAt(i);
      } else if ((group.getChildAt(i) instanceof ViewGroup)) {
        RadioButton nested = findRadioButton((ViewGroup)group.getChildAt(i));
        if (nested != null) {
          button = nested;
        }
      }
    }
    return button;
  }
  
  public final void setButtonChecked(int id, boolean checked)
  {
    // findViewById searches the whole subtree, so nested buttons are found too. An id that is
    // missing or belongs to something other than a RadioButton is ignored.
    View view = findViewById(id);
    if ((view != null) && ((view instanceof RadioButton))) {
      ((RadioButton)view).setChecked(checked);
    }
  }
  
  private void setCheckedId(int id)
  {
    // Notifies the listener even when the id has not changed.
    this.checkedId = id;
    if (this.checkedChangeListener != null) {
      this.checkedChangeListener.onCheckedChanged(this, this.checkedId);
    }
  }
  
  @Override
  public final void addView(View child, int index, ViewGroup.LayoutParams params)
  {
    // Runs before super.addView, so the tracker is not yet attached to this child. A button that
    // is already checked is adopted here as the selection, and the old one is unchecked silently.
    if ((child instanceof RadioButton))
    {
      RadioButton button = (RadioButton)child;
      if (button.isChecked())
      {
        this.suppressCallback = true;
        if (this.checkedId != -1) {
          setButtonChecked(this.checkedId, false);
        }
        this.suppressCallback = false;
        setCheckedId(button.getId());
      }
    }
    else if ((child instanceof ViewGroup))
    {
      RadioButton button = findRadioButton((ViewGroup)child);
      if ((button != null) && (button.isChecked()))
      {
        this.suppressCallback = true;
        if (this.checkedId != -1) {
          setButtonChecked(this.checkedId, false);
        }
        this.suppressCallback = false;
        setCheckedId(button.getId());
      }
    }
    super.addView(child, index, params);
  }
  
  @Override
  public final boolean checkLayoutParams(ViewGroup.LayoutParams params)
  {
    // Accepts only this class's LayoutParams, not plain LinearLayout ones.
    return params instanceof LayoutParams;
  }
  
  @Override
  public final LinearLayout.LayoutParams generateDefaultLayoutParams()
  {
    // -2 is WRAP_CONTENT for both width and height.
    return new LayoutParams(-2, -2);
  }
  
  @Override
  public final LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs)
  {
    return new LayoutParams(getContext(), attrs);
  }
  
  public int getCheckedRadioButtonId()
  {
    return this.checkedId;
  }
  
  @Override
  public final void onFinishInflate()
  {
    super.onFinishInflate();
    // An id recorded during inflation by addView is checked again and reported once all children
    // exist.
    if (this.checkedId != -1)
    {
      this.suppressCallback = true;
      setButtonChecked(this.checkedId, true);
      this.suppressCallback = false;
      setCheckedId(this.checkedId);
    }
  }
  
  public void setOnCheckedChangeListener(OnCheckedChangeListener listener)
  {
    this.checkedChangeListener = listener;
  }
  
  @Override
  public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener)
  {
    // Stores the app's listener inside the wrapper instead of replacing it, so the tracker wiring
    // keeps running.
    PassThroughHierarchyChangeListener.setWrappedListener(this.passThroughListener, listener);
  }
  
  public class CheckedStateTracker
    implements CompoundButton.OnCheckedChangeListener
  {
    public CheckedStateTracker(int unused)
    {
      this();
    }
    
    private CheckedStateTracker() {}
    
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
      // Programmatic changes still report the click to analytics but change no selection state.
      if (ExtendedRadioGroup.this.suppressCallback)
      {
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
        return;
      }
      // isChecked is not consulted. Any change outside suppression makes this button the
      // selection.
      ExtendedRadioGroup.this.suppressCallback = true;
      if (ExtendedRadioGroup.this.checkedId != -1) {
        ExtendedRadioGroup.this.setButtonChecked(ExtendedRadioGroup.this.checkedId, false);
      }
      ExtendedRadioGroup.this.suppressCallback = false;
      int id = button.getId();
      ExtendedRadioGroup.this.setCheckedId(id);
      SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }
  }
  
  public class PassThroughHierarchyChangeListener
    implements ViewGroup.OnHierarchyChangeListener
  {
    private ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;
    
    public PassThroughHierarchyChangeListener(int unused)
    {
      this();
    }
    
    private PassThroughHierarchyChangeListener() {}
    
    public static void setWrappedListener(PassThroughHierarchyChangeListener listener, ViewGroup.OnHierarchyChangeListener wrappedListener)
    {
      listener.mOnHierarchyChangeListener = wrappedListener;
    }
    
    @Override
    public void onChildViewAdded(View parent, View child)
    {
      // Only children added directly to this group are wired; deeper additions inside a child
      // layout are not seen here.
      if ((parent == ExtendedRadioGroup.this) && ((child instanceof RadioButton)))
      {
        if (child.getId() == -1) {
          // A button without an id gets its hashCode as one, so checkedId and findViewById can
          // address it.
          child.setId(child.hashCode());
        }
        ((RadioButton)child).setOnCheckedChangeListener(ExtendedRadioGroup.this.checkedStateTracker);
      }
      else if ((parent == ExtendedRadioGroup.this) && ((child instanceof ViewGroup)))
      {
        RadioButton button = ExtendedRadioGroup.findRadioButton((ViewGroup)child);
        if (button != null)
        {
          if (button.getId() == -1) {
            button.setId(button.hashCode());
          }
          button.setOnCheckedChangeListener(ExtendedRadioGroup.this.checkedStateTracker);
        }
      }
      // Forwarding happens after the group's own wiring, so the app's listener sees a button that
      // is already hooked up.
      if (this.mOnHierarchyChangeListener != null) {
        this.mOnHierarchyChangeListener.onChildViewAdded(parent, child);
      }
    }
    
    @Override
    public void onChildViewRemoved(View parent, View child)
    {
      // Detaching the tracker stops a removed button from changing this group's selection.
      if ((parent == ExtendedRadioGroup.this) && ((child instanceof RadioButton)))
      {
        ((RadioButton)child).setOnCheckedChangeListener(null);
      }
      else if ((parent == ExtendedRadioGroup.this) && ((child instanceof ViewGroup)))
      {
        RadioButton button = ExtendedRadioGroup.findRadioButton((ViewGroup)child);
        if (button != null) {
          button.setOnCheckedChangeListener(null);
        }
      }
      if (this.mOnHierarchyChangeListener != null) {
        this.mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
      }
    }
  }
  
  /**
   * Receives the group and the newly checked id, which is -1 only if set that way.
   */
  public static abstract interface OnCheckedChangeListener
  {
    public abstract void onCheckedChanged(ExtendedRadioGroup group, int checkedId);
  }
  
  public static class LayoutParams
    extends LinearLayout.LayoutParams
  {
    public LayoutParams(int width, int height)
    {
      super(width, height);
    }
    
    public LayoutParams(int width, int height, float weight)
    {
      super(width, height, weight);
    }
    
    public LayoutParams(Context context, AttributeSet attrs)
    {
      super(context, attrs);
    }
    
    public LayoutParams(ViewGroup.LayoutParams source)
    {
      super(source);
    }
    
    public LayoutParams(ViewGroup.MarginLayoutParams source)
    {
      super(source);
    }
    
    // Missing width or height falls back to WRAP_CONTENT instead of failing
    @Override
    public void setBaseAttributes(TypedArray array, int widthAttr, int heightAttr)
    {
      if (array.hasValue(widthAttr)) {
        // The second argument is the attribute name the platform reports when the dimension cannot
        // be read.
        this.width = array.getLayoutDimension(widthAttr, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      } else {
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      }
      if (array.hasValue(heightAttr)) {
        this.height = array.getLayoutDimension(heightAttr, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      } else {
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      }
    }
  }
}
