/*
 * Shows the user's saved items in three tabs, each backed by its own fragment placed in
 * collect_frame_layout. Setup waits for the first window focus callback, when the tab views have
 * been laid out and their widths can be read. initImageView stores those widths and calls
 * initFragment, which reuses or adds the fragments, shows the first tab's fragment and then calls
 * initListener. Each tab click restyles all three labels, shows one underline view and shows one
 * fragment while hiding the other two. startAnimation moves tabLine between tab indexes using the
 * stored widths and the positionOld and position fields.
 */
package com.Valmetor.LMTram.mine;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityCollectionBinding;
import com.Valmetor.LMTram.mine.fragment.CollectCarRentalFragment;
import com.Valmetor.LMTram.mine.fragment.CollectMCirclePostFragment;
import com.Valmetor.LMTram.mine.fragment.CollectUsedCarFragment;
import com.Valmetor.LMTram.uri.LogUtils;

public class CollectionActivity extends BaseActivity<ActivityCollectionBinding> {
    private int imgWidth;
    private int tabWidthUserCar;
    private int circlePostWidth;
    private CollectUsedCarFragment usedCarFragment;
    private CollectMCirclePostFragment postFragment;
    private CollectCarRentalFragment carRentalFragment;
    /**
     * Set from the focus flag the first time setup runs with focus gained, so that setup happens
     * once.
     */
    private boolean isFocus;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("我的收藏");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Setup runs on each focus change until one reports focus gained; from then on the flag
        // stays true and later focus changes do nothing. Waiting for focus means layout has run,
        // so the getWidth calls in initImageView return measured sizes.
        if (!isFocus) {
            this.isFocus = hasFocus;
            initImageView();
        }
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Reads the measured widths before any fragment work; tabWidthUserCar and circlePostWidth are
     * the values startAnimation uses to work out its offsets.
     */
    private void initImageView() {
        imgWidth = mViewBinding.tabLine.getWidth();
        tabWidthUserCar = mViewBinding.useCar.getWidth();
        circlePostWidth = mViewBinding.circlePost.getWidth();
        initFragment();
    }

    private void initFragment() {
        // The first tab starts in the selected style (15sp, bold) to match the show of
        // usedCarFragment below; the other labels keep their layout styling until a tab is
        // clicked.
        mViewBinding.useCar.setTextSize(15);
        mViewBinding.useCar.getPaint().setFakeBoldText(true);
        usedCarFragment = (CollectUsedCarFragment) getSupportFragmentManager().findFragmentByTag("usedCarFragment");
        postFragment = (CollectMCirclePostFragment) getSupportFragmentManager().findFragmentByTag("postFragment");
        carRentalFragment = (CollectCarRentalFragment) getSupportFragmentManager().findFragmentByTag("carRentalFragment");
        // The adds are committed before the show/hide transaction, and commits run in the order
        // made. All three fragments stay attached, and from here on tabs only toggle visibility.
        // Fragments restored by the fragment manager are reused and not added again.
        if (usedCarFragment == null) {
            usedCarFragment = new CollectUsedCarFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.collect_frame_layout, usedCarFragment, "usedCarFragment").commit();
        }
        if (postFragment == null) {
            postFragment = new CollectMCirclePostFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.collect_frame_layout, postFragment, "postFragment").commit();
        }
        if (carRentalFragment == null) {
            carRentalFragment = new CollectCarRentalFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.collect_frame_layout, carRentalFragment, "carRentalFragment").commit();
        }
        getSupportFragmentManager().beginTransaction().show(usedCarFragment).hide(postFragment).hide(carRentalFragment).commit();
        initListener();
    }

    /**
     * Each of the three listeners follows the same pattern: the clicked label becomes 15sp, bold
     * and color_1B2123, the other two become 13sp, normal and color_999DAE, only the matching
     * tabLine view stays visible, and one transaction shows that tab's fragment and hides the
     * rest. A change to the styling has to be made in all three listeners.
     */
    private void initListener() {
        mViewBinding.useCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.useCar.setTextColor(getResources().getColor(R.color.color_1B2123));
                mViewBinding.useCar.setTextSize(15);
                mViewBinding.useCar.getPaint().setFakeBoldText(true);
                mViewBinding.circlePost.setTextColor(getResources().getColor(R.color.color_999DAE));
                mViewBinding.circlePost.setTextSize(13);
                mViewBinding.circlePost.getPaint().setFakeBoldText(false);
                mViewBinding.carRental.setTextColor(getResources().getColor(R.color.color_999DAE));
                mViewBinding.carRental.setTextSize(13);
                mViewBinding.carRental.getPaint().setFakeBoldText(false);
                mViewBinding.tabLineOne.setVisibility(View.VISIBLE);
                mViewBinding.tabLineTwo.setVisibility(View.GONE);
                mViewBinding.tabLineThe.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().show(usedCarFragment).hide(postFragment).hide(carRentalFragment).commit();
            }
        });
        mViewBinding.circlePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.circlePost.setTextColor(getResources().getColor(R.color.color_1B2123));
                mViewBinding.circlePost.setTextSize(15);
                mViewBinding.circlePost.getPaint().setFakeBoldText(true);
                mViewBinding.useCar.setTextColor(getResources().getColor(R.color.color_999DAE));
                mViewBinding.useCar.setTextSize(13);
                mViewBinding.useCar.getPaint().setFakeBoldText(false);
                mViewBinding.carRental.setTextColor(getResources().getColor(R.color.color_999DAE));
                mViewBinding.carRental.setTextSize(13);
                mViewBinding.carRental.getPaint().setFakeBoldText(false);
                mViewBinding.tabLineOne.setVisibility(View.GONE);
                mViewBinding.tabLineTwo.setVisibility(View.VISIBLE);
                mViewBinding.tabLineThe.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().show(postFragment).hide(usedCarFragment).hide(carRentalFragment).commit();
            }
        });
        mViewBinding.carRental.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.carRental.setTextColor(getResources().getColor(R.color.color_1B2123));
                mViewBinding.carRental.setTextSize(15);
                mViewBinding.carRental.getPaint().setFakeBoldText(true);
                mViewBinding.useCar.setTextColor(getResources().getColor(R.color.color_999DAE));
                mViewBinding.useCar.setTextSize(13);
                mViewBinding.useCar.getPaint().setFakeBoldText(false);
                mViewBinding.circlePost.setTextColor(getResources().getColor(R.color.color_999DAE));
                mViewBinding.circlePost.setTextSize(13);
                mViewBinding.circlePost.getPaint().setFakeBoldText(false);
                mViewBinding.tabLineOne.setVisibility(View.GONE);
                mViewBinding.tabLineTwo.setVisibility(View.GONE);
                mViewBinding.tabLineThe.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().hide(postFragment).hide(usedCarFragment).show(carRentalFragment).commit();
            }
        });
    }


    private int offset = 0;

    /**
     * Tab indexes 0 to 2 for startAnimation; positionOld holds the index the line was last moved
     * to, and position is the index to move to next.
     */
    int positionOld = 0;
    int position = 0;

    /**
     * The start x is always positionOld times (tabWidthUserCar + dp_24). The end x uses the same
     * step for indexes 0 and 1, while index 2 uses the average of the first two tab widths as its
     * step. Example with tabWidthUserCar 200, circlePostWidth 160 and dp_24 at 24px: moving 0 to 1
     * gives 0 to 224, and moving to 2 gives 2 * ((200 + 160) / 2 + 24) = 408. The sum (200 + 160)
     * / 2 uses integer division before the float dimension is added.
     */
    private void startAnimation() {
        Animation animation = null;
        if (position == 0) {
            animation = new TranslateAnimation(positionOld * (tabWidthUserCar + getResources().getDimension(R.dimen.dp_24)),
                    position * (tabWidthUserCar + getResources().getDimension(R.dimen.dp_24)), 0, 0);
        } else if (position == 1) {
            animation = new TranslateAnimation(positionOld * (tabWidthUserCar + getResources().getDimension(R.dimen.dp_24)),
                    position * (tabWidthUserCar + getResources().getDimension(R.dimen.dp_24)), 0, 0);
        } else {
            animation = new TranslateAnimation(positionOld * (tabWidthUserCar + getResources().getDimension(R.dimen.dp_24)),
                    position * ((tabWidthUserCar + circlePostWidth) / 2 + getResources().getDimension(R.dimen.dp_24)), 0, 0);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Picks the underline drawable for the index the line ended on; a position outside
                // 0 to 2 leaves the current image in place.
                if (position == 0) {
                    mViewBinding.tabLine.setImageResource(R.drawable.tab_line_bg_the);
                } else if (position == 1) {
                    mViewBinding.tabLine.setImageResource(R.drawable.tab_line_bg);
                } else if (position == 2) {
                    mViewBinding.tabLine.setImageResource(R.drawable.tab_line_bg_two);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // With zero duration the move takes effect at once, and fill-after keeps the view at the
        // end offset instead of returning to its laid-out spot.
        animation.setFillAfter(true);
        animation.setDuration(0);
        mViewBinding.tabLine.startAnimation(animation);
        // Recorded after the animation starts, so the next call begins from this index.
        positionOld = position;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("CollectionActivity  onDestroy ");
    }

}
