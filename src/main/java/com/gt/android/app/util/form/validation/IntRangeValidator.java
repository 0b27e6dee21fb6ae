/*
 * Checks that the length StringUtils.utf8Length reports for the first value's text lies within
 * inclusive bounds.
 */
package com.gt.android.app.util.form.validation;

import com.gt.android.util.StringUtils;

public class IntRangeValidator extends Validator<CharSequence>
{
	int min;
	int max;

	public IntRangeValidator (String name, int min, int max)
	{
		super (name);
		// A negative bound removes that limit: min -1 becomes Integer.MIN_VALUE, so only max
		// applies.
		this.min = min < 0 ? Integer.MIN_VALUE : min;
		this.max = max < 0 ? Integer.MAX_VALUE : max;
	}

	@Override
	public boolean isValid (CharSequence... values)
	{
		return inRange (StringUtils.utf8Length (values[0].toString()), min, max);
	}
}
