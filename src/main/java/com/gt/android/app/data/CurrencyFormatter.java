/*
 * Formats prices and points for display from format strings held in four fields. The repository
 * constructor reads the stored order's group formats, then replaces the currency format with a
 * plain unit-then-value pattern. It also listens on AppEventBus, so each OrderChannelUpdated event
 * reloads all four formats, and MainActivityDestroyed or unregister removes the listener. The
 * string constructor takes the formats as given and registers nothing.
 */
package com.gt.android.app.data;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.OrderGroupContent;
import com.gt.android.util.NumberParser;
import com.gt.android.util.StringUtils;

import java.text.DecimalFormat;

/**
 * CurrencyFormatter is a convenient class to call according to the order.
 */
public class CurrencyFormatter {
    private String currencyFormat;
    private String currencyUnit;
    private String priceDecimalFormat;
    private String pointsFormat;
    private LanguageStrings languageStrings;

    /**
     * Field initializers run before the constructor body, so the listener exists when the
     * constructor registers it.
     */
    private final AppEventBus.Listener listener = new AppEventBus.Listener() {
        @Override
        public void onEvent(AppEventBus.Event event, Object data) {
            switch (event) {
                case OrderChannelUpdated:
                    CheckoutOrder order = (CheckoutOrder) data;
                    onOrderChannelUpdated(order);
                    break;
                case MainActivityDestroyed:
                    AppEventBus.getInstance().removeListener(AppEventBus.Event.OrderChannelUpdated, CurrencyFormatter.this.listener);
                    AppEventBus.getInstance().removeListener(AppEventBus.Event.MainActivityDestroyed, CurrencyFormatter.this.listener);
                    break;
            }
        }
    };

    /**
     * init takes the formats of the stored order's group and its currency unit; each
     * OrderChannelUpdated event takes them again.
     */
    public CurrencyFormatter(ItemRepository repo, LanguageStrings strings) {
        init(repo, strings);
        AppEventBus.getInstance().addListener(AppEventBus.Event.OrderChannelUpdated, listener);
        AppEventBus.getInstance().addListener(AppEventBus.Event.MainActivityDestroyed, listener);
    }

    public CurrencyFormatter(String currencyFormat, String currencyUnit, String priceDecimalFormat, String pointsFormat, LanguageStrings strings) {
        this.currencyFormat = currencyFormat;
        this.currencyUnit = currencyUnit;
        this.priceDecimalFormat = priceDecimalFormat;
        this.pointsFormat = pointsFormat;
        this.languageStrings = strings;
    }

    public String formatPrice(double price) {
        // Example, with priceDecimalFormat "0.00", the "%s%s" pattern and unit "$": -3.5 is
        // negative, its absolute 3.5 formats as "3.50" in an English locale, giving "- $3.50".
        // Only a result below zero from compareApproximately adds the "- " prefix.
        boolean negativePrice = NumberParser.compareApproximately(price, 0.0) < 0;
        double priceAbsolute = negativePrice ? -price : price;
        DecimalFormat df = new DecimalFormat(priceDecimalFormat);
        return String.format("%s%s", negativePrice ? "- " : "", formatWith(df.format(priceAbsolute)));
    }

    public String formatPoints(int points) {
        return formatPointsText("" + points);
    }

    public void unregister() {
        AppEventBus.getInstance().removeListener(AppEventBus.Event.OrderChannelUpdated, listener);
        AppEventBus.getInstance().removeListener(AppEventBus.Event.MainActivityDestroyed, listener);
    }

    public void init(ItemRepository repo, LanguageStrings strings) {
        CheckoutOrder order = repo.getOrCreate();
        onOrderChannelUpdated(order);
        // Runs after onOrderChannelUpdated, so the stored currency format is replaced by "%s%s"
        // and the unit becomes the order's contactName. A later OrderChannelUpdated event restores
        // the translated format and unit.
        setUnit(order.contactName);
        languageStrings = strings;
    }

    public void onOrderChannelUpdated(CheckoutOrder order) {
        // Each update reads the order's translations afresh; a missing entry becomes an empty
        // string, not null.
        TranslationStore translationStore = new TranslationStore(order.orderId);
        currencyFormat = StringUtils.nullToEmpty(translationStore.getTranslation(OrderGroupContent.ContentKey.CurrencyFormat, null));
        currencyUnit = StringUtils.nullToEmpty(translationStore.getTranslation(OrderGroupContent.ContentKey.CurrencyUnit, null));
        priceDecimalFormat = StringUtils.nullToEmpty(translationStore.getTranslation(OrderGroupContent.ContentKey.PriceDecimalFormat, null));
        pointsFormat = StringUtils.nullToEmpty(translationStore.getTranslation(OrderGroupContent.ContentKey.PointsFormat, null));
    }

    public void setUnit(String currencyUnit) {
        this.currencyFormat = "%s%s";
        this.currencyUnit = currencyUnit;
    }

    public String formatString(String value) {
        // Parses with NumberParser.parseDoubleOrZero and then formats as a price, so the sign and
        // pattern rules of formatPrice apply.
        return formatPrice(NumberParser.parseDoubleOrZero(value));
    }

    protected String formatWith(String value) {
        // currencyFormat gets the unit as its first argument and the number as its second; with
        // "%s%s" and unit "€", the value "5.00" gives "€5.00".
        return String.format(currencyFormat, currencyUnit, value);
    }

    public String formatPointsText(String value) {
        // pointsFormat takes the localized label for food_menu_listing_points first and the value
        // second; for example, a format "%2$s %1$s" with value "120" puts the number before the
        // label.
        return String.format(this.pointsFormat, languageStrings.getString("food_menu_listing_points"), value);
    }
}
