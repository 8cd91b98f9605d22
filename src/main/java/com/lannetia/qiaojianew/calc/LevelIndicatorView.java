/*
 * Draws a small level indicator whose picture follows a tilt angle, in one of two styles chosen by
 * mode. setAngle clamps the angle and setMode picks the style; both call invalidate so onDraw
 * repaints with the new state. In the front style the phone body stays fixed while the sky, ground
 * and horizon line rotate inside it around the view centre. In the side style a slope line rises
 * from a dashed ground line at the given angle, a thin phone sits rotated at its midpoint, and an
 * arc and a degree label mark the angle. textPaint is shared by both styles, so each draw sets its
 * alignment and colour before use.
 */
package com.lannetia.qiaojianew.calc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水平仪指示器 - 支持水平视角和侧面视角
 */
public class LevelIndicatorView extends View {

    /**
     * Selects the front style; onDraw treats any mode value other than this one as the side style.
     */
    public static final int MODE_HORIZONTAL = 0;   // 水平视角
    public static final int MODE_VERTICAL = 1;      // 侧面视角：斜坡风格

    private Paint phonePaint, phoneFillPaint;
    private Paint horizonPaint, crossPaint;
    private Paint groundPaint, slopePaint;
    private Paint arcPaint, textPaint;

    /**
     * Degrees, kept in [-90, 90] by setAngle; both styles pass it directly to canvas.rotate and
     * the side style also uses it for the slope's cos/sin.
     */
    private float angle = 0;
    private int mode = MODE_HORIZONTAL;

    public LevelIndicatorView(Context context) {
        super(context);
        init();
    }

    public LevelIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 手机轮廓
        phonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        phonePaint.setColor(Color.parseColor("#333333"));
        phonePaint.setStyle(Paint.Style.STROKE);
        phonePaint.setStrokeWidth(3);

        phoneFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        phoneFillPaint.setColor(Color.parseColor("#F5F5F5"));
        phoneFillPaint.setStyle(Paint.Style.FILL);

        // 水平基准线（绿色）
        horizonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizonPaint.setColor(Color.parseColor("#4CAF50"));
        horizonPaint.setStyle(Paint.Style.STROKE);
        horizonPaint.setStrokeWidth(3);

        // 十字线
        crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        crossPaint.setColor(Color.parseColor("#FF000066"));
        crossPaint.setStyle(Paint.Style.STROKE);
        crossPaint.setStrokeWidth(1);

        // 地面（虚线）
        groundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        groundPaint.setColor(Color.parseColor("#999999"));
        groundPaint.setStyle(Paint.Style.STROKE);
        groundPaint.setStrokeWidth(2);
        groundPaint.setPathEffect(new DashPathEffect(new float[]{8, 4}, 0));

        // 斜坡
        slopePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        slopePaint.setColor(Color.parseColor("#FF9800"));
        slopePaint.setStyle(Paint.Style.STROKE);
        slopePaint.setStrokeWidth(3);

        // 角度弧线
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(Color.parseColor("#FF5722"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(2);

        // 文本
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#666666"));
        // Only the text size is lasting here, because each draw method resets the alignment and
        // colour before drawing text.
        textPaint.setTextSize(24);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mode == MODE_HORIZONTAL) {
            drawHorizontalMode(canvas);
        } else {
            drawVerticalMode(canvas);
        }
    }

    /**
     * 水平视角
     * 手机平放，红色中心点，绿色基线，上下彩色区域
     */
    private void drawHorizontalMode(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        // 手机尺寸
        float phoneW = getWidth() * 0.55f;
        // The phone is a 2:1 box sized from the view width, so a 400px-wide view gives a 220 x 110
        // phone centred in the view.
        float phoneH = phoneW * 0.5f;

        float left = cx - phoneW / 2;
        float right = cx + phoneW / 2;
        float top = cy - phoneH / 2;
        float bottom = cy + phoneH / 2;

        // 手机轮廓（固定不旋转）
        RectF phoneRect = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(phoneRect, 10, 10, phoneFillPaint);
        canvas.drawRoundRect(phoneRect, 10, 10, phonePaint);

        // 屏幕内容区域
        float screenMargin = 8;
        RectF screenRect = new RectF(
            left + screenMargin, top + screenMargin + 4,
            right - screenMargin, bottom - screenMargin
        );

        Paint screenBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        screenBg.setColor(Color.parseColor("#E8F5E9"));
        screenBg.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(screenRect, 4, 4, screenBg);

        // 水平基准线和彩色区域（跟随角度倾斜）
        canvas.save();
        // The rotation stays in force only until restore(), so the sky, ground and horizon line
        // tilt while the phone outline, crosshair and dot stay still.
        canvas.rotate(angle, cx, cy);

        // 彩色背景
        Paint skyPaint = new Paint();
        skyPaint.setColor(Color.parseColor("#BBDEFB"));
        // The sky fills from just inside the phone's top down to the rotation centre, and the
        // ground fills from that centre to just inside the bottom, so the boundary between them is
        // the tilted horizon.
        canvas.drawRect(left + 10, top + 13, right - 10, cy, skyPaint);

        Paint groundPaintTemp = new Paint();
        groundPaintTemp.setColor(Color.parseColor("#C8E6C9"));
        canvas.drawRect(left + 10, cy, right - 10, bottom - 7, groundPaintTemp);

        // 绿色水平基准线
        canvas.drawLine(left + 8, cy, right - 8, cy, horizonPaint);

        canvas.restore();

        // 十字线（固定不动）
        float crossLen = 12;
        canvas.drawLine(cx - crossLen, cy, cx + crossLen, cy, crossPaint);
        canvas.drawLine(cx, cy - crossLen, cx, cy + crossLen, crossPaint);

        // 红色中心点（固定不动）
        Paint redDot = new Paint(Paint.ANTI_ALIAS_FLAG);
        redDot.setColor(Color.parseColor("#FF0000"));
        redDot.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, 3, redDot);

        // 标签
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#888888"));
        canvas.drawText("手机正面视角", cx, getHeight() - 10, textPaint);
    }

    /**
     * 侧面视角：斜坡风格
     */
    private void drawVerticalMode(Canvas canvas) {
        float cx = getWidth() / 2f;
        // The ground line sits at three quarters of the height, which leaves room above it for the
        // slope to rise.
        float cy = getHeight() * 0.75f;

        float slopeLen = getWidth() * 0.5f;
        float phoneW = getWidth() * 0.35f;

        // 地面
        float groundLen = slopeLen * 0.8f;
        canvas.drawLine(cx - groundLen, cy, cx + groundLen, cy, groundPaint);

        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(Color.parseColor("#999999"));
        canvas.drawText("水平面", cx + groundLen - 5, cy - 8, textPaint);

        // 斜坡
        float slopeStartX = cx - groundLen + 20;
        double rad = Math.toRadians(angle);
        float slopeEndX = slopeStartX + slopeLen * (float) Math.cos(rad);
        // Screen y grows downward, so subtracting sin makes a positive angle rise; at 30 degrees
        // with slopeLen 200 the end point is about (233.2, cy - 100).
        float slopeEndY = cy - slopeLen * (float) Math.sin(rad);

        canvas.drawLine(slopeStartX, cy, slopeEndX, slopeEndY, slopePaint);

        // 斜坡中点
        float midX = slopeStartX + (slopeEndX - slopeStartX) * 0.5f;
        float midY = cy + (slopeEndY - cy) * 0.5f;

        // 手机（在斜面上旋转）
        canvas.save();
        // The phone is rotated about the slope's midpoint, so it stays centred on the slope at any
        // angle.
        canvas.rotate(angle, midX, midY);

        float phoneH = 10;
        RectF phoneRect = new RectF(midX - phoneW / 2, midY - phoneH / 2, midX + phoneW / 2, midY + phoneH / 2);
        canvas.drawRoundRect(phoneRect, 3, 3, phoneFillPaint);
        canvas.drawRoundRect(phoneRect, 3, 3, phonePaint);

        Paint cameraDot = new Paint(Paint.ANTI_ALIAS_FLAG);
        cameraDot.setColor(Color.parseColor("#333333"));
        cameraDot.setStyle(Paint.Style.FILL);
        // The dot is drawn 8px in from the phone's right end while the rotation is active, so it
        // moves with the phone.
        canvas.drawCircle(midX + phoneW / 2 - 8, midY, 2.5f, cameraDot);

        canvas.restore();

        // 角度弧线
        RectF arcRect = new RectF(slopeStartX - 30, cy - 30, slopeStartX + 30, cy + 30);
        // The arc has a 30px radius around the slope's start; a sweep of -angle draws it upward
        // from the ground for a positive angle, for example 0 to -30 at 30 degrees.
        canvas.drawArc(arcRect, 0, -angle, false, arcPaint);

        // 角度数字
        if (Math.abs(angle) > 2) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(Color.parseColor("#FF5722"));
            int angleInt = (int) Math.abs(angle);
            canvas.drawText(angleInt + "°", slopeStartX + 35, cy - 5, textPaint);
        }

        // 标签
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#888888"));
        canvas.drawText("手机侧面视角", cx, getHeight() - 10, textPaint);
    }

    public void setAngle(float angle) {
        // Clamps the value to [-90, 90], so 120 becomes 90 and -135 becomes -90, and then
        // schedules a redraw.
        this.angle = Math.max(-90, Math.min(90, angle));
        invalidate();
    }

    public void setMode(int mode) {
        // The value is stored without a range check; any value other than MODE_HORIZONTAL draws
        // the side style.
        this.mode = mode;
        invalidate();
    }
}
