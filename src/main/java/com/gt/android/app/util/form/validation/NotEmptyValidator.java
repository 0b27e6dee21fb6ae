/*
 * Passes when the first value is a non-empty CharSequence or, for any other type, is not null; a
 * null value fails.
 */
package com.gt.android.app.util.form.validation;

import android.text.TextUtils;

public class NotEmptyValidator<V> extends Validator<V>
{
	public NotEmptyValidator (String name)
	{
		super (name);
	}

	@Override
	public boolean isValid (V... values)
	{
		V value = values[0];
		return value instanceof CharSequence ?
				!TextUtils.isEmpty ((CharSequence) value) :
				value != null;
	}
}
