package com.gt.android.app.response;

import com.google.gson.JsonElement;

public abstract class WrappedValue {
	private Object _wrappedValue;

	public Class<?> getValueClass() {
		return null;
	}
	
	public <T> void setValue(T value) {
		_wrappedValue = value;
	}

	/**
	 * Value class for the given Json Element; none by default
	 * @param jsonElement
	 */
	public Class<?> getValueClassFrom(JsonElement jsonElement) {

		return null;
	}

	/**
	 * This cast is unchecked. T is not verified here, so a wrong type fails only where the result
	 * is used.
	 */
	public <T> T getValue() {
		return (T)_wrappedValue;
	}
}
