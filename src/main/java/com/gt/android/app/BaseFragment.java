package com.gt.android.app;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base for fragments, exposing two accessors under readable names.
 */
public class BaseFragment extends Fragment {

	public Context getActivityContext() {
		return k();
	}

	public android.support.v4.app.n getFragmentManager() {
		return l();
	}
}
