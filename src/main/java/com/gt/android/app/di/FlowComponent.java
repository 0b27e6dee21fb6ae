/*
 * Adds a StateHolder getter to everything a UiComponent exposes.
 */
package com.gt.android.app.di;

import com.gt.android.app.data.StateHolder;

public interface FlowComponent extends UiComponent {

    StateHolder getFlowController();
}
