/*
 * Shows one shop product and handles clicks on its product image and its buy button. Both clicks
 * first call checkNetworkError, which shows a toast and stops the click when offline. The buy
 * click then opens the product through AmazonHelper if a product is set.
 */
package com.cmcm.user.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcm.live.R;
import com.cmcm.user.AmazonHelper;
import com.cmcm.user.shop.ShopProduct;
import com.app.common.util.NetworkUtil;

public class GoodsItemView extends RelativeLayout implements View.OnClickListener {

	private Context context;


	private OnClickComponentListener clickListener;

	private ShopProduct product;

	private String uid;

	private TextView productView;

	protected GoodsItemView() {
		super(null);
	}

	public void setOnClickComponentListener(OnClickComponentListener listener) {
		clickListener = listener;
	}

	public interface OnClickComponentListener {
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.productIv:
			if(!checkNetworkError()) {
				if (clickListener != null && productView != null) {
					// Reads the Integer kept in the tag
					((Integer) productView.getTag()).intValue();
				}
			}
			break;
		case R.id.buyTv:
			if(!checkNetworkError()) {
				// productView is read only when set; a set productView must carry an Integer tag.
				if(product != null) {
					if (productView != null) {
						((Integer) productView.getTag()).intValue();
					}
					// Opens the product from its URL and id, and nothing opens while product is
					// null.
					AmazonHelper.openProduct(context, product.productUrl, product.productId);
				}
				if (clickListener != null && productView != null) {
					((Integer) productView.getTag()).intValue();
				}
			}
            break;
		}
	}

	/**
	 * Returns true only when a context is set and NetworkUtil reports no connection. With a null
	 * context the check is skipped and false is returned, so the click goes ahead.
	 */
	private boolean checkNetworkError() {
		boolean isNetworkError = false;
		if(context != null){
			if(!NetworkUtil.isNetworkConnected()){
				Toast.makeText(context,
                        context.getString(R.string.tips_network_error), Toast.LENGTH_SHORT).show();
				isNetworkError = true;
			}
		}
		
		return isNetworkError;
	}
}
