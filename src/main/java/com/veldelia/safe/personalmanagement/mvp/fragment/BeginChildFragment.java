/*
 * Hosts a two-page ViewPager under a segmented tab bar. Each page is a BeginChildOneFragment built
 * from its index and the matching entry of titles. Tapping a tab and swiping a page each move the
 * other control, so the two always show the same index. initView reads the arguments and the
 * stored level, finds both views and then calls initTabLayout, which builds the pages and opens
 * the second one.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.tablayout.SegmentTabLayout;
import com.veldelia.safe.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class BeginChildFragment extends BaseFragment {

  public SegmentTabLayout segmentTabLayout;
  public ViewPager viewPager;
  /**
   * List order fixes page order. Index 0 becomes the first tab and page, and each child gets its
   * own title string, which it compares to pick its mode.
   */
  private ArrayList<String> titles = new ArrayList<String>() {{
    add("提报");
    add("动工");
  }};
  private ArrayList<Fragment> fragments = new ArrayList<>();
  private String level;
  private String title = "";
  private int type = 0;

  public static BeginChildFragment newInstance(int type, String title) {
    BeginChildFragment fragment_formal = new BeginChildFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putString("title", title);
    fragment_formal.setArguments(bundle);
    return fragment_formal;
  }

  /**
   * 初始化TabLayout
   */
  public void initTabLayout() {

    // Clearing first keeps a repeated call from appending a second pair of pages. Without it
    // getCount would grow to 4 while titles still holds 2, and getPageTitle would run past the end
    // of titles.
    fragments.clear();
    fragments.add(BeginChildOneFragment.newInstance(0, titles.get(0)));
    fragments.add(BeginChildOneFragment.newInstance(1, titles.get(1)));

    // The child fragment manager ties the page fragments to this fragment's lifecycle instead of
    // the activity's.
    viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
    segmentTabLayout.setTabData(titles);
    segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        // The tab listener only pushes the index into the pager. The page listener below pushes it
        // back into the tabs, which closes the two-way sync.
        if (viewPager != null) {
          viewPager.setCurrentItem(position);
        }

      }

      @Override
      public void onTabReselect(int position) {

      }
    });
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int position) {
        if (segmentTabLayout != null) {
          segmentTabLayout.setCurrentTab(position);
        }


      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
      // The pager starts on index 1, the second title, rather than the default index 0.
      int position = 1;
    viewPager.setCurrentItem(position);

  }

  @Override
  public int bindLayout() {

    return R.layout.fragment_board_begin_child;

  }


  @Override
  public void initView(View view) {


    Bundle arguments = getArguments();
    // Precondition: the fragment must come from newInstance, because getArguments is dereferenced
    // without a null check.
    type = arguments.getInt("type", 0);
    title = arguments.getString("title");
    level = SpUtils.getString(mContext, "level", "");


    segmentTabLayout = (SegmentTabLayout) view.findViewById(R.id.stl_tab);
    viewPager = (ViewPager) view.findViewById(R.id.viewPager);

    // This must run after both findViewById calls, because initTabLayout uses viewPager and
    // segmentTabLayout directly.
    initTabLayout();


  }

  @Override
  public void initEvent(Context context) {


  }

  @Override
  public void initData(Context context) {

  }

  public class MyPagerAdapter extends FragmentPagerAdapter {

    public MyPagerAdapter(FragmentManager fm) {

      // With this behavior only the visible page reaches RESUMED, and off-screen pages are held at
      // STARTED.
      super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {

      return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {

      return fragments.get(i);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
      // A fragment still in the list keeps its slot. Any other object returns POSITION_NONE, so
      // the pager drops it on the next notifyDataSetChanged.
      int idx = fragments.indexOf(object);
      if (idx == -1) {
        return POSITION_NONE;
      } else {
        return POSITION_UNCHANGED;
      }
    }

    @Override
    public CharSequence getPageTitle(int position) {

      return titles.get(position);
    }
  }
}
