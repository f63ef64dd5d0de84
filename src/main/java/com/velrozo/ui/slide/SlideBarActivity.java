/*
 * Shows the shop rebate screen by setting a title bar and placing one SlideBarFragment in the
 * content container. The fragment is added only when the container is empty.
 */
package com.velrozo.ui.slide;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.widget.TitleBar;
import com.velrozo.R;
import com.velrozo.ui.BaseActivity;

/**
 * Registers this activity with ARouter under this path, so other code can open it by path instead
 * of by class.
 */
@Route(path = "/android/ShopRebatePage")
public class SlideBarActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_slide_bar;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Passes the activity to the title bar, which receives it before the title is set.
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("商城返还");
        // Adds the fragment only to an empty container, so a recreated activity keeps the
        // restored SlideBarFragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new SlideBarFragment()).commit();
        }
    }


}
