/*
 * A Runnable that calls handleError on the captured FoodDetailFragment with the text given to
 * create. The text is fixed at creation and passed on as is, null included.
 */
package com.gt.android.app.ui.screen.foodmenu;

@SuppressWarnings("all")
final class FoodDetailFragmentRunnable implements Runnable {
  private final FoodDetailFragment fragment;

  private final String text;

  private FoodDetailFragmentRunnable(FoodDetailFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  @Override
  public void run() {
    fragment.handleError(text);
  }

  public static Runnable create(FoodDetailFragment fragment, String text) {
    return new FoodDetailFragmentRunnable(fragment, text);
  }
}
