/*
 * Extends ScrollView so its single child can be pinch-zoomed between 1x and 3x, panned while
 * zoomed, and reset by a double tap. Zoom and pan are view transforms on the child: the scale
 * pivots at the top-left corner and the translation comes from panX and panY, while the
 * ScrollView's own scroll offset keeps working underneath. onLayout records the child's unscaled
 * size, which the pan bounds use. At 1x most single-finger events go to ScrollView; once zoomed,
 * drags pan the content, and short taps are replayed on the child in unscaled coordinates.
 */
package com.lannetia.qiaojianew.calc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;
import android.widget.Toast;

/**
 * 继承ScrollView以保留滚动功能，添加手动缩放、双击重置和双指平移。
 */
public class ZoomableScrollView extends ScrollView {
    private ScaleGestureDetector scaleDetector;
    /**
     * The current zoom, kept within MIN_SCALE..MAX_SCALE by onScale; code throughout treats values
     * above MIN_SCALE + 0.01 as zoomed in.
     */
    private float scaleFactor = 1.0f;
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 3.0f;
    // 双击手势操作
    private static final long DOUBLE_TAP_INTERVAL = 300;
    /**
     * Time of the last ACTION_DOWN while zoomed; zero means no first tap is pending.
     */
    private long lastTapTime = 0;
    // 触摸状态变量
    private float downX;
    private float downY;
    /**
     * These hold the previous pointer position, or the previous two-finger midpoint, so each move
     * yields a small delta; downX and downY stay at the gesture start for the touch-slop checks.
     */
    private float lastTouchX;
    private float lastTouchY;
    private int touchSlop;
    /**
     * Translation applied to the child, in pixels; it is clamped between 0 and the view size minus
     * the scaled content size, so it is usually zero or negative.
     */
    private float panX = 0;
    private float panY = 0;
    private boolean isScaling = false;
    private boolean hasStartedPan = false;
    /**
     * Child size from the last layout; getWidth and getHeight ignore the scale transform, so these
     * stay unscaled, and the bounds math multiplies them by scaleFactor.
     */
    private int originalContentWidth;
    private int originalContentHeight;

    // --- 构造函数 ---
    public ZoomableScrollView(Context context) { super(context); init(context); }
    public ZoomableScrollView(Context context, AttributeSet attrs) { super(context, attrs); init(context); }
    public ZoomableScrollView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); init(context); }

    // --- 初始化 ---
    private void init(Context context) {
        // One detector instance receives every event from onTouchEvent and drives ScaleListener.
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Touch slop is the device-scaled distance a finger may travel before a touch counts as a
        // drag.
        touchSlop = configuration.getScaledTouchSlop();
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    // --- 缩放监听器 ---
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * The focus point in pan coordinates and the unscaled content point under it, both
         * refreshed after each scale step.
         */
        private float focusScreenX, focusScreenY;
        private float focusContentX, focusContentY;

        @Override public boolean onScaleBegin(ScaleGestureDetector detector) {
            isScaling = true;
            focusScreenX = detector.getFocusX() + getScrollX(); focusScreenY = detector.getFocusY() + getScrollY();
            // Converts the focus point (scroll offset included) to unscaled content coordinates,
            // valid because the pivot is fixed at 0,0.
            focusContentX = (focusScreenX - panX) / scaleFactor;
            focusContentY = (focusScreenY - panY) / scaleFactor;
            return true;
        }

        @Override public boolean onScale(ScaleGestureDetector detector) {
            // The running product of detector steps is clamped to 1..3; changes under 0.001 are
            // ignored, so tiny jitter does not reapply the transform.
            float newScaleFactor = Math.max(MIN_SCALE, Math.min(scaleFactor * detector.getScaleFactor(), MAX_SCALE));
            if (Math.abs(newScaleFactor - scaleFactor) > 0.001f) {
                scaleFactor = newScaleFactor;
                // Keeps the content point under the fingers fixed. With scale 1, pan 0 and focus
                // 100, focusContentX is 100, and zooming to 2 gives panX = 100 - 100*2 = -100.
                panX = focusScreenX - focusContentX * scaleFactor;
                panY = focusScreenY - focusContentY * scaleFactor;
                applyScale();
                // Clamping right after the scale change stops a zoom near an edge from pulling
                // blank space into view.
                clampPanToBounds();
            }
            // Re-anchoring on the current focus lets the pinch midpoint move during the gesture
            // without the next step snapping back to the old anchor.
            focusScreenX = detector.getFocusX() + getScrollX(); focusScreenY = detector.getFocusY() + getScrollY();
            focusContentX = (focusScreenX - panX) / scaleFactor;
            focusContentY = (focusScreenY - panY) / scaleFactor;
            return true;
        }

        @Override public void onScaleEnd(ScaleGestureDetector detector) {
            isScaling = false;
            // onScale never goes below MIN_SCALE, so this fires for scales from 1.0 up to 1.05 and
            // snaps them back to exactly 1.
            if (scaleFactor < MIN_SCALE + 0.05f) {
                resetZoom();
            }
        }
    }

    // --- 触摸事件处理 ---
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();

        // Multi-finger events are always taken from the children, so pinches and two-finger pans
        // reach onTouchEvent.
        if (ev.getPointerCount() >= 2) {
            return true;
        }

        // While zoomed, DOWN is left to the children so taps still work; only a move beyond touch
        // slop is intercepted, after which the drag pans instead of reaching the child.
        if (scaleFactor > MIN_SCALE + 0.01f) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    lastTouchX = ev.getX();
                    lastTouchY = ev.getY();
                    hasStartedPan = false;
                    return false;

                case MotionEvent.ACTION_MOVE:
                    float moveX = Math.abs(ev.getX() - downX);
                    float moveY = Math.abs(ev.getY() - downY);
                    if (moveX > touchSlop || moveY > touchSlop) {
                        hasStartedPan = true;
                        return true;
                    }
                    return false;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    hasStartedPan = false;
                    return false;

                default: return false;
            }
        } else {
            // At 1x ScrollView decides, so normal vertical scrolling is unchanged.
            return super.onInterceptTouchEvent(ev);
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only the first child is measured, matching ScrollView's single-child layout.
        View child = getChildAt(0);
        if (child != null) {
            originalContentWidth = child.getWidth();
            originalContentHeight = child.getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 1. 缩放检测（优先）
        scaleDetector.onTouchEvent(ev);

        // The detector has already seen this event, so on a MOVE isScaling is already set by
        // onScaleBegin.
        int action = ev.getActionMasked();
        int pointerCount = ev.getPointerCount();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                isScaling = false;
                hasStartedPan = false;

                // 双击判断
                if (scaleFactor > MIN_SCALE + 0.01f) {
                    long currentTime = System.currentTimeMillis();
                    // A double tap only counts while zoomed. Two downs less than 300 ms apart
                    // reset the zoom, and lastTapTime goes back to 0 so a third tap starts a new
                    // pair.
                    if (currentTime - lastTapTime < DOUBLE_TAP_INTERVAL) {
                        resetZoom();
                        lastTapTime = 0;
                        return true;
                    }
                    lastTapTime = currentTime;
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                // During a pinch the detector already moves the content, so manual panning is
                // skipped.
                if (isScaling) {
                    return true;
                }
                if (pointerCount >= 2) {
                    // A two-finger pan follows the midpoint of the first two pointers; moves of
                    // 0.5 px or less are not applied, but the anchor still advances.
                    float currentX = (ev.getX(0) + ev.getX(1)) / 2;
                    float currentY = (ev.getY(0) + ev.getY(1)) / 2;
                    // The delta is previous minus current, so a finger moving right gives a
                    // negative dx, and performPan's panX -= dx moves the content right with it.
                    float dx = lastTouchX - currentX;
                    float dy = lastTouchY - currentY;
                    lastTouchX = currentX;
                    lastTouchY = currentY;
                    if (Math.abs(dx) > 0.5f || Math.abs(dy) > 0.5f) {
                        performPan(dx, dy);
                    }
                } else if (scaleFactor > MIN_SCALE + 0.01f) {
                    float currentX = ev.getX();
                    float currentY = ev.getY();
                    float dx = lastTouchX - currentX;
                    float dy = lastTouchY - currentY;
                    lastTouchX = currentX;
                    lastTouchY = currentY;

                    // 拖动阈值检测
                    if (!hasStartedPan &&
                            Math.abs(ev.getX() - downX) > touchSlop ||
                            Math.abs(ev.getY() - downY) > touchSlop) {
                        // Panning begins once the finger is more than touch slop from its down
                        // point; from then on every move pans.
                        hasStartedPan = true;
                        performPan(dx, dy);
                    } else if (hasStartedPan) {
                        performPan(dx, dy);
                    }
                } else {
                    // At 1x a single finger scrolls through ScrollView.
                    return super.onTouchEvent(ev);
                }
                return true;

            case MotionEvent.ACTION_UP:
                // A zoomed touch that never started panning and ended within touch slop of its
                // down point is treated as a tap and replayed on the child.
                if (!hasStartedPan && scaleFactor > MIN_SCALE + 0.01f) {
                    // 仅放大状态下检测穿透点击
                    float moveX = Math.abs(ev.getX() - downX);
                    float moveY = Math.abs(ev.getY() - downY);
                    if (moveX <= touchSlop && moveY <= touchSlop) {
                        performTapThrough(ev);
                        return true;
                    }
                }

                // 1.0缩放：完全交给父类
                hasStartedPan = false;
                isScaling = false;
                if (pointerCount <= 1 && scaleFactor <= MIN_SCALE + 0.01f) {
                    return super.onTouchEvent(ev);
                }
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:
                // When a second finger lands, the anchor moves to the midpoint, so the first
                // two-finger move produces no large jump.
                if (pointerCount == 2) {
                    lastTouchX = (ev.getX(0) + ev.getX(1)) / 2;
                    lastTouchY = (ev.getY(0) + ev.getY(1)) / 2;
                }
                return true;

            case MotionEvent.ACTION_POINTER_UP:
                isScaling = false;
                // The finger that stays becomes the pan anchor, so its next move does not jump.
                if (pointerCount == 2) {
                    int stays = ev.getActionIndex() == 0 ? 1 : 0;
                    lastTouchX = ev.getX(stays);
                    lastTouchY = ev.getY(stays);
                }
                return true;

            case MotionEvent.ACTION_CANCEL:
                hasStartedPan = false;
                isScaling = false;
                return true;

            default:
                return true;
        }
    }
    // --- 平移执行函数 ---
    private void performPan(float dx, float dy) {
        View child = getChildAt(0);
        // The bounds need the laid-out size, so nothing pans before the first layout records a
        // positive size.
        if (child == null || originalContentWidth <= 0 || originalContentHeight <= 0) return;

        float currentScale = scaleFactor;
        int viewWidth = getWidth(); int viewHeight = getHeight();
        panX -= dx; panY -= dy;

        // 计算边界
        float minPanX = viewWidth - originalContentWidth * currentScale;
        float maxPanX = 0;
        float minPanY = viewHeight - originalContentHeight * currentScale;
        float maxPanY = 0;

        // 确保 min <= max 以兼容 clamp
        float safeMinX = Math.min(maxPanX, minPanX);
        float safeMaxX = Math.max(maxPanX, minPanX);
        float safeMinY = Math.min(maxPanY, minPanY);
        float safeMaxY = Math.max(maxPanY, minPanY);

        // 应用边界
        panX = clamp(panX, safeMinX, safeMaxX);
        panY = clamp(panY, safeMinY, safeMaxY);
        child.setTranslationX(panX);
        child.setTranslationY(panY);
    }

    // --- 穿透点击 ---
    private void performTapThrough(MotionEvent originalEvent) {
        View targetView = getChildAt(0);
        if (targetView == null) return;

        // 计算穿透坐标（转换为TargetView的局部坐标）
        float contentX = (originalEvent.getX() + getScrollX() - targetView.getLeft() - panX) / scaleFactor;
        float contentY = (originalEvent.getY() + getScrollY() - targetView.getTop() - panY) / scaleFactor;

        // 构建穿透点击事件
        MotionEvent downEvent = MotionEvent.obtain(
                originalEvent.getDownTime(),
                originalEvent.getEventTime(),
                MotionEvent.ACTION_DOWN,
                contentX,
                contentY,
                0
        );
        MotionEvent upEvent = MotionEvent.obtain(
                originalEvent.getDownTime(),
                originalEvent.getEventTime(),
                MotionEvent.ACTION_UP,
                contentX,
                contentY,
                0
        );

        // Down and up share the original timestamps and go straight to the child, bypassing this
        // view's own handlers; both obtained events are recycled afterwards, back to MotionEvent's
        // pool.
        targetView.dispatchTouchEvent(downEvent);
        targetView.dispatchTouchEvent(upEvent);

        downEvent.recycle();
        upEvent.recycle();
    }

    // --- 应用缩放 ---
    private void applyScale() {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        // ScaleListener's focus math and the bounds in performPan both assume a top-left pivot.
        child.setPivotX(0);
        child.setPivotY(0);
        child.setScaleX(scaleFactor);
        child.setScaleY(scaleFactor);
    }

    // --- 应用平移 ---
    private void applyPan() {
        // Writes the already clamped panX and panY to the child; clampPanToBounds is its only
        // caller.
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        child.setTranslationX(panX);
        child.setTranslationY(panY);
    }

    // --- 缩放边界检查 ---
    private void clampPanToBounds() {
        View child = getChildAt(0);
        // Uses the same bounds as performPan but applies no delta, so it can correct the pan after
        // a scale change.
        if (child == null || originalContentWidth <= 0 || originalContentHeight <= 0) return;

        float currentScale = scaleFactor;
        int viewWidth = getWidth(); int viewHeight = getHeight();

        float minPanX = viewWidth - originalContentWidth * currentScale;
        float maxPanX = 0;
        float minPanY = viewHeight - originalContentHeight * currentScale;
        float maxPanY = 0;

        float safeMinX = Math.min(maxPanX, minPanX);
        float safeMaxX = Math.max(maxPanX, minPanX);
        float safeMinY = Math.min(maxPanY, minPanY);
        float safeMaxY = Math.max(maxPanY, minPanY);

        panX = clamp(panX, safeMinX, safeMaxX);
        panY = clamp(panY, safeMinY, safeMaxY);
        applyPan();
    }

    // --- 数值钳制工具 ---
    private static float clamp(float value, float min, float max) {
        // Inverted bounds return the midpoint rather than a value outside both; both callers pass
        // ordered bounds, so this branch is only a guard.
        if (min > max) {
            return (min + max) / 2;
        }
        return Math.max(min, Math.min(value, max));
    }

    // --- 重置缩放 ---
    public void resetZoom() {
        // Restores scale 1 and zero pan, scrolls back to the top-left, and shows a short toast
        // every time it runs, whether from a double tap, a small pinch or an outside caller.
        scaleFactor = 1.0f; panX = 0; panY = 0;
        View child = getChildAt(0);
        if (child != null) {
            child.setScaleX(1.0f); child.setScaleY(1.0f);
            child.setTranslationX(0); child.setTranslationY(0);
        }
        scrollTo(0, 0);
        Toast.makeText(getContext(), "已重置缩放", Toast.LENGTH_SHORT).show();
    }

    // --- 获取当前缩放比例 ---
    public float getScaleFactor() { return scaleFactor; }
}
