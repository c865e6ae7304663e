package com.app.live.view;

import com.component.view.textview.LMTextView;

/**
 * A text view subclass whose only constructor passes null to its superclass.
 */
public class NewTagView extends LMTextView {
	protected NewTagView() {
		super(null);
	}
}
