/*
 * Plain bean for one duration option within a charge stage: its price and discount price, its
 * stage label and id, a type and a selfSelect value, each read and written through an unchecked
 * getter and setter.
 */
package com.app.user.guardin;

public class GuardStage$GuardSelectTime {
	private int discountPrice;
	private int price;
	private int selfSelect;
	private String stage;
	private String stageId;
	private int type;


	public int getDiscountPrice() {
		return discountPrice;
	}

	public int getPrice() {
		return price;
	}

	public int getSelfSelect() {
		return selfSelect;
	}

	public String getStage() {
		return stage;
	}

	public String getStageId() {
		return stageId;
	}

	public int getType() {
		return type;
	}

	public void setDiscountPrice(int discountPrice) {
		this.discountPrice = discountPrice;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setSelfSelect(int selfSelect) {
		this.selfSelect = selfSelect;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	public void setStageId(String stageId) {
		this.stageId = stageId;
	}

	public void setType(int type) {
		this.type = type;
	}

}
