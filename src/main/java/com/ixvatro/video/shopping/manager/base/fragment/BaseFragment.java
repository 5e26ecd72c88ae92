/*
 * Wraps a subclass layout inside a shared toolbar-and-status frame and loads its data lazily.
 * onCreateView inflates the frame once and fills the toolbar fields. It then inflates the subclass
 * layout from getContentView() into the StatusFrameLayout, calls initView and shows or hides the
 * title bar. setUserVisibleHint and onActivityCreated both go through onVisible, which calls
 * lazyLoad the first time the view exists while visible, and refreshLoad on every later visible
 * call. The baseEmpty, baseError, baseNoNet, baseLoading and baseContent methods switch the frame
 * between states and pass taps to the listener from setBaseStausClickListener, while the
 * set…IntentClass helpers start activities with Serializable extras under fixed keys.
 */
package com.ixvatro.video.shopping.manager.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.basecontent.BaseContents;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.enlogy.statusview.StatusFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

public abstract class BaseFragment extends Fragment {
   private  String TAG = "BaseFragment";
    /**
     * Root view cached across onCreateView calls, so the frame is inflated, bound and initialised
     * only the first time; it is never cleared here.
     */
    private View mRoot;
    //是否已加载,调用 lazyLoad() 时其被赋值为true
    //防止重复加载数据
    private boolean isLoaded;
    // 是否创建视图
    private boolean isCreateView;
    // 是否视图可见
    public boolean isVisible;
    /**
     * Subclass layout inflated by setLayoutInflater and exposed through getLyContentView.
     */
    private View contentView;
    protected abstract int getContentView();
    /**
     * Frame that holds contentView and switches between content, empty, error, no-network and
     * loading states; it stays null until findView runs.
     */
    StatusFrameLayout toolbar_ll;
    RelativeLayout toolbar_rela;
    /**
     * Starts as null, and the empty, error and no-network handlers call it without a check, so it
     * must be set before any of those pages can be tapped or refreshed.
     */
    private OnBaseStausClickListener mOnBaseStausClickListener=null;

    protected abstract void initView(View view);
    protected abstract void lazyLoad();
    protected abstract boolean isTitle();
    TextView toolbar_name;
    LinearLayout toolbar_back;
    ImageView iv_shop_identity_switch;
    TextView toolbar_edit;
    /**
     * The returned view gets a top padding equal to the status bar height; return null to skip. It
     * is called twice, so it should return the same view each time.
     */
    protected abstract View setToolBarHeight();

    /**
     * 设置Fragment展示/不展示时的操作
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The super call comes first so that getUserVisibleHint below reads the new value. If the
        // hint arrives before the view exists, onVisible loads nothing and onActivityCreated tries
        // again.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            onVisible(mRoot);
        }else{
            onInvisible();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //防止重复加载布局
        if (mRoot == null){
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            mRoot =  inflater.inflate(R.layout.base_fragment_toolbar, container, false);
            findView(mRoot);
            // This must follow findView: setLayoutInflater adds the content to toolbar_ll, and
            // before findView that field is null, so the content would never be added.
            setLayoutInflater(getContentView());
            // Binds the host activity's own annotated fields against the activity's view; the
            // fragment's fields are bound separately in setLayoutInflater.
            ButterKnife.bind(getActivity());

            //视图被创建
            isCreateView = true;
            //调用初始化View方法
            initView(mRoot);
            if(isTitle()){
                visTitleView();
                // Pushes the title bar below the system status bar; for example, a status bar
                // height of 72 px gives a top padding of 72 px, and the padding is 0 when the
                // dimension is not found.
                toolbar_rela.setPadding(0, getStatusBarHeight(getActivity()), 0, 0);
            }else{
                hideTitleView();
            }
            if(setToolBarHeight()!=null){
                setToolBarHeight().setPadding(0, getStatusBarHeight(getActivity()), 0, 0);
            }

        }
        // On later calls the cached root is returned as is, with no new inflation, binding or
        // initView.
        return mRoot;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The user-visible hint is true by default, so a fragment that never receives
        // setUserVisibleHint still gets its first lazyLoad here.
        onVisible(mRoot);
    }

    private void findView(View view)
    {
        toolbar_ll=(StatusFrameLayout)view.findViewById(R.id.toolbar_ll);
        iv_shop_identity_switch=(ImageView)view.findViewById(R.id.iv_shop_identity_switch);
        toolbar_rela=(RelativeLayout)view.findViewById(R.id.toolbar_rela);
        toolbar_back=(LinearLayout)view.findViewById(R.id.toolbar_back);
        toolbar_edit=(TextView)view.findViewById(R.id.toolbar_edit);
        toolbar_name=(TextView)view.findViewById(R.id.toolbar_name);
    }
    public  static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // Looks up the platform dimension by name; getIdentifier returns 0 when it is absent, so
        // the method returns 0 in that case.
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
    public void setIntentClass(Activity context, Class<?> cls){

        Intent intent = new Intent();

        intent.setClass(context, cls);

        startActivity(intent);
    }

    /**
     * The activity argument only builds the component. The launch goes through the host activity,
     * so the result arrives in the activity's onActivityResult under FORRESULTREQUESTCODE, not in
     * this fragment's.
     */
    public void setIntentForResultClass(Activity context, Class<?> cls){

        Intent intent = new Intent();

        intent.setClass(context, cls);

        getActivity().startActivityForResult(intent,BaseContents.FORRESULTREQUESTCODE);
    }

    public void setBackGroundColor(int color){
        toolbar_ll.setBackgroundColor(color);
    }

    public void setIntentClass(Activity context, Class<?> cls, Object str){

        Intent intent = new Intent();

        intent.setClass(context, cls);

        // The cast throws ClassCastException for an object that is not Serializable, while null
        // passes through. The receiving activity must read the same key; the helpers below follow
        // this same pattern.
        intent.putExtra("fragment_intent_Tag", (Serializable)str);

        startActivity(intent);

    }
    /**
     * Puts the same key as setActivityIntentClass(Activity, Class, Object), so the two behave
     * identically.
     */
    public void setToActivityIntentClass(Activity context, Class<?> cls, Object str){

        Intent intent = new Intent();

        intent.setClass(context, cls);

        intent.putExtra("activity_intent_Tag",(Serializable)str);

        startActivity(intent);

    }


    public void setOrderActivityIntentClass(Activity context, Class<?> cls, Object str){

        Intent intent = new Intent();

        intent.setClass(context, cls);

        intent.putExtra("quickly_shopping_intent_Tag",(Serializable)str);

        startActivity(intent);

    }


    public void setActivityIntentClass(Activity context, Class<?> cls, Object str){

        Intent intent = new Intent();

        intent.setClass(context, cls);

        intent.putExtra("activity_intent_Tag",(Serializable)str);

        startActivity(intent);

    }

    public void setActivityIntentClass(Activity context, Class<?> cls){

        Intent intent = new Intent();

        intent.setClass(context, cls);

        startActivity(intent);

    }
    /**
     * Adds a second extra under its own key next to activity_intent_Tag.
     */
    public void setLiveIntentClass(Activity context, Class<?> cls, Object str,Object str1){

        Intent intent = new Intent();

        intent.setClass(context, cls);

        intent.putExtra("activity_intent_Tag",(Serializable)str);

        intent.putExtra("liveFrom_intent_Tag",(Serializable)str1);

        startActivity(intent);

    }

    public void setIntentShopClass(Activity context, Class<?> cls, Object str){

        Intent intent = new Intent();

        intent.setClass(context, cls);

        intent.putExtra("shop_intent_Tag",(Serializable)str);

        startActivity(intent);

    }


    public void setIntentShopAndPresetIndexClass(Activity context, Class<?> cls, Object str, Object str1){

        Intent intent = new Intent();

        intent.setClass(context, cls);

        intent.putExtra("shop_intent_Tag",(Serializable)str);
        intent.putExtra("presetIndex_intent_Tag",(Serializable)str1);

        startActivity(intent);

    }

    public void setIntentDetailsClass(Activity context, Class<?> cls,Object str){

        Intent intent = new Intent();

        intent.setClass(context, cls);

        intent.putExtra("shop_details_intent_Tag",(Serializable)str);

        startActivity(intent);
    }

    public void setIntentOrderDetailsClass(Activity context, Class<?> cls,Object str){

        Intent intent = new Intent();

        intent.setClass(context, cls);

        intent.putExtra("order_details_intent_Tag",(Serializable)str);

        startActivity(intent);
    }


    public void setLayoutInflater(int layoutId){

        // It is inflated with no parent, so the layout params of the XML root are dropped; that is
        // why MATCH_PARENT params are set explicitly below.
        contentView =    ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId,null);

        // Binds the subclass's annotated fields against its own layout, so those ids resolve
        // inside contentView and not in the toolbar frame.
        ButterKnife.bind(this,contentView);

        RelativeLayout.LayoutParams LayoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        contentView.setLayoutParams(LayoutParams);

        // Removes the inflated layout's own background.
        contentView.setBackgroundDrawable(null);

        // If the frame was not found, the content is not attached, but getLyContentView still
        // returns it.
        if(toolbar_ll!=null){

            toolbar_ll.addView(contentView);

        }

    }

    /**
     * Returns null when the frame has no view with that id or before onCreateView has run.
     */
    public ImageView getSwitchIdentity(){
        return iv_shop_identity_switch;
    }

    public void hideidentity_switch(){
        if(iv_shop_identity_switch!=null){
            iv_shop_identity_switch.setVisibility(View.GONE);

        }
    }
    public void showidentity_switch(){
        if(iv_shop_identity_switch!=null){
            iv_shop_identity_switch.setVisibility(View.VISIBLE);
        }
    }


    protected void onVisible(View view){

        isVisible = true;

        // The check comes before the load step, so the first visible call runs only lazyLoad.
        // Trace: the first call with isCreateView true sets isLoaded and loads; every later call
        // runs refreshLoad.
        if (isLoaded){
            refreshLoad();
        }


        if (!isLoaded && isCreateView && getUserVisibleHint()) {

            // The flag is set before lazyLoad, so a visibility callback that fires during loading
            // does not start a second load.
            isLoaded = true;

            lazyLoad();

        }

    }

    //刷新加载
    protected void refreshLoad(){

    }


    /**
     * Adds another view to the frame next to contentView; it does not replace it.
     */
    public void setContentLayout(View rootView){

        if(toolbar_ll!=null){

            toolbar_ll.addView(rootView);

        }

    }

    public View getLyContentView(){

        return contentView;

    }

    public LinearLayout getbtn_left(){

        return toolbar_back;

    }

    public TextView getbtn_right(){

        return toolbar_edit;

    }

    public void setTitle(String toolbartitle){

        if(toolbar_name!=null){

            toolbar_name.setText(toolbartitle);

        }

    }

    public void setRight(String content){

        if(toolbar_edit!=null){

            toolbar_edit.setText(content);

        }
    }


    /**
     * Unlike the String overload, there is no null check, so this may only be called after
     * onCreateView has found toolbar_name.
     */
    public void setTitle(int toolbartitle){

        toolbar_name.setText(getString(toolbartitle));

    }

    public void setbtn_leftRes(int path){

        if(toolbar_back!=null){

            toolbar_back.setBackgroundResource(path);

        }

    }


    public void setbtn_leftRes(Drawable path){

        if(toolbar_back!=null){

            toolbar_back.setBackgroundDrawable(path);

        }

    }

    public void hideTitleView(){

        if(toolbar_rela!=null){

            toolbar_rela.setVisibility(View.GONE);

        }

    }

    public void visTitleView(){

        if(toolbar_rela!=null){

            toolbar_rela.setVisibility(View.VISIBLE);

        }

    }


    public void hidebtn_left(){

        if(toolbar_back!=null){

            toolbar_back.setVisibility(View.GONE);

        }

    }

    public void showbtn_left(){

        if(toolbar_back!=null){

            toolbar_back.setVisibility(View.VISIBLE);

        }

    }



    public void hidebtn_right(){

        if(toolbar_edit!=null){

            toolbar_edit.setVisibility(View.GONE);

        }

    }

    /**
     * Only clears the flag; stopLoad is not invoked by this class.
     */
    protected void onInvisible(){

        isVisible = false;

    }

    protected void stopLoad() {

    }

    public void setBaseStausClickListener(OnBaseStausClickListener listener){
        this.mOnBaseStausClickListener=listener;
    }
    /*
     * 空态页面的显示
     * */
    public void baseEmpty(int emptyType,int imgIcon,String txtEmpty){
        // The state is switched first, and only then are the empty-page views looked up inside the
        // frame.
        toolbar_ll.showEmptyContent(emptyType);
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) toolbar_ll.findViewById(R.id.status_ref_layout);
        ImageView   img_base_empty = (ImageView)toolbar_ll.findViewById(R.id.img_base_empty);//空态图标
        TextView tv_base_empty = (TextView)toolbar_ll.findViewById(R.id.tv_base_empty);//空画面下文字描述
       img_base_empty.setBackgroundResource(imgIcon);
       tv_base_empty.setText(txtEmpty);
       // A pull-to-refresh on the empty page hands the SmartRefreshLayout to the listener's
       // onRefresh.
       Initrecyclerview.emptyRecyclerview(getActivity(),smartRefreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                  mOnBaseStausClickListener.onRefresh(smartRefreshLayout);
            }
        });

    }
    /*
    * 错误页面
    * */
    public void baseError(int errorType){
        toolbar_ll.showErrorContent(errorType);
        RelativeLayout relLayerror = (RelativeLayout) toolbar_ll.findViewById(R.id.rl_base_error);
        // A tap anywhere on the error area calls onErrorClick.
        relLayerror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    mOnBaseStausClickListener.onErrorClick();
            }
        });
    }
    /*
     * 无网络页面
     * */
    public void baseNoNet(int noNetType){
        toolbar_ll.showNoNetworkContent(noNetType);
          TextView nonet=(TextView)toolbar_ll.findViewById(R.id.tv_base_nonet);
         LinearLayout llnonet = (LinearLayout) toolbar_ll.findViewById(R.id.ll_base_nonet);
          // The text calls onNetClick, while a tap on the surrounding layout opens the system
          // wireless settings.
          nonet.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                    mOnBaseStausClickListener.onNetClick();
              }
          });
          llnonet.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                   startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
              }
          });
    }

    /**
     * 加载页面
     * @param loadingType
     */
    public void baseLoading(int loadingType){
        toolbar_ll.showLoadingContent(loadingType);
    }
    /**
     * 正常加载 内容页面
     */
    public void baseContent(){
        toolbar_ll.showContent();
    }
}
