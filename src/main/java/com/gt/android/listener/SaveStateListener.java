/*
 * Callback that writes state into the given Bundle.
 */
package com.gt.android.listener;

import android.os.Bundle;

public interface SaveStateListener {
	void saveState(Bundle bundle);
}
