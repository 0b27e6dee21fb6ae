/*
 * Sets the text and price dependencies of a PrivilegeRecyclerAdapter. After rejecting a null
 * instance, injectMembers assigns a LanguageStrings to stringProvider and a CurrencyFormatter to
 * priceFormatter, fetching each from its provider once per call.
 */
package com.gt.android.app.ui.screen.foodmenu;

@SuppressWarnings("all")
public final class PrivilegeRecyclerAdapterMembersInjector implements dagger.MembersInjector<PrivilegeRecyclerAdapter> {

  private final javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider;

  private final javax.inject.Provider<com.gt.android.app.data.CurrencyFormatter> secondProvider;

  /**
   * LanguageStrings comes first here, while MenuListRecyclerViewAdapterMembersInjector takes
   * CurrencyFormatter first. The asserts check only when assertions are enabled.
   */
  public PrivilegeRecyclerAdapterMembersInjector(javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.data.CurrencyFormatter> secondProvider) {
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  @Override
  public void injectMembers(PrivilegeRecyclerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // These are direct assignments, so both fields must stay visible within this package.
    instance.stringProvider = firstProvider.get();
    instance.priceFormatter = secondProvider.get();
  }

  public static dagger.MembersInjector<PrivilegeRecyclerAdapter> create(javax.inject.Provider<com.gt.android.app.data.LanguageStrings> firstProvider, javax.inject.Provider<com.gt.android.app.data.CurrencyFormatter> secondProvider) {
    return new PrivilegeRecyclerAdapterMembersInjector(firstProvider, secondProvider);
  }
}
