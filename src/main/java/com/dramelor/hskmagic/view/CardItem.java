/*
 * A TextView that carries the state TagCloudLayout needs to place a card: a centre in three
 * dimensions, a projected screen position, a drawing scale and a fixed popularity. The layout sets
 * these through the setters and reads them back; the view only holds them. Sorting cards with
 * compareTo puts the furthest first, so cards added or drawn in that order have the nearer ones
 * drawn last.
 */
package com.dramelor.hskmagic.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A card that TagCloudLayout places on its sphere: its centre in three dimensions, where it lands
 * on the screen, how large it is drawn and how popular it is. Cards sort from the back of the
 * sphere to the front.
 */
public class CardItem extends TextView implements Comparable<CardItem> {

    private float centerX, centerY, centerZ;
    private int loc2DX, loc2DY;
    /**
     * Starts at 1, full size, until a scale is set.
     */
    private float scale = 1f;
    private final int popularity;
    /**
     * One params object per card. It is set as the view's layout params in the constructor and
     * returned by getParams, so margins changed through getParams act on this view.
     */
    private final FrameLayout.LayoutParams params =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public CardItem(Context context, String text, int popularity) {
        super(context);
        this.popularity = popularity;
        setText(text);
        setLayoutParams(params);
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public float getCenterZ() {
        return centerZ;
    }

    public void setCenterZ(float centerZ) {
        this.centerZ = centerZ;
    }

    public int getLoc2DX() {
        return loc2DX;
    }

    public void setLoc2DX(int loc2DX) {
        this.loc2DX = loc2DX;
    }

    public int getLoc2DY() {
        return loc2DY;
    }

    public void setLoc2DY(int loc2DY) {
        this.loc2DY = loc2DY;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getPopularity() {
        return popularity;
    }

    public ViewGroup.MarginLayoutParams getParams() {
        return params;
    }

    /**
     * A larger z lies further back, so it sorts first.
     */
    @Override
    public int compareTo(CardItem other) {
        // The arguments are reversed to give a descending order: z values 5 and -2 sort as 5, then
        // -2. Float.compare also orders NaN consistently.
        return Float.compare(other.centerZ, centerZ);
    }
}
