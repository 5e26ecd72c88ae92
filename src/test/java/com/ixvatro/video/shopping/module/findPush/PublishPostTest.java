/*
 * Drives the post publisher under Robolectric against the backend that Backend.start brings up
 * once for the class. The first test picks two PNG files, uploads them and reads back the shop's
 * stored post and each image's bytes. The second checks that a submit missing content or pictures
 * leaves the shop without posts. The third checks that the type dialog routes to the publisher
 * with its type. Each test first opens a shop under its own mobile number and logs its owner in,
 * and the @After hook calls Backend.settle so the next test starts from a settled main looper.
 */
package com.ixvatro.video.shopping.module.findPush;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.dialog.PushDialog;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.stubserver.StubServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Publishing a shop post with pictures: picked through the picture selector, uploaded to the backend
 * in one multipart request, then saved as the shop's post with the uploaded pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class PublishPostTest {

    /**
     * Runs once per class, so all three tests share one backend and its store; the separate mobile
     * numbers and shops keep each test's post counts apart.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void leaveClicksEnabled() {
        Backend.settle();
    }

    /** Job: two picked pictures are uploaded and the post is kept by the backend among the shop's posts. */
    @Test
    public void pickedPicturesAreUploadedAndThePostIsKept() throws Exception {
        String mobile = "13899990001";
        // openShop returns the shop id that postsOfShop later uses to find what the publish
        // produced.
        String shopId = StubServer.store().openShop(mobile, "j9 post shop");
        // The "type" extra "1" is the value the type dialog hands over in the third test, so the
        // screen starts as if opened from that dialog.
        FindPushPictureActivity push = Robolectric.buildActivity(FindPushPictureActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        // Login runs after setup and uses the screen as its context; the publish then goes out as
        // this shop's owner, which ties the post to shopId.
        Backend.login(push, mobile);

        // The two sizes, 30x20 and 12x40, give the files different bytes, so the byte checks below
        // can tell the order apart.
        File first = picture("first.png", 30, 20);
        File second = picture("second.png", 12, 40);
        pick(push, first, second);
        ((EditText) push.findViewById(R.id.et_name)).setText("j9 spring tea");
        ((EditText) push.findViewById(R.id.et_centent)).setText("new leaves in");
        // The upload is asynchronous, so Backend.await polls until the screen finishes; only then
        // is the latest toast compared with the success text.
        push.findViewById(R.id.btn_submit).performClick();
        Backend.await(() -> push.isFinishing());
        assertEquals("上传成功!", ShadowToast.getTextOfLatestToast());

        // Exactly one post shows that one submit produced one record; the image list of that post
        // is then read in stored order.
        List<String> posts = StubServer.store().postsOfShop(shopId);
        assertEquals(1, posts.size());
        List<String> images = StubServer.store().postImages(posts.get(0));
        assertEquals(2, images.size());
        // the backend serves back the very bytes of each picked file, in the picked order
        assertArrayEquals(Files.readAllBytes(first.toPath()), Backend.fetch(images.get(0)));
        assertArrayEquals(Files.readAllBytes(second.toPath()), Backend.fetch(images.get(1)));
    }

    /** Rules: content and a picture are required before anything is sent; nothing reaches the backend without them. */
    @Test
    public void publishNeedsContentAndPictures() throws Exception {
        String mobile = "13899990002";
        String shopId = StubServer.store().openShop(mobile, "j9 rules shop");
        // Built without the "type" extra, unlike the first test; the rule checks here run before
        // any type-dependent request.
        FindPushPictureActivity push = Robolectric.buildActivity(FindPushPictureActivity.class).setup().get();
        Backend.login(push, mobile);

        // With both fields empty the content check fires, so the toast asks for content rather
        // than for a picture.
        push.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Settles between the two clicks so that the second click is not taken while the first is
        // still being handled.
        Backend.settle();
        ((EditText) push.findViewById(R.id.et_centent)).setText("words only");
        // With content filled in but no picture, this click through btn_submit_show must stop at
        // the picture prompt.
        push.findViewById(R.id.btn_submit_show).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // Zero posts proves that neither refused click reached the backend.
        assertEquals(0, StubServer.store().postsOfShop(shopId).size());
    }

    /** Job: the post type dialog lists the stored categories; the picture type opens the picture publisher with its type. */
    @Test
    public void postTypesAreListedAndThePictureTypeOpensItsScreen() throws Exception {
        // A bare Activity hosts the dialog so that its shadow can report the activity the dialog
        // starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PushDialog dialog = new PushDialog(host);
        dialog.show();
        RecyclerView types = dialog.findViewById(R.id.ry_type_dialog);
        // The adapter is set only after the backend answers; a count of 2 is the number of stored
        // categories.
        Backend.await(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 2);
        // Robolectric runs no real layout pass, so measuring and laying the list out at 480x2000
        // creates the row views; without it findViewByPosition returns null.
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 480, 2000);
        // Row 0 is expected to be the picture type, whose click starts the publisher with "type" =
        // "1".
        types.getLayoutManager().findViewByPosition(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FindPushPictureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
    }

    /** Picks the files the way the app asks: the grid's add cell, the album choice, the selector's result. */
    static void pick(Activity activity, File... files) {
        // Settles first so that the click on the add cell is not ignored.
        Backend.settle();
        RecyclerView grid = activity.findViewById(R.id.rv_select_pic);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        // The add cell is the grid's last adapter position; with nothing picked yet the count is
        // 1, so it is position 0.
        View add = grid.getLayoutManager().findViewByPosition(grid.getAdapter().getItemCount() - 1);
        add.findViewById(R.id.rl_select_add_pic).performClick();
        // The dialog opened by the add cell offers a source, and select_photo starts the selector
        // for a result, which is read back from the shadow next.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_photo).performClick();
        Backend.settle();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        List<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            // Path, compress path and Android Q path all point at the same file, so whichever path
            // the publisher uploads from, the bytes are those of the file; the mime matches the
            // PNG that picture writes.
            LocalMedia m = new LocalMedia(f.getPath(), 0, 1, "image/png");
            m.setCompressPath(f.getPath());
            m.setAndroidQToPath(f.getPath());
            picked.add(m);
        }
        // Returns the list as the selector's RESULT_OK answer to the very request the screen
        // started, so the grid fills as after a real pick.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /** Runs the main looper a second on: ButterKnife takes one click per main-looper turn, its re-enable waits for a frame. */
    public static File picture(String name, int width, int height) throws Exception {
        // Writes a width×height TYPE_INT_RGB image, all pixels zero, as a PNG into the app cache
        // and replaces any earlier file of that name; the upload test reads these exact bytes back
        // for comparison.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }
}
