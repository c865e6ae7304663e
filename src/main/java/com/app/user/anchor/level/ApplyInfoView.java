/*
 * Compound view for the applicant's identity: it inflates its form into itself, shows the
 * logged-in account's user id and offers a name field. The id is read once at construction, and
 * getName returns the name through LiveStringUtils for the caller to use.
 */
package com.app.user.anchor.level;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.AppGlobals;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.user.account.AccountManager2;
import com.component.view.textview.LMTextView;

public class ApplyInfoView extends LinearLayout {
	public final EditText nameEdit;
	
	public final Context context;
	
	public final LMTextView userIdText;
	
	public final View rootView;
	
	public ApplyInfoView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
        
        // Attaching to this view as root makes rootView this view itself.
        rootView = LayoutInflater.from(context).inflate(R$layout.layout_apply_info, this);
        userIdText = (LMTextView)rootView.findViewById(R$id.id_apply_info);
        // When nobody is logged in, the id text keeps whatever the layout gives it.
        if (AccountManager2.instance.isLoggedIn()) {
            userIdText.setAppText(AccountManager2.instance.getUserId());
        }
        nameEdit = (EditText)rootView.findViewById(R$id.name_apply_info);
        
        // Warns at 30 characters without cutting the text. For example, a 31-character paste
        // toasts once, and each later edit that leaves 30 or more characters toasts again.
        nameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String name = nameEdit.getText().toString();
                if (name.length() >= 30) {
                    ToastUtils.showToast(AppGlobals.application,
                            0,
                            ResourceManager.getInstance().formatString(R$string.bulletin_input_max_len, 30));
                }
            }
        });

	}

	public String getName() {
		return LiveStringUtils.getEditTextTrimmed(nameEdit);
	}

	public EditText getNameEdit() {
		return nameEdit;
	}
	
}
