/*
 * Read-only page holder; a null records list that reaches DishListAdapter.setItems is shown as an
 * empty list.
 */
package com.belrenia.cooking.entity;

import java.util.List;

/**
 * One page of a list: its records, out of total.
 */
public class PageDTO<T> {

    private List<T> records;
    private long total;

    public List<T> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }
}
