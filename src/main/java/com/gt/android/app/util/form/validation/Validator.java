/*
 * Base for named checks over varargs values; DataValidator reports the name of each one that
 * fails.
 */
package com.gt.android.app.util.form.validation;

public abstract class Validator<V>
{
	String name;

	public Validator (String name)
	{
		this.name = name;
	}

	public abstract boolean isValid (V... values);

	/**
	 * Both bounds are inclusive: with min 2 and max 5, values 2 and 5 pass and 6 fails.
	 */
	protected static boolean inRange (int i, int min, int max)
	{
		return min <= i && i <= max;
	}

	public String getName () { return this.name; }
}
