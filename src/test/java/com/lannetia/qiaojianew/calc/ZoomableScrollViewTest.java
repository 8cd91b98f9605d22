/*
 * Puts a ZoomableScrollView of 1000 x 1000 around a child 3000 tall that records every touch it
 * receives, and feeds the view synthetic finger events. A pinch around (500, 500) brings the scale
 * to 1.5. The tests then read the child's translation together with the view's scroll to check
 * three things: that the content point under the fingers stays there while zooming, that a tap
 * after zooming reaches the child at the same content point the finger was on, and that lifting
 * one of two fingers moves the content no more than the remaining finger does.
 */
package com.lannetia.qiaojianew.calc;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZoomableScrollViewTest {
    /**
     * Pointer index 1 sits in the action's index bits, so these actions mean the second finger (id
     * 1) went down or up.
     */
    private static final int SECOND_DOWN =
            MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    private static final int SECOND_UP =
            MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    private ZoomableScrollView view;
    private View child;
    // What reached the content: action, x, y in its own (unscaled) coordinates.
    private final List<float[]> touches = new ArrayList<>();
    /**
     * Event time grows by 10 ms for each event sent, so the gesture sees ordered, increasing
     * times.
     */
    private long time;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        view = new ZoomableScrollView(context);
        // Content 1000 x 3000 in a 1000 x 1000 view; it takes no touch itself.
        child = new View(context) {
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                touches.add(new float[]{ev.getActionMasked(), ev.getX(), ev.getY()});
                // Returning false means the child takes no touch, so handling is left to the
                // scroll view.
                return false;
            }
        };
        // A minimum height of 3000 makes the content taller than the view, so scrolling to 1000 is
        // possible.
        child.setMinimumHeight(3000);
        view.addView(child);
        // The view is measured and laid out by hand because it is never attached to a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1000);
    }

    private void send(int action, float... xy) {
        // xy holds one x, y pair per finger, and the fingers get pointer ids 0 to n-1 in that
        // order.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        time += 10;
        // Arguments after coords: meta state 0, button state 0, precision 1 and 1, device 0, edge
        // flags 0, touchscreen source, flags 0.
        MotionEvent ev = MotionEvent.obtain(0, time, action, n, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
        view.dispatchTouchEvent(ev);
        // The event came from the shared pool through obtain, so it goes back there after
        // dispatch.
        ev.recycle();
    }

    // Two fingers around (500, 500) spread from 400 to 750 apart: scale 1.5.
    private void pinch() {
        send(MotionEvent.ACTION_DOWN, 300, 500);
        send(SECOND_DOWN, 300, 500, 700, 500);
        send(MotionEvent.ACTION_MOVE, 250, 500, 750, 500);
        send(MotionEvent.ACTION_MOVE, 200, 500, 800, 500);
        send(MotionEvent.ACTION_MOVE, 125, 500, 875, 500);
        // The pinch itself checks that it reached the expected scale before any test builds on it.
        assertEquals(1.5f, view.getScaleFactor(), 0.01f);
    }

    @Test
    public void pinchAfterScrollingKeepsTheContentUnderTheFingers() {
        // Scrolling down first means the mapping must account for the scroll offset as well as the
        // scale.
        view.scrollTo(0, 1000);
        pinch();
        // Content point (500, 1500) was under the fingers at (500, 500) and stays there.
        assertEquals(500, child.getTranslationX() + 500 * 1.5f - view.getScrollX(), 1);
        // The same check for y: with scroll 1000, screen y 500 was content y 1500, and it must
        // still be at 500.
        assertEquals(500, child.getTranslationY() + 1500 * 1.5f - view.getScrollY(), 1);
    }

    @Test
    public void zoomedTapAfterScrollingReachesThePointUnderTheFinger() {
        view.scrollTo(0, 1000);
        pinch();
        send(SECOND_UP, 125, 500, 875, 500);
        send(MotionEvent.ACTION_UP, 125, 500);
        // Drops the touches recorded during the pinch, so only the tap is counted.
        touches.clear();

        send(MotionEvent.ACTION_DOWN, 400, 300);
        send(MotionEvent.ACTION_UP, 400, 300);
        // The view's own dispatch of the finger's DOWN, then the DOWN and UP of the passed-on tap.
        assertEquals(3, touches.size());
        float[] finger = touches.get(0);
        float[] tap = touches.get(2);
        assertEquals(MotionEvent.ACTION_UP, (int) tap[0]);
        // The passed-on UP lands within half a pixel of where the child saw the finger's DOWN, in
        // its own coordinates.
        assertEquals(finger[1], tap[1], 0.5f);
        assertEquals(finger[2], tap[2], 0.5f);
    }

    @Test
    public void liftingOneOfTwoFingersDoesNotJumpThePan() {
        pinch();
        // The translation is taken after the pinch and before lifting, as the point the pan must
        // not jump away from.
        float x = child.getTranslationX();
        float y = child.getTranslationY();
        send(SECOND_UP, 125, 500, 875, 500);
        // The finger that stays moves up by 10: the content follows it by 10, no more.
        send(MotionEvent.ACTION_MOVE, 125, 490);
        assertEquals(x, child.getTranslationX(), 0.5f);
        assertEquals(y - 10, child.getTranslationY(), 0.5f);
    }
}
