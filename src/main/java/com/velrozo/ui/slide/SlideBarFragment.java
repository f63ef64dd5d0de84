/*
 * Shows shop entries in a three-column grid grouped under letter headers, with a side letter bar
 * that jumps the grid to a header. loadData fills entities one second after it is called, records
 * each header's adapter position in letterPositions, then installs a new adapter and grid layout.
 * Pull-to-refresh calls loadData again. The slide bar's touch listener reads letterPositions and
 * lastLetterIndex to pick the scroll target and its style, and moves the bubble. The bubble is
 * sized only after the slide bar has been laid out.
 */
package com.velrozo.ui.slide;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.commonlib.base.BasePageFragment;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.SlideBar;
import com.commonlib.widget.SlideBarBubble;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velrozo.R;
import com.velrozo.entity.ShopRebaseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SlideBarFragment extends BasePageFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.slide_bar)
    SlideBar slideBar;
    @BindView(R.id.slide_bar_bubble)
    SlideBarBubble bubble;
    /**
     * Replaced by a new adapter on each loadData run.
     */
    SlideBarAdapter adapter;
    /**
     * Passed to each adapter and read by the span lookup by position, so its order must match the
     * adapter's rows.
     */
    List<ShopRebaseEntity> entities = new ArrayList<>();
    // letter header -> adapter position of that header
    HashMap<String, Integer> letterPositions = new HashMap<>();


    /**
     * Stays 0 until the posted runnable reads the laid-out height.
     */
    int slideBarHeight;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_slide_bar;
    }

    @Override
    protected void initView(View view) {
        // Only pull-down refresh is used; the list has no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        slideBar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String letter, int index) {
                if (!isTouched) {
                    // Finger lifted: index -1 clears the bubble, and no scroll happens.
                    bubble.setIndex(-1);
                    return;
                }
                bubble.setIndex(index);
                // The value from StringUtils.safeString is what gets compared, to the arrow and to
                // the map keys.
                letter = StringUtils.safeString(letter);
                if (TextUtils.equals("↑", letter)) {
                    // A step of exactly one entry downward scrolls smoothly (smoothScrollToPosition); any other jump
                    // moves directly (scrollToPosition) so long scrolls do not animate.
                    if (index - lastLetterIndex == 1) {
                        recyclerView.smoothScrollToPosition(0);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                    lastLetterIndex = index;
                } else {
                    if (letterPositions != null && !letterPositions.isEmpty()) {
                        // Letters with no header in the data, such as J with the current list,
                        // cause no scroll and leave lastLetterIndex unchanged. The next hop is
                        // then measured from the last letter that did scroll.
                        if (letterPositions.containsKey(letter)) {
                            int position = letterPositions.get(letter);
                            // Adjacent side-bar entries in either direction scroll smoothly; for
                            // example, moving from A to B (indices differ by 1) animates to
                            // position 9. A jump from A straight to Z scrolls instantly to
                            // position 49.
                            if (Math.abs(index - lastLetterIndex) == 1) {
                                recyclerView.smoothScrollToPosition(position);
                            } else {

                                recyclerView.scrollToPosition(position);

                            }
                            lastLetterIndex = index;
                        }
                    }
                }


            }
        });

        // Posting defers this until the slide bar has been measured and laid out; getHeight would
        // return 0 if read directly in initView.
        slideBar.post(new Runnable() {
            @Override
            public void run() {
                slideBarHeight = slideBar.getHeight();
                // Gives the bubble the bar height and 80dp converted to pixels for this device.
                bubble.init(slideBarHeight, CommonUtils.dip2px(context, 80.0F));
            }
        });

        // First load; the grid stays empty until the delayed runnable runs.
        loadData();
    }

     /**
      * Side-bar index of the last entry that caused a scroll. It is -1 before any scroll, so a
      * first touch on index 0 counts as a step of 1 and scrolls smoothly.
      */
     private  int lastLetterIndex = -1;

    private void loadData() {
        // The Handler uses the looper of the thread calling loadData. The runnable touches views,
        // so it runs one second later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // placeholder data: letter headers (type 0) followed by shop items (type 1)
                List<ShopRebaseEntity> data = new ArrayList<>();
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(0, "A"));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(0, "B"));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(0, "C"));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(0, "D"));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(0, "E"));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(0, "F"));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(0, "G"));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(0, "H"));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(0, "I"));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(0, "Z"));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(0, "#"));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                data.add(new ShopRebaseEntity(1));
                // The list is cleared and refilled in place rather than replaced, because the span
                // lookup and adapter read the entities field.
                entities.clear();
                entities.addAll(data);
                // Each header's index becomes its scroll target, giving A to 4, B to 9, and so on
                // up to # at 54. Keys are overwritten, not cleared, on reload.
                for (int i = 0; i < entities.size(); i++) {
                    ShopRebaseEntity entity = entities.get(i);
                    if (entity.getItemType() == 0) {
                        letterPositions.put(entity.getLetter(), i);
                    }
                }

                // Uses the adapter field's assignment as the argument, so the field and the
                // RecyclerView share the same adapter.
                recyclerView.setAdapter(adapter = new SlideBarAdapter(entities));

                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                // letter headers span the whole row
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Four items then a header lay out as a row of three, a row of one, then
                        // the full-width header. The header's span of 3 does not fit after one
                        // item, so it wraps to a new row.
                        if (entities.get(position).getItemType() == 0) {
                            return 3;
                        } else {
                            return 1;
                        }
                    }
                });

                recyclerView.setLayoutManager(layoutManager);
                // Stops the refresh spinner, which covers both the first load and pulls.
                refreshLayout.finishRefresh();
            }
        }, 1000);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }


}
