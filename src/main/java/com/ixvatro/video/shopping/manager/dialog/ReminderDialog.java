/*
 * Shows a centred consent dialog that cannot be cancelled, drawn over the splash activity. A
 * single TextView holds the notice, which is built from styled spans, and two of those spans are
 * tappable links. onCreate inflates and binds the layout, sizes the window, then fills the text.
 * Both buttons route through onViewClicked. Agreeing hands control back to the splash activity,
 * stores a flag through SPUtils and closes the dialog, while disagreeing ends the process.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.splash.SpalshesActivity;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;

public class ReminderDialog extends Dialog {

    public static String TAG = "ZfrTsDialog";

    @BindView(R.id.tv_content_reminder)
    TextView tv_content_reminder;

    private View rootview;
    /**
     * Used to read the default display when sizing the window, and passed to SPUtils when the
     * agree flag is stored.
     */
    private Activity context;
    /**
     * Set only when the constructor receives a SpalshesActivity. Both link handlers and the agree
     * button call into it, so those paths need the dialog to have been built from that activity.
     */
    private SpalshesActivity mSpalshesActivity;

    public ReminderDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        if (context instanceof SpalshesActivity) {
            mSpalshesActivity = (SpalshesActivity) context;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.dialog_reminder, null);
        // Binding runs against rootview before setContentView and before setText, because setText
        // writes into tv_content_reminder, which stays null until bound.
        ButterKnife.bind(this, rootview);
        setContentView(rootview);
        Display display = context.getWindowManager().getDefaultDisplay();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80 percent of the display width, truncated to int: a display 1080 pixels wide
        // gives 864 pixels. Height follows the content.
        lp.width = (int) (display.getWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // With cancelling off, neither the back key nor a touch outside closes the dialog, so it
        // only goes away through one of the two buttons.
        setCancelable(false);
        setText();
    }

    /**
     * 初始化TextView文字，添加点击事件
     */
    private void setText() {

        // Builds the notice from five SpannableStrings, each with one span covering it end to end.
        // Only the second (service agreement) and fourth (privacy policy) act on a tap. The first,
        // third and fifth have empty onClick bodies and only set their colour.
        SpannableString spanStr1 = new SpannableString("我们非常重视您的隐私和个人信息保护，为向您提供更好的服务和更优的客户体验，在您使用示例App前，请您务必认真阅读");
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The base call applies the link colour and underline, so the two settings after
                // it must come after it to replace them.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(Color.parseColor("#494949"));//设置字体颜色
            }
        };
        spanStr1.setSpan(span1, 0, spanStr1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spanStr2 = new SpannableString("《示例用户服务协议》");
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens HomeWebViewActivity on RequestConstant.ZWGX_TEST followed by
                // SERVICEAGREEMENT, with the act field set to the simple class name
                // "SensorManager".
                HomeModularListBean homeModularListBean = new HomeModularListBean();
                homeModularListBean.setUrl(RequestConstant.ZWGX_TEST + RequestConstant.SERVICEAGREEMENT);
                homeModularListBean.setAct(SensorManager.class.getSimpleName());
                mSpalshesActivity.setIntentClass(HomeWebViewActivity.class, homeModularListBean);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(Color.parseColor("#D81E06"));//设置字体颜色
            }
        };
        spanStr2.setSpan(span2, 0, spanStr2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spanStr3 = new SpannableString("、");
        ClickableSpan span3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(Color.parseColor("#494949"));//设置字体颜色
            }
        };
        spanStr3.setSpan(span3, 0, spanStr3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spanStr4 = new SpannableString("《示例隐私政策》");
        ClickableSpan span4 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Same as the agreement link, except that PRIVACYPOLICY is appended to the base
                // URL.
                HomeModularListBean homeModularListBean = new HomeModularListBean();
                homeModularListBean.setUrl(RequestConstant.ZWGX_TEST + RequestConstant.PRIVACYPOLICY);
                homeModularListBean.setAct(SensorManager.class.getSimpleName());
                mSpalshesActivity.setIntentClass(HomeWebViewActivity.class, homeModularListBean);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(Color.parseColor("#D81E06"));//设置字体颜色
            }
        };
        spanStr4.setSpan(span4, 0, spanStr4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spanStr5 = new SpannableString("全部条款，您同意并接受前述协议后可开始使用我们的服务。");
        ClickableSpan span5 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(Color.parseColor("#494949"));//设置字体颜色
            }
        };
        spanStr5.setSpan(span5, 0, spanStr5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The pieces are appended in reading order: lead-in, agreement link, the separator "、",
        // policy link, closing sentence.
        tv_content_reminder.append(spanStr1);
        tv_content_reminder.append(spanStr2);
        tv_content_reminder.append(spanStr3);
        tv_content_reminder.append(spanStr4);
        tv_content_reminder.append(spanStr5);
        // 必须添加这句，添加超链接监听事件
        tv_content_reminder.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree})
    public void onViewClicked(View view) {
        // The bindings call this for either button, and the id tells them apart.
        switch (view.getId()) {
            case R.id.tv_disagree:
                // Disagreeing ends the whole process with status 0 rather than only closing the
                // dialog.
                System.exit(0);
                break;
            case R.id.tv_agree:
                // Agreeing first tells the splash activity to continue, then stores
                // "fristOpenReminder" as false, then dismisses.
                mSpalshesActivity.setHandler();
                SPUtils.put(context, "fristOpenReminder", false);
                dismiss();
                break;
        }
    }

}
