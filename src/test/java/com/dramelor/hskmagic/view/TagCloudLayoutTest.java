/*
 * Tests the placement of twelve card items on a sphere of radius 100. update places each item on
 * the sphere and sets its left margin from the offset and its 2D location. It orders the items
 * from back to front with growing scale. A 180-degree turn around Y followed by refresh flips
 * every depth and reorders the list.
 */
package com.dramelor.hskmagic.view;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TagCloudLayoutTest {

    private static TagCloudLayout cloud(List<CardItem> items) {
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 12; i++) items.add(new CardItem(context, "字" + i, i));
        TagCloudLayout layout = new TagCloudLayout(items, 100, 10, 30);
        // With these arguments every left margin is 200 - 40 plus the item's 2D x, as the loop
        // below checks.
        layout.update(true, 200, 300, 40);
        return layout;
    }

    @Test
    public void itemsAreSpreadOverTheSphereFrontToBack() {
        TagCloudLayout layout = cloud(new ArrayList<>());
        List<CardItem> items = layout.getItems();
        for (CardItem item : items) {
            double distance = Math.sqrt(item.getCenterX() * item.getCenterX() + item.getCenterY() * item.getCenterY()
                    + item.getCenterZ() * item.getCenterZ());
            // Every centre lies within 2 of the radius 100.
            assertEquals(100, distance, 2);
            assertEquals(200 - 40 + item.getLoc2DX(), item.getParams().leftMargin);
        }
        CardItem back = items.get(0);
        CardItem front = items.get(items.size() - 1);
        // The list runs from back to front: index 0 has the largest z and the smallest scale.
        assertTrue(back.getCenterZ() > front.getCenterZ());
        assertTrue(back.getScale() < front.getScale());
    }

    @Test
    public void turningTheSphereMovesTheFrontItemBack() {
        TagCloudLayout layout = cloud(new ArrayList<>());
        CardItem front = layout.getItems().get(layout.getItems().size() - 1);
        float depth = front.getCenterZ();
        layout.setRotationY(180);
        layout.refresh(200, 300, 40);
        // A half turn negates the depth, and refresh reorders the list so that the former front
        // item comes first, drawn at under half alpha.
        assertEquals(-depth, front.getCenterZ(), 0.5);
        assertSame(front, layout.getItems().get(0));
        assertTrue(front.getAlpha() < 0.5f);
    }
}
