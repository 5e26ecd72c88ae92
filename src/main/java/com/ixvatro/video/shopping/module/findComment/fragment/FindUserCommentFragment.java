/*
 * Shows the paged comments under one discovery item, loading page 0 on first display and later
 * pages on pull-up. Each reply goes through loadFindComment, which flattens it into
 * FindCommentData rows in userCommentResultList: an optional header row with the count (type 1),
 * then one row per comment (type 2). The adapter wraps that same list, so rows are changed in
 * place and shown with notifyDataSetChanged. page_size, topIsSet and isEnd are shared by the
 * refresh, load-more and reset paths and the reply callback. setDiscoveryId needs to run before
 * lazyLoad for the first request to use it.
 */
package com.ixvatro.video.shopping.module.findComment.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.findComment.adapter.UserCommentAdapter;
import com.ixvatro.video.shopping.module.findComment.entity.CommentFindListBean;
import com.ixvatro.video.shopping.module.findComment.entity.CommentFindListResult;
import com.ixvatro.video.shopping.module.findComment.entity.FindCommentData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FindUserCommentFragment extends BaseFragment {
    /**
     * The last reply handed to loadFindComment; addList reads the header count from it.
     */
    private CommentFindListResult commentFindList;
    /**
     * The adapter holds this exact list, so it is cleared and appended to, never replaced.
     */
    private List<FindCommentData> userCommentResultList;
    private List<FindCommentData> history_userCommentResultList;
    UserCommentAdapter userCommentAdapter;
    private LoadingDialogManager loadingDialogManager;
    private String discoveryId = "";
    /**
     * Zero-based page index sent with each request. A value of 0 also tells onSuccess to clear the
     * old rows before adding.
     */
    private int page_size = 0;
    /**
     * Copied from the latest non-null reply; when true, load-more shows the no-more-data footer
     * instead of sending a request.
     */
    private boolean isEnd = false;
    /**
     * While false, the next page loaded gets a header row. Load-more sets it to true so appended
     * pages don't repeat the header, and refresh and resetData set it back to false.
     */
    private boolean topIsSet = false;
    private boolean isRefreshAndLoadMore = false;

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @BindView(R.id.rv_usercomment)
    RecyclerView rvUsercomment;
    @BindView(R.id.sr_usercomment)
    SmartRefreshLayout srUsercomment;

    @Override
    protected int getContentView() {
        return R.layout.fragment_find_usercomment;
    }

    @Override
    protected void initView(View view) {
        rvUsercomment.setNestedScrollingEnabled(false);
        // The lists are created here, before lazyLoad builds the adapter over
        // userCommentResultList.
        userCommentResultList = new ArrayList<>();
        history_userCommentResultList = new ArrayList<>();
        initListenter();


        // Its cancel hook does nothing; finishRL dismisses it after every reply.
        loadingDialogManager = new LoadingDialogManager(getContext()) {
            @Override
            public void cancle() {

            }
        };
    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
                // Closes the status view's refresh indicator and restarts from page 0.
                smartRefreshLayout.finishRefresh();
                page_size = 0;
                initDiscoveryList();
            }

            @Override
            public void onErrorClick() {
                // Error and no-network retries send the current page_size again without changing
                // it.
                initDiscoveryList();

            }

            @Override
            public void onNetClick() {
                initDiscoveryList();
            }

        });

        Initrecyclerview.initRecyclerview(getActivity(), srUsercomment).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 0 with a header row; onSuccess clears the old rows
                // because page_size is 0.
                topIsSet = false;
                page_size = 0;
                isRefreshAndLoadMore = true;
                initDiscoveryList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This is set even when no request follows, so any later page loaded on this path
                // is appended without a header.
                topIsSet = true;
                if (isEnd) {
                    srUsercomment.finishLoadMoreWithNoMoreData();
                } else {
                    srUsercomment.resetNoMoreData();
                    // Example: after pages 0 and 1 have loaded, page_size goes from 1 to 2 and
                    // page 2 is requested.
                    page_size += 1;
                    isRefreshAndLoadMore = true;
                    initDiscoveryList();
                }
            }
        });

    }


    public void setDiscoveryId(String discoveryId) {
        this.discoveryId = discoveryId;
    }


    @Override
    protected void lazyLoad() {
        // The adapter, layout manager and first request are set up only when lazyLoad runs.
        userCommentAdapter = new UserCommentAdapter(getContext(), userCommentResultList);
        rvUsercomment.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        rvUsercomment.setAdapter(userCommentAdapter);
        initDiscoveryList();
    }

    /**
     * Appends one row of the given type. Type 1 takes the count from commentFindList and ignores
     * result, and type 2 stores result; any other type is added with neither field set.
     */
    private void addList(CommentFindListBean result, int itemType) {
        FindCommentData findCommentData = new FindCommentData();
        findCommentData.setItemType(itemType);
        switch (itemType) {
            case 1:
                findCommentData.setSize(commentFindList.getCommentNum());
                break;
            case 2:
                findCommentData.setCommentFindListBean(result);
                break;
        }
        userCommentResultList.add(findCommentData);
        Log.e("ldj:addList: ", "添加的数据："+userCommentResultList.size());
    }

    /**
     * 发现下面的评论列表
     */
    private void initDiscoveryList() {
        // The reply lands in onSuccess or onError, and both call finishRL so the indicators and
        // the dialog are cleared.
        RequestManager.commentDiscoveryList(TransfUtil.getUserId(), page_size, discoveryId, TransfUtil.getIsSupplier(), new CommonCallback<CommentFindListResult>() {
            @Override
            public void onSuccess(CommentFindListResult result) {
                if (result != null) {
                    // isEnd is updated from any non-null reply, even one with an empty list.
                    isEnd = result.isEnd();
                    if (result.getList() != null && result.getList().size() > 0) {
                        // Only a first-page reply replaces the rows; later pages append. Example:
                        // a refresh with 20 rows showing gets 5 comments back, which leaves 6
                        // rows, a header plus 5.
                        if (page_size == 0) {
                        userCommentResultList.clear();
                        }
                        loadFindComment(result);
                        userCommentAdapter.notifyDataSetChanged();
                        baseContent();
                    } else if (page_size == 0) {
                        // An empty or missing list on the first page shows the empty state.
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.icon_find_comment_empty, "沙发还空着，快来抢吧~");
                    }
                } else {
                    // A null reply shows the empty state whatever page was requested.
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.icon_find_comment_empty, "沙发还空着，快来抢吧~");
                }


                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                finishRL();
                // Code 99 shows the no-network layout; any other code shows the generic error
                // layout.
                if (code == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else {
                    baseError(R.layout.status_error);
                }
            }
        });
    }

    /**
     * 重新整理数据，将内容封装成FindCommentData相同的实体
     */
    private void loadFindComment(CommentFindListResult commentFindList) {
        // Stored first, because addList reads the header count from this field.
        this.commentFindList = commentFindList;
        // A header row is added only while topIsSet is false, and it goes before this page's
        // comments.
        if (!topIsSet) {
            addList(null, 1);
        }
        // Example: a reply with 3 comments and topIsSet false adds 4 rows, one of type 1 and three
        // of type 2.
        for (int i = 0; i < commentFindList.getList().size(); i++) {
            addList(commentFindList.getList().get(i), 2);
        }


    }


    /**
     * Stops both the refresh and load-more animations and dismisses the dialog, whichever kind of
     * request just ended.
     */
    private void finishRL() {
        isRefreshAndLoadMore = false;
        loadingDialogManager.dismiss();
        srUsercomment.finishRefresh();
        srUsercomment.finishLoadMore();
    }

    /**
     * Restarts from page 0 with a header and clears the no-more-data footer before requesting. The
     * old rows are replaced only if the reply contains comments.
     */
    public void resetData() {
        page_size = 0;
        topIsSet = false;
        isEnd = false;
        srUsercomment.resetNoMoreData();
        initDiscoveryList();
    }
}
