package com.dramelor.hskmagic.billing;

/**
 * Part of the in-app billing stand-in (see IabHelper): one purchase, known by its SKU.
 */
public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
