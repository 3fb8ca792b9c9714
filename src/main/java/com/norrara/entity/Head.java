/*
 * Mutable holder of four display strings: num, sec and money start as "-" so they read as a dash
 * until set, while time starts null.
 */
package com.norrara.entity;

public class Head {
	private String num = "-";
	private String sec = "-";
	private String time;
	private String money = "-";
	
	public String getMoney() {
		return money;
	}
	public String getNum() {
		return num;
	}
	public String getSec() {
		return sec;
	}
	public String getTime() {
		return time;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public void setSec(String sec) {
		this.sec = sec;
	}
	public void setTime(String time) {
		this.time = time;
	}
}
