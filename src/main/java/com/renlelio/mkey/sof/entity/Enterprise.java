/*
 * A plain holder for an enterprise's details and those of its contact person, with one getter and
 * setter per field and a toString that lists all of them. Every field is optional at this level:
 * nothing checks formats, required values or consistency, so the operations that take an
 * Enterprise see exactly what the caller set, nulls included. The contact block mirrors the person
 * fields of User.
 */
package com.renlelio.mkey.sof.entity;

/** An enterprise applying for a certificate, with its contact person. */
public class Enterprise {
    /**
     * Enterprise identity: the name and four separate identifiers, each a free string; none is
     * derived from another.
     */
    private String entName;
    private String entCreditCode;
    private String entRegNo;
    private String entOrgCode;
    private String entTINNo;
    /**
     * The enterprise's own location, kept apart from the contact's province and city further down.
     */
    private String province;
    private String city;
    private String country;
    private String zipCode;
    /**
     * The enterprise's email and fax, distinct from contactEmail.
     */
    private String email;
    private String fax;
    /**
     * The contact person's fields begin here; they follow the person fields of User, under a
     * contact prefix.
     */
    private String contactMan;
    /**
     * An int code, like contactGender; nothing here limits the range, so an unset value reads as
     * 0.
     */
    private int contactCardType;
    /**
     * Free text; nothing checks it against contactCardType.
     */
    private String contactCardNo;
    private int contactGender;
    private String contactEmail;
    /**
     * The spelling contactMoblie is also used in the getter and setter, so it is the property name
     * any mapping sees.
     */
    private String contactMoblie;
    /**
     * The contact's own address and postcode, separate from the enterprise's zipCode.
     */
    private String contactAddress;
    private String contactZipCode;
    /**
     * The contact's province and city can differ from the enterprise's, since nothing ties them
     * together.
     */
    private String contactProvince;
    private String contactCity;
    /**
     * The contact's unit and organisation, the same pair as unit and org in User.
     */
    private String contactUnit;
    private String contactOrg;

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getEntCreditCode() {
        return entCreditCode;
    }

    public void setEntCreditCode(String entCreditCode) {
        this.entCreditCode = entCreditCode;
    }

    public String getEntRegNo() {
        return entRegNo;
    }

    public void setEntRegNo(String entRegNo) {
        this.entRegNo = entRegNo;
    }

    public String getEntOrgCode() {
        return entOrgCode;
    }

    public void setEntOrgCode(String entOrgCode) {
        this.entOrgCode = entOrgCode;
    }

    public String getEntTINNo() {
        return entTINNo;
    }

    public void setEntTINNo(String entTINNo) {
        this.entTINNo = entTINNo;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getContactMan() {
        return contactMan;
    }

    public void setContactMan(String contactMan) {
        this.contactMan = contactMan;
    }

    public int getContactCardType() {
        return contactCardType;
    }

    public void setContactCardType(int contactCardType) {
        this.contactCardType = contactCardType;
    }

    public String getContactCardNo() {
        return contactCardNo;
    }

    public void setContactCardNo(String contactCardNo) {
        this.contactCardNo = contactCardNo;
    }

    public int getContactGender() {
        return contactGender;
    }

    public void setContactGender(int contactGender) {
        this.contactGender = contactGender;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactMoblie() {
        return contactMoblie;
    }

    public void setContactMoblie(String contactMoblie) {
        this.contactMoblie = contactMoblie;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getContactZipCode() {
        return contactZipCode;
    }

    public void setContactZipCode(String contactZipCode) {
        this.contactZipCode = contactZipCode;
    }

    public String getContactProvince() {
        return contactProvince;
    }

    public void setContactProvince(String contactProvince) {
        this.contactProvince = contactProvince;
    }

    public String getContactCity() {
        return contactCity;
    }

    public void setContactCity(String contactCity) {
        this.contactCity = contactCity;
    }

    public String getContactUnit() {
        return contactUnit;
    }

    public void setContactUnit(String contactUnit) {
        this.contactUnit = contactUnit;
    }

    public String getContactOrg() {
        return contactOrg;
    }

    public void setContactOrg(String contactOrg) {
        this.contactOrg = contactOrg;
    }

    @Override
    public String toString() {
        // Builds one line from all twenty-three fields; nulls print as the text null, and ints
        // print as numbers.
        return "Enterprise{" + "entName=" + entName + ", entCreditCode=" + entCreditCode + ", entRegNo=" + entRegNo + ", entOrgCode=" + entOrgCode + ", entTINNo=" + entTINNo + ", province=" + province + ", city=" + city + ", country=" + country + ", zipCode=" + zipCode + ", email=" + email + ", fax=" + fax + ", contactMan=" + contactMan + ", contactCardType=" + contactCardType + ", contactCardNo=" + contactCardNo + ", contactGender=" + contactGender + ", contactEmail=" + contactEmail + ", contactMoblie=" + contactMoblie + ", contactAddress=" + contactAddress + ", contactZipCode=" + contactZipCode + ", contactProvince=" + contactProvince + ", contactCity=" + contactCity + ", contactUnit=" + contactUnit + ", contactOrg=" + contactOrg + "}";
    }
}
