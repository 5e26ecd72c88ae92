/*
 * Static helpers that send the user either into the shop live room or to a product's detail
 * screen. The live-room jumps compare the requested shop id with the one held by the
 * ShopLiveController singleton. When none is held they start ShopLiveActivity with the shop id as
 * an extra; for the same shop they mostly post an EventBusValue and bring the room forward; for
 * another shop they post close events and restart, after a 700 ms delay or a confirmation dialog.
 * The product jumps fetch details through RequestManager.getShoppingDetilas and switch on the
 * product type to choose the detail screen, passing a ShopSkipResult. The only state of its own is
 * the static loading dialog used by the three-argument intentActivity.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.module.artzone.ArtProductActivity;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.exchange.entity.BeansBuyInfo;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * All members are static; apart from mLoadingDialogManager, every method reads what it needs from
 * its arguments, the ShopLiveController singleton or the request result on each call.
 */
public class JumpShopLiveUtils {
    //跳转店铺直播间，切换店铺时先关闭当前直播间再延迟进入
    public static void jumpShopLive(Context context, String shopId) {
        // Built before branching; only the same-shop and different-shop branches fill and post it,
        // and the empty branch never touches it.
        EventBusValue eventValue = new EventBusValue();
        // getShopId is read again on the next two checks instead of being kept in a local, so
        // every check sees the controller's current value.
        Log.e("runwth", "run: " + ShopLiveController.getInstance().getShopId());

        // TextUtils.isEmpty treats both null and "" as no shop, so either case starts a fresh
        // ShopLiveActivity with shop_intent_Tag set to shopId.
        if (TextUtils.isEmpty(ShopLiveController.getInstance().getShopId())) {
            startShopLiveActivity(context, shopId);
        } else {
            // The controller's id is non-empty here, so equals is called on a real string; a null
            // shopId compares unequal and takes the different-shop branch.
            if (ShopLiveController.getInstance().getShopId().equals(shopId)) {
                // Same shop: the shop id travels in a LineUp2003 event with an empty mark, and the
                // started intent has no extras, so the activity cannot read the shop from its
                // intent on this path.
                eventValue.setType("LineUp2003");
                eventValue.setValue(shopId);
                eventValue.setMark("");
                EventBus.getDefault().post(eventValue);
                context.startActivity(new Intent(context, ShopLiveActivity.class));

            } else {
                // Different shop: the close event carries no value or mark, only its type.
                eventValue.setType("ShopLiveFinnish2004");
                EventBus.getDefault().post(eventValue);

                // Handler() with no arguments binds to the calling thread's Looper, so this method
                // must be called from a Looper thread such as the main thread. The 700 ms delay
                // puts a gap between posting ShopLiveFinnish2004 and starting the new room;
                // context is held by the Runnable until then.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        startShopLiveActivity(context, shopId);
                    }

                }, 700);
            }
        }
    }

    /**
     * Unlike jumpShopLive, this variant never posts a close event or waits: with a shop already
     * held it always posts exactly one event and starts ShopLiveActivity with no extras. The same
     * shop gets type shoppingdetatoshoplive and another shop gets LineUp2003, both with shopId as
     * the value.
     */
    public static void JumpShopLiveJuris(Context context, String shopId) {
        EventBusValue eventValue = new EventBusValue();
        Log.e("runwth", "run: " + ShopLiveController.getInstance().getShopId());

        if (TextUtils.isEmpty(ShopLiveController.getInstance().getShopId())) {
            startShopLiveActivity(context, shopId);
        } else {
            if (ShopLiveController.getInstance().getShopId().equals(shopId)) {
                eventValue.setType("shoppingdetatoshoplive");
                eventValue.setValue(shopId);
                eventValue.setMark("");
            } else {
                eventValue.setType("LineUp2003");
                eventValue.setValue(shopId);
                eventValue.setMark("");
            }
            // Posted after the if/else so each non-empty call sends one event, whichever type was
            // chosen.
            EventBus.getDefault().post(eventValue);
            context.startActivity(new Intent(context, ShopLiveActivity.class));
        }
    }

    /**
     * Same routing idea as JumpShopLiveJuris, but it also finishes the calling CountryActivity.
     */
    public static void JumpShopLiveCountry(Context context, String shopId) {
        EventBusValue eventValue = new EventBusValue();
        Log.e("runwth", "run: " + ShopLiveController.getInstance().getShopId());

        if (TextUtils.isEmpty(ShopLiveController.getInstance().getShopId())) {
            startShopLiveActivity(context, shopId);
        } else {
            // Only a different shop fills the event; when the ids match, eventValue is posted with
            // none of its fields set.
            if (!ShopLiveController.getInstance().getShopId().equals(shopId)) {
                eventValue.setType("LineUp2003");
                eventValue.setValue(shopId);
                eventValue.setMark("");
            }
            EventBus.getDefault().post(eventValue);
            context.startActivity(new Intent(context, ShopLiveActivity.class));

            // Only reached when a shop id is already held; the empty branch starts the room and
            // leaves CountryActivity open.
            if (context instanceof CountryActivity)
                ((CountryActivity) context).finish();
        }
    }

    //排队跳转，切换店铺时弹框确认
    public static void jumpLinUpShopLive(Context context, String shopId) {
        // A single eventValue instance is shared by the empty branch and the dialog's positive
        // button.
        EventBusValue eventValue = new EventBusValue();
        if (TextUtils.isEmpty(ShopLiveController.getInstance().getShopId())) {
            // ShopLiveLineUp is posted before startActivity, so subscribers receive it before the
            // new activity is created.
            eventValue.setType("ShopLiveLineUp");
            EventBus.getDefault().post(eventValue);
            startShopLiveActivity(context, shopId);
        } else {
            if (ShopLiveController.getInstance().getShopId().equals(shopId)) {
                // Same shop: only a toast is shown; nothing is posted or started.
                ToastUtils.getInstanc(context).showToast("已在当前店铺");
            } else {
                // Different shop: the dialog is built and shown, and nothing further happens until
                // the user taps a button.
                IosAlertDialog iosAlertDialog = new IosAlertDialog(context).builder();
                iosAlertDialog.setGone().setMsg("是否离开上家店铺，并进入新的店铺？").setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "否" only dismisses; no event is posted and the current room is kept.
                        iosAlertDialog.dismiss();
                    }
                }).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosAlertDialog.dismiss();
                        // "是" posts the same EventBusValue twice, first typed ShopLiveLineUp and
                        // then retyped LineUp2003 with the shop id. This path starts no activity;
                        // it only posts the two events.
                        eventValue.setType("ShopLiveLineUp");
                        EventBus.getDefault().post(eventValue);
                        eventValue.setType("LineUp2003");
                        eventValue.setValue(shopId);
                        EventBus.getDefault().post(eventValue);
                    }
                }).show();
            }
        }
    }

    /**
     * Unlike jumpShopLive, the same shop is restarted through an intent carrying shop_intent_Tag
     * instead of an event.
     */
    public static void jumpCartShopLive(Context context, String shopId) {
        if (TextUtils.isEmpty(ShopLiveController.getInstance().getShopId())) {
            startShopLiveActivity(context, shopId);
        } else {
            if (ShopLiveController.getInstance().getShopId().equals(shopId)) {
                startShopLiveActivity(context, shopId);
            } else {
                IosAlertDialog iosAlertDialog = new IosAlertDialog(context).builder();
                iosAlertDialog.setGone().setMsg("是否离开上家店铺，并进入新的店铺？").setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosAlertDialog.dismiss();
                    }
                }).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new EventBusValue is built on each confirm tap.
                        EventBusValue eventValue = new EventBusValue();
                        eventValue.setType("ShopLiveFinnish2004");
                        // closeDiffcultShop is posted as a plain String, so it reaches subscribers
                        // of String events, not those of EventBusValue. The close event follows,
                        // and the new room starts at once with no delay, unlike jumpShopLive.
                        EventBus.getDefault().post("closeDiffcultShop");
                        EventBus.getDefault().post(eventValue);
                        startShopLiveActivity(context, shopId);
                        // Dismissed after startActivity, so the launch is already requested when
                        // the dialog closes.
                        iosAlertDialog.dismiss();
                    }
                }).show();
            }
        }
    }

    /**
     * Skips the controller check entirely: both close events are posted on every call, then the
     * room starts with both shop tags.
     */
    public static void jumpCartOpenShopLive(Context context, String shopId) {
        EventBusValue eventValue = new EventBusValue();
        eventValue.setType("ShopLiveFinnish2004");
        EventBus.getDefault().post("closeDiffcultShop");
        EventBus.getDefault().post(eventValue);
        startShopLiveOpenShopActivity(context, shopId);
    }

    /**
     * No controller check; context must be a BaseActivity or the cast in startPreset throws
     * ClassCastException.
     */
    public static void jumpShopLivePerset(Context context, String shopId, String productId) {
        startPreset(context, shopId, productId);
    }

    /**
     * Both starting helpers cast context to BaseActivity, so every path needs a BaseActivity
     * caller.
     */
    public static void jumpShopLiveProductPerset(Context context, String shopId, String productId) {
        if (TextUtils.isEmpty(ShopLiveController.getInstance().getShopId())) {
            startShopLiveActivityClassArtProduct(context, shopId, productId);
        } else {
            if (ShopLiveController.getInstance().getShopId().equals(shopId)) {
                // Same shop: setPreset carries the product id in its productId field and is posted
                // before the room is reopened with shop and product ids.
                EventBusValue eventValue = new EventBusValue();
                eventValue.setType("setPreset");
                eventValue.setProductId(productId);
                EventBus.getDefault().post(eventValue);
                startShopLiveActivityClassArtProduct(context, shopId, productId);
            } else {
                IosAlertDialog iosAlertDialog = new IosAlertDialog(context).builder();
                iosAlertDialog.setGone().setMsg("是否离开上家店铺，并进入新的店铺？").setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosAlertDialog.dismiss();
                    }
                }).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBusValue eventValue = new EventBusValue();
                        eventValue.setType("ShopLiveFinnish2004");
                        EventBus.getDefault().post("closeDiffcultShop");
                        EventBus.getDefault().post(eventValue);
                        startShopLiveActivityClassArtProduct(context, shopId, productId);
                        // Closes the caller after requesting the new room, and only on confirm;
                        // the same-shop and empty paths leave it open.
                        if (context instanceof BaseActivity)
                            ((BaseActivity) context).closeActivity();
                        iosAlertDialog.dismiss();
                    }
                }).show();
            }
        }
    }

    /**
     * Same as jumpShopLiveProductPerset except that confirming a switch leaves the caller open.
     */
    public static void jumpHomeShopLiveProductPerset(Context context, String shopId, String productId) {
        if (TextUtils.isEmpty(ShopLiveController.getInstance().getShopId())) {
            startShopLiveActivityClassArtProduct(context, shopId, productId);
        } else {
            if (ShopLiveController.getInstance().getShopId().equals(shopId)) {
                EventBusValue eventValue = new EventBusValue();
                eventValue.setType("setPreset");
                eventValue.setProductId(productId);
                EventBus.getDefault().post(eventValue);
                startShopLiveActivityClassArtProduct(context, shopId, productId);
            } else {
                IosAlertDialog iosAlertDialog = new IosAlertDialog(context).builder();
                iosAlertDialog.setGone().setMsg("是否离开上家店铺，并进入新的店铺？").setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosAlertDialog.dismiss();
                    }
                }).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBusValue eventValue = new EventBusValue();
                        eventValue.setType("ShopLiveFinnish2004");
                        EventBus.getDefault().post("closeDiffcultShop");
                        EventBus.getDefault().post(eventValue);
                        startShopLiveActivityClassArtProduct(context, shopId, productId);
                        iosAlertDialog.dismiss();
                    }
                }).show();
            }
        }
    }

    /**
     * Routing depends only on shopId and the controller's shop id; the third argument is not read
     * in this body.
     */
    public static void jumpShopLive(Context context, String shopId, String type) {
        EventBusValue eventValue = new EventBusValue();
        if (TextUtils.isEmpty(ShopLiveController.getInstance().getShopId())) {
            // Empty: the intent carries the shop id plus treasaleCall_intent_Tag set to
            // "callBuyBusiness".
            startShopLiveActivityP(context, shopId);
        } else {
            if (ShopLiveController.getInstance().getShopId().equals(shopId)) {
                // Same shop: ShopLiveCallBussiness carries the shop id, and the started intent
                // holds only activity_intent_Tag = "callBuyBusiness", with no shop id extra.
                eventValue.setType("ShopLiveCallBussiness");
                eventValue.setValue(shopId);
                EventBus.getDefault().post(eventValue);
                startShopLiveActivityNoPrestIndex(context);
            } else {
                eventValue.setType("ShopLiveFinnish2004");
                EventBus.getDefault().post(eventValue);
                // Different shop: close event, then after 700 ms the same intent as the empty
                // branch; the Handler needs the calling thread's Looper.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        startShopLiveActivityP(context, shopId);
                    }
                }, 700);
            }
        }
    }

    /**
     * Like the three-argument jumpShopLive, but the product id goes along with the shop id.
     */
    public static void jumpShopLiveCallZd(Context context, String shopId, String productId) {
        EventBusValue eventValue = new EventBusValue();
        if (TextUtils.isEmpty(ShopLiveController.getInstance().getShopId())) {
            startShopLiveCallZdActivity(context, shopId, productId);
        } else {
            if (ShopLiveController.getInstance().getShopId().equals(shopId)) {
                // Same shop: setPresetandcall holds the shop id as its value and the product id in
                // its productId field; the relaunch intent carries neither.
                eventValue.setType("setPresetandcall");
                eventValue.setValue(shopId);
                eventValue.setProductId(productId);
                EventBus.getDefault().post(eventValue);
                startShopLiveActivityNoPrestIndex(context);
            } else {
                eventValue.setType("ShopLiveFinnish2004");
                EventBus.getDefault().post(eventValue);
                // After the close event and 700 ms, the intent gets shop_intent_Tag,
                // productIndex_intent_Tag and treasaleCall_intent_Tag.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        startShopLiveCallZdActivity(context, shopId, productId);
                    }
                }, 700);
            }
        }
    }

    /**
     * The empty and different-shop paths close the caller through startShopLiveActivityArtProduct,
     * which casts context to BaseActivity.
     */
    public static void jumpShopLiveProduct(Context context, String shopId, String productId) {
        EventBusValue eventValue = new EventBusValue();
        if (TextUtils.isEmpty(ShopLiveController.getInstance().getShopId())) {
            startShopLiveActivityArtProduct(context, shopId, productId);
        } else {
            if (ShopLiveController.getInstance().getShopId().equals(shopId)) {
                // Same shop: the product id is sent as the event's value, not through
                // setProductId, and no activity is started; only the caller is closed, and only if
                // it is a BaseActivity.
                eventValue.setType("ShopLiveArtCall");
                eventValue.setValue(productId);
                EventBus.getDefault().post(eventValue);
                if (context instanceof BaseActivity)
                    ((BaseActivity) context).closeActivity();
            } else {
                eventValue.setType("ShopLiveFinnish2004");
                EventBus.getDefault().post(eventValue);
                // Different shop: 700 ms after the close event, the helper both requests the room
                // and closes the caller, so the caller stays open during the delay.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        startShopLiveActivityArtProduct(context, shopId, productId);
                    }
                }, 700);
            }
        }
    }

    /**
     * Base launch used by the first-entry paths: only shop_intent_Tag carries the shop id.
     */
    private static void startShopLiveActivity(Context context, String shopId) {
        Intent intent = new Intent(context, ShopLiveActivity.class);
        intent.putExtra("shop_intent_Tag", shopId);
        context.startActivity(intent);
    }

    /**
     * Both extras carry the same shop id; open_shop_tag is set only on this path.
     */
    private static void startShopLiveOpenShopActivity(Context context, String shopId) {
        Intent intent = new Intent(context, ShopLiveActivity.class);
        intent.putExtra("shop_intent_Tag", shopId);
        intent.putExtra("open_shop_tag", shopId);
        context.startActivity(intent);
    }

    /**
     * Casting to Serializable selects the putExtra(String, Serializable) overload; the callers
     * pass Strings, which pass the cast, and any argument that is not Serializable would throw
     * ClassCastException.
     */
    private static void startShopLiveCallZdActivity(Context context, Object shopId, Object productId) {
        Intent intent = new Intent(context, ShopLiveActivity.class);
        intent.putExtra("shop_intent_Tag", (Serializable) shopId);
        intent.putExtra("productIndex_intent_Tag", (Serializable) productId);
        // The fixed "callBuyBusiness" marker is set on every launch through this helper.
        intent.putExtra("treasaleCall_intent_Tag", "callBuyBusiness");
        context.startActivity(intent);
    }

    private static void startShopLiveActivityP(Context context, String shopId) {
        Intent intent = new Intent(context, ShopLiveActivity.class);
        intent.putExtra("shop_intent_Tag", shopId);
        intent.putExtra("treasaleCall_intent_Tag", "callBuyBusiness");
        context.startActivity(intent);
    }

    /**
     * Used only on the same-shop paths; the intent carries no shop or product id, only the marker.
     */
    private static void startShopLiveActivityNoPrestIndex(Context context) {
        Intent intent = new Intent(context, ShopLiveActivity.class);
        intent.putExtra("activity_intent_Tag", "callBuyBusiness");
        context.startActivity(intent);
    }

    /**
     * Requires a BaseActivity context; the caller is closed right after the launch request, on
     * every path through this helper.
     */
    private static void startShopLiveActivityArtProduct(Context context, String shopId, String productId) {
        ((BaseActivity) context).setIntentArtLiveClass(ShopLiveActivity.class, shopId, productId);
        ((BaseActivity) context).closeActivity();
    }

    /**
     * Same cast requirement, but it does not close the caller; callers that need that call
     * closeActivity themselves.
     */
    private static void startShopLiveActivityClassArtProduct(Context context, String shopId, String productId) {
        ((BaseActivity) context).setIntentShopAndProductIdClass(ShopLiveActivity.class, shopId, productId);
    }

    /**
     * Same BaseActivity call as startShopLiveActivityArtProduct but without closing the caller.
     */
    private static void startPreset(Context context, String shopId, String productId) {
        ((BaseActivity) context).setIntentArtLiveClass(ShopLiveActivity.class, shopId, productId);
    }

    /**
     * Only the three-argument intentActivity uses it; each call overwrites it with a new manager,
     * and its callbacks dismiss whichever manager is stored when they run.
     */
    private static LoadingDialogManager mLoadingDialogManager;

    //根据不同type跳转的对应的activity
    public static void intentActivity(BaseActivity context, String shopId, String productId) {
        // cancle is overridden with an empty body, so that hook does nothing here.
        mLoadingDialogManager = new LoadingDialogManager(context, false) {
            @Override
            public void cancle() {
            }
        };
        // Shown before the request and dismissed first in both callbacks, so a null result still
        // hides it.
        mLoadingDialogManager.show();
        // Arguments are the product id, the current user id and five trailing strings, all empty
        // here; the coustomSign overloads fill the fourth of them and the exchange overloads the
        // fifth.
        RequestManager.getShoppingDetilas(context, productId, TransfUtil.getUserId(), "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                mLoadingDialogManager.dismiss();
                ShopSkipResult shopResult = new ShopSkipResult();
                if (result != null) {
                    // Example: type 2 with isMaestroOpus false and shopId "s1" posts
                    // closeDiffcultShop and opens ShoppingDetailsActivity with shopId "s1",
                    // productId and the caller's class name.
                    switch (result.getProduct().getType()) {
                        case 1:
                        case 2:
                            // shopId is copied, and closeDiffcultShop posted, only for a non-empty
                            // shopId and only for types 1 and 2.
                            if (!TextUtils.isEmpty(shopId)) {
                                shopResult.setShopId(shopId);
                                EventBus.getDefault().post("closeDiffcultShop");
                            }
                            shopResult.setProductId(productId);
                            // getIntent().getComponent() names the activity that context itself
                            // is, so skipClassName records the screen the user is jumping from.
                            shopResult.setSkipClassName(context.getIntent().getComponent().getClassName());
                            // Author's works go to ArtProductActivity through the for-result
                            // helper; other type 1 and 2 products use the plain details helper.
                            if (result.getProduct().isMaestroOpus())
                                context.setIntentDetailsForResultClass(ArtProductActivity.class, shopResult);
                            else
                                context.setIntentDetailsClass(ShoppingDetailsActivity.class, shopResult);
                            break;
                        case 3:
                            // Type 3 gets only the product id; shopId is ignored and no
                            // ShopSkipResult is built.
                            context.setIntentClass(TreasureDetailsActivity.class, productId);
                            break;
                        // Type 4 never carries shopId and posts no closeDiffcultShop, even when a
                        // shop id was given.
                        case 4:
                            shopResult.setProductId(productId);
                            shopResult.setSkipClassName(context.getIntent().getComponent().getClassName());
                            context.setIntentDetailsClass(SeckillDetailsActivity.class, shopResult);
                            break;
                        // Any other type, for example 0 or 5, opens ShoppingDetailsActivity
                        // without shopId.
                        default:
                            shopResult.setProductId(productId);
                            shopResult.setSkipClassName(context.getIntent().getComponent().getClassName());
                            context.setIntentDetailsClass(ShoppingDetailsActivity.class, shopResult);
                            break;
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Dismisses first so the toast with the server message is not left under the
                // loading dialog.
                mLoadingDialogManager.dismiss();
                ToastUtils.showToast(context, msg);
            }
        });
    }

    //根据不同type跳转的对应的activity  (兑换)
    public static void intentExchIdActivity(BaseActivity context, String shopId, String productId, String exchId) {
        // Shows no loading dialog; exchId is sent as the last string argument of the request.
        RequestManager.getShoppingDetilas(context, productId, TransfUtil.getUserId(), "", "", "", "", exchId, new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                ShopSkipResult shopResult = new ShopSkipResult();
                if (result != null) {
                    switch (result.getProduct().getType()) {
                        case 1:
                        case 2:
                            if (!TextUtils.isEmpty(shopId)) {
                                shopResult.setShopId(shopId);
                                EventBus.getDefault().post("closeDiffcultShop");
                            }
                            shopResult.setProductId(productId);
                            // exchId goes into every ShopSkipResult built here and is passed to
                            // TreasureDetailsActivity for type 3.
                            shopResult.setExchId(exchId);
                            shopResult.setSkipClassName(context.getIntent().getComponent().getClassName());
                            if (result.getProduct().isMaestroOpus())
                                context.setIntentDetailsForResultClass(ArtProductActivity.class, shopResult);
                            else
                                context.setIntentDetailsClass(ShoppingDetailsActivity.class, shopResult);
                            break;
                        case 3:
                            context.setIntentClass(TreasureDetailsActivity.class, productId, exchId);
                            break;
                        case 4:
                            shopResult.setProductId(productId);
                            shopResult.setExchId(exchId);
                            shopResult.setSkipClassName(context.getIntent().getComponent().getClassName());
                            context.setIntentDetailsClass(SeckillDetailsActivity.class, shopResult);
                            break;
                        default:
                            shopResult.setProductId(productId);
                            shopResult.setExchId(exchId);
                            shopResult.setSkipClassName(context.getIntent().getComponent().getClassName());
                            context.setIntentDetailsClass(ShoppingDetailsActivity.class, shopResult);
                            break;
                    }
                }
            }

            // Errors are not shown and not retried.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    //根据不同type跳转的对应的activity  (兑换，带豆子购买信息)
    public static void intentExchIdActivity(BaseActivity context, String shopId, String productId, String exchId, BeansBuyInfo buyInfo, String beans) {
        // The log line dereferences buyInfo before the request, so a null buyInfo throws
        // NullPointerException and no request is made.
        Log.e("intentExchIdActivity", "intentExchIdActivity: " + beans + "/" + buyInfo.getBeansNum() + "/" + buyInfo.getPrice());
        RequestManager.getShoppingDetilas(context, productId, TransfUtil.getUserId(), "", "", "", "", exchId, new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                ShopSkipResult shopResult = new ShopSkipResult();
                if (result != null) {
                    switch (result.getProduct().getType()) {
                        case 1:
                        case 2:
                            if (!TextUtils.isEmpty(shopId)) {
                                shopResult.setShopId(shopId);
                                EventBus.getDefault().post("closeDiffcultShop");
                            }
                            shopResult.setProductId(productId);
                            shopResult.setExchId(exchId);
                            shopResult.setSkipClassName(context.getIntent().getComponent().getClassName());
                            // Bean info and count are added on every ShopSkipResult path; type 3
                            // gets only the product and exchange ids.
                            shopResult.setBeansBuyInfo(buyInfo);
                            shopResult.setBeansNum(beans);
                            if (result.getProduct().isMaestroOpus())
                                context.setIntentDetailsForResultClass(ArtProductActivity.class, shopResult);
                            else
                                context.setIntentDetailsClass(ShoppingDetailsActivity.class, shopResult);
                            break;
                        case 3:
                            context.setIntentClass(TreasureDetailsActivity.class, productId, exchId);
                            break;
                        case 4:
                            shopResult.setProductId(productId);
                            shopResult.setExchId(exchId);
                            shopResult.setBeansBuyInfo(buyInfo);
                            shopResult.setBeansNum(beans);
                            shopResult.setSkipClassName(context.getIntent().getComponent().getClassName());
                            context.setIntentDetailsClass(SeckillDetailsActivity.class, shopResult);
                            break;
                        default:
                            shopResult.setProductId(productId);
                            shopResult.setExchId(exchId);
                            shopResult.setBeansBuyInfo(buyInfo);
                            shopResult.setBeansNum(beans);
                            shopResult.setSkipClassName(context.getIntent().getComponent().getClassName());
                            context.setIntentDetailsClass(ShoppingDetailsActivity.class, shopResult);
                            break;
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    //根据不同type跳转的对应的activity  (带任务id，错误码221时不带任务id重试)
    public static void intentActivity(BaseActivity context, String shopId, String productId, String coustomSign) {
        // coustomSign is sent as the fourth of the trailing request strings.
        RequestManager.getShoppingDetilas(context, productId, TransfUtil.getUserId(), "", "", "", coustomSign, "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                if (result != null) {
                    switch (result.getProduct().getType()) {
                        case 1:
                        case 2:
                            ShopSkipResult shopResult = new ShopSkipResult();
                            if (!TextUtils.isEmpty(shopId)) {
                                shopResult.setShopId(shopId);
                                EventBus.getDefault().post("closeDiffcultShop");
                            }
                            shopResult.setProductId(productId);
                            shopResult.setSkipClassName(context.getIntent().getComponent().getClassName());
                            // Only types 1 and 2 keep coustomSign as partnerTasksId; types 3, 4
                            // and the default drop it.
                            shopResult.setPartnerTasksId(coustomSign);
                            Log.e("wakeUp", "dialogWakeUp: " + coustomSign);
                            Log.e("wakeUp", "dialogWakeUpJump: " + shopResult.getPartnerTasksId());
                            if (result.getProduct().isMaestroOpus())
                                context.setIntentDetailsForResultClass(ArtProductActivity.class, shopResult);
                            else
                                context.setIntentDetailsClass(ShoppingDetailsActivity.class, shopResult);
                            break;
                        case 3:
                            context.setIntentClass(TreasureDetailsActivity.class, productId);
                            break;
                        case 4:
                            ShopSkipResult shopResult1 = new ShopSkipResult();
                            shopResult1.setProductId(productId);
                            shopResult1.setSkipClassName(context.getIntent().getComponent().getClassName());
                            context.setIntentDetailsClass(SeckillDetailsActivity.class, shopResult1);
                            break;
                        default:
                            ShopSkipResult shopResult2 = new ShopSkipResult();
                            shopResult2.setProductId(productId);
                            shopResult2.setSkipClassName(context.getIntent().getComponent().getClassName());
                            context.setIntentDetailsClass(ShoppingDetailsActivity.class, shopResult2);
                            break;
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The server message is shown whatever the code.
                ToastUtils.getInstanc(context).showToast(msg);
                // For code 221 the three-argument overload is called, which shows the loading
                // dialog and requests again without coustomSign. That overload never retries, so
                // at most one extra request follows.
                if (code == 221) {
                    intentActivity(context, shopId, productId);
                }
            }
        });
    }

    //根据不同type跳转的对应的activity  (带拼团标记)
    public static void intentActivity(BaseActivity context, String shopId, String productId, boolean isGangUp) {
        // Same request as the three-argument overload but with no loading dialog; isGangUp affects
        // only the screen that opens.
        RequestManager.getShoppingDetilas(context, productId, TransfUtil.getUserId(), "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                if (result != null) {
                    switch (result.getProduct().getType()) {
                        case 1:
                        case 2:
                            ShopSkipResult shopResult = new ShopSkipResult();
                            if (!TextUtils.isEmpty(shopId)) {
                                shopResult.setShopId(shopId);
                                EventBus.getDefault().post("closeDiffcultShop");
                            }
                            shopResult.setProductId(productId);
                            shopResult.setSkipClassName(context.getIntent().getComponent().getClassName());
                            // openGangUp is set only for types 1 and 2.
                            shopResult.setOpenGangUp(isGangUp);
                            if (result.getProduct().isMaestroOpus())
                                context.setIntentDetailsForResultClass(ArtProductActivity.class, shopResult);
                            else
                                context.setIntentDetailsClass(ShoppingDetailsActivity.class, shopResult);
                            break;
                        case 3:
                            context.setIntentClass(TreasureDetailsActivity.class, productId);
                            break;
                        case 4:
                            ShopSkipResult shopResult1 = new ShopSkipResult();
                            shopResult1.setProductId(productId);
                            shopResult1.setSkipClassName(context.getIntent().getComponent().getClassName());
                            context.setIntentDetailsClass(SeckillDetailsActivity.class, shopResult1);
                            break;
                        default:
                            ShopSkipResult shopResult2 = new ShopSkipResult();
                            shopResult2.setProductId(productId);
                            shopResult2.setSkipClassName(context.getIntent().getComponent().getClassName());
                            context.setIntentDetailsClass(ShoppingDetailsActivity.class, shopResult2);
                            break;
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(context).showToast(msg);
                // The 221 retry goes through the three-argument overload, so the retried screen
                // gets no openGangUp flag.
                if (code == 221) {
                    intentActivity(context, shopId, productId);
                }
            }
        });
    }

    //直播间根据不同type跳转的对应的activity
    public static void intentLiveActivity(BaseActivity context, String shopId, String productId, String playUrl, String orientation) {
        // Meant to be called from a live room: extra play and orientation data ride along to the
        // detail screen.
        RequestManager.getShoppingDetilas(context, productId, TransfUtil.getUserId(), "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                // Posted before the null check, so every successful response sends
                // liveSkipShoppingGoingBuy, even one with a null result.
                EventBusValue eventValue = new EventBusValue();
                eventValue.setType("liveSkipShoppingGoingBuy");
                EventBus.getDefault().post(eventValue);
                if (result != null) {
                    switch (result.getProduct().getType()) {
                        case 1:
                        case 2:
                            ShopSkipResult shopResult = new ShopSkipResult();
                            if (!TextUtils.isEmpty(shopId)) {
                                shopResult.setShopId(shopId);
                                EventBus.getDefault().post("closeDiffcultShop");
                            }
                            shopResult.setProductId(productId);
                            shopResult.setSkipClassName(context.getIntent().getComponent().getClassName());
                            // Types 1 and 2 carry the play url, orientation and both live flags.
                            shopResult.setPlayUrl(playUrl);
                            shopResult.setLiveSkip(true);
                            shopResult.setLiveIntent(true);
                            shopResult.setOrientation(orientation);
                            if (result.getProduct().isMaestroOpus()) {
                                context.setIntentDetailsForResultClass(ArtProductActivity.class, shopResult);
                            } else {
                                context.setIntentDetailsClass(ShoppingDetailsActivity.class, shopResult);
                            }
                            break;
                        case 3:
                            context.setIntentClass(TreasureDetailsActivity.class, productId);
                            break;
                        case 4:
                            ShopSkipResult shopResult1 = new ShopSkipResult();
                            shopResult1.setProductId(productId);
                            shopResult1.setSkipClassName(context.getIntent().getComponent().getClassName());
                            shopResult1.setPlayUrl(playUrl);
                            // Type 4 sets liveSkip and orientation but not liveIntent.
                            shopResult1.setLiveSkip(true);
                            shopResult1.setOrientation(orientation);
                            context.setIntentDetailsClass(SeckillDetailsActivity.class, shopResult1);
                            break;
                        default:
                            // The default path carries no live fields and no shop id.
                            ShopSkipResult shopResult2 = new ShopSkipResult();
                            shopResult2.setProductId(productId);
                            shopResult2.setSkipClassName(context.getIntent().getComponent().getClassName());
                            context.setIntentDetailsClass(ShoppingDetailsActivity.class, shopResult2);
                            break;
                    }
                }
            }

            // Errors are not shown and not retried.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    //根据不同type在上下文跳转的对应的activity
    public static void intentContextActivity(Context context, String shopId, String productId) {
        // Takes any Context, so it builds the intents itself instead of using BaseActivity
        // helpers.
        RequestManager.getShoppingDetilas(context, productId, TransfUtil.getUserId(), "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                if (result != null) {
                    switch (result.getProduct().getType()) {
                        case 1:
                        case 2:
                            ShopSkipResult shopResult = new ShopSkipResult();
                            if (!TextUtils.isEmpty(shopId)) {
                                shopResult.setShopId(shopId);
                                EventBus.getDefault().post("closeDiffcultShop");
                            }
                            shopResult.setProductId(productId);
                            // With no activity intent to read, skipClassName is set to an empty
                            // string.
                            shopResult.setSkipClassName("");
                            if (result.getProduct().isMaestroOpus()) {
                                Intent intent = new Intent(context, ArtProductActivity.class);
                                // The detail screens read the ShopSkipResult from
                                // shop_details_intent_Tag.
                                intent.putExtra("shop_details_intent_Tag", shopResult);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, ShoppingDetailsActivity.class);
                                intent.putExtra("shop_details_intent_Tag", shopResult);
                                context.startActivity(intent);
                            }
                            break;
                        case 3:
                            Intent intent3 = new Intent(context, TreasureDetailsActivity.class);
                            // Type 3 gets the bare product id under activity_intent_Tag.
                            intent3.putExtra("activity_intent_Tag", productId);
                            context.startActivity(intent3);
                            break;
                        case 4:
                            ShopSkipResult shopResult1 = new ShopSkipResult();
                            shopResult1.setProductId(productId);
                            shopResult1.setSkipClassName("");
                            Intent intent1 = new Intent(context, SeckillDetailsActivity.class);
                            intent1.putExtra("shop_details_intent_Tag", shopResult1);
                            context.startActivity(intent1);
                            break;
                        default:
                            ShopSkipResult shopResult2 = new ShopSkipResult();
                            shopResult2.setProductId(productId);
                            shopResult2.setSkipClassName("");
                            Intent intent2 = new Intent(context, ShoppingDetailsActivity.class);
                            intent2.putExtra("shop_details_intent_Tag", shopResult2);
                            context.startActivity(intent2);
                            break;
                    }
                }
            }

            // Errors are not shown and not retried.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    //根据不同type在上下文跳转的对应的activity
    public static void intentContextActivity(Context context, String shopId, String productId, boolean isGangUp) {
        // Context-based twin of the isGangUp intentActivity, with no 221 retry.
        RequestManager.getShoppingDetilas(context, productId, TransfUtil.getUserId(), "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                if (result != null) {
                    switch (result.getProduct().getType()) {
                        case 1:
                        case 2:
                            ShopSkipResult shopResult = new ShopSkipResult();
                            if (!TextUtils.isEmpty(shopId)) {
                                shopResult.setShopId(shopId);
                                EventBus.getDefault().post("closeDiffcultShop");
                            }
                            shopResult.setProductId(productId);
                            shopResult.setSkipClassName("");
                            // openGangUp is set only for types 1 and 2, as in the BaseActivity
                            // version.
                            shopResult.setOpenGangUp(isGangUp);
                            if (result.getProduct().isMaestroOpus()) {
                                Intent intent = new Intent(context, ArtProductActivity.class);
                                intent.putExtra("shop_details_intent_Tag", shopResult);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, ShoppingDetailsActivity.class);
                                intent.putExtra("shop_details_intent_Tag", shopResult);
                                context.startActivity(intent);
                            }
                            break;
                        case 3:
                            Intent intent3 = new Intent(context, TreasureDetailsActivity.class);
                            intent3.putExtra("activity_intent_Tag", productId);
                            context.startActivity(intent3);
                            break;
                        case 4:
                            ShopSkipResult shopResult1 = new ShopSkipResult();
                            shopResult1.setProductId(productId);
                            shopResult1.setSkipClassName("");
                            Intent intent1 = new Intent(context, SeckillDetailsActivity.class);
                            intent1.putExtra("shop_details_intent_Tag", shopResult1);
                            context.startActivity(intent1);
                            break;
                        default:
                            ShopSkipResult shopResult2 = new ShopSkipResult();
                            shopResult2.setProductId(productId);
                            shopResult2.setSkipClassName("");
                            Intent intent2 = new Intent(context, ShoppingDetailsActivity.class);
                            intent2.putExtra("shop_details_intent_Tag", shopResult2);
                            context.startActivity(intent2);
                            break;
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    //根据不同type在上下文跳转的对应的activity
    public static void intentContextActivity(Context context, String shopId, String productId, String coustomSign) {
        // coustomSign is sent as the fourth request string only; unlike the BaseActivity overload,
        // it is not stored as partnerTasksId and there is no 221 retry.
        RequestManager.getShoppingDetilas(context, productId, TransfUtil.getUserId(), "", "", "", coustomSign, "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                if (result != null) {
                    switch (result.getProduct().getType()) {
                        case 1:
                        case 2:
                            ShopSkipResult shopResult = new ShopSkipResult();
                            if (!TextUtils.isEmpty(shopId)) {
                                shopResult.setShopId(shopId);
                                EventBus.getDefault().post("closeDiffcultShop");
                            }
                            shopResult.setProductId(productId);
                            // skipClassName is empty for the same reason as in the other Context
                            // overloads.
                            shopResult.setSkipClassName("");
                            if (result.getProduct().isMaestroOpus()) {
                                Intent intent = new Intent(context, ArtProductActivity.class);
                                intent.putExtra("shop_details_intent_Tag", shopResult);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, ShoppingDetailsActivity.class);
                                intent.putExtra("shop_details_intent_Tag", shopResult);
                                context.startActivity(intent);
                            }
                            break;
                        case 3:
                            Intent intent3 = new Intent(context, TreasureDetailsActivity.class);
                            intent3.putExtra("activity_intent_Tag", productId);
                            context.startActivity(intent3);
                            break;
                        case 4:
                            ShopSkipResult shopResult1 = new ShopSkipResult();
                            shopResult1.setProductId(productId);
                            shopResult1.setSkipClassName("");
                            Intent intent1 = new Intent(context, SeckillDetailsActivity.class);
                            intent1.putExtra("shop_details_intent_Tag", shopResult1);
                            context.startActivity(intent1);
                            break;
                        default:
                            ShopSkipResult shopResult2 = new ShopSkipResult();
                            shopResult2.setProductId(productId);
                            shopResult2.setSkipClassName("");
                            Intent intent2 = new Intent(context, ShoppingDetailsActivity.class);
                            intent2.putExtra("shop_details_intent_Tag", shopResult2);
                            context.startActivity(intent2);
                            break;
                    }
                }
            }

            // Errors are not shown and not retried.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
