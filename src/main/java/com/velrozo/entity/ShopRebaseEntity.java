package com.velrozo.entity;

/**
 * One row of the shop rebate grid: item type 0 is a letter header, 1 a shop.
 */
public class ShopRebaseEntity {
    private int itemType;
    private String letter;

    public ShopRebaseEntity(int itemType) {
        // Rows built this way carry no letter, so getLetter returns null for them.
        this(itemType, null);
    }

    public ShopRebaseEntity(int itemType, String letter) {
        this.itemType = itemType;
        this.letter = letter;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLetter() {
        return letter;
    }
}
