/*
 * A plain holder for a person's certificate request details, with one getter and setter per field
 * and a toString that lists all thirteen. Nothing checks formats or required fields, so the
 * operations that take a User see exactly what was set, nulls included. Its fields match the
 * contact block of Enterprise.
 */
package com.renlelio.mkey.sof.entity;

/** A person applying for a certificate; the fields that go into the request. */
public class User {
    private String userName;
    /**
     * An int code, like gender; an unset value reads as 0, and nothing here limits the range.
     */
    private int cardType;
    /**
     * Free text; nothing checks it against cardType.
     */
    private String cardNo;
    private String mobile;
    private String address;
    /**
     * Spelled zipcode here, unlike zipCode in Enterprise, so the property names differ between the
     * two beans.
     */
    private String zipcode;
    private String email;
    private int gender;
    /**
     * Province, city and country are free strings with no checked relation to each other.
     */
    private String province;
    private String city;
    /**
     * The unit and org fields match contactUnit and contactOrg in Enterprise.
     */
    private String unit;
    private String country;
    private String org;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "User{" + "userName=" + userName + ", cardType=" + cardType + ", cardNo=" + cardNo + ", mobile=" + mobile + ", address=" + address + ", zipcode=" + zipcode + ", email=" + email + ", gender=" + gender + ", province=" + province + ", city=" + city + ", unit=" + unit + ", country=" + country + ", org=" + org + "}";
    }
}
