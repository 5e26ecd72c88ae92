/*
 * Shows a game ranking dialog for one day, starting at today, with three tabs: total score, best
 * single run and personal scores. onCreate sets the date and starts the rank request, onCreateView
 * builds the tab fragments and the pager, and onActivityCreated sizes the window for the current
 * orientation. Each response fills three lists held in fields and the user's own totals line.
 * loadData then passes the list for the selected tab to that tab's fragment, and switching tabs
 * reuses the stored lists without a new request. The previous-day and next-day buttons move the
 * date by one day and request again. Forward steps stop once the date equals DateUtils.getDate().
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.shopLive.adapter.GameRankFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.DayTotalList;
import com.ixvatro.video.shopping.module.shopLive.entity.DayUserScoreList;
import com.ixvatro.video.shopping.module.shopLive.entity.NewGameRankResult;
import com.ixvatro.video.shopping.module.shopLive.entity.TimesScoreList;
import com.ixvatro.video.shopping.module.shopLive.entity.UserRanking;
import com.ixvatro.video.shopping.module.shopLive.fragment.PersonalFragment;
import com.ixvatro.video.shopping.module.shopLive.fragment.SingleTimeFragment;
import com.ixvatro.video.shopping.module.shopLive.fragment.TotalRankFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.tools.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新版抽奖排行榜 横屏
 */
public class LandNewGameRankDialog extends DialogFragment implements View.OnClickListener, DialogInterface.OnDismissListener {

    private static final String TAG = "LandNewGameRankDialog";
    @BindView(R.id.vp_game_rank)
    ViewPager vp_game_rank;
    @BindView(R.id.sl_game_rank)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.tv_rank_source)
    TextView tv_rank_source;
    @BindView(R.id.tv_date)
    TextView tv_date;
    private List<Fragment> game_rank_list = new ArrayList<>();
    /**
     * Tab titles. Their index matches mPosition and the cases in loadData.
     */
    private String[] contents = {"总成绩", "单次最高","个人成绩"};
    private GameRankFragmentPagerAdapter adapter;
    private FragmentManager fm;
    private Context mContext;
    /**
     * Day being shown, in yyyy-MM-dd form as produced by getDate. It is passed to the request and
     * to getDateMonth.
     */
    private String date = "";
    /**
     * Selected tab index, 0 to 2, which chooses the fragment that loadData fills.
     */
    private int mPosition = 0;
    private LoadingDialogManager loadingDialogManager;
    /**
     * This list and the next two come from the latest successful response. They are null until
     * then and are replaced whole by each new response.
     */
    private List<DayUserScoreList> mDayUserScoreLists;
    private List<TimesScoreList> mTimesScoreLists;
    private List<DayTotalList> mDayTotalLists;
    private TotalRankFragment mTotalRankFragment;
    private SingleTimeFragment mSingleTimeFragment;
    private PersonalFragment mPersonalFragment;


    /**
     * Public no-argument constructor lets the framework recreate the fragment; mContext is then
     * set in onAttach.
     */
    public LandNewGameRankDialog() {
    }

    public LandNewGameRankDialog(Context context) {
        mContext = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The tab fragments are made anew in onCreateView, so saved ones are not restored.
        super.onCreate(null);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragmentStyle);
        initDate();
        // The loading indicator's cancle callback does nothing here.
        loadingDialogManager = new LoadingDialogManager(mContext, false) {
            @Override
            public void cancle() {

            }
        };
        // The first request, for today, starts during onCreate.
        loadDate();
    }

    private void initDate() {
        date = getDate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_land_newgame_rank, container);
        ButterKnife.bind(this, view);
        // The tab fragments are created here, so mTotalRankFragment and the other two fragment
        // fields stay null until the view has been created.
        game_rank_list.addAll(getFragments());
        // The child fragment manager keeps the tab fragments scoped to this dialog.
        fm = getChildFragmentManager();
        adapter = new GameRankFragmentPagerAdapter(fm, game_rank_list, contents);
        vp_game_rank.setAdapter(adapter);
        mSlidingTabLayout.setViewPager(vp_game_rank);
        vp_game_rank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "onPageSelected: " + position);
                mPosition = position;
                // Switching tabs only feeds the stored lists to the newly shown fragment; no
                // request is made.
                loadData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // An empty argument makes getDateMonth show today's date in month-day form.
        tv_date.setText(getDateMonth(""));
        return view;
    }

    /**
     * Formats the current device date as a four-digit year, two-digit month and two-digit day
     * joined by dashes. It also stores the result in the date field.
     */
    private String getDate() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.date = simpleDateFormat.format(date);
        return this.date;
    }

    /**
     * Splits a yyyy-MM-dd string on dashes and places parts 1 and 2 as month and day before 月 and
     * 日. An empty argument formats the current date instead. Non-empty input needs at least two
     * dashes.
     */
    private String getDateMonth(String dateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");

        if (TextUtils.isEmpty(dateTime)) {
            return simpleDateFormat.format(new Date());
        } else {
            String[] split = dateTime.split("-");
            return split[1] + "月" + split[2] + "日";
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 处理尺寸
        Window dialogWindow = getDialog().getWindow();
        // Touching outside the dialog closes it.
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int screenHeigth = ScreenUtils.getScreenHeight(mContext);
        // Landscape (width greater than height) uses 45% of the width and 85% of the height;
        // otherwise the dialog uses 87% of the width and 45% of the height. Example: a 2340x1080
        // landscape screen gives 1053x918.
        if (screenWidth > screenHeigth) {//横屏
            lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.45);
            lp.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.85);
        } else {
            lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.87);
            lp.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.45);
        }
        dialogWindow.setAttributes(lp);
    }

    /**
     * The order must match contents and the cases in loadData: total, single best, personal. The
     * method also stores each fragment in its field.
     */
    private List getFragments() {
        List<Fragment> fList = new ArrayList<>();
        mTotalRankFragment = new TotalRankFragment();
        fList.add(mTotalRankFragment);
        mSingleTimeFragment = new SingleTimeFragment();
        fList.add(mSingleTimeFragment);
        mPersonalFragment = new PersonalFragment();
        fList.add(mPersonalFragment);
        return fList;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Shown under the fixed tag "tag".
        show(fragmentManager, "tag");
    }

    @OnClick({R.id.tv_last_day, R.id.tv_the_day})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_last_day:
                // Steps the stored date back one day, updates the label and requests again.
                date = DateUtils.getSpecifiedDayBefore(date);
                tv_date.setText(getDateMonth(date));
                loadDate();
                break;
            case R.id.tv_the_day:
                // When the date equals DateUtils.getDate(), a toast is shown and neither a forward
                // step nor a request happens.
                if (date.equals(DateUtils.getDate())) {
                    ToastUtils.showToast(mContext, "已经是今天了");
                    return;
                }
                date = DateUtils.getSpecifiedDayAfter(date);
                tv_date.setText(getDateMonth(date));
                loadDate();
                break;
        }
    }

    private void loadDate() {
        // The loader is shown for every request and is dismissed on error as well as on success.
        loadingDialogManager.show();
        RequestManager.getGamePtzRank(getContext(), TransfUtil.getUserId(), date, new CommonCallback<NewGameRankResult>() {
            @Override
            public void onError(int errorEvent, String message) {
                loadingDialogManager.dismiss();
            }

            @Override
            public void onSuccess(NewGameRankResult result) {
                // A null result leaves the stored lists and the text as they were.
                if (result != null) {
                    UserRanking userRanking = result.getUserRanking();
                    // Each of the four figures defaults to "0" when the server value is null or
                    // empty.
                    String totalScores = "0";
                    String totalRank = "0";
                    String bestScores = "0";
                    String bestRank = "0";
                    if (!TextUtils.isEmpty(userRanking.getTotalScores())) {
                        totalScores = userRanking.getTotalScores();
                    }

                    if (!TextUtils.isEmpty(userRanking.getTotalNum())) {
                        totalRank = userRanking.getTotalNum();
                    }

                    if (!TextUtils.isEmpty(userRanking.getScores())) {
                        bestScores = userRanking.getScores();
                    }

                    if (!TextUtils.isEmpty(userRanking.getNum())) {
                        bestRank = userRanking.getNum();
                    }

                    tv_rank_source.setText("总成绩:" + totalScores + "  排名:" + totalRank + "    单次最高:" + bestScores + "  排名：" + bestRank);
                    mDayUserScoreLists = new ArrayList<>();
                    mTimesScoreLists = new ArrayList<>();
                    mDayTotalLists = new ArrayList<>();

                    mDayUserScoreLists = result.getDayUserScoreDetailsList();
                    mTimesScoreLists = result.getDayTimesScoreRankingList();
                    mDayTotalLists = result.getDayTotalScoreRankingList();
                    // Only the selected tab's fragment receives the new data; the other tabs get
                    // it when they are selected.
                    loadData();
                }
                loadingDialogManager.dismiss();
            }
        });
    }

    /**
     * Dispatches on mPosition, and any value outside 0 to 2 does nothing. It passes whatever lists
     * are stored, which are null before the first successful response.
     */
    private void loadData() {
        switch (mPosition) {
            case 0:
                mTotalRankFragment.loadData(mDayTotalLists);
                break;
            case 1:
                mSingleTimeFragment.loadData(mTimesScoreLists);
                break;
            case 2:
                mPersonalFragment.loadData(mDayUserScoreLists);
                break;
        }
    }
}
