/*
 * Supplies one page per FoodMenuCategory in a swipeable pager. getCount reads the current section
 * list, and getItem builds a fresh list fragment for the category at that index. createSectionView
 * builds the tab view showing that category's name and image.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.android.app.di.foodmenu.FoodMenuListPagerBinder;
import com.gt.android.app.model.FoodMenuCategory;
import com.gt.android.app.ui.EventBus;
import com.pizzahut.ordering.R;

import java.util.List;

public class FoodMenuSectionPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

    List<FoodMenuCategory> sections;
    Context context;
    com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

    public FoodMenuSectionPagerAdapter(android.support.v4.app.FragmentManager fm, Context context, List<FoodMenuCategory> sections) {
        super(fm);
        this.context = context;
        this.sections = sections;
    }

    /**
     * Returning null saves no page state, so after a restore each page is rebuilt through getItem.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * return the Fragment on each screen
     */
    @Override
    public Fragment getItem(int i) {
        FoodMenuCategory category = sections.get(i);
        return EventBus.newFragment(new FoodMenuListPagerBinder(category));
    }

    /**
     * Only swaps the list reference; the pager sees the new count and pages once the caller
     * triggers a data-set refresh.
     */
    public void setSections(List<FoodMenuCategory> sections) {
        this.sections = sections;
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    public View createSectionView(int i) {
        // Inflated without a parent, so the layout root's own layout parameters are not applied
        // until the view is attached.
        View v = LayoutInflater.from(context).inflate(R.layout.item_section_bar, null);
        TextView txtSection = (TextView) v.findViewById(R.id.txtSection);
        txtSection.setText(sections.get(i).name);
        ImageView imgSection = (ImageView) v.findViewById(R.id.imgSection);
        // The shared image loader fills imgSection asynchronously, so the view is returned before
        // the image appears.
        imageLoader.displayImage(sections.get(i).image, imgSection);
        return v;
    }

}
