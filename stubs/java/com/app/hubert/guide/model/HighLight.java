// Stand-in for NewbieGuide's com.app.hubert.guide.model.HighLight: an area left clear in the guide's dim layer,
// given as a view or as a rectangle in window coordinates.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape {RECTANGLE, OVAL}

    public final View view;
    private final RectF rect;
    public final Shape shape;
    public final HighlightOptions options;

    HighLight(View view, RectF rect, Shape shape, HighlightOptions options) {
        this.view = view;
        this.rect = rect;
        this.shape = shape;
        this.options = options;
    }

    /** The area relative to the guide layer, whose top-left corner is at (layerX, layerY) in the window. */
    public RectF getRectF(int layerX, int layerY) {
        RectF r;
        if (view != null) {
            int[] loc = new int[2];
            view.getLocationInWindow(loc);
            r = new RectF(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
        } else {
            r = new RectF(rect);
        }
        r.offset(-layerX, -layerY);
        return r;
    }
}
