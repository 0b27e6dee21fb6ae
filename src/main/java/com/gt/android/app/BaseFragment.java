package com.gt.android.app;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base for fragments, exposing an accessor under a readable name.
 */
public class BaseFragment extends Fragment {

	public Context getActivityContext() {
		return getContext();
	}
}
