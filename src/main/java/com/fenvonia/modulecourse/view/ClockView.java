/*
 * Draws a static clock face: an outlined circle, a minute hand, a second hand and a small white
 * centre dot, all sized from the view's current width and height. onDraw recomputes the centre,
 * radius and hand lengths on every pass, then asks computeHandPoints for each hand's start and end
 * points, so those fields must be set before any hand is computed.
 */
package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Describe：闹钟
 */
public class ClockView extends View {

    private int color = 0xFFF7CC56;
    private float minuteHandLength;
    private float secondHandLength;
    /**
     * The time shown is fixed; these fields are private and nothing in the class changes them, so
     * the face always reads 17 minutes and 35 seconds.
     */
    private int minute = 17;
    private int second = 35;
    private int radius;
    private int centerY;
    private int centerX;

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes a clockwise angle in degrees from twelve o'clock and returns {tailX, tailY, tipX,
     * tipY}: the tail sits 15 pixels behind the centre and the tip lies handLength beyond it, with
     * y growing downward.
     */
    private float[] computeHandPoints(float handWidth, float handLength) {
        float[] result = new float[4];
        // Each branch handles one quarter turn by subtracting its base angle. For example, 102
        // degrees falls in the second branch as 12 degrees, which places the tip just below the
        // horizontal on the right.
        if (handWidth <= 90) {
            double anglePi = handWidth * Math.PI / 180;
            result[0] = -(float) Math.sin(anglePi) * 15 + centerX;
            result[1] = (float) Math.cos(anglePi) * 15 + centerY;
            result[2] = (float) Math.sin(anglePi) * handLength + centerX;
            result[3] = -(float) Math.cos(anglePi) * handLength + centerY;
        } else if (handWidth <= 180) {
            double anglePi = (handWidth - 90) * Math.PI / 180;
            result[0] = -(float) Math.cos(anglePi) * 15 + centerX;
            result[1] = -(float) Math.sin(anglePi) * 15 + centerY;
            result[2] = (float) Math.cos(anglePi) * handLength + centerX;
            result[3] = (float) Math.sin(anglePi) * handLength + centerY;
        } else if (handWidth <= 270) {
            double anglePi = (handWidth - 180) * Math.PI / 180;
            result[0] = (float) Math.sin(anglePi) * 15 + centerX;
            result[1] = -(float) Math.cos(anglePi) * 15 + centerY;
            result[2] = -(float) Math.sin(anglePi) * handLength + centerX;
            result[3] = (float) Math.cos(anglePi) * handLength + centerY;
        } else if (handWidth <= 360) {
            double anglePi = (handWidth - 270) * Math.PI / 180;
            result[0] = (float) Math.cos(anglePi) * 15 + centerX;
            result[1] = (float) Math.sin(anglePi) * 15 + centerY;
            result[2] = -(float) Math.cos(anglePi) * handLength + centerX;
            result[3] = -(float) Math.sin(anglePi) * handLength + centerY;
        }
        // An angle above 360 matches no branch, so the result stays four zeros.
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracting 3 keeps the 6-pixel stroke inside the bounds. For a 200 by 150 view this
        // gives a radius of 72, a second hand of 57.6 and a minute hand of 43.2.
        radius = Math.min(getHeight() / 2, getWidth() / 2) - 3;
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        secondHandLength = radius * .8f;
        minuteHandLength = radius * .6f;

        /**
         * 画圆
         */
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(6);
        //第一个参数是X轴的坐标，第二个参数Y轴的坐标，
        // 第三个参数是圆的半径，第四个参数是画笔
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);

        /**
         * 画分针
         */
        Paint handPaint = new Paint();
        handPaint.setColor(color);
        handPaint.setAntiAlias(true);
        handPaint.setStrokeWidth(7);

        /**
         * 画秒针
         */
        Paint secondPaint = new Paint();
        secondPaint.setColor(color);
        secondPaint.setAntiAlias(true);
        secondPaint.setStrokeWidth(5);

        // 17 minutes becomes 17 / 60 * 360 = 102 degrees.
        float[] minuteDegree = computeHandPoints(minute / 60f * 360, minuteHandLength);
        canvas.drawLine(minuteDegree[0], minuteDegree[1], minuteDegree[2], minuteDegree[3], handPaint);

        // 35 seconds becomes 210 degrees, which the third branch treats as 30, putting the tip at
        // the lower left.
        float[] secondDegree = computeHandPoints(second / 60f * 360, secondHandLength);
        canvas.drawLine(secondDegree[0],secondDegree[1],secondDegree[2],secondDegree[3], secondPaint);

        //画圆心
        Paint centerCirclePaint = new Paint();
        centerCirclePaint.setColor(Color.WHITE);
        // The dot is drawn last so it sits on top of both hands.
        canvas.drawCircle(centerX, centerY, 2, centerCirclePaint);


    }
}
