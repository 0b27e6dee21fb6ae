package com.gt.android.app.data;

import com.gt.android.app.model.RegistrationForm;
import com.gt.android.util.Logger;

import java.util.Date;

public class ScopeState2 {
    /**
     * A new instance starts with an empty RegistrationForm, no timestamp and checked false.
     */
    public ScopeState2() {
        Logger.debug("ScopeCheck", "instantiated "+getClass());
        reset();
    }
    public void reset() {
        state = new RegistrationForm();
        timestamp = null;
        checked = false;
    }
    public RegistrationForm state;
    public Date timestamp;
    public boolean checked;
    public boolean loginFailed;
}
