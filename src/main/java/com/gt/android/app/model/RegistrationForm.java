/*
 * Registration form data with two validator builders. validateRegistration registers missing-field
 * checks and then format checks, while validateMissingFields registers only the missing-field
 * checks. Both return a DataValidator whose rules each carry a message key. Neither method changes
 * the fields; the username is trimmed into a local copy before it is checked.
 */
package com.gt.android.app.model;

import android.graphics.Bitmap;
import android.util.Patterns;

import com.gt.android.app.util.form.validation.DataValidator;
import com.gt.android.app.util.form.validation.EqualValidator;
import com.gt.android.app.util.form.validation.IntRangeValidator;
import com.gt.android.app.util.form.validation.LengthRangeValidator;
import com.gt.android.app.util.form.validation.NotEmptyValidator;
import com.gt.android.app.util.form.validation.RegexValidator;
import com.gt.android.util.StringUtils;

import java.util.Date;

public class RegistrationForm implements Model {
    public String username;
    public Date birthday;
    public Gender gender;
    public String countryCode;
    public String mobileNumber;
    public String email;
    public String password;
    public String confirmPassword;
    public Bitmap avatar;
    public String referrer;
    public String promoCode;
    public String address;
    public String trackingLabel;

    public boolean subscribed;
    public boolean agreedToTerms;

    /**
     * Concatenates the country code and mobile number with no separator, passing each part through
     * nullToEmpty, so "852" and "91234567" give "85291234567".
     */
    public String getFullPhoneNumber() {
        return StringUtils.nullToEmpty(countryCode) + StringUtils.nullToEmpty(mobileNumber);
    }

    public enum Gender {NA, Male, Female}

    public DataValidator validateRegistration() {
        final DataValidator v = new DataValidator();
        // One missing-field validator is shared, so every empty check reports the same key; its
        // Object type lets it take the Date and Gender values as well as strings.
        final NotEmptyValidator<Object> notEmpty = new NotEmptyValidator<>("log_in_registration_missing_field");

        // Trims a local copy used only for validation; username itself keeps any surrounding
        // spaces.
        final String nonNilName = StringUtils.nullToEmpty(username).trim();

        // First Stage: Check empty fields
        v.addRule(notEmpty, nonNilName);
        v.addRule(notEmpty, email);
        v.addRule(notEmpty, birthday);
        v.addRule(notEmpty, gender);
        v.addRule(notEmpty, countryCode);
        v.addRule(notEmpty, mobileNumber);
        v.addRule(notEmpty, password);
        v.addRule(notEmpty, confirmPassword);

        // Second Stage: Check invalid characters
        final String REGEX_TEXT = "^[^\\p{Punct}]+$";

        v.addRule(new IntRangeValidator("log_in_registration_name_max_chars50", -1, 50), nonNilName);
        // The name needs at least one character and no ASCII punctuation, so "Alex Lee" passes
        // while "A. Lee" fails because of the dot.
        v.addRule(new RegexValidator("reg_error_invalid_username", REGEX_TEXT), nonNilName);

        // Six is the lower length bound passed for the password.
        v.addRule(new LengthRangeValidator("log_in_registration_password_min_chars_6", 6, -1), password);
        // The password may use only letters, digits and punctuation other than the double and
        // single quote, which the && intersection removes, so "abc'123" fails and so does any
        // password containing a space.
        v.addRule(new RegexValidator("reg_pw_incorrect", "^[\\p{Alnum}\\p{Punct}&&[^\"']]+$"), password);
        // Compares password with confirmPassword; this is the only rule here that takes two
        // values.
        v.addRule(new EqualValidator("log_in_registration_wrong_confirm_password"), password, confirmPassword);

        // The mobile number must be eight digits whose first digit is not 0, 1, 2, 3 or 8, so
        // "91234567" passes and "21234567" fails; the country code is only checked for being
        // present.
        v.addRule(new RegexValidator("log_in_registration_mobile_invalid_prefix_0_1_2_3_8", "^[^01238][0-9]{7}$"), mobileNumber);

        v.addRule(new LengthRangeValidator("log_in_registration_email_max_chars50", -1, 50), email);
        v.addRule(new RegexValidator("log_in_registration_email_invalid", Patterns.EMAIL_ADDRESS), email);

        return v;
    }

    /**
     * Same rules as the first stage of validateRegistration; keep the two lists in step when
     * fields are added or removed.
     */
    public DataValidator validateMissingFields() {
        final DataValidator v = new DataValidator();
        final NotEmptyValidator<Object> notEmpty = new NotEmptyValidator<>("log_in_registration_missing_field");

        final String nonNilName = StringUtils.nullToEmpty(username).trim();

        // Check if all fields are filled
        v.addRule(notEmpty, nonNilName);
        v.addRule(notEmpty, email);
        v.addRule(notEmpty, birthday);
        v.addRule(notEmpty, gender);
        v.addRule(notEmpty, countryCode);
        v.addRule(notEmpty, mobileNumber);
        v.addRule(notEmpty, password);
        v.addRule(notEmpty, confirmPassword);

        return v;
    }
}
