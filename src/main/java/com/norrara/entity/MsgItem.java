/*
 * Holds one entry in eight String fields behind plain getters and setters, each null until set and
 * stored exactly as given. Unlike BaomingItem, it does not implement Serializable.
 */
package com.norrara.entity;

public class MsgItem {
	/**
	 * The time is text with no parsing; ordering entries by it works only if all values share one
	 * sortable format.
	 */
	private String add_time;
	private String add_user;
	private String city_;
	private String content_;
	/**
	 * msg_pic_url and url_ are stored without any check of their form, so a caller that opens them
	 * must handle bad or null values.
	 */
	private String msg_pic_url;
	private String msg_title;
	private String province_;
	private String url_;
	
	public String getAdd_time() {
		return add_time;
	}
	public String getAdd_user() {
		return add_user;
	}
	public String getCity_() {
		return city_;
	}
	public String getContent_() {
		return content_;
	}
	public String getMsg_pic_url() {
		return msg_pic_url;
	}
	public String getMsg_title() {
		return msg_title;
	}
	public String getProvince_() {
		return province_;
	}
	public String getUrl_() {
		return url_;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public void setAdd_user(String add_user) {
		this.add_user = add_user;
	}
	public void setCity_(String city_) {
		this.city_ = city_;
	}
	public void setContent_(String content_) {
		this.content_ = content_;
	}
	public void setMsg_pic_url(String msg_pic_url) {
		this.msg_pic_url = msg_pic_url;
	}
	public void setMsg_title(String msg_title) {
		this.msg_title = msg_title;
	}
	public void setProvince_(String province_) {
		this.province_ = province_;
	}
	public void setUrl_(String url_) {
		this.url_ = url_;
	}
	
}
