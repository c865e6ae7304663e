/*
 * Routes LiveData updates to one of three actions, chosen by the kind given at construction. Kind
 * 0 finishes a LegionPreparationActivity. Kind 1 merges a paged result into that activity's shared
 * items list and updates load-more. Any other kind finishes a LegionPowerSquareActivity. The
 * activity field is cast per kind, so each kind must be paired with the matching activity
 * subclass, or the cast throws ClassCastException.
 */
package com.app.legion.activity;

import androidx.lifecycle.Observer;

import app.logging3.ParseState;

import com.app.legion.message.LegionPreparationMessage$LegionNoFinishResult;
import com.app.legionmodel.LegionNoFinishModel;

import java.util.ArrayList;

public final class LegionActivityResultObserver implements Observer
{
    /**
     * Selects the branch taken in onChanged; it is fixed for the observer's lifetime.
     */
    public final int kind;
    public final LegionBaseActivity activity;
    
    public LegionActivityResultObserver(LegionBaseActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o)
    {
        switch(kind)
        {
            case 0:
                ((LegionPreparationActivity) activity).finish();
            break;
            case 1:
            {
                ParseState state = (ParseState) o;
                LegionPreparationActivity preparationActivity = (LegionPreparationActivity) activity;
                // Only a ParseState with index 1 that carries a LegionNoFinishResult is handled;
                // any other update leaves the list and the load-more flag unchanged.
                if(state.index == 1 && state.payload instanceof LegionPreparationMessage$LegionNoFinishResult)
                {
                    ArrayList<LegionNoFinishModel> result = ((LegionPreparationMessage$LegionNoFinishResult) state.payload).getResult();
                    if(result != null && !result.isEmpty())
                    {
                        ArrayList list = preparationActivity.items;
                        // the first page replaces the list, later pages are appended
                        if(preparationActivity.viewModel.pageIndex == 1)
                            list.clear();
                        list.addAll(result);
                        preparationActivity.adapter.items = list;
                        // On page 1, more data is assumed only when a full page came back: 10
                        // items gives true and 9 gives false. On later pages any non-empty result
                        // keeps load-more on.
                        if(preparationActivity.viewModel.pageIndex == 1)
                            preparationActivity.binding.rvPreparationList.setHasMoreData(result.size() >= 10);
                        else
                            preparationActivity.binding.rvPreparationList.setHasMoreData(result.size() > 0);
                    } else {
                        // A null or empty result ends paging for both the first and later pages.
                        preparationActivity.binding.rvPreparationList.setHasMoreData(false);
                    }
                }
            }
            break;
            default:
                ((LegionPowerSquareActivity) activity).finish();
            break;
        }
    }
}
