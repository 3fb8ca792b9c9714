/*
 * Public-field record; deal_status starts at 0, every other field at null.
 */
package com.norrara.entity;

public class Frozen
{
	public String id;
	public String union_id;
	public String apply_time;
	public String extract_cash;
	public int deal_status;
	public String deal_time;
}
