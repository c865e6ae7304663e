/*
 * Row holder for a tag card. It finds the flow tag layout once in its constructor, tags the root
 * view with itself and exposes the layout through a static accessor.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$id;
import com.app.view.FlowTagLayout;

class PersonalTagCard$TagHolder extends RecyclerView.ViewHolder {
        private FlowTagLayout mFtlImp;

        public PersonalTagCard$TagHolder(View v) {
            super(v);
            mFtlImp = v.findViewById(R$id.ftl_imp);
            v.setTag(this);
        }

        public static FlowTagLayout getTagLayout(PersonalTagCard$TagHolder holder) {
            return holder.mFtlImp;
        }
    }
