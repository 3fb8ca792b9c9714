/*
 * Holds one record in private fields behind plain getters and setters, with no logic between them.
 * Each setter stores its argument as given, and each getter returns the stored value, which is
 * null until set. Numbers are boxed and times are kept as text, so callers handle null and do any
 * parsing themselves. Every field is a String, Double or Integer, so Java serialization can write
 * a whole instance.
 */
package com.norrara.entity;

import java.io.Serializable;

public class BaomingItem implements Serializable {
	/**
	 * Fixed at 1 so streams written before a field is added still read back; the added field then
	 * comes back null.
	 */
	private static final long serialVersionUID = 1L;
	private String coach_id;
	private String coach_name;
	/**
	 * Boxed Double, null when unset; unboxing it into a double for arithmetic throws
	 * NullPointerException.
	 */
	private Double commision_;

	private String course_id;
	private String course_name;
	private Double course_price;

	private String deduction_set;
	private String enroll_name;
	private String enroll_phone;
	/**
	 * enroll_status and from_ are boxed Integers, so null is possible besides any number; compare
	 * with equals, not ==, because boxed values outside the small cached range may be distinct
	 * objects.
	 */
	private Integer enroll_status;
	/**
	 * Stored as raw text with no format check, so any string is kept as is.
	 */
	private String enroll_time;
	private Integer from_;

	private String id;
	private String input_time;
	private String jx_id;
	private String jx_name;
	private String progress_;
	private String remark;
	/**
	 * remark_ is a separate field from remark, with its own accessors; writing one never changes
	 * the other.
	 */
	private String remark_;
	private String union_id;
	private String union_name;

	public String getCoach_id() {
		return coach_id;
	}

	public String getCoach_name() {
		return coach_name;
	}

	public Double getCommision_() {
		return commision_;
	}

	public String getCourse_id() {
		return course_id;
	}

	public String getCourse_name() {
		return course_name;
	}

	public Double getCourse_price() {
		return course_price;
	}

	public String getDeduction_set() {
		return deduction_set;
	}

	public String getEnroll_name() {
		return enroll_name;
	}

	public String getEnroll_phone() {
		return enroll_phone;
	}

	public Integer getEnroll_status() {
		return enroll_status;
	}

	public String getEnroll_time() {
		return enroll_time;
	}

	public Integer getFrom_() {
		return from_;
	}

	public String getInput_time() {
		return input_time;
	}

	public String getJx_id() {
		return jx_id;
	}

	public String getJx_name() {
		return jx_name;
	}

	public String getProgress_() {
		return progress_;
	}

	public String getRemark() {
		return remark;
	}

	public String getRemark_() {
		return remark_;
	}

	public String getUnion_id() {
		return union_id;
	}

	public String getUnion_name() {
		return union_name;
	}

	public void setCoach_id(String coach_id) {
		this.coach_id = coach_id;
	}

	public void setCoach_name(String coach_name) {
		this.coach_name = coach_name;
	}

	public void setCommision_(Double commision_) {
		this.commision_ = commision_;
	}

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}

	public void setCourse_price(Double course_price) {
		this.course_price = course_price;
	}

	public void setDeduction_set(String deduction_set) {
		this.deduction_set = deduction_set;
	}

	public void setEnroll_name(String enroll_name) {
		this.enroll_name = enroll_name;
	}

	public void setEnroll_phone(String enroll_phone) {
		this.enroll_phone = enroll_phone;
	}

	public void setEnroll_status(Integer enroll_status) {
		this.enroll_status = enroll_status;
	}

	public void setEnroll_time(String enroll_time) {
		this.enroll_time = enroll_time;
	}

	public void setFrom_(Integer from_) {
		this.from_ = from_;
	}

	public void setInput_time(String input_time) {
		this.input_time = input_time;
	}

	public void setJx_id(String jx_id) {
		this.jx_id = jx_id;
	}

	public void setJx_name(String jx_name) {
		this.jx_name = jx_name;
	}

	public void setProgress_(String progress_) {
		this.progress_ = progress_;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRemark_(String remark_) {
		this.remark_ = remark_;
	}

	public void setUnion_id(String union_id) {
		this.union_id = union_id;
	}

	public void setUnion_name(String union_name) {
		this.union_name = union_name;
	}

}
