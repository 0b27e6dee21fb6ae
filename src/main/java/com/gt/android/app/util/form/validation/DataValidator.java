/*
 * Collects rules, each pairing a validator with its values, and checks them all at once, keeping
 * the failing validators' names for getFirstError.
 */
package com.gt.android.app.util.form.validation;

import java.util.ArrayList;
import java.util.List;

public class DataValidator
{
	List<Rule<Object[], Validator<Object>>> rules = new ArrayList<> ();
	List<String> errors;
	boolean notValidated = true;

	public List<String> validate ()
	{
		List<String> errors = new ArrayList<> ();

		// Every rule runs even after a failure, so the list holds each failing validator's name in
		// the order the rules were added.
		for (Rule<Object[], Validator<Object>> rule : rules)
			if (!rule.validator.isValid (rule.values))
				errors.add (rule.validator.getName());

		synchronized (this)
		{
			// An empty result is stored as null, so callers test for null rather than emptiness,
			// and isValid relies on this.
			this.errors = errors.size() > 0 ? errors : null;
			notValidated = false;
		}

		return this.errors;
	}

	public <V> void addRule (Validator<V> validator, V... values)
	{
		rules.add (new Rule (values, validator));
	}

	public boolean isValid ()
	{
		return validate() == null;
	}

	/**
	 * Requires a prior validate or isValid call; with rules A, B and C where B and C fail, it
	 * returns B's name.
	 */
	public synchronized String getFirstError ()
	{
		if (notValidated)
			throw new IllegalStateException ("DataValidator " + this + " has not validated anything yet!");

		return errors != null ? errors.get(0) : null;
	}

	static class Rule<F, S>
	{
		F values;
		S validator;

		Rule (F values, S validator)
		{
			this.values = values;
			this.validator = validator;
		}
	}
}
