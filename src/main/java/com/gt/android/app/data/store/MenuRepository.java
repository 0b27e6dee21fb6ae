package com.gt.android.app.data.store;

import com.gt.android.app.data.ModelRepository;
import com.gt.android.app.data2.UserSession;

/**
 * Repository for UserSession, whose consumers are keyed by that class name.
 */
public class MenuRepository extends ModelRepository<UserSession> {

    public MenuRepository() {
        super(UserSession.class);
    }
}
