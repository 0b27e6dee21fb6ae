/*
 * Holds a customer's name, phone and email and builds a validator for them. validateContact first
 * normalises name and phone in place, then registers empty checks followed by format checks on a
 * DataValidator it returns; email rules are added only when asked for. Because the method mutates
 * the fields, name and phone must be non-null before it is called.
 */
package com.gt.android.app.model;

import android.util.Patterns;

import com.gt.android.app.config.RegexPatterns;
import com.gt.android.app.util.form.validation.DataValidator;
import com.gt.android.app.util.form.validation.IntRangeValidator;
import com.gt.android.app.util.form.validation.LengthRangeValidator;
import com.gt.android.app.util.form.validation.NotEmptyValidator;
import com.gt.android.app.util.form.validation.RegexValidator;

public class ContactInfo implements Model {
    public String name;
    public String phone;
    public String email;

    public DataValidator validateContact(boolean validateEmail) {
        final DataValidator v = new DataValidator();
        // One shared missing-field validator serves every empty check, so they all report the same
        // message key.
        final NotEmptyValidator<String> notEmpty = new NotEmptyValidator<>("shopping_cart_alert_missing_field");

        // Trimming overwrites the stored name, so callers see the cleaned value afterwards; a null
        // name throws NullPointerException here.
        name = name.trim();
        // Strips a leading prefix matched by HK_PREFIX_PATTERN only when exactly eight digits
        // follow, keeping just those digits; any other phone value is left unchanged.
        phone = phone.replaceAll("^" + RegexPatterns.HK_PREFIX_PATTERN + "([0-9]{8})$", "$1");

        // First Stage: Check empty fields
        v.addRule(notEmpty, name);
        if (validateEmail) v.addRule(notEmpty, email);
        v.addRule(notEmpty, phone);

        // Second Stage: Check invalid characters
        final String REGEX_TEXT = "^[^\\p{Punct}]+$";

        v.addRule(new IntRangeValidator("shopping_cart_alert_invalid_name", -1, 50), name);
        v.addRule(new RegexValidator("shopping_cart_alert_invalid_name", REGEX_TEXT), name);
        // The phone must be eight digits starting with 2, 3, 5, 6, 8 or 9, so "91234567" passes
        // and "11234567" fails.
        v.addRule(new RegexValidator("shopping_cart_alert_invalid_phone_number", "^[235689][0-9]{7}$"), phone);
        if (validateEmail) {
            v.addRule(new LengthRangeValidator("shopping_cart_alert_invalid_email", -1, 50), email);
            v.addRule(new RegexValidator("shopping_cart_alert_invalid_email", Patterns.EMAIL_ADDRESS), email);
        }

        return v;
    }

}
