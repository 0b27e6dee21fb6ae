/*
 * Checks that the first value's character count lies within inclusive bounds, where a negative
 * bound means no limit on that side.
 */
package com.gt.android.app.util.form.validation;

public class LengthRangeValidator extends Validator<CharSequence>
{
	int min;
	int max;

	public LengthRangeValidator (String name, int min, int max)
	{
		super (name);
		this.min = min < 0 ? Integer.MIN_VALUE : min;
		this.max = max < 0 ? Integer.MAX_VALUE : max;
	}

	@Override
	public boolean isValid (CharSequence... values)
	{
		return inRange (values[0].length(), min, max);
	}
}
