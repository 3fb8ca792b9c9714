/*
 * Plain record of public String fields, each null until assigned directly.
 */
package com.norrara.entity;

public class Remark
{
	public String id;
	public String addTime;
	public String remark;
	public String csId;
	public String csName;
	public String type;
	public String userId;
}
