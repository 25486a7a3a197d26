/*
 * A circular progress indicator that draws a background ring, a filled centre disc, a progress arc
 * or sector starting at the top, and a centred label. The three-argument constructor reads
 * colours, ring width, text size, max, style and the two text flags from XML attributes, falling
 * back to built-in defaults. onDraw derives every shape from the view width, height and these
 * fields. Of the setters, only setProgress requests a redraw. The label shows a percentage only
 * when displayText, showText and style 0 all hold; otherwise it shows
 * finishTeaching/countTeaching.
 */
package com.yh.learningclan.foodmanagement.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import resource.Styleable;

public class AdmiraltyView extends View {

	private int centerColor;

	private int roundColor;

	private int roundProgressColor;

	private float textSize;

	private int progress;

	private int countTeaching;

	private int finishTeaching;

	private float roundWidth;

	private int max;

	private int textColor;

	/**
	 * 0 draws the progress as a stroked arc, 1 as a filled sector
	 */
	private int style;
	private boolean displayText;
	private boolean showText;

	private Paint paint = new Paint();

	public AdmiraltyView(Context context, AttributeSet attrs) {
		// Delegates with defStyleAttr 0, so only the layout attributes and their defaults apply.
		this(context, attrs, 0);
	}

	public int getCountTeaching() {
		return countTeaching;
	}

	public int getFinishTeaching() {
		return finishTeaching;
	}

	public synchronized int getMax() {
		return max;
	}

	public Paint getPaint() {
		return paint;
	}

	public synchronized int getProgress() {
		return progress;
	}

	public int getRoundColor() {
		return roundColor;
	}

	public int getRoundProgressColor() {
		return roundProgressColor;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	public int getStyle() {
		return style;
	}

	public int getTextColor() {
		return textColor;
	}

	public float getTextSize() {
		return textSize;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int centre = getWidth() / 2;
		int centreY = getHeight() / 2;
		// The radius comes from the width alone, and the stroke is centred on it, so the ring's
		// outer edge meets the left and right edges; for example, width 200 and roundWidth 30 give
		// radius 85 and an outer edge at 100.
		int radius = (int) (centre - roundWidth / 2);
		paint.setColor(roundColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
		paint.setAntiAlias(true);
		canvas.drawCircle(centre, centreY, radius, paint);
		paint.setColor(centerColor);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		// The disc radius shrinks by half the stroke so the fill stops at the ring's inner edge;
		// with the numbers above, that is 85 - 15 = 70.
		canvas.drawCircle(centre, centreY, radius-roundWidth/2, paint);
		paint.setStrokeWidth(roundWidth);
		paint.setColor(roundProgressColor);
		RectF oval = new RectF(centre - radius, centreY - radius, centre
				+ radius, centreY + radius);

		switch (style) {
		case 0:
			paint.setStyle(Paint.Style.STROKE);
			// The start angle -90 puts the start at twelve o'clock. The sweep multiplies before
			// dividing in integer arithmetic, so progress 25 of max 100 gives 90 degrees, and 1 of
			// 3 gives 120.
			canvas.drawArc(oval, -90, 360 * progress / max, false, paint);
			break;

		case 1:
			paint.setStyle(Paint.Style.FILL);
			// With zero progress nothing is drawn in sector mode.
			if (progress != 0)
					canvas.drawArc(oval, -90, 360 * progress / max, true, paint);
			break;
		}

		
		Paint mPaint;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeWidth(0);
        mPaint.setColor(textColor);
        mPaint.setTextSize(textSize);
		// The percentage is computed in float and then truncated, so progress 1 of max 3 yields
		// 33.33, shown as "33%". The measured width is used to centre the text horizontally.
		float textWidth = mPaint.measureText(((int)((float)progress/max*100))+ "%");
		float countTextWidth = mPaint.measureText(finishTeaching+ "/" + countTeaching);
		if (displayText && style == 0 && showText) {
			// Adding half the text size to the centre Y lowers the baseline so the glyphs sit
			// roughly centred vertically.
			canvas.drawText( ((int)((float)progress/max*100))+ "%", centre - textWidth / 2, centreY
					+ textSize / 2, mPaint);
		} else {
			canvas.drawText(finishTeaching+ "/" + countTeaching, centre - countTextWidth / 2, centreY
					+ textSize / 2, mPaint);
		}
	}

	public void setCountTeaching(int countTeaching) {
		this.countTeaching = countTeaching;
	}

	public void setDisplayText(boolean displayText) {
		this.displayText = displayText;
	}

	public void setFinishTeaching(int finishTeaching) {
		this.finishTeaching = finishTeaching;
	}

	public synchronized void setMax(int max) {
		// Rejecting zero and negative values keeps the divisions by max in onDraw valid.
		if (max <= 0) {
			throw new IllegalArgumentException("max must more than 0");
		}
		this.max = max;
	}

	public void setPaint(Paint paint) {
		this.paint = paint;
	}

	public synchronized void setProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress must more than 0");
		}
		// A value above max is stored but no redraw is requested; only values in range call
		// postInvalidate.
		if (progress > max) {
			this.progress = progress;
		}
		if (progress <= max) {
			this.progress = progress;
			// postInvalidate is used rather than invalidate, so progress can be set from a non-UI
			// thread.
			postInvalidate();
		}
	}

	public void setRoundColor(int roundColor) {
		this.roundColor = roundColor;
	}

	public void setRoundProgressColor(int roundProgressColor) {
		this.roundProgressColor = roundProgressColor;
	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public void setText(boolean showText) {
		this.showText = showText;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public AdmiraltyView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				Styleable.AdmiraltyView);

		roundColor = mTypedArray.getColor(Styleable.AdmiraltyView_roundColor, Color.parseColor("#F5F5F5"));
		roundProgressColor = mTypedArray.getColor(
				Styleable.AdmiraltyView_roundProgressColor, Color.RED);
		centerColor = mTypedArray.getColor(
				Styleable.AdmiraltyView_centerColor, Color.WHITE);
		roundWidth = mTypedArray.getDimension(Styleable.AdmiraltyView_roundWidth,
				30);
		textColor = mTypedArray.getColor(Styleable.AdmiraltyView_textColor,Color.parseColor("#333333"));
		textSize = mTypedArray.getDimension(Styleable.AdmiraltyView_textSize,
				40);
		max = mTypedArray.getInteger(Styleable.AdmiraltyView_max, 100);
		style = mTypedArray.getInt(Styleable.AdmiraltyView_style, 0);
		displayText = mTypedArray.getBoolean(Styleable.AdmiraltyView_displayText, true);
		showText = mTypedArray.getBoolean(Styleable.AdmiraltyView_showText, true);
		// The TypedArray is recycled once all attributes have been read, so it must not be used
		// after this point.
		mTypedArray.recycle();
	}

}
