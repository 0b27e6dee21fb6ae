/*
 * Plain menu category record; toString prints only name, image and category, so icon and subtitle
 * never show in its output.
 */
package com.gt.android.app.model;

public class FoodMenuCategory implements Model{
    public String name;
    public String image;
    public String category;
    public String icon;
    public String subtitle;

    @Override
    public String toString() {
        return "FoodMenuCat{" +
                "name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", category='" + category + '\'' +
                '}';
    }
}
