// Stand-in for NewbieGuide's com.app.hubert.guide.listener.OnHighlightDrewListener: draws over a highlight after
// the guide has cut it out of the dim layer.
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
