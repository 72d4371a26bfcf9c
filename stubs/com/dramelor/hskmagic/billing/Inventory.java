package com.dramelor.hskmagic.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the in-app billing stand-in (see IabHelper): the purchases the store reports, by SKU.
 * The stand-in reports none.
 */
public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }
}
