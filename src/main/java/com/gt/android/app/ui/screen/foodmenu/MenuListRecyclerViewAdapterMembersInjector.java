/*
 * Sets the two formatting dependencies of a MenuListRecyclerViewAdapter. injectMembers assigns a
 * CurrencyFormatter to priceFormatter and a LanguageStrings to strings, fetching each from its
 * provider once per call.
 */
package com.gt.android.app.ui.screen.foodmenu;

@SuppressWarnings("all")
public final class MenuListRecyclerViewAdapterMembersInjector implements dagger.MembersInjector<MenuListRecyclerViewAdapter> {

  private final javax.inject.Provider<com.gt.android.app.data.CurrencyFormatter> currencyFormatterProvider;

  private final javax.inject.Provider<com.gt.android.app.data.LanguageStrings> languageStringsProvider;

  /**
   * The CurrencyFormatter provider comes first here, the reverse of
   * PrivilegeRecyclerAdapterMembersInjector, so argument order must be checked for each class.
   */
  public MenuListRecyclerViewAdapterMembersInjector(javax.inject.Provider<com.gt.android.app.data.CurrencyFormatter> currencyFormatterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> languageStringsProvider) {
    assert currencyFormatterProvider != null;
    this.currencyFormatterProvider = currencyFormatterProvider;
    assert languageStringsProvider != null;
    this.languageStringsProvider = languageStringsProvider;
  }

  @Override
  public void injectMembers(MenuListRecyclerViewAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Both fields are assigned directly, so they must stay visible to this package. A null
    // instance has already been rejected above.
    instance.priceFormatter = currencyFormatterProvider.get();
    instance.strings = languageStringsProvider.get();
  }

  public static dagger.MembersInjector<MenuListRecyclerViewAdapter> create(javax.inject.Provider<com.gt.android.app.data.CurrencyFormatter> currencyFormatterProvider, javax.inject.Provider<com.gt.android.app.data.LanguageStrings> languageStringsProvider) {
    return new MenuListRecyclerViewAdapterMembersInjector(currencyFormatterProvider, languageStringsProvider);
  }
}
