/*
 * Draws a self-animating circular progress indicator in one colour taken from the background
 * attribute. Each frame runs an expand phase, in which a translucent disc grows and a hole then
 * opens in it. Once a 4dp ring has formed, a rotating arc spinner also runs. onDraw then
 * invalidates, so frames never stop, and the fields carry the animation state between frames.
 */
package com.rennera.lolvideo.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class ProgressBarCircular extends RelativeLayout {
    // 放大半径
    float expandRadius = 0f;
    // 圆环半径
    float ringRadius = 0f;
    // 已绘制圆圈次数
    int cycles = 0;
    boolean expandDone =  false;
    int color = Color.parseColor("#1E88E5");
    /**
     * Arc state in degrees. startOffset marks where the arc's current grow-and-shrink cycle began.
     */
    int sweepAngle = 1;
    int startAngle = 0;
    float rotation = 0;
    int startOffset = 0;

    public ProgressBarCircular(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setAttributes(attrs);
    }
    
    /**
     * 绘制放大效果
     * @param canvas
     */
    private void drawExpandPhase(Canvas canvas) {

        if(this.expandRadius < this.getWidth() / 2) {

            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setColor(getTranslucentColor());
            
            // Grows one pixel per frame. For a 100px-wide view the disc reaches 50 after 50
            // frames, and the ring branch runs on the next frame.
            expandRadius = (expandRadius >= (this.getWidth() / 2 )) ? (this.getWidth() / 2.0F) : expandRadius+1;
            canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, expandRadius, p);
        } else {
            Bitmap mutableBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(mutableBitmap);
            Paint p = new Paint(); 
            p.setAntiAlias(true);
            p.setColor(getTranslucentColor());
            
            c.drawCircle(this.getWidth() / 2, this.getHeight() / 2, this.getHeight()/2, p);

            Paint pErase = new Paint(); 
            pErase.setAntiAlias(true);
            pErase.setColor(this.getResources().getColor(android.R.color.transparent));
            pErase.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // Until cycles reaches 50, the hole stops 4dp short of the edge, which leaves a ring.
            // After that it keeps growing to the full half-width and erases the ring. With width
            // 100 and 4dp = 8px, the hole reaches 42 after 42 frames, holds there for 50 frames,
            // then grows to 50 in 8 more.
            if(cycles >= 50) {
                ringRadius = (ringRadius >= ((this.getWidth() / 2 ))) ? (this.getWidth() / 2.0F) : ringRadius+1;
            } else {
                ringRadius = (ringRadius >= ((this.getWidth() / 2 ) - dpToPx(4,this.getResources()))) ? (this.getWidth() / 2.0F) - dpToPx(4,this.getResources()) : ringRadius+1;
            }

            // CLEAR only affects the offscreen bitmap, so drawing that bitmap over the view leaves
            // the hole see-through.
            c.drawCircle(this.getWidth() / 2, this.getHeight() / 2, ringRadius, pErase);
            
            canvas.drawBitmap(mutableBitmap, 0, 0, new Paint()); 
            
            // Counts frames at or past the ring cap. The first increment switches on drawSpinner
            // in onDraw.
            if(ringRadius >=  ((this.getWidth() / 2 ) - dpToPx(4,this.getResources()))) {
                cycles++;
            }
            if(ringRadius >=  ((this.getWidth() / 2 ))) {
                expandDone = true;
            }
        }
    }
    
    /**
     * 绘制
     * @param canvas
     */
    private void drawSpinner(Canvas canvas) {
        // The arc first grows 6 degrees a frame, taking the sweep from 1 to 295 in 49 frames. Its
        // start then advances 6 a frame while the sweep shrinks 6, so the leading edge stays put
        // and the tail catches up.
        if(startAngle == startOffset) {
            sweepAngle += 6;
        }
        if(sweepAngle >= 290 || startAngle > startOffset) {
            startAngle+=6;
            sweepAngle-=6;
        }
        // After 49 such steps the start reaches startOffset + 294 and the sweep is back to 1. That
        // start becomes the new offset for the next cycle.
        if(startAngle > 290 + startOffset) {
            startOffset = startAngle;
            startAngle = startOffset;
            sweepAngle = 1;
        }
        rotation+=4;
        
        canvas.rotate(rotation, this.getWidth()/2, this.getHeight()/2);
        
        Bitmap mutableBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(mutableBitmap);
        
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(color);
        
        RectF oval = new RectF(0, 0, this.getWidth(), this.getHeight());
        // useCenter true draws a pie wedge, which the erase below hollows into a 4dp-thick arc.
        c.drawArc(oval, startAngle, sweepAngle, true, p);
        
        Paint pErase = new Paint(); 
        pErase.setAntiAlias(true);
        pErase.setColor(this.getResources().getColor(android.R.color.transparent));
        pErase.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        
        c.drawCircle(this.getWidth() / 2, this.getHeight() / 2, (this.getWidth() / 2 ) - dpToPx(4,this.getResources()), pErase);

        canvas.drawBitmap(mutableBitmap, 0, 0, new Paint());
    }
    
    // 当前颜色的半透明版本
    protected int getTranslucentColor() {
        // Keeps the RGB of color and sets alpha to 128, so 0xFF102030 becomes argb(128, 0x10,
        // 0x20, 0x30).
        return Color.argb(128, (color >> 16) & 0xff, (color >> 8) & 0xff, color & 0xff);
    }
    
    public int dpToPx(float dp, Resources resources){
        // Truncates toward zero: at density 1.5, 4dp gives 6px and 3dp gives 4px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return (int) px;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        if(!this.expandDone){
            this.drawExpandPhase(canvas);
        } 
        
        if(cycles > 0){
            this.drawSpinner(canvas);
        }
        
        this.invalidate();
    }
    
    /**
     * 设置属性值
     * @param attrs
     */
    protected void setAttributes(AttributeSet attrs){
        this.setMinimumHeight(dpToPx(32,this.getResources()));
        this.setMinimumWidth(dpToPx(32,this.getResources()));
        int bg = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", -1);
        if(bg != -1){
            this.setBackgroundColor(this.getResources().getColor(bg));
        } else {
            String strbg = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background");
            if (strbg != null) {
                this.setBackgroundColor(Color.parseColor(strbg));
            } else {
            this.setBackgroundColor(Color.parseColor("#1E88E5"));
            }
        }          
        this.setMinimumHeight(dpToPx(3,this.getResources()));
    }
    
    @Override
    public void setBackgroundColor(int color) {
        // Keeps the view's real background transparent and stores the colour for the disc, ring
        // and arc paints instead.
        super.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        this.color = color;
    }
    
}
