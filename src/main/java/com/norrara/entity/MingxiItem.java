/*
 * Holds one entry in seven private fields behind plain getters and setters; nothing is computed,
 * validated or defaulted, so every field reads null until set.
 */
package com.norrara.entity;

public class MingxiItem {
	private String add_time;
	/**
	 * amount_ and at_time_balance are separate boxed Doubles; neither is derived from the other,
	 * and unboxing a null one throws NullPointerException.
	 */
	private Double amount_;
	private Double at_time_balance;
	private String name_;
	private String order_id;
	/**
	 * Boxed Integer, null until set; compare with equals rather than ==.
	 */
	private Integer type_;
	private String union_id;

	public String getAdd_time() {
		return add_time;
	}

	public Double getAmount_() {
		return amount_;
	}

	public Double getAt_time_balance() {
		return at_time_balance;
	}

	public String getName_() {
		return name_;
	}

	public String getOrder_id() {
		return order_id;
	}

	public Integer getType_() {
		return type_;
	}

	public String getUnion_id() {
		return union_id;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setAmount_(Double amount_) {
		this.amount_ = amount_;
	}

	public void setAt_time_balance(Double at_time_balance) {
		this.at_time_balance = at_time_balance;
	}

	public void setName_(String name_) {
		this.name_ = name_;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public void setType_(Integer type_) {
		this.type_ = type_;
	}

	public void setUnion_id(String union_id) {
		this.union_id = union_id;
	}

}
