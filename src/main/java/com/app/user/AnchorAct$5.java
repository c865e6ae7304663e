package com.app.user;

import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.util.PostAlgDataUtil;

class AnchorAct$5 implements SmartTabLayout.OnTabClickListener {
    final AnchorAct anchor;

    public AnchorAct$5(AnchorAct anchor) {
        this.anchor = anchor;
    }

    @Override
    public boolean onTabClicked(int position) {
        if (position == 0)
            PostAlgDataUtil.reportCode(4022);
        else if (position == 1)
            PostAlgDataUtil.reportCode(4023);
        else
            PostAlgDataUtil.reportCode(4025);

        return true;
    }
}
