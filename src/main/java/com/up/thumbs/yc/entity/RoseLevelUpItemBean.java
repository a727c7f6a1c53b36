/*
 * Describes one row of a level list. Each of the three constructors builds a different row shape:
 * a count row, a tip row, or a priced level row. getItemType reports which shape it is to a
 * BaseRecyclerViewAdapterHelper multi-type adapter.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

public class RoseLevelUpItemBean implements IVO, MultiItemEntity {
	private static final long serialVersionUID = 2668443385693043502L;

	private int level;
	private String title;
	private int price;
	private int itemType;
	private String tip;
	private int totalCount;

	/**
	 * Builds a count row. title and tip stay null, and price and level stay 0.
	 */
	public RoseLevelUpItemBean(int itemType, int totalCount) {
		super();
		this.itemType = itemType;
		this.totalCount = totalCount;
	}

	public RoseLevelUpItemBean(String tip) {
		this.tip = tip;
		// Every tip row reports item type 2, so the adapter must map 2 to the tip layout.
		this.itemType = 2;
	}

	/**
	 * itemType is left at its default 0, so level rows report type 0 unless setItemType changes
	 * it.
	 */
	public RoseLevelUpItemBean(String title, int price, int level) {
		super();
		this.level = level;
		this.title = title;
		this.price = price;
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	public int getLevel() {
		return level;
	}

	public int getPrice() {
		return price;
	}

	public String getTip() {
		return tip;
	}

	public String getTitle() {
		return title;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

}
