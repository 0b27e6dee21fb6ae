package com.gt.android.app.ui.screen.foodmenu;

/**
 * Sets the adapter's strings and price formatter from two providers.
 */
@SuppressWarnings("all")
public final class PrivilegeRecyclerAdapterMembersInjector implements a.a_2<PrivilegeRecyclerAdapter> {

  private final b.a.a_2<com.gt.android.app.data.LanguageStrings> firstProvider;

  private final b.a.a_2<com.gt.android.app.data.CurrencyFormatter> secondProvider;

  public PrivilegeRecyclerAdapterMembersInjector(b.a.a_2<com.gt.android.app.data.LanguageStrings> firstProvider, b.a.a_2<com.gt.android.app.data.CurrencyFormatter> secondProvider) {
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  @Override
  public void a(PrivilegeRecyclerAdapter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Strings are fetched before the formatter. Each injection asks both providers again and
    // replaces the earlier values.
    instance.stringProvider = firstProvider.b();
    instance.priceFormatter = secondProvider.b();
  }

  public static a.a_2<PrivilegeRecyclerAdapter> create(b.a.a_2<com.gt.android.app.data.LanguageStrings> firstProvider, b.a.a_2<com.gt.android.app.data.CurrencyFormatter> secondProvider) {
    return new PrivilegeRecyclerAdapterMembersInjector(firstProvider, secondProvider);
  }
}
