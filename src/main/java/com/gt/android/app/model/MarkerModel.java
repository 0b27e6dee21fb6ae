/*
 * Empty marker interface; implementing it only makes a type Serializable.
 */
package com.gt.android.app.model;

import java.io.Serializable;

public interface MarkerModel extends Serializable {
}
