/*
 * Builds consent text with tappable privacy and terms links. makeClickableSpan wraps an entire
 * string in one clickable span, drawn without an underline in the primary app color.
 * buildTermsText formats the localized agreement text with two such spans as arguments, privacy
 * first and terms second. Tapping either link posts a setting detail injector for that page on the
 * fragment's event bus.
 */
package com.gt.android.app.location;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.View.OnClickListener;

import com.gt.android.app.setting.channel.SettingPage;
import com.gt.android.app.di.setting.SettingDetailInjector;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.pizzahut.ordering.R;

import format.span.text.util.SpanFormatter;

public class TermsLinkBuilder {

	public static SpannableString makeClickableSpan(final Context context, String text, final OnClickListener listener) {
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				// If the listener is null, the span still looks like a link but does nothing when
				// tapped.
				if (listener != null) listener.onClick(widget);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				ds.setUnderlineText(false);
				ds.setColor(context.getResources().getColor(R.color.appColorPrimary));
			}
		};
		SpannableString spannableString1 = SpannableString.valueOf(text);
		// The span runs from zero to the length, so it covers the whole text, for example 0 to 7
		// for Privacy. Because both ends are exclusive, text inserted at either edge stays outside
		// the span.
		spannableString1.setSpan(clickableSpan, 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString1;
	}

	public static SpannedString buildTermsText(final ScreenFragment screen) {
		Context context = screen.getActivityContext();
		SpannedString consentText = SpanFormatter.format(screen.localize("agree_t_and_c"), makeClickableSpan(context, screen.localize("privacy"), new OnClickListener() {
			@Override
			public void onClick(View widget) {
				EventBus.from(screen).post(new SettingDetailInjector(SettingPage.Privacy, null));
			}
		}), makeClickableSpan(context, screen.localize("terms_and_conditions"), new OnClickListener() {
			@Override
			public void onClick(View widget) {
				EventBus.from(screen).post(new SettingDetailInjector(SettingPage.Terms, null));
			}
		}));
		return consentText;
	}

}
