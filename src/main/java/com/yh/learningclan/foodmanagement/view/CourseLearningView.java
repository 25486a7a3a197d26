/*
 * A ring-shaped progress view whose foreground arc angle is animated and whose centre shows either
 * a percentage or a count out of 60. onMeasure falls back to a 400-pixel size when the parent
 * doesn't fix it. onDraw draws the background ring, then the coloured arc for sweepAngle, then a
 * white centre disc, then the text. Only setValue triggers redraws, through its animator; the
 * other setters just store values for the next draw. redrawText starts true, so the percentage
 * form is shown until setRedrawText(false) is called.
 */
package com.yh.learningclan.foodmanagement.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import resource.StringRes;

public class CourseLearningView extends View {
    private boolean redrawText;
    private float sweepAngle = 0;
    private Paint paint;
    private int viewWidth;
    private int viewHeight;
    private int color;
    private int finishTeaching;
    private int numbers;
    private float number;


    public CourseLearningView(Context context, AttributeSet attrs){
        super(context, attrs);
        redrawText = true;
        paint = new Paint();
    }

    /**
     * 恢复画笔
     */
    private void resetPaint(){
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * With wrap_content (AT_MOST) inside a 1080-pixel parent, this yields 400; with an unspecified
     * size, it also yields 400; an exact size is used as given.
     */
    private int measureSize(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(400, specSize);
        } else {
            result = 400;
        }

        return result;
    }


    /**
     * 更新宽高
     */
    private void updateSize(){
        // The size is re-read on each draw, so the geometry follows layout changes without a
        // size-change callback.
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
    }

    public int getColor() {
        return color;
    }

    public int getFinishTeaching() {
        return finishTeaching;
    }

    public float getNumber() {
        return number;
    }

    public int getNumbers() {
        return numbers;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateSize();
        resetPaint();
        // The value is a stroke width, not a radius. Integer halving precedes the 0.5f factor, so
        // a 400x400 view gives 200 * 0.5 = 100.
        float radius = Math.min(viewWidth, viewHeight)/2*0.5f; //圆环宽度
        paint.setStrokeWidth(radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(StringRes.ringBackground));
        paint.setAntiAlias(true);
        // The rectangle is a square centred in the view, inset by half the stroke so the stroke
        // stays inside it; for a 600x400 view with stroke 100, it spans 150..450 horizontally and
        // 50..350 vertically.
        RectF rectF = new RectF(radius/2 + (viewWidth > viewHeight ? Math.abs(viewWidth - viewHeight) / 2 : 0),
                radius/2 + (viewHeight > viewWidth ? Math.abs(viewHeight - viewWidth) / 2 : 0),
                viewWidth - (viewWidth> viewHeight ? Math.abs(viewWidth - viewHeight) / 2 : 0)-radius/2,
                viewHeight - (viewHeight > viewWidth ? Math.abs(viewHeight - viewWidth) / 2 : 0)-radius/2);
        canvas.drawArc(rectF,0,360,false,paint);
        //绘制指定角度 前景
        resetPaint();
        // Rotating by -90 degrees about the centre makes arc angle 0 begin at the top, so the
        // foreground grows clockwise from twelve o'clock.
        canvas.rotate(-90,viewWidth/2,viewHeight/2);
        paint.setStrokeWidth(radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        canvas.drawArc(rectF,0,sweepAngle,false,paint);

        //绘制中心区域
        resetPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The disc radius is 100 px, capped at the ring's inner radius.
        canvas.drawCircle(viewWidth/2,viewHeight/2,Math.min(100, Math.min(viewWidth, viewHeight)/2 - radius),paint);
        // The rotation is undone before the text is drawn, so the text stays upright.
        canvas.rotate(90,viewWidth/2,viewHeight/2);
        //绘制文本
        resetPaint();
        paint.setColor(getResources().getColor(StringRes.progressText));
        paint.setTextSize(50);
        paint.setTextAlign(Paint.Align.CENTER);
        float top = paint.getFontMetrics().ascent;
        float bottom = paint.getFontMetrics().descent;
        // Ascent is negative, so subtracting the midpoint of ascent and descent shifts the
        // baseline until the glyph box is centred on the view's vertical midpoint.
        float baseLineY = viewHeight/2 - (top + bottom) / 2;
        if (redrawText){
            canvas.drawText(numbers+"%",viewWidth/2,baseLineY,paint);
        }else {
            // The denominator is fixed at 60, matching the clamp in setFinishTeaching.
            canvas.drawText(finishTeaching+"/60",viewWidth/2,baseLineY,paint);
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFinishTeaching(int finishTeaching) {
        // Values above 60 are clamped to 60 so the "/60" label can't exceed its total; negative
        // values pass through unchanged.
        if(finishTeaching>60){
            this.finishTeaching = 60;
        }else{
            this.finishTeaching = finishTeaching;
        }
    }

    public void setNumber(float number) {
        this.number = number;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setRedrawText(boolean redrawText){
        this.redrawText = redrawText;
    }

    /**
     * 设置角度 动画
     */
    public void setValue(float value){
        // The animation starts from the current sweepAngle, so a new target continues from the
        // arc's present position instead of from zero.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(sweepAngle,value);
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // This is cubic ease-out, 1 - (1 - t)^3: at t = 0.5 it returns 0.875, so most of
                // the sweep happens early.
                float f = 1.f-input;
                return 1.f-f * f * f;
            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                sweepAngle = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }
}
