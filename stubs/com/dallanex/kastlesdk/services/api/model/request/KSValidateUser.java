// Stand-in for the door-access SDK com.dallanex.kastlesdk: sign-up request identifying the user.
package com.dallanex.kastlesdk.services.api.model.request;

public class KSValidateUser {
    private String emailId;
    private String mobileNumber;
    private String countryCode;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
