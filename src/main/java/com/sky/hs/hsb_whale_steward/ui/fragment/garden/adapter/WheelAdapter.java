package com.sky.hs.hsb_whale_steward.ui.fragment.garden.adapter;

/**
 * Adapter that supplies the items of a wheel view.
 */
public interface WheelAdapter<T> {

    /**
     * Gets items count
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * Gets a wheel item by index.
     * @param index the item index
     * @return the wheel item
     */
    public T getItem(int index);

    /**
     * Gets the index of an item.
     * @param o the item
     * @return the index of the item
     */
    public int indexOf(T o);

}
