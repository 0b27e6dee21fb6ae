/*
 * Checks the contact and registration form validators without any screen. Each validator reports
 * only its first failing rule, as a message resource key name. Each test sets one bad field on a
 * valid base form to pin down which rule fires and in what order the rules are checked.
 */
package com.gt.android.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gt.android.app.AppTest;
import com.gt.android.app.util.form.validation.DataValidator;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The contact and registration form rules: the first failing rule names the message key shown.
 */
@RunWith(RobolectricTestRunner.class)
public class FormValidationTest extends AppTest {

    /**
     * `getFirstError` is only filled after `validate()` has run, so the two calls must stay in
     * this order.
     */
    private static String firstError(DataValidator validator) {
        validator.validate();
        return validator.getFirstError();
    }

    private static ContactInfo contact(String name, String phone, String email) {
        ContactInfo contact = new ContactInfo();
        contact.name = name;
        contact.phone = phone;
        contact.email = email;
        return contact;
    }

    @Test
    public void contactAcceptsALocalNumberWithItsAreaPrefixAndTrimsTheName() {
        // Validation also normalizes its input: "85291234567" loses its 852 prefix to become
        // "91234567", and the name's outer spaces are cut.
        ContactInfo contact = contact(" Chan Tai Man ", "85291234567", null);
        assertTrue(contact.validateContact(false).isValid());
        assertEquals("91234567", contact.phone);
        assertEquals("Chan Tai Man", contact.name);
    }

    @Test
    public void contactErrorsComeInRuleOrder() {
        // With the e-mail check on, an empty e-mail counts as a missing field.
        assertEquals("shopping_cart_alert_missing_field", firstError(contact("Chan", "91234567", "").validateContact(true)));
        assertEquals("shopping_cart_alert_invalid_name", firstError(contact("Chan!", "91234567", null).validateContact(false)));
        assertEquals("shopping_cart_alert_invalid_phone_number", firstError(contact("Chan", "71234567", null).validateContact(false)));
        assertEquals("shopping_cart_alert_invalid_email", firstError(contact("Chan", "91234567", "chan@").validateContact(true)));
        // Without the e-mail check a bad address is not looked at.
        assertNull(firstError(contact("Chan", "91234567", "chan@").validateContact(false)));
    }

    /**
     * A form that passes every registration rule, checked in the first assertion of
     * `registrationRules`. The other assertions change one or two of its fields.
     */
    private static RegistrationForm form() {
        RegistrationForm form = new RegistrationForm();
        form.username = "Chan Tai Man";
        form.email = "chan@example.com";
        form.birthday = new Date(0);
        form.gender = RegistrationForm.Gender.Male;
        form.countryCode = "852";
        form.mobileNumber = "91234567";
        form.password = "secret1";
        form.confirmPassword = "secret1";
        return form;
    }

    @Test
    public void registrationRules() {
        assertNull(firstError(form().validateRegistration()));

        RegistrationForm form = form();
        // Two faults at once, a missing gender and a mobile number starting with 8, show which
        // rule group wins.
        form.gender = null;
        form.mobileNumber = "81234567";
        // Missing fields are reported before format errors.
        assertEquals("log_in_registration_missing_field", firstError(form.validateRegistration()));
        // The missing-field rules can also be run on their own, and they give the same key.
        assertEquals("log_in_registration_missing_field", firstError(form.validateMissingFields()));

        form = form();
        form.mobileNumber = "81234567";
        assertEquals("log_in_registration_mobile_invalid_prefix_0_1_2_3_8", firstError(form.validateRegistration()));
        form = form();
        // "abc" has 3 characters, below the minimum of 6.
        form.password = form.confirmPassword = "abc";
        assertEquals("log_in_registration_password_min_chars_6", firstError(form.validateRegistration()));
        form = form();
        form.confirmPassword = "secret2";
        assertEquals("log_in_registration_wrong_confirm_password", firstError(form.validateRegistration()));
        form = form();
        form.username = "Chan.";
        assertEquals("reg_error_invalid_username", firstError(form.validateRegistration()));
        form = form();
        // At 7 characters this password passes the length rule, yet it is still refused, under a
        // separate key.
        form.password = form.confirmPassword = "it's me";
        assertEquals("reg_pw_incorrect", firstError(form.validateRegistration()));
    }
}
