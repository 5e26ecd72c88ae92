/*
 * Drives the address screens end to end with a logged-in user against the backend. The add form
 * takes a region from the area picker, which gets its region list from the cache or from the
 * server. The list screen shows the saved entry, and its edit button hands an intent to the
 * editor. The editor's save shows up again in the same list adapter. Tests that clear the cached
 * region list check that the server's list still reaches the picker in both the add form and the
 * editor.
 */
package com.ixvatro.video.shopping.module.addAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.manager.dialog.AreaPickerView;
import com.ixvatro.video.shopping.module.editAddress.EditAddressActivity;
import com.ixvatro.video.shopping.module.selectAddress.SelectAddressActivity;
import com.ixvatro.video.shopping.module.selectAddress.adapter.SelectAddressAdapter;
import com.ixvatro.video.shopping.module.selectAddress.bean.AddressResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: a logged-in user adds an address (region from the cached region list), the address list shows it, and an edit reaches the list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class AddressTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void newAddressIsSavedAndListed() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13844440001");
        Backend.initApp();
        // initApp fills the cached region list that the add form's picker reads; saving waits for
        // it.
        Backend.await(() -> DaoHelper.getInstance().loadAddress() != null);

        // The intent tag is an empty string, which is what the add screen is opened with here.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("activity_intent_Tag", "")).setup().get();
        ((EditText) add.findViewById(R.id.et_consignee_name)).setText("王小明");
        ((EditText) add.findViewById(R.id.et_consignee_phone)).setText("13844440001");
        ((EditText) add.findViewById(R.id.et_consignee_info_location)).setText("科技园路1号");
        add.findViewById(R.id.rl_please_select_location).performClick();
        // The region row opens the picker as a dialog, so the latest dialog is that picker.
        AreaPickerView picker = (AreaPickerView) ShadowDialog.getLatestDialog();
        // The picker takes indices for province, city and district. Selecting 1, 1, 0 gives the
        // text asserted next, with the three names joined by two spaces.
        picker.setSelect(1, 1, 0);
        picker.findViewById(R.id.tv_btn).performClick();
        assertEquals("广东  深圳  南山区", ((TextView) add.findViewById(R.id.tv_consignee_location)).getText().toString());
        // Runs the posted main-thread work left by the picker before save reads the form.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_save_address).performClick();
        // The screen finishing is the sign that the save went through.
        Backend.await(add::isFinishing);

        // The list screen reads a ShopSkipResult from the same tag key; an empty class name is
        // used here.
        ShopSkipResult skip = new ShopSkipResult();
        skip.setSkipClassName("");
        SelectAddressActivity list = Robolectric.buildActivity(SelectAddressActivity.class,
                new Intent().putExtra("activity_intent_Tag", skip)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_address_list);
        Backend.await(() -> rv.getAdapter().getItemCount() > 0);
        SelectAddressAdapter adapter = (SelectAddressAdapter) rv.getAdapter();
        // The newest address is the last item, so the last entry is the one checked.
        assertEquals("王小明", adapter.getData().get(adapter.getData().size() - 1).getConsignee());
        // Province and district names are concatenated, and the district from the picker must
        // appear in them.
        assertTrue((adapter.getData().get(adapter.getData().size() - 1).getProvinceName()
                + adapter.getData().get(adapter.getData().size() - 1).getDistrictName()).contains("南山区"));

        // the list's edit button opens the editor; a new name saved there comes back into the list
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition would return null.
        list.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(adapter.getData().size() - 1).itemView.findViewById(R.id.rl_edit_address).performClick();
        // Robolectric records the started intent instead of launching it, so the editor is built
        // from that intent by hand.
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, editIntent).setup().get();
        assertEquals("王小明", ((EditText) edit.findViewById(R.id.et_consignee_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_consignee_name)).setText("王大明");
        edit.findViewById(R.id.tv_save_address).performClick();
        // Waits until both the editor has finished and the list's own adapter holds the new name,
        // so the change reaches the list without reopening it.
        Backend.await(() -> edit.isFinishing() && "王大明".equals(adapter.getData().get(adapter.getData().size() - 1).getConsignee()));
    }

    /** The form is checked in order (name, phone, region, detail, phone format) and sends nothing until all pass. */
    @Test
    public void incompleteFormIsRefusedFieldByField() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13844440007");
        Backend.initApp();
        Backend.await(() -> DaoHelper.getInstance().loadAddress() != null);
        // The static toast field is cleared before the first check.
        ToastUtils.toast = null;
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("activity_intent_Tag", "")).setup().get();
        assertEquals("收货人不能为空", saveAndToast(add));
        ((EditText) add.findViewById(R.id.et_consignee_name)).setText("钱七");
        assertEquals("联系人电话不能为空", saveAndToast(add));
        ((EditText) add.findViewById(R.id.et_consignee_phone)).setText("12345");
        assertEquals("收货人地区不能为空", saveAndToast(add));
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.rl_please_select_location).performClick();
        AreaPickerView picker = (AreaPickerView) ShadowDialog.getLatestDialog();
        // Fills the region so the next check moves on to the detail field.
        picker.setSelect(2, 0, 0);
        picker.findViewById(R.id.tv_btn).performClick();
        assertEquals("收货人地址不能为空", saveAndToast(add));
        ((EditText) add.findViewById(R.id.et_consignee_info_location)).setText("延安路7号");
        assertEquals("手机号不合法", saveAndToast(add));
        shadowOf(Looper.getMainLooper()).idle();
        // Every save was refused, so the form is still open.
        assertFalse(add.isFinishing());
    }

    /** First start with no cached region list: the list the server then sends reaches the area picker. */
    @Test
    public void regionPickerGetsTheServerListWhenNoneIsCached() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13844440011");
        // Removes the cached region list, so the picker can only be filled from the server's
        // reply.
        DaoHelper.getInstance().clearAddress();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("activity_intent_Tag", "")).setup().get();
        TextView location = add.findViewById(R.id.tv_consignee_location);
        // The server list arrives later, so the picker is reopened and picked on each try until
        // the location text shows the chosen region.
        Backend.await(() -> {
            add.findViewById(R.id.rl_please_select_location).performClick();
            AreaPickerView picker = (AreaPickerView) ShadowDialog.getLatestDialog();
            picker.setSelect(1, 1, 0);
            picker.findViewById(R.id.tv_btn).performClick();
            return "广东  深圳  南山区".equals(location.getText().toString());
        });
    }

    /** The editor, too, with no cached region list: the list the server then sends reaches its area picker. */
    @Test
    public void editorRegionPickerGetsTheServerListWhenNoneIsCached() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13844440012");
        DaoHelper.getInstance().clearAddress();
        // An empty AddressResult is enough to open the editor.
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
                new Intent().putExtra("activity_intent_Tag", new AddressResult())).setup().get();
        TextView location = edit.findViewById(R.id.tv_consignee_location);
        Backend.await(() -> {
            edit.findViewById(R.id.rl_please_select_location).performClick();
            AreaPickerView picker = (AreaPickerView) ShadowDialog.getLatestDialog();
            picker.setSelect(1, 1, 0);
            picker.findViewById(R.id.tv_btn).performClick();
            return "广东  深圳  南山区".equals(location.getText().toString());
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper, taps save and returns the latest toast text. Since each expected
     * message differs from the one before, a save that showed no new toast would fail the
     * assertion.
     */
    private static String saveAndToast(AddAddressActivity add) {
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_save_address).performClick();
        return ShadowToast.getTextOfLatestToast();
    }
}
