/*
 * A purchasable product shown through the GiftSource interface. Its fields are filled in directly,
 * and the getters map them onto gift terms: getImage returns description, getDesc returns
 * imageUrl, getType returns rank and getCount returns coinCount. Numeric codes in starType and
 * productType become boolean flags. Equality depends only on key.
 */
package com.torrovex.money.util;

import android.text.TextUtils;

import app.gift.GiftSource;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import androidx.work.impl.workers.a_2;

final public class ProductInfo implements GiftSource {

	public String productId;

    public String productName;

    public String imageUrl;

    public String currencyCode;

    public String description = "";

    public String priceText;

    public int coinCount;

    public int rank;

    public int productType = 0;

    public int starType = 0;

    public int priceCents = 0;

    public String key;
	
	public ProductInfo() {
	}

	/**
	 * Builds a labelled dump: a decoded label comes before each of name, id, image URL, currency,
	 * price text, rank and coin count. Two helper calls then act on the builder, and labels come
	 * before productType, starType and priceCents.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("",""), sb);
		sb.append(productName);
		KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("",""), sb);
        sb.append(productId);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("",""), sb);
        sb.append(imageUrl);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("",""), sb);
        sb.append(currencyCode);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("",""), sb);
        sb.append(priceText);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("",""), sb);
        sb.append(rank);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("",""), sb);
        sb.append(coinCount);
		a_2.v("", "", StringDecryptor.decrypt("",""), sb, null);
		a_2.q(0, "", "", StringDecryptor.decrypt("",""), sb);
		KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("",""), sb);
		sb.append(productType);
		KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("",""), sb);
		sb.append(starType);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("",""), sb);
		return sb.append(priceCents).toString();
	}

    @Override
    public final String getImage()
    {
        return description;
    }

    @Override
    public final int getType()
    {
        return rank;
    }

    @Override
    public final int getCount()
    {
        return coinCount;
    }

    @Override
    public final String getName()
    {
        return productName;
    }

    @Override
    public final String getId()
    {
        return productId;
    }

    @Override
    public final boolean isStarGift()
    {
        // starType 4 marks a star gift.
        return starType == 4;
    }

    @Override
    public final boolean isValid()
    {
        // The three productType checks test different codes (4, 10 and 2), so at most one of
        // isValid, isRare and isLocked is true.
        return productType == 4;
    }

    @Override
    public final boolean isRare()
    {
        return productType == 10;
    }

    @Override
    public final boolean isNew()
    {
        return false;
    }

    @Override
    public final boolean isLocked()
    {
        return productType == 2;
    }

    @Override
    public final String getDesc()
    {
        return this.imageUrl;
    }

    @Override
    public final int hashCode() {
		// Needs non-null productId and productName. Each hash is halved with integer division
		// before the two are summed; for hashes 7 and 9 the result is 3 + 4 = 7.
		int hashCode = productId.hashCode()/2;
		return productName.hashCode()/2 + hashCode;
	}

	@Override
	public final boolean equals (Object obj) {
		if (null != obj && obj instanceof ProductInfo) {
			ProductInfo gift = (ProductInfo)obj;
			// Compares key alone; TextUtils.equals returns true when both keys are null.
			return TextUtils.equals(this.key,gift.key);
		}
		return false;
	}
}
