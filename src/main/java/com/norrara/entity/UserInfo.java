/*
 * Holds one record of 29 private fields, with one getter and one setter per field and no other
 * behaviour. Setters store the argument unchanged, getters return it, and every field is null
 * until its setter runs. amount_, balance_ and unavailable_fund are boxed Doubles and
 * accumulate_student_num and cooperate_status are boxed Integers; every other field is a String. A
 * caller gets no parsing, range check or cross-field rule from this class, and it does not
 * implement Serializable.
 */
package com.norrara.entity;

public class UserInfo {
	private String account_name;
	private String account_num;
	/**
	 * Boxed Integer, so null means never set and is distinct from 0; unboxing null throws
	 * NullPointerException.
	 */
	private Integer accumulate_student_num;
	private String add_time;
	
	private String add_user;
	/**
	 * amount_, balance_ and unavailable_fund are independent; no setter derives or checks one from
	 * another, so callers keep any relation between them.
	 */
	private Double amount_;
	private String area_;
	private Double balance_;
	private String channel_type;
	
	private String city_;
	private String contact_people;
	private String contact_phone;
	private String cooperate_mode;
	/**
	 * cooperate_status is a boxed Integer while status_ below is a String, so the two are compared
	 * and set differently.
	 */
	private Integer cooperate_status;
	
	/**
	 * Times are kept as text as given; sorting these strings follows character order, not time
	 * order, unless every value shares one fixed-width format.
	 */
	private String cooperate_time;
	private String deduction_set;
	private String first_contact_people;
	private String first_contact_phone;
	/**
	 * headimg_url is stored without any check of its form.
	 */
	private String headimg_url;
	
	private String id;
	private String pay_type;
	private String progress_;
	private String province_;
	private String status_;
	
	private Double unavailable_fund;
	private String union_addr;
	private String union_code;
	private String union_name;
	private String union_wx;
	/**
	 * Getters return the stored reference directly, so a null field reaches the caller as null.
	 */
	public String getAccount_name() {
		return account_name;
	}
	public String getAccount_num() {
		return account_num;
	}
	public Integer getAccumulate_student_num() {
		return accumulate_student_num;
	}
	public String getAdd_time() {
		return add_time;
	}
	public String getAdd_user() {
		return add_user;
	}
	public Double getAmount_() {
		return amount_;
	}
	public String getArea_() {
		return area_;
	}
	public Double getBalance_() {
		return balance_;
	}
	public String getChannel_type() {
		return channel_type;
	}
	public String getCity_() {
		return city_;
	}
	public String getContact_people() {
		return contact_people;
	}
	public String getContact_phone() {
		return contact_phone;
	}
	public String getCooperate_mode() {
		return cooperate_mode;
	}
	public Integer getCooperate_status() {
		return cooperate_status;
	}
	public String getCooperate_time() {
		return cooperate_time;
	}
	public String getDeduction_set() {
		return deduction_set;
	}
	public String getFirst_contact_people() {
		return first_contact_people;
	}
	public String getFirst_contact_phone() {
		return first_contact_phone;
	}
	public String getHeadimg_url() {
		return headimg_url;
	}
	public String getId() {
		return id;
	}
	public String getPay_type() {
		return pay_type;
	}
	public String getProgress_() {
		return progress_;
	}
	public String getProvince_() {
		return province_;
	}
	public String getStatus_() {
		return status_;
	}
	public Double getUnavailable_fund() {
		return unavailable_fund;
	}
	public String getUnion_addr() {
		return union_addr;
	}
	public String getUnion_code() {
		return union_code;
	}
	public String getUnion_name() {
		return union_name;
	}
	public String getUnion_wx() {
		return union_wx;
	}
	/**
	 * Setters run no validation, and each call replaces the previous value, null included.
	 */
	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}
	public void setAccount_num(String account_num) {
		this.account_num = account_num;
	}
	public void setAccumulate_student_num(Integer accumulate_student_num) {
		this.accumulate_student_num = accumulate_student_num;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public void setAdd_user(String add_user) {
		this.add_user = add_user;
	}
	public void setAmount_(Double amount_) {
		this.amount_ = amount_;
	}
	public void setArea_(String area_) {
		this.area_ = area_;
	}
	/**
	 * Changing balance_ leaves amount_ and unavailable_fund as they were.
	 */
	public void setBalance_(Double balance_) {
		this.balance_ = balance_;
	}
	public void setChannel_type(String channel_type) {
		this.channel_type = channel_type;
	}
	public void setCity_(String city_) {
		this.city_ = city_;
	}
	public void setContact_people(String contact_people) {
		this.contact_people = contact_people;
	}
	public void setContact_phone(String contact_phone) {
		this.contact_phone = contact_phone;
	}
	public void setCooperate_mode(String cooperate_mode) {
		this.cooperate_mode = cooperate_mode;
	}
	public void setCooperate_status(Integer cooperate_status) {
		this.cooperate_status = cooperate_status;
	}
	public void setCooperate_time(String cooperate_time) {
		this.cooperate_time = cooperate_time;
	}
	public void setDeduction_set(String deduction_set) {
		this.deduction_set = deduction_set;
	}
	public void setFirst_contact_people(String first_contact_people) {
		this.first_contact_people = first_contact_people;
	}
	public void setFirst_contact_phone(String first_contact_phone) {
		this.first_contact_phone = first_contact_phone;
	}
	public void setHeadimg_url(String headimg_url) {
		this.headimg_url = headimg_url;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	public void setProgress_(String progress_) {
		this.progress_ = progress_;
	}
	public void setProvince_(String province_) {
		this.province_ = province_;
	}
	public void setStatus_(String status_) {
		this.status_ = status_;
	}
	public void setUnavailable_fund(Double unavailable_fund) {
		this.unavailable_fund = unavailable_fund;
	}
	public void setUnion_addr(String union_addr) {
		this.union_addr = union_addr;
	}
	public void setUnion_code(String union_code) {
		this.union_code = union_code;
	}
	public void setUnion_name(String union_name) {
		this.union_name = union_name;
	}
	/**
	 * union_wx is set like the others, with no link to union_name, union_code or union_addr.
	 */
	public void setUnion_wx(String union_wx) {
		this.union_wx = union_wx;
	}
}
