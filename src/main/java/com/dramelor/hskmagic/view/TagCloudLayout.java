/*
 * Places card items on a sphere of the given radius, turns it by stored X and Y angles, and
 * projects each item to screen margins, scale, alpha and text size. update builds fresh sphere
 * positions, applies the rotation once, then gathers the popularity range and recomputes text
 * sizes with it. refresh applies the rotation again only when an angle exceeds 0.1 degrees.
 * Rotated centres are written back into the items, so each refresh turns the sphere a further step
 * by the same angles; items are re-sorted after every layout.
 */
package com.dramelor.hskmagic.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TagCloudLayout {

    private float rotationY = 0.0f;
    private float rotationX = 0.0f;
    private final List<CardItem> items;
    private int radius;
    private float cosX, sinX, cosY, sinY, cosZ, sinZ;
    private final int maxTextSize, minTextSize;
    private int minPopularity, maxPopularity;

    public TagCloudLayout(List<CardItem> items, int radius, int minTextSize, int maxTextSize) {
        // A copy, so sorting never reorders the caller's list; the items themselves are shared.
        this.items = new ArrayList<>(items);
        this.radius = radius;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    /**
     * Rotates each centre about X, then Y, then Z using the cached sines and cosines, then
     * projects with scale = 2r / (2r + z). With radius 100, z = 100 gives 0.67 and z = -100 gives
     * 2.0, so items with negative z come out larger and, from Ice Cream Sandwich on, more opaque,
     * since alpha is half the scale.
     */
    private void layoutItems(float screenMiddleX, float screenMiddleY, int cardWidth) {

        for (CardItem item : items) {
            float centerX = item.getCenterX(),
                    centerY = item.getCenterY(),
                    centerZ = item.getCenterZ(),
                    y2 =  centerY * cosX + centerZ * -sinX,
                    z2 =  centerY * sinX + centerZ * cosX,
                    x3 =  centerX * cosY + z2 * sinY,
                    z3 =  centerX * -sinY + z2 * cosY;

            float x4 =  x3 * cosZ + -sinZ * y2,
                    y3 =  x3 * sinZ + y2 * cosZ;

            item.setCenterX(x4);
            item.setCenterY(y3);
            item.setCenterZ(z3);

            float perspective = 2 * radius;
            float scale3 = perspective / (perspective + z3);
            item.setLoc2DX((int) (x4 * scale3));
            item.setLoc2DY((int) (y3 * scale3));
            item.setScale(scale3);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                item.setAlpha(scale3 * 0.5f);

            item.getParams().setMargins((int)(screenMiddleX - cardWidth + item.getLoc2DX()),
                    (int)(screenMiddleY + item.getLoc2DY()), 0, 0);
            int popularity = item.getPopularity();
            // When all popularities are equal the ratio is 1, which keeps delta from being zero
            // and gives every item the maximum size.
            float delta = minPopularity == maxPopularity ? 1 :  (float) maxPopularity - minPopularity;
            float ratio =  minPopularity == maxPopularity ? 1.0f :((float) popularity - minPopularity) / delta;
            float textSize = interpolateTextSize(ratio) * item.getScale();
            item.setTextSize((int)textSize);
            item.bringToFront();

        }
        sortItems();
    }

    /**
     * Linear blend: ratio 0 gives minTextSize and 1 gives maxTextSize; with 12 and 30, ratio 0.5
     * gives 21.
     */
    private int interpolateTextSize( float ratio) {
        return (int)(maxTextSize * ratio + (1-ratio) * minTextSize);

    }

    public void update(boolean isEvenDist, float screenMiddleX, float screenMiddleY, int cardWidth) {

        placeOnSphere(isEvenDist);
        updateRotation(rotationX, rotationY, 0.0f);

        layoutItems(screenMiddleX, screenMiddleY, cardWidth);
        // The range is gathered after layoutItems has already sized the text, so the loop below
        // sizes it again with the current range.
        maxPopularity = 0;
        minPopularity = 9999;
        for (CardItem card: items) {
            int popularity = card.getPopularity();
            maxPopularity = Math.max(maxPopularity, popularity);
            minPopularity = Math.min(minPopularity, popularity);
        }
        for (CardItem card: items) {
            int popularity = card.getPopularity();
            float delta = minPopularity == maxPopularity ? 1 :  (float) maxPopularity - minPopularity;
            float ratio =  minPopularity == maxPopularity ? 1.0f :((float) popularity - minPopularity) / delta;
            float textSize = interpolateTextSize(ratio) * card.getScale();
            card.setTextSize((int)textSize);
            card.getParams().setMargins((int)(screenMiddleX - cardWidth + card.getLoc2DX()),
                    (int)(screenMiddleY + card.getLoc2DY()), 0, 0);
        }
    }

    public void refresh(float screenMiddleX, float screenMiddleY, int cardWidth) {
        if( Math.abs( rotationX) > 0.1 || Math.abs( rotationY) > 0.1) {


            updateRotation(rotationX, rotationY, 0.0f);
            layoutItems(screenMiddleX, screenMiddleY, cardWidth);
        }
    }

    private void placeOnSphere(boolean isEvenDist) {
        double polar, azimuth;
        int total = this.items.size();

        for(int j = 1; j < total+1; j++) {
            // Even mode steps cos(polar) evenly from near -1 to near 1 and lets azimuth grow with
            // polar to wind a spiral; for two items, polar is 120° then 60°. Random mode draws
            // polar from [0, π) and azimuth from [0, 2π).
            if(isEvenDist) {
                polar = Math.acos(-1 + (2*j - 1) / (double)total);
                azimuth = polar * Math.sqrt(total * Math.PI);
            } else {
                polar = Math.PI * Math.random();
                azimuth = 2 * Math.PI * Math.random();
            }

            items.get(j - 1).setCenterX( (int)(radius * Math.cos(azimuth) * Math.sin(polar)));
            items.get(j - 1).setCenterY( (int)(radius * Math.sin(azimuth) * Math.sin(polar)));
            items.get(j - 1).setCenterZ( (int)(radius * Math.cos(polar)));
        }
    }
    public void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    /**
     * Angles are in degrees.
     */
    private void updateRotation(float degreesX, float degreesY, float degreesZ)
    {
        // Callers always pass 0 for Z, so the Z step in layoutItems leaves x and y unchanged.
        double radiansX, radiansY, radiansZ;
        double degreeToRadianRatio = Math.PI / 180;
        radiansX = degreesX * degreeToRadianRatio;
        sinX = (float)Math.sin(radiansX);
        cosX = (float)Math.cos(radiansX);

        radiansY = degreesY * degreeToRadianRatio;
        sinY = (float)Math.sin(radiansY);
        cosY = (float) Math.cos(radiansY);

        radiansZ = degreesZ * degreeToRadianRatio;
        sinZ = (float) Math.sin(radiansZ);
        cosZ = (float) Math.cos(radiansZ);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    private void sortItems()
    {
        Collections.sort(items);
    }

    /**
     * Returns the internal list itself, so callers see each new sort order.
     */
    public List<CardItem> getItems() {
        return items;
    }
}
