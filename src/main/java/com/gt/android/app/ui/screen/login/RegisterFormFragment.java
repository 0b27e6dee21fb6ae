/*
 * Collects a new user's registration details and passes them to the presenter. populateForm fills
 * the fields from a RegistrationForm and keeps that object as formData. The gender, region-code,
 * birthday and profile-picture pickers write their choices straight into formData, and Next copies
 * the typed text fields in before calling register. Choices that arrive through promises are
 * applied to the views via runOnUiThread. The presenter can also have the fragment show a
 * missing-field alert, or dialogs for a mobile number or email that is already registered.
 */
package com.gt.android.app.ui.screen.login;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.config.RegexPatterns;
import com.gt.android.app.exception.SetResultException;
import com.gt.android.app.location.AppActions;
import com.gt.android.app.model.RegistrationForm;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.login.RegisterPresenter;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.ProfilePic;
import com.gt.android.app.ui.dialog.DatePickerDialog;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.util.DateUtils;
import com.gt.android.util.Logger;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.pizzahut.ordering.R;

import java.util.Calendar;
import java.util.Locale;

@ScreenLayout(layout = R.layout.registration_form)
public class RegisterFormFragment extends ScreenFragment<RegisterPresenter> {

    @Bind(R.id.txtUsername)
    EditText txtUsername;

    @Bind(R.id.txtEmail)
    EditText txtEmail;

    @Bind(R.id.txtBirthday)
    EditText txtBirthday;

    @Bind(R.id.txtGender)
    EditText txtGender;

    @Bind(R.id.txtRegionCode)
    EditText txtRegionCode;

    @Bind(R.id.txtTel)
    EditText txtTel;

    @Bind(R.id.txtPw)
    EditText txtPw;

    @Bind(R.id.txtPwValidate)
    EditText txtPwValidate;

    @Bind(R.id.profilePic)
    ProfilePic profilePic;

    @Bind(R.id.btnNext)
    View btnNext;

    /**
     * Null until populateForm finishes; every picker and collectFormData write into it, so those
     * clicks assume the form has already been populated.
     */
    RegistrationForm formData;

    @OnClick(R.id.txtGender)
    void onClickGender() {
        // The labels are listed as NA, Male, Female, which matches the indexes 0, 1, 2 that
        // onGenderSelected maps back.
        showListDialog(new CharSequence[]{genderLabel(RegistrationForm.Gender.NA)
                , genderLabel(RegistrationForm.Gender.Male)
                , genderLabel(RegistrationForm.Gender.Female)})
                .thenAccept(this::onGenderSelected)
                .join();
    }

    @OnClick(R.id.txtRegionCode)
    void onClickRegionCode() {
        final String[] prefixes = RegexPatterns.HK_PREFIXES;

        // The same array is passed on so that the chosen index can be turned back into its prefix.
        showListDialog(prefixes)
                .thenAccept(result -> onRegionSelected(prefixes, result))
                .join();
    }

    @OnClick(R.id.txtBirthday)
    void onClickBirthday() {
        showProgress();

        // Starts at the current date unless a birthday is already set.
        final Calendar cal = Calendar.getInstance(Locale.US);

        if (formData.birthday != null) {
            cal.setTime(formData.birthday);
        }

        new DatePickerDialog(getContext(), cal, new DatePickerDialog.Callback() {
            @Override
            public void onDateSet(Dialog dialog, Calendar cal) {
                dialog.dismiss();

                formData.birthday = cal.getTime();
                // Only the day and month are shown, so 5 March becomes "05/03".
                txtBirthday.setText(DateUtils.formatDate(formData.birthday, "dd/MM"));
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    @OnClick(R.id.btnNext)
    void onClickNext() {
        // The text fields are copied into formData first; birthday, gender and avatar are already
        // stored there by their pickers.
        collectFormData();
        showProgress();
        getPresenter().register(formData);
    }

    @OnClick(R.id.profilePic)
    void onClickProfilePic() {
        AppActions.pickProfilePicture(this)
                .onSuccess(this::onProfilePicSelected)
                .recover(this::handleError)
                .join();
    }

    void onProfilePicEdited(Bitmap bitmap) {
        Logger.debug(getClass().getSimpleName(), "onProfilePicEdited " + bitmap);

        profilePic.getProfileImageView().setImageBitmap(bitmap);
        formData.avatar = bitmap;
    }

    void onProfilePicSelected(Bitmap bitmap) {
        // The picked image may arrive off the main thread, so the view update is posted to it.
        runOnUiThread(() -> onProfilePicEdited(bitmap));
    }

    void onGenderSelected(DialogPromise.Result result) {
        // Any index other than 0 to 2 leaves the gender unchanged, although the label is still
        // refreshed.
        switch (result.getIndex()) {
            case 0:
                formData.gender = RegistrationForm.Gender.NA;
                break;
            case 1:
                formData.gender = RegistrationForm.Gender.Male;
                break;
            case 2:
                formData.gender = RegistrationForm.Gender.Female;
                break;
        }
        runOnUiThread(() -> refreshGender());
    }

    void onRegionSelected(String[] items, DialogPromise.Result result) {
        String regionCode = items[result.getIndex()].toString();
        formData.countryCode = regionCode;
        runOnUiThread(() -> setRegionCode(regionCode));
    }

    public void populateForm(RegistrationForm form) {
        // formData is cleared while the views are filled and then set to the passed form itself,
        // so later edits change that same object.
        formData = null;

        txtUsername.setText(form.username);
        txtEmail.setText(form.email);
        txtBirthday.setText(DateUtils.formatDate(form.birthday, "dd/MM"));
        txtGender.setText(genderLabel(form.gender));
        txtRegionCode.setText(form.countryCode);
        txtTel.setText(form.mobileNumber);
        txtPw.setText(form.password);
        profilePic.getProfileImageView().setImageBitmap(form.avatar);

        formData = form;
    }

    public void showMissingFieldAlert() {
        showAlert(localize("log_in_registration_alert_missing_field"))
                .join();
    }

    /**
     * The positive button offers a forgotten-email action and the negative one cancels; the caller
     * reads the choice from the returned promise.
     */
    public Promise<DialogPromise.Result> showMobileRegisteredDialog() {
        return Promises.wrap(new DialogPromise.DialogBuilder(getActivityContext())
                .setTitle(localize("registration_mobile_has_been_registered"))
                .setPositiveText(localize("dialog_forgot_email"))
                .setNegativeText(localize("dialog_cancel"))
                .build());
    }

    public Promise<DialogPromise.Result> showEmailRegisteredDialog() {
        return Promises.wrap(new DialogPromise.DialogBuilder(getActivityContext())
                .setTitle(localize("login_alert_email_already_registered"))
                .setPositiveText(localize("dialog_forgot_password"))
                .setNegativeText(localize("dialog_cancel"))
                .build());
    }

    Promise handleError(Throwable e) {
        // A SetResultException from the picture picker shows the refused-picture alert; any other
        // error goes to the presenter's mapError.
        return e instanceof SetResultException
                ? showAlert(localize("registration_alert_refuse_profile_pic"))
                : getPresenter().mapError(e);
    }

    private void collectFormData() {
        formData.username = txtUsername.getText().toString();
        formData.email = txtEmail.getText().toString();
        formData.countryCode = txtRegionCode.getText().toString();
        formData.mobileNumber = txtTel.getText().toString();
        formData.password = txtPw.getText().toString();
        // Birthday, gender and avatar are not read here because their pickers already stored them
        // in formData.
        formData.confirmPassword = txtPwValidate.getText().toString();
    }

    String genderLabel(RegistrationForm.Gender value) {
        // A form with no gender yet shows an empty label instead of throwing.
        if (value == null) {
            return "";
        }

        switch (value) {
            case NA:
                return localize("registration_gender_na");
            case Male:
                return localize("registration_gender_male");
            case Female:
                return localize("registration_gender_female");
            default:
                throw new IllegalArgumentException("Unknown Gender: " + value);
        }
    }

    void refreshGender() {
        txtGender.setText(genderLabel(formData.gender));
    }

    void setRegionCode(String regionCode) {
        txtRegionCode.setText(regionCode);
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle state) {
        return super.getToolbarConfig(state)
                .setVisible(true)
                .setTitleKey("registration_header");
    }
}
