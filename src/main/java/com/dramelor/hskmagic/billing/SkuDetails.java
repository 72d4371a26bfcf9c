/*
 * Keeps one product-detail JSON string for toString and parses out only its product id. Text that
 * is not a JSON object throws JSONException from the constructor.
 */
package com.dramelor.hskmagic.billing;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    String json;

    String productId;

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        json = jsonSkuDetails;
        JSONObject o = new JSONObject(json);
        // A missing key gives an empty string, not null.
        productId = o.optString("productId");
        String type = o.optString("type");
        String price = o.optString("price");
        String title = o.optString("title");
        String description = o.optString("description");
    }


    public String getProductId() {
        return productId;
    }

    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}
