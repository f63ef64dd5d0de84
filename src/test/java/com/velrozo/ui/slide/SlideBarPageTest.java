/*
 * Robolectric tests that drive the shop rebate page through its activity, title bar and the
 * fragment in fl_content, with its grid, refresh layout, letter bar and bubble. Each test starts
 * from a resumed activity. load advances the main looper 1100 ms so delayed work runs, touch sends
 * an event at the centre of a letter's slice, and shows checks whether an adapter position is in
 * the grid's visible range. Native graphics mode lets the bubble test read real drawn pixels.
 */
package com.velrozo.ui.slide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.commonlib.widget.SlideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrozo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlideBarPageTest {
    private ActivityController<SlideBarActivity> controller;
    private SlideBarActivity activity;
    private SlideBarFragment fragment;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(SlideBarActivity.class).setup();
        activity = controller.get();
        // The fragment is found by its container id, and tests then reach its views through its
        // fields directly.
        fragment = (SlideBarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private void load() {
        // Runs every main-looper task posted with a delay of up to 1100 ms from now.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    private void touch(int action, String letter) {
        List<String> letters = Arrays.asList(SlideBar.LETTERS);
        // Example: on a 560 px bar, "C" at index 3 gets y = 3.5 * 560 / 28 = 70, the middle of its
        // slice, so SlideBar maps it back to index 3.
        float y = (letters.indexOf(letter) + 0.5f) * fragment.slideBar.getHeight() / letters.size();
        fragment.slideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
        // Idling afterwards lets any work the touch listener posted run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private boolean shows(int position) {
        GridLayoutManager grid = (GridLayoutManager) fragment.recyclerView.getLayoutManager();
        // Inclusive range of the first and last positions the layout manager has on screen.
        return grid.findFirstVisibleItemPosition() <= position && position <= grid.findLastVisibleItemPosition();
    }

    @Test
    public void opensWithTitleAndBackFinishes() {
        // Child 1 is the title and child 0 the back button, following the order in which TitleBar
        // adds them.
        assertEquals("商城返还", ((TextView) activity.mytitlebar.getChildAt(1)).getText().toString());
        activity.mytitlebar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedPageKeepsOneList() {
        load();
        // The activity is rebuilt from saved state; a single fragment afterwards shows that
        // restoring does not add a second one.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void delayedLoadFillsGrid() {
        load();
        GridLayoutManager grid = (GridLayoutManager) fragment.recyclerView.getLayoutManager();
        int headers = 0;
        // Every one of the 59 rows is checked: header rows, type 0, span 3 columns and shop rows
        // span 1.
        for (int i = 0; i < 59; i++) {
            boolean header = fragment.adapter.getItemViewType(i) == 0;
            headers += header ? 1 : 0;
            assertEquals(header ? 3 : 1, grid.getSpanSizeLookup().getSpanSize(i));
        }
        assertEquals(59, fragment.adapter.getItemCount());
        assertEquals(11, headers);
        // Position 4 is the header for A, and position 5 is a shop row whose root is an ImageView
        // with a drawable set.
        assertEquals("A", ((TextView) fragment.recyclerView.findViewHolderForAdapterPosition(4).itemView).getText());
        assertNotNull(((ImageView) fragment.recyclerView.findViewHolderForAdapterPosition(5).itemView).getDrawable());
    }

    @Test
    public void pullReloadsAndEndsIndicator() {
        load();
        SlideBarAdapter before = fragment.adapter;
        SmartRefreshLayout refresh = fragment.refreshLayout;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // A down, two moves 200 px apart going downward, and an up, each 50 ms apart, make a
            // pull long enough to start the refresh.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, i * 50, actions[i], 100, 10 + i * 200, 0));
        }
        // The indicator stays on after release until the delayed reload finishes it.
        assertTrue(refresh.isRefreshing());
        load();
        assertFalse(refresh.isRefreshing());
        // A new adapter instance shows that the reload rebuilt the list.
        assertNotSame(before, fragment.adapter);
    }

    @Test
    public void letterScrollsToItsHeader() {
        load();
        // Position 54 is off screen after loading, and touching "#" must bring it into view.
        assertFalse(shows(54));
        touch(MotionEvent.ACTION_DOWN, "#");
        assertTrue(shows(54));
    }

    @Test
    public void upGoesToTopAndMissingLetterStays() {
        load();
        touch(MotionEvent.ACTION_DOWN, "#");
        // K has no effect on the list, which stays where "#" left it.
        touch(MotionEvent.ACTION_MOVE, "K");
        assertTrue(shows(54));
        // "↑" brings the list back to position 0.
        touch(MotionEvent.ACTION_MOVE, "↑");
        assertTrue(shows(0));
    }

    @Test
    public void touchBeforeFirstLoadDoesNothing() {
        // A touch made before the data arrives must not leave the list scrolled once it loads.
        touch(MotionEvent.ACTION_DOWN, "#");
        load();
        assertTrue(shows(0));
    }

    @Test
    public void bubbleFollowsTouchedLetterAndHidesOnRelease() {
        load();
        touch(MotionEvent.ACTION_DOWN, "C");
        // Half the 80dp bubble in from the bar, level with C, the fourth of 28 letters.
        int x = fragment.bubble.getWidth() - 40;
        // 7 / 56 equals 3.5 / 28, the centre of C's slice on the bar, which matches the y that
        // SlideBarBubble computes.
        int y = fragment.slideBar.getHeight() * 7 / 56;
        Bitmap shown = draw();
        // 30 px above the centre is still inside the blue circle, while 100 px below is outside it
        // and transparent.
        assertEquals(0xFF3F51B5, shown.getPixel(x, y - 30));
        assertEquals(0, shown.getPixel(x, y + 100));
        boolean letter = false;
        // The white glyph is searched for along a 30 px cross through the centre rather than at
        // one fixed pixel.
        for (int i = -15; i < 15; i++) {
            letter |= shown.getPixel(x + i, y) == Color.WHITE || shown.getPixel(x, y + i) == Color.WHITE;
        }
        assertTrue(letter);
        touch(MotionEvent.ACTION_UP, "C");
        // Releasing must hide the bubble, which leaves the same pixel transparent.
        assertEquals(0, draw().getPixel(x, y - 30));
    }

    private Bitmap draw() {
        // A fresh ARGB bitmap of the bubble's size, so any pixel the bubble does not draw reads as
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(fragment.bubble.getWidth(), fragment.bubble.getHeight(), Bitmap.Config.ARGB_8888);
        fragment.bubble.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void closingUnbindsViews() {
        // Destroying runs both the fragment's and the activity's unbind, and ButterKnife's unbind
        // sets the bound fields to null.
        controller.pause().stop().destroy();
        assertNull(activity.mytitlebar);
        assertNull(fragment.recyclerView);
    }

    @Test(expected = IllegalStateException.class)
    public void secondUnbindThrows() {
        // A fresh binding on the live view, whose Unbinder rejects a second unbind with
        // IllegalStateException.
        Unbinder unbinder = ButterKnife.bind(fragment, fragment.getView());
        unbinder.unbind();
        unbinder.unbind();
    }
}
