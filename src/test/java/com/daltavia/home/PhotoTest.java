/*
 * Robolectric tests of replacing the profile picture. Each test opens the profile page and walks
 * to AddProfileAvatarActivity through Home.next. It then feeds that screen a picture as the camera
 * or gallery result with receiveResult, presses Save, and checks the user's profilePic in the
 * store, the toast text or the next screen. Permissions are granted to the application before the
 * flow starts. The picture comes either from picture() or from a file written to the cache
 * directory.
 */
package com.daltavia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.profile.AddProfileAvatarActivity;
import com.daltavia.profile.EditProfileAvatar;
import com.daltavia.profile.ProfilePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.Store;

/** Change the profile photo from the camera or the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PhotoTest {

    /**
     * A 120 × 160 bitmap filled with solid blue that serves as the photo; every call makes a new
     * one.
     */
    static Bitmap picture() {
        Bitmap b = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        return b;
    }

    /** Profile photo → replace → camera → save uploads it as the user's photo and returns to Profile. */
    @Test
    public void changesPhotoFromCamera() throws Exception {
        Store.User u = Home.signedIn(1);
        // The old photo URL points at port 1 on the local host; the test only needs its "old.png"
        // marker to tell when it has been replaced.
        u.profilePic = "http://127.0.0.1:1/old.png";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ProfilePageActivity p = Home.profile();
        // Tapping the profile photo leads to EditProfileAvatar, whose replace button leads on to
        // AddProfileAvatarActivity; Home.next takes each newly started screen.
        p.findViewById(R.id.clickUdateProfile).performClick();
        EditProfileAvatar edit = Home.next(p, EditProfileAvatar.class);
        edit.findViewById(R.id.replaceImageBtn).performClick();
        AddProfileAvatarActivity add = Home.next(edit, AddProfileAvatarActivity.class);
        add.findViewById(R.id.cardviewUseCamera).performClick();
        // No camera runs: the started intent is read back and answered directly.
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The result carries the bitmap under the "data" extra, where ACTION_IMAGE_CAPTURE puts a
        // thumbnail.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture()));
        add.findViewById(R.id.tvSave).performClick();
        // The wait needs both conditions: the old URL has been replaced and the add screen is
        // closing.
        Phone.idleUntil(() -> !u.profilePic.contains("old.png") && add.isFinishing(), 8000);

        // The new URL must contain "/files/", and the toast confirms the change; Profile is then
        // started again.
        assertTrue(u.profilePic.contains("/files/"));
        assertEquals("Profile photo updated", ShadowToast.getTextOfLatestToast());
        assertEquals(ProfilePageActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the gallery, for a user without a photo; saving before choosing one is refused with the code's message. */
    @Test
    public void addsPhotoFromGallery() throws Exception {
        Store.User u = Home.signedIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ProfilePageActivity p = Home.profile();
        p.findViewById(R.id.layoutimgProfile).performClick();
        AddProfileAvatarActivity add = Home.next(p, AddProfileAvatarActivity.class);
        // Saving before any picture has been chosen is refused with a toast.
        add.findViewById(R.id.tvSave).performClick();
        assertEquals("Please add a photo", ShadowToast.getTextOfLatestToast());

        // A real PNG of the blue picture goes into the cache directory; PNG is lossless, so the
        // quality value 100 changes nothing.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        add.findViewById(R.id.cardviewBrowsePhoto).performClick();
        Intent chooser = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        add.findViewById(R.id.tvSave).performClick();
        // Only the URL is checked here; this user started without a photo.
        Phone.idleUntil(() -> u.profilePic.contains("/files/"), 8000);
        assertTrue(u.profilePic.contains("/files/"));
    }

    /** From the gallery: a file that is no picture is not taken as the photo, so saving still asks for one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ignoresAGalleryFileThatIsNoPicture() throws Exception {
        // This method runs in native graphics mode, so the text file below is really decoded and
        // does not form an image.
        Home.signedIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ProfilePageActivity p = Home.profile();
        p.findViewById(R.id.layoutimgProfile).performClick();
        AddProfileAvatarActivity add = Home.next(p, AddProfileAvatarActivity.class);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file has a .png name but holds plain text.
            out.write("not a picture".getBytes());
        }
        add.findViewById(R.id.cardviewBrowsePhoto).performClick();
        Intent chooser = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        add.findViewById(R.id.tvSave).performClick();
        // The same toast as when nothing was chosen shows the file was not kept as the photo.
        assertEquals("Please add a photo", ShadowToast.getTextOfLatestToast());
    }
}
