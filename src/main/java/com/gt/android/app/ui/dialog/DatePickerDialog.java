package com.gt.android.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Date picker opened on the given date; the picked date comes back as a Calendar, and the callback
 * dismisses the dialog itself.
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    public DatePickerDialog(Context context, Calendar date, Callback callback) {
        super(context, null, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        setOnDateSetListener((view, year, month, day) -> {
            Calendar picked = (Calendar) date.clone();
            picked.set(year, month, day);
            callback.onDateSet(this, picked);
        });
        setOnCancelListener(dialog -> callback.onCancel(this));
    }

    public interface Callback {
        void onDateSet(Dialog dialog, Calendar cal);

        void onCancel(Dialog dialog);
    }
}
