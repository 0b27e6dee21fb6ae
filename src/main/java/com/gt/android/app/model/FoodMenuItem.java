/*
 * Builds a menu item model from one food list response entry. The constructor copies the shared
 * fields, then branches on category. For most categories it derives the display name and product
 * type from the entry's type string and copies the pricing fields. For the promotion category it
 * keeps only the group, the date range and the image. Image URLs come from
 * OrderGroupManager.buildImageUrl with the given order and session.
 */
package com.gt.android.app.model;

import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.cart.OrderGroupManager;
import java.util.Date;

public class FoodMenuItem implements Model {
    public String id;
    public String category;
    public String name;
    public String description;

    public String foodItemKey;
    public String type;
    /**
     * Set only outside the promotion category; promotion items leave this, name, description and
     * type null.
     */
    public MenuProduct.ProductType menuType;
    public String imageUrl;
    public boolean discounted;
    public String discountType;
    public String itemAmount;
    public String points;
    public int position;
    public boolean bookMarked;
    public boolean soldOut;

    // for promotions
    public String groupId;
    public Date startDate;
    public Date endDate;

    public FoodMenuItem() {

    }

    public FoodMenuItem(BaseResponse.FoodListResponse.ItemData foodItem, String category, int i, CheckoutOrder co, UserSession session) {
        this.id = foodItem.itemId;
        this.position = i;
        this.foodItemKey = foodItem.foodItemkey;
        this.category = category;
        this.bookMarked = foodItem.bookMark;
        this.soldOut = foodItem.soldOut;

        // A null category takes this non-promotion branch, since equals is called on the literal.
        if (!"promotion".equals(category)) {
            // Switching on a String throws NullPointerException when foodItem.type is null. For
            // example, type pizza keeps foodItem.name, while product uses the description as the
            // name.
            switch (foodItem.type) {
                case "upgrade":
                case "redeem":
                case "freeoffer":
                case "freeoffer1":
                case "product":
                    this.name = foodItem.description;
                    break;
                default:
                    this.name = foodItem.name;
                    break;
            }

            switch (foodItem.type) {
                case "combo":
                    this.menuType = MenuProduct.ProductType.Combo;
                    break;
                case "pizza":
                    this.menuType = MenuProduct.ProductType.ALaCarte;
                    break;
                case "upgrade":
                case "redeem":
                case "freeoffer":
                case "freeoffer1":
                case "product":
                    this.menuType = MenuProduct.ProductType.UpgradeItem;
                    break;
                case "food":
                // Food and every unlisted type map to FoodItem, and pizza maps to ALaCarte.
                default:
                    this.menuType = MenuProduct.ProductType.FoodItem;
                    break;
            }

            this.description = foodItem.description;
            this.type = foodItem.type;
            this.imageUrl = OrderGroupManager.buildImageUrl((foodItem.foodImage), co, session);
            this.discounted = foodItem.discount;
            this.discountType = foodItem.discountType;
            this.itemAmount = foodItem.itemAmount;
            this.points = foodItem.itemPoints;
        } else {
            this.groupId = (foodItem.groupId);
            // Promotion dates are built straight from the entry's start and end values; no pricing
            // fields are filled on this path.
            this.startDate = new Date(foodItem.startDateTime);
            this.endDate = new Date((foodItem.endDateTime));
            // Promotions take their image from img, not foodImage.
            this.imageUrl = OrderGroupManager.buildImageUrl(foodItem.img, co, session);
        }
    }


    @Override
    public String toString() {
        // Leaves out menuType, position, the bookmark and sold-out flags, and every promotion
        // field.
        return "FoodMenuItem{" +
                ", id='" + id + '\'' +
                ", category='" + category + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", foodItemKey='" + foodItemKey + '\'' +
                ", type='" + type + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", discount='" + discounted + '\'' +
                ", discountType='" + discountType + '\'' +
                ", itemAmount='" + itemAmount + '\'' +
                ", points='" + points + '\'' +
                '}';
    }

}
