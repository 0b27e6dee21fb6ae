/*
 * Passes when the first two values have equal text, so a String and a StringBuilder both holding
 * "abc" match.
 */
package com.gt.android.app.util.form.validation;

public class EqualValidator extends Validator<CharSequence>
{
	public EqualValidator (String name)
	{
		super (name);
	}

	@Override
	public boolean isValid (CharSequence... values)
	{
		return values[0].toString().equals (values[1].toString());
	}
}
