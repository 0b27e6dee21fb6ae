/*
 * Passes only when the whole text of the first value matches the pattern, because matches()
 * requires a full match: \d+ rejects "12a" even though "12" matches.
 */
package com.gt.android.app.util.form.validation;

import java.util.regex.Pattern;

public class RegexValidator extends Validator<CharSequence>
{
	//RegexPattern
	Pattern pattern;

	public RegexValidator (String name, String pattern)
	{
		super (name);
		this.pattern = Pattern.compile (pattern);
	}

	public RegexValidator (String name, Pattern pattern)
	{
		super (name);
		this.pattern = pattern;
	}

	@Override public boolean isValid (CharSequence... values)
	{
		return pattern.matcher (values[0].toString ()).matches();
	}
}
