/*
 * Pairs a list of ShoppingDetailsResult entries with an end flag, storing both exactly as given.
 */
package com.ixvatro.video.shopping.module.gangup.entity;

import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;

import java.util.List;

public class HptzTaskList {

	/**
	 * Defaults to false and is never derived from the list, so an empty or null list can still
	 * report false.
	 */
	private boolean end;
	private List<ShoppingDetailsResult> list;

	public boolean isEnd() {
		return end;
	}

	public void setEnd(boolean end) {
		this.end = end;
	}

	public List<ShoppingDetailsResult> getList() {
		return list;
	}

	public void setList(List<ShoppingDetailsResult> list) {
		this.list = list;
	}

}
