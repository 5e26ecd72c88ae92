/*
 * Lets the logged-in user edit their profile (nickname, age, sex, avatar and bound phone number),
 * with the form prefilled from the TransfUtil getters. Picking an avatar starts an upload at once,
 * and the URL the upload returns goes into headImage. Saving checks the fields and sends them,
 * with the current sex code, through RequestManager.updateUserInfo. It then reloads the profile
 * through myActivity, replaces the stored LoginUser through DaoHelper and closes the screen. A
 * WeChat sync asks for confirmation first and calls UMShareAPI; the form changes from WeChat data
 * only when an EventBus message of type "updateUser" arrives. That message goes through
 * wxLoginUser, which refreshes the stored user and the form, and the activity is registered with
 * EventBus from initData until onDestroy.
 */
package com.ixvatro.video.shopping.module.updateUser;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.MyYhqDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.utils.UploadFile;
import com.ixvatro.video.shopping.manager.weight.CircleImageView;
import com.ixvatro.video.shopping.module.login.interfaces.OnLoginStateListenter;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.ixvatro.video.shopping.module.salesReturn.interfaces.OnUploadFileStatusListenter;
import com.ixvatro.video.shopping.module.shoppingPush.util.GlideEngine;
import com.ixvatro.video.shopping.module.updatePhone.UpdatePhoneDialog;
import com.ixvatro.video.shopping.module.updateUser.entity.UpDateUserResult;
import com.ixvatro.video.shopping.wxapi.WxUserInfoBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateUserActivity extends BaseActivity {

    @BindView(R.id.img_update_head)
    CircleImageView img_update_user;
    @BindView(R.id.et_update_name)
    EditText et_update_user;
    @BindView(R.id.et_update_age)
    EditText et_update_age;
    @BindView(R.id.rb_select_man)
    RadioButton rbSelectMan;
    @BindView(R.id.rb_select_woman)
    RadioButton rbSelectWoman;
    @BindView(R.id.rg_select_sex)
    RadioGroup rgSelectSex;
    @BindView(R.id.btn_save_user_info)
    Button btnSaveUserInfo;
    @BindView(R.id.tv_tips_info_ws)
    TextView tvTipsInfoWs;
    @BindView(R.id.tv_update_phone)
    TextView tv_update_phone;//修改手机号
    @BindView(R.id.ll_edit_root)
    LinearLayout ll_edit_root;
    /**
     * One confirmation dialog shared by the WeChat-sync prompt and the phone-change prompt; each
     * prompt sets its own message and buttons before calling show.
     */
    private IosAlertDialog myDialog;
    /**
     * Avatar URL sent on save. It starts as the stored head image and is replaced only when the
     * upload listener fires, not at the moment an image is picked.
     */
    private String headImage = "";


    /**
     * Sex code sent by updateUser. The radio group listener and setUserInfo keep it in step, and
     * it stays at its default when the stored sex is neither code.
     */
    private String sex = "2";// 1是男，2是女

    /**
     * Set only when save is pressed: either the typed age or, if the field is empty, the field's
     * hint text.
     */
    private String age = "";// 年龄

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_update_user;
    }

    @Override
    protected void initView() {
        setTitle("信息修改");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered first, so WeChat-sync results posted later reach onGetMessage. The form is
        // filled before the listener below is attached, so the setChecked calls in setUserInfo
        // don't reach it; setUserInfo sets sex itself.
        EventBus.getDefault().register(this);
        iosAlertDialog();
        setUserInfo(false);
        rgSelectSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to its sex code; any other id leaves sex unchanged.
                switch (checkedId) {
                    case R.id.rb_select_man:
                        sex = "1";
                        break;
                    case R.id.rb_select_woman:
                        sex = "2";
                        break;
                }
            }
        });
    }

    /**
     * ios
     */
    private void iosAlertDialog() {
        // Stores the result of builder() as the shared dialog used by both prompts.
        myDialog = new IosAlertDialog(this).builder();
    }

    /**
     * Copies the stored user into the form, resets headImage to the stored avatar and loads that
     * avatar into the circle view. Passing true only adds a success toast, which is what the
     * WeChat sync does.
     */
    private void setUserInfo(boolean isUpdate) {
        // The tip is hidden only when the stored flag equals "1"; an empty value or any other
        // value shows it.
        tvTipsInfoWs.setVisibility(!TextUtils.isEmpty(TransfUtil.getHasImproveData()) && TransfUtil.getHasImproveData().equals("1") ? View.GONE : View.VISIBLE);
        headImage = TransfUtil.getHeadImg() + "";
        et_update_user.setText(TransfUtil.getUserName() + "");
        // Puts the cursor at the end of the prefilled text.
        et_update_user.setSelection(TransfUtil.getUserName().length());
        et_update_age.setText(TransfUtil.getAge() + "");
        et_update_age.setSelection(TransfUtil.getAge().length());
        tv_update_phone.setText(TransfUtil.getMobile() + "");
        // Only the codes "1" and "2" check a button. Any other stored value leaves both the radio
        // group and sex as they were.
        if (TransfUtil.getSex().equals("1")) {
            rbSelectMan.setChecked(true);
            sex = "1";
        } else if (TransfUtil.getSex().equals("2")) {
            rbSelectWoman.setChecked(true);
            sex = "2";
        }
        GlideUtils.loadSizeImage(this, TransfUtil.getHeadImg(), img_update_user);
        if (isUpdate) {
            ToastUtils.showToast(this, "同步信息成功");
        }
    }


    /**
     * 选择图片
     */
    private void addPicture() {
        // Opens the gallery, with a camera option, for exactly one image (both min and max
        // selection are 1). The image is compressed, crop is off, and the result comes back to
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(UpdateUserActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(1)
                .isVideoOneSelect(0)
                .minSelectNum(1)
                .imageSpanCount(3)
                .cameraFileName("")//自拍显示的地址
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(false)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isChangeStatusBarFontColor(false)
                .setStatusBarColorPrimaryDark(R.color.color_submit)
                .setTitleBarBackgroundColor(R.color.color_submit)
                .setUpArrowDrawable(R.drawable.arrow_up)
                .setDownArrowDrawable(R.drawable.arrow_down)
                .isOpenStyleCheckNumMode(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(400)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .videoMaxSecond(30)//视频最大长度
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for the picker's request code; the first selected item
        // becomes the new avatar.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            List<LocalMedia> selectList = (List<LocalMedia>) data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            Log.e("ldj: ", "图片选择" + selectList.get(0).getCompressPath());
            UploadFile uploadFile = new UploadFile();
            // On Android Q and later, the picker's app-accessible copy from getAndroidQToPath is
            // uploaded; on earlier versions the plain path is uploaded.
            uploadFile.uploadHeadImgFile(this, SdkVersionUtils.checkedAndroid_Q() ? selectList.get(0).getAndroidQToPath() : selectList.get(0).getPath() + "");
            // headImage takes the server URL only when this fires. Until then, save sends the
            // previous avatar.
            uploadFile.setOnUploadFileStatusListenter(new OnUploadFileStatusListenter() {
                @Override
                public void onUploadFileStatusListenter(String fileUrl) {
                    headImage = fileUrl + "";
                    Log.e("ldj请求回来", "headImage:" + headImage);
                }
            });
            // The preview shows the local file straight away, whatever the upload result turns out
            // to be.
            GlideUtils.loadCircleImage(this, selectList.get(0).getPath() + "", img_update_user);
        }

    }

    /**
     * 焦点弹出键盘
     *
     * @param view
     */
    private void setEditFocusable(EditText view) {
        // Makes the field focusable, focuses it and toggles the soft keyboard, so a tap on the row
        // around a field starts editing it. Because toggleSoftInput toggles, tapping again while
        // the keyboard is showing hides it.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // 请求获得焦点
        view.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) UpdateUserActivity.this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @OnClick({R.id.rl_update_head, R.id.btn_save_user_info, R.id.rl_tb_wx, R.id.rl_update_phone, R.id.rl_update_user, R.id.rl_update_age})
    public void onViewClicked(View view) {
        // Clicks from the save button and the five bound rows all arrive here; the ids are wired
        // up in UpdateUserActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.rl_update_head:
                addPicture();
                break;
            case R.id.rl_tb_wx:
                // If the WeChat client isn't installed, only a toast is shown and no dialog opens.
                if (!WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").isWXAppInstalled()) {
                    ToastUtils.showToast(this, "未安装微信客户端!");
                } else {
                    myDialog.setGone().setMsg("是否确定通过微信同步基本资料\n （头像/昵称/性别）？")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog.dismiss();
                                }
                            })
                            .setPositiveButton("确定同步", R.color.home_selected_red, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog.dismiss();
                                    // Asks UMShareAPI for the WeChat profile, reporting to
                                    // authListener. authListener only logs, so the form takes
                                    // WeChat data only through onGetMessage.
                                    UMShareAPI.get(UpdateUserActivity.this).getPlatformInfo(UpdateUserActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                                }
                            }).show();
                }
                break;
            case R.id.rl_update_phone:
                myDialog.setGone().setMsg("更换已绑定的手机号？\n 当前号码为" + TransfUtil.getMobile())
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                            }
                        })
                        .setPositiveButton("更换", R.color.home_selected_red, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the phone-change dialog in "update" mode. On success, the
                                // confirm dialog closes and the stored mobile is read back into
                                // the label. On error, the message is toasted and the confirm
                                // dialog stays open.
                                new UpdatePhoneDialog(UpdateUserActivity.this, "update").Login().setOnClickListenterModel(new OnLoginStateListenter() {
                                    @Override
                                    public void onSuccess(LoginResult loginResult) {
                                        myDialog.dismiss();
                                        tv_update_phone.setText(TransfUtil.getMobile() + "");
                                    }

                                    @Override
                                    public void onError(int code, String error) {
                                        ToastUtils.showToast(UpdateUserActivity.this, error);
                                    }
                                });
                            }
                        }).show();
                break;
            case R.id.rl_update_user:
                setEditFocusable(et_update_user);
                break;
            case R.id.rl_update_age:
                setEditFocusable(et_update_age);
                break;
            case R.id.btn_save_user_info:
                // An empty age falls back to the hint text, so the age check below fails only when
                // both the field and its hint are empty.
                age = !TextUtils.isEmpty(et_update_age.getText().toString()) ?
                        et_update_age.getText().toString() : et_update_age.getHint()
                        .toString();
                Log.e("ldj点击", "headImage:" + headImage);
                // The checks run in the order name, avatar, age. Only the first failure is
                // toasted, and then no request is sent; for example, with a name typed but
                // headImage empty, only the add-avatar toast appears.
                if (TextUtils.isEmpty(et_update_user.getText().toString()))
                    ToastUtils.getInstanc(this).showToast("请填写用户名");
                else if (TextUtils.isEmpty(headImage)) {
                    ToastUtils.getInstanc(this).showToast("请添加头像");
                } else if (TextUtils.isEmpty(age))
                    ToastUtils.getInstanc(this).showToast("请填写年龄");
                else
                    updateUser(et_update_user.getText().toString(), headImage, age);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, matching the register call in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue message) {
        // Delivered on the main thread. "updateUser" carries a WeChat profile to send to the
        // server, and "completeLQ" closes the screen.
        switch (message.getType()) {
            case "updateUser":// 同步微信信息
                WxUserInfoBean wxUserInfoBean = message.getWxUserInfoBean();
                // Arguments are passed in the order wxLoginUser expects: nickname, openid, avatar
                // URL, unionid.
                uploadUser(wxUserInfoBean.getNickname(), wxUserInfoBean.getOpenid(), wxUserInfoBean.getHeadimgurl(), wxUserInfoBean.getUnionid());
                break;
            case "completeLQ":
                closeActivity();
                break;
        }
    }

    private void uploadUser(String nickname, String openID, String headerImg, String unionid) {
        // Links the WeChat profile to the current user id. A null result does nothing, and errors
        // only show a toast.
        RequestManager.wxLoginUser(UpdateUserActivity.this, TransfUtil.getUserId(), nickname, openID, headerImg, unionid, new CommonCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (loginResult != null) {
                    // The order matters: clear, then save, then setUserInfo, so the form refill
                    // runs only after the stored user has been replaced.
                    DaoHelper.getInstance().clearLoginUser();
                    LoginUser loginUser = TransfUtil.transf(loginResult);

                    DaoHelper.getInstance().saveLoginUser(loginUser);
                    setUserInfo(true);
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.showToast(UpdateUserActivity.this, error);
            }
        });
    }

    /**
     * 微信授权登录
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("UMAuthListener", "onStart: ");

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // Only the unionid is read from the returned map, and only to log it.
            Log.e("UMAuthListener", "onComplete: " + data.get("unionid"));
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.e("UMAuthListener", "onError: " + t.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("UMAuthListener", "onCancel: 取消了");
        }
    };

    /**
     * 更新资料
     *
     * @param headImage
     * @param nickName
     * @param age
     */
    private void updateUser(String nickName, String headImage, String age) {
        // Sends the sex field as it stands together with the arguments. Here the headImage
        // parameter hides the field of the same name.
        RequestManager.updateUserInfo(TransfUtil.getUserId(), nickName, headImage, sex, age, new CommonCallback<UpDateUserResult>() {
            @Override
            public void onSuccess(UpDateUserResult updateUserResult) {
                // A null result does nothing; the screen stays open and no toast appears.
                if (updateUserResult != null) {
                    ToastUtils.getInstanc(UpdateUserActivity.this).showToast("修改成功");
                    // When the result list has entries, they are shown in MyYhqDialog and the
                    // profile reload waits until that dialog is dismissed. With no entries, the
                    // reload starts at once.
                    if (updateUserResult.getList().size() > 0) {
                        MyYhqDialog jfkyhqDialog = new MyYhqDialog(UpdateUserActivity.this, updateUserResult.getList(), "UpDateUser");
                        jfkyhqDialog.show();
                        jfkyhqDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                initData();
                            }
                        });
                    } else {
                        initData();
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.getInstanc(UpdateUserActivity.this).showToast(error);
            }
        });
    }

    /**
     * A no-argument overload, separate from the lifecycle initData(Bundle). It fetches the full
     * profile for the current user, replaces the stored LoginUser and closes the screen; on error
     * the screen stays open with a toast.
     */
    private void initData() {
        RequestManager.myActivity(TransfUtil.getUserId(), new CommonCallback<MyResult>() {
            @Override
            public void onSuccess(MyResult myResult) {
                DaoHelper.getInstance().clearLoginUser();
                LoginUser loginUser = TransfUtil.transf(myResult.getUserInfo());
                DaoHelper.getInstance().saveLoginUser(loginUser);
                closeActivity();
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.getInstanc(UpdateUserActivity.this).showToast(error);
            }
        });
    }
}
