/*
 * Empty marker that the model classes share; implementing it only makes them Serializable.
 */
package com.gt.android.app.model;

import java.io.Serializable;

public interface Model extends Serializable {
}
