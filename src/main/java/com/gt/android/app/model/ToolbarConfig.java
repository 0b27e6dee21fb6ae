/*
 * Serializable description of a toolbar: visibility, a title text or title key, and icon ids for a
 * back button and for two left and two right slots. The setters return this for chaining. Boxed
 * fields let null mean not set, and setting one slot on a side to a non-null id turns its
 * still-null partner into 0.
 */
package com.gt.android.app.model;

import java.io.Serializable;

public class ToolbarConfig implements Serializable {
    public Boolean visible;
    public String title;
    public String titleKey;

    public Integer backButton;
    public Integer leftButton1, leftButton2;

    public Integer rightButton1, rightButton2;

    public ToolbarConfig() {
    }

    /**
     * Sets only the right slots to 0; the left slots and the back button keep their values.
     */
    public ToolbarConfig resetButtons() {
        rightButton1 = rightButton2 = 0;
        return this;
    }

    public ToolbarConfig setVisible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    public ToolbarConfig setBackButton(Integer iconId) {
        backButton = iconId;
        return this;
    }

    public ToolbarConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public ToolbarConfig setLeftButton1(Integer iconId) {
        leftButton1 = iconId;
        // If the other left slot is still null it becomes 0, so setLeftButton1(5) on a fresh
        // config gives left1 5 and left2 0. Passing null clears only this slot and leaves the
        // other as it is.
        if (iconId != null && leftButton2 == null) leftButton2 = 0;
        return this;
    }

    public ToolbarConfig setTitleKey(String titleKey) {
        this.titleKey = titleKey;
        return this;
    }

    public ToolbarConfig setLeftButton2(Integer iconId) {
        leftButton2 = iconId;
        if (iconId != null && leftButton1 == null) leftButton1 = 0;
        return this;
    }

    public ToolbarConfig setRightButton1(Integer iconId) {
        rightButton1 = iconId;
        if (iconId != null && rightButton2 == null) rightButton2 = 0;
        return this;
    }


    public ToolbarConfig setRightButton2(Integer iconId) {
        rightButton2 = iconId;
        if (iconId != null && rightButton1 == null) rightButton1 = 0;
        return this;
    }

    /**
     * backButton is not part of this string.
     */
    @Override
    public String toString() {
        return "ToolbarConfig{" +
                "isVisible=" + visible +
                ", title='" + title + '\'' +
                ", titleKey='" + titleKey + '\'' +
                ", leftBtn1=" + leftButton1 +
                ", leftBtn2=" + leftButton2 +
                ", rightBtn1=" + rightButton1 +
                ", rightBtn2=" + rightButton2 +
                '}';
    }
}
