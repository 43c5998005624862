/*
 * Builds one stroke paired with the Paint given at construction. The first added point starts the
 * Path, and each later point extends it with a straight line. getPath returns null until a point
 * is added.
 */
package com.welbedex.photolab.nailartdesigns;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

public class AllData {

	private Path Path;
	private Paint paint;

	public AllData(Paint paint) {
		this.paint = paint;
	}

	public Path getPath() {
		return Path;
	}

	public Paint getPaint() {
		return paint;
	}

	public void addPoint(Point pt) {
		// A New path?
		if (Path == null) {
			Path = new Path();
			Path.moveTo(pt.x, pt.y);
		} else {
			Path.lineTo(pt.x, pt.y);
		}
	}
}
