/*
 * Tab click listener that reports one action code per tab position: 4022 for position 0, 4023 for
 * 1, and 4025 for any other position.
 */
package com.app.user;

import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.util.ActionReporter;

class AnchorAct$5 implements SmartTabLayout.OnTabClickListener {
    final AnchorAct anchor;

    public AnchorAct$5(AnchorAct anchor) {
        this.anchor = anchor;
    }

    @Override
    public boolean onTabClicked(int position) {
        if (position == 0)
            ActionReporter.reportCode(4022);
        else if (position == 1)
            ActionReporter.reportCode(4023);
        else
            ActionReporter.reportCode(4025);

        // Returns true whatever the position.
        return true;
    }
}
