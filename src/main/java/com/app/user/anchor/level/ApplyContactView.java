/*
 * Compound view that inflates the contact form into itself and exposes its email, phone and
 * address fields. Callers read the values through the getters, which go through LiveStringUtils,
 * or take the EditTexts directly. The only built-in check is a toast warning on a long address.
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

public class ApplyContactView extends LinearLayout {
	public final EditText emailEdit;

	public final Context context;
	
	public final EditText phoneEdit;

	public final EditText addressEdit;
	
	public final View rootView;

	public ApplyContactView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		setOrientation(LinearLayout.VERTICAL);
        // Inflating with this view as root attaches the layout's views to this LinearLayout, so
        // rootView is this view itself and the findViewById calls search the inflated form.
        rootView = LayoutInflater.from(context).inflate(R$layout.layout_apply_contact, this);
        emailEdit = rootView.findViewById(R$id.email_apply_contact);
        phoneEdit = rootView.findViewById(R$id.phone_apply_contact);
        addressEdit = rootView.findViewById(R$id.address_apply_contact);
        
        // The watcher only warns and does not cut the text. Once the address reaches 200
        // characters, each further change shows the toast again, including deleting from 201 back
        // to 200.
        addressEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String address = addressEdit.getText().toString();
                    if (address.length() >= 200) {
                        ToastUtils.showToast(AppGlobals.application,
                                0,
                                ResourceManager.getInstance().formatString(R$string.bulletin_input_max_len, 200));
                    }
                }
            }
        );
        
	}

	public String getAddress() {
		return LiveStringUtils.getEditTextTrimmed(addressEdit);
	}

	public EditText getAddressEdit() {
		return addressEdit;
	}

	public String getEmail() {
		return LiveStringUtils.getEditTextTrimmed(emailEdit);
	}

	public EditText getEmailEdit() {
		return emailEdit;
	}

	public String getPhone() {
		return LiveStringUtils.getEditTextTrimmed(phoneEdit);
	}

	public EditText getPhoneEdit() {
		return phoneEdit;
	}
}
