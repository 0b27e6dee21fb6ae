/*
 * Consumer of a single model restricted to CachedModel subtypes.
 */
package com.gt.android.listener;

import com.gt.android.app.model.CachedModel;

public interface ModelConsumer<M extends CachedModel> {
    void accept(M model);
}
