package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Describe：成绩圆环
 */
public class GradeView extends View {


    private int radius;
    private int color = 0xFFF7CC56;
    /**
     * The arc length in degrees: 270 of 360 fills three quarters of the ring. Nothing in this
     * class changes it.
     */
    private int sweepAngle=270;

    public GradeView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The minus 3 is half the 6 px stroke, so the gray ring stays inside the view.
        radius = Math.min(getHeight() / 2, getWidth() / 2) - 3;
        //第一个参数是X轴的坐标，第二个参数Y轴的坐标，
        // 第三个参数是圆的半径，第四个参数是画笔
        /**
         * 画表盘
         * */
        final Paint circlePaint = new Paint();
        circlePaint.setColor(Color.GRAY);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(6);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, circlePaint);

        // This uses the same 6 px stroke as the gray ring. The arc's oval is the view inset by 3
        // on each side, so it lines up with the gray circle only when the view is square.
        Paint arcPaint = new Paint();
        arcPaint.setColor(color);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(6);
        //第一个参数RectF ：
        // The bounds of the oval used to define the shape and size of the arc
        // 确定这圆形的上下左右四个点
        // “画一个圆形” 然后，在这个圆形上进行切割，截取一段“弧线”
        // 是四个点围成的正方形
        //四个点有多种确定方式，
        // public RectF (float left, float top, float right, float bottom)
        // 你传入左上角和右下角的y和x坐标来确定位置
        // 在边界左右各有3的距离
        // 下面快速的设置了左上角和右下角坐标，我们来确定这个圆形
        RectF oval = new RectF(3,3, getWidth()-3, getHeight()-3);

        //第二个参数：startAngle
        // The start of the arc, in degrees。
        // measured clockwise, treating 0 degrees as the X axis
        // 起始角度，顺时针移动，把X轴当作0度

        //第三个参数：sweepAngle
        // How far to sweep the arc, in degrees
        // 如果是360度，就是一个整圆
        // 如果是正数，表示顺时针移动
        // 如果是负数，表示逆时针移动

        //第四个参数：useCenter
        // 如果为true，包括在圆的中心，也就是将一个扇子形状
        //如果为false，仅仅是弧形

        canvas.drawArc(oval,-90, sweepAngle, false, arcPaint);
    }
}
