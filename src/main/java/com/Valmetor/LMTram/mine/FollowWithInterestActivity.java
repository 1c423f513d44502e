/*
 * Two-tab screen that switches between a following list and a fans list, each a fragment in
 * follow_with_fragment. initView reads the "type" extra and calls initFragment, which reuses
 * fragments the fragment manager already holds by tag or adds the field-created ones. It then
 * selects the starting tab: "1" opens fans, and any other value, including a missing one, opens
 * following. initData wires the close button and the two tab labels, and their click handlers
 * repeat the same styling and show/hide steps as initFragment.
 */
package com.Valmetor.LMTram.mine;

import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityFollowWithInterestBinding;
import com.Valmetor.LMTram.mine.fragment.FansFragment;
import com.Valmetor.LMTram.mine.fragment.HasConcernFragment;

public class FollowWithInterestActivity extends BaseActivity<ActivityFollowWithInterestBinding> {

    private String getType;
    /**
     * Created along with the activity; initFragment replaces these instances with the restored
     * ones when the fragment manager already has fragments under their tags.
     */
    private HasConcernFragment hasConcernFragment = new HasConcernFragment();
    private FansFragment fansFragment = new FansFragment();

    @Override
    protected void initView() {
        // A missing "type" key gives null, which selects the following tab in initFragment.
        getType = getIntent().getExtras().getString("type");
        initFragment();
    }

    private void initFragment() {
        // Restored fragments are reused; any adds are committed before the show/hide commit, and
        // they run in that order.
        if (getSupportFragmentManager().findFragmentByTag("hasConcernFragment") != null) {
            hasConcernFragment = (HasConcernFragment) getSupportFragmentManager().findFragmentByTag("hasConcernFragment");
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.follow_with_fragment, hasConcernFragment, "hasConcernFragment").commit();
        }
        if (getSupportFragmentManager().findFragmentByTag("fansFragment") != null) {
            fansFragment = (FansFragment) getSupportFragmentManager().findFragmentByTag("fansFragment");
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.follow_with_fragment, fansFragment, "fansFragment").commit();
        }
        // Calling equals on the literal keeps a null type from throwing, so null falls through to
        // the following tab.
        if ("1".equals(getType)) {
            // Selected tab style is black, bold and 18sp, and the other label is follow_with,
            // normal and 15sp; the tab line under the selected label is the only one visible.
            mViewBinding.textFans.setTextColor(getResources().getColor(R.color.black));
            mViewBinding.textFans.getPaint().setFakeBoldText(true);
            mViewBinding.textFans.setTextSize(18);
            mViewBinding.textFollowWithInterest.setTextColor(getResources().getColor(R.color.follow_with));
            mViewBinding.textFollowWithInterest.getPaint().setFakeBoldText(false);
            mViewBinding.textFollowWithInterest.setTextSize(15);
            mViewBinding.tabLineOne.setVisibility(View.GONE);
            mViewBinding.tabLineTwo.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().show(fansFragment).hide(hasConcernFragment).commit();
        } else {
            mViewBinding.textFans.setTextColor(getResources().getColor(R.color.follow_with));
            mViewBinding.textFans.getPaint().setFakeBoldText(false);
            mViewBinding.textFans.setTextSize(15);
            mViewBinding.textFollowWithInterest.setTextColor(getResources().getColor(R.color.black));
            mViewBinding.textFollowWithInterest.getPaint().setFakeBoldText(true);
            mViewBinding.textFollowWithInterest.setTextSize(18);
            mViewBinding.tabLineOne.setVisibility(View.VISIBLE);
            mViewBinding.tabLineTwo.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().show(hasConcernFragment).hide(fansFragment).commit();
        }
    }

    @Override
    protected void initData() {
        mViewBinding.imgFollowClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Repeats the "1" branch of initFragment; both must change together, or the first display
        // and a click would style the tabs differently.
        mViewBinding.textFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.textFans.setTextColor(getResources().getColor(R.color.black));
                mViewBinding.textFans.getPaint().setFakeBoldText(true);
                mViewBinding.textFans.setTextSize(18);
                mViewBinding.textFollowWithInterest.setTextColor(getResources().getColor(R.color.follow_with));
                mViewBinding.textFollowWithInterest.getPaint().setFakeBoldText(false);
                mViewBinding.textFollowWithInterest.setTextSize(15);
                mViewBinding.tabLineOne.setVisibility(View.GONE);
                mViewBinding.tabLineTwo.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().show(fansFragment).hide(hasConcernFragment).commit();
            }
        });
        // Repeats the else branch of initFragment, showing the following list and hiding fans.
        mViewBinding.textFollowWithInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.textFans.setTextColor(getResources().getColor(R.color.follow_with));
                mViewBinding.textFans.getPaint().setFakeBoldText(false);
                mViewBinding.textFans.setTextSize(15);
                mViewBinding.textFollowWithInterest.setTextColor(getResources().getColor(R.color.black));
                mViewBinding.textFollowWithInterest.getPaint().setFakeBoldText(true);
                mViewBinding.textFollowWithInterest.setTextSize(18);
                mViewBinding.tabLineOne.setVisibility(View.VISIBLE);
                mViewBinding.tabLineTwo.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().show(hasConcernFragment).hide(fansFragment).commit();
            }
        });
    }
}
