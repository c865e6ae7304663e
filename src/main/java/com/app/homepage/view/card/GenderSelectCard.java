/*
 * Builds and binds the home-page card that lets the user pick a gender. createViewHolder inflates
 * the gender layout, wraps it in the holder type shared with the video gender card, ticks one of
 * three radio buttons and attaches a change listener bound to this card. bindData looks up the
 * card for the list position and hands it to bindView, which records it as the card's current
 * data. The click callback is kept in a public field so the radio listener created here can reach
 * it.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.user.account.AccountManager$GENDER_DEFINE;

public final class GenderSelectCard extends BaseCard
{
	/**
	 * Set through setCardCallback; it is public so the radio-group listener built in
	 * createViewHolder, which receives this card, can read it.
	 */
	public CardClickListener listener;
	
	@Override
	public final void setCardCallback(final CardClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public final void bindData(RecyclerView.ViewHolder viewHolder, int position, Context context, String dataType)
	{
		if (viewHolder == null || viewHolder.itemView == null)
			return;
		if (context == null)
			return;
		// The card list's size minus one is the last valid index; an empty list gives -1, so no
		// position passes the range check and nothing is bound.
		int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataType).size() - 1;
		if (position >= 0 && position <= size) 
		{
			// The card is fetched through RendaBexUtils rather than from the list used for the
			// size check, with the same data type and position.
			CardDataBO bo = (CardDataBO)RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, dataType, position);
			this.bindView(viewHolder.itemView, bo, position, context);
		}
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String dataType)
	{
		View itemView = LayoutInflater.from(context).inflate(R$layout.layout_select_gender_card, viewGroup, false);
		// Tagging the view with card_id under its own key lets code holding only the view find the
		// card that built it, without disturbing the view's plain tag.
		itemView.setTag(R$id.card_id, this);
		VideoSelectGenderCard.VideoSelectGenderCardHolder viewHolder = 
				new VideoSelectGenderCard.VideoSelectGenderCardHolder(itemView);
		// The starting gender is the SECRET constant, and the three branches below compare it with
		// MALE and FAMALE to decide which single radio button starts checked.
		String genderDefine = AccountManager$GENDER_DEFINE.SECRET;
		if (AccountManager$GENDER_DEFINE.MALE.equals(genderDefine))
		{
			// Each branch sets all three radios explicitly, so exactly one ends up checked
			// whatever state the inflated layout had.
			VideoSelectGenderCard.VideoSelectGenderCardHolder.getMaleCheckRadio(viewHolder).setChecked(true);
			VideoSelectGenderCard.VideoSelectGenderCardHolder.getFemaleCheckRadio(viewHolder).setChecked(false);
			VideoSelectGenderCard.VideoSelectGenderCardHolder.getSecretCheckRadio(viewHolder).setChecked(false);
		}
		else if (AccountManager$GENDER_DEFINE.FAMALE.equals(genderDefine))
		{
			VideoSelectGenderCard.VideoSelectGenderCardHolder.getMaleCheckRadio(viewHolder).setChecked(false);
			VideoSelectGenderCard.VideoSelectGenderCardHolder.getFemaleCheckRadio(viewHolder).setChecked(true);
			VideoSelectGenderCard.VideoSelectGenderCardHolder.getSecretCheckRadio(viewHolder).setChecked(false);
		}	
		else
		{
			VideoSelectGenderCard.VideoSelectGenderCardHolder.getMaleCheckRadio(viewHolder).setChecked(false);
			VideoSelectGenderCard.VideoSelectGenderCardHolder.getFemaleCheckRadio(viewHolder).setChecked(false);
			VideoSelectGenderCard.VideoSelectGenderCardHolder.getSecretCheckRadio(viewHolder).setChecked(true);
		}
		// The change listener is given this card, so a later selection can use the card's fields,
		// such as the stored callback.
		VideoSelectGenderCard.VideoSelectGenderCardHolder.getGenderRadioGroup(viewHolder)
				.setOnCheckedChangeListener(new VideoSelectGenderCard$1(this));
		return viewHolder;
	}

	public final void bindView(View view, CardDataBO cardBO, int position, Context context)
	{
		// Only the card data is recorded here; the holder read from the plain view tag is not used
		// after the cast.
		this.data = cardBO;
		VideoSelectGenderCard.VideoSelectGenderCardHolder viewHolder = (VideoSelectGenderCard.VideoSelectGenderCardHolder) view.getTag();
	}
}
