/*
 * Mutable holder of one android Point, null until code assigns it.
 */
package app.event;

import android.graphics.Point;

public class PointHolder {
    public Point point;
}
