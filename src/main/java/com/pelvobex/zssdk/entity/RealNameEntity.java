/*
 * Plain holder for real-name verification details: a long flag, name, ID card number, birthday and
 * age. Age and birthday are kept as unparsed strings, and every field keeps its default of 0 or
 * null until set.
 */
package com.pelvobex.zssdk.entity;

public class RealNameEntity {
	private long IsRealName;
	private String RealName;
	private String IDCardNo;
	private String BirthDay;
	private String Age;

	public long getIsRealName() {
		return IsRealName;
	}

	public void setIsRealName(long isRealName) {
		IsRealName = isRealName;
	}

	public String getRealName() {
		return RealName;
	}

	public void setRealName(String realName) {
		RealName = realName;
	}

	public String getIDCardNo() {
		return IDCardNo;
	}

	public void setIDCardNo(String iDCardNo) {
		IDCardNo = iDCardNo;
	}

	public String getBirthDay() {
		return BirthDay;
	}

	public void setBirthDay(String birthDay) {
		BirthDay = birthDay;
	}

	public String getAge() {
		return Age;
	}

	public void setAge(String age) {
		Age = age;
	}
}
