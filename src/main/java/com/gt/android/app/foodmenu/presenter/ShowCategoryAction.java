/*
 * Screen action created by showSearchResult: it captures four strings and, when run, asks a
 * FoodMenuView to open a product screen built from them.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.di.foodmenu.EnlargePhotoScreenModule;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuView;

final class ShowCategoryAction implements ScreenAction {
    /**
     * The four values go to EnlargePhotoScreenModule in this order, followed by a fixed true. The
     * view must be a FoodMenuView, or the cast throws ClassCastException.
     */
    private final String category;
    private final String subcategory;
    private final String keywordOne;
    private final String keywordTwo;

    private ShowCategoryAction(String category, String subcategory, String keywordOne, String keywordTwo) {
        this.category = category;
        this.subcategory = subcategory;
        this.keywordOne = keywordOne;
        this.keywordTwo = keywordTwo;
    }

    public static ScreenAction create(String category, String subcategory, String keywordOne, String keywordTwo) {
        return new ShowCategoryAction(category, subcategory, keywordOne, keywordTwo);
    }

    @Override
    public void accept(Object view) {
        ((FoodMenuView) view).openProduct(new EnlargePhotoScreenModule(
                this.category, this.subcategory,
                this.keywordOne, this.keywordTwo, true
        ));
    }
}
