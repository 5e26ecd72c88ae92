/*
 * Loads data for a view-pager page whenever it becomes the visible page. onCreateView inflates
 * setContentView() once, binds ButterKnife, calls initView and marks the fragment as initialised.
 * onCreateView and setUserVisibleHint both go through isCanLoadData, which calls lazyLoad on each
 * visible check and stopLoads when a loaded page is hidden. onDestroyView clears both flags but
 * keeps the view, so a recreated view is reused without a second initView.
 */
package com.ixvatro.video.shopping.manager.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseViewPagerFragment extends Fragment {

    protected boolean isInit=false;
    protected boolean isLoad=false;
    protected final String TAG  = "BaseFragment";
    private View view;

    public BaseViewPagerFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null){

            view=inflater.inflate(setContentView(),container,false);

            ButterKnife.bind(this,view);

            initView();

        }
        isInit=true;

        isCanLoadData();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isCanLoadData();

    }

    /**
     * Returns early until onCreateView has run, because the hint can arrive first. lazyLoad runs
     * on every visible call; for example, swiping back to a page loads it again.
     */
    private void isCanLoadData(){

        if(!isInit){

            return;

        }

        if (getUserVisibleHint()){

            lazyLoad();

            isLoad=true;

        }else{

            if(isLoad){

                stopLoad();

            }

        }

    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // The cached view is kept, so the next onCreateView skips inflation and initView and only
        // sets isInit again.
        isInit=false;

        isLoad=false;

    }

    protected void showToast(String text){
        if(!TextUtils.isEmpty(text)){
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }


    protected abstract void stopLoads();

    protected abstract void initView();

    protected abstract int setContentView();

    protected abstract void lazyLoad();

    protected View getContentView(){

        return view;

    }


    protected void stopLoad() {

        stopLoads();

    }








}
