/*
 * Robolectric tests of size sets on ProfilePageActivity and MySizeSaveActivity. A set is filled in
 * on the profile's add form across the Basic, Tailoring and Colors tabs, saved to the store, then
 * shown, edited or deleted. The store keeps a saved set as a JSON object in Store.SizeSet.data,
 * which the tests read back key by key. Edit then Save on a profile card starts
 * MySizeSaveActivity; savedSet takes the page there and Home.next returns that screen. Waits poll
 * either the store or the start of a new activity.
 */
package com.daltavia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.profile.MySizeSaveActivity;
import com.daltavia.profile.ProfilePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** Add, view, edit and delete a size set. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SizeSetTest {

    /**
     * The Colors panel is shown and run for 100 ms so the grid's cells exist as child views. The
     * code then clicks the cell at position and goes back to Basic. position serves as both child
     * index and adapter position.
     */
    static void tapColour(ProfilePageActivity p, int position) {
        GridView grid = p.findViewById(R.id.gridview);
        p.findViewById(R.id.tvColors).performClick();
        Phone.run(100);
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        p.findViewById(R.id.tvBasic).performClick();
    }

    /** The new set is saved with its measures and colour and shows on the profile. */
    @Test
    public void addsSizeSet() throws Exception {
        Store.User u = Home.signedIn(1);
        ProfilePageActivity p = Home.profile();
        // Opens the add form; the 300 ms run puts it in place before typing starts.
        p.findViewById(R.id.imgAddSizes).performClick();
        Phone.run(300);
        Home.type(p, R.id.etSetName, "Work wear");
        // The female radio choice is saved as the lowercase string "female".
        p.findViewById(R.id.radioFemale).performClick();
        Home.type(p, R.id.etHeight, "168");
        Home.type(p, R.id.etWeight, "61");
        p.findViewById(R.id.tvTailoring).performClick();
        // Centimetres are chosen before the measures are typed.
        p.findViewById(R.id.radioCentimetres).performClick();
        Home.type(p, R.id.etChest, "88");
        Home.type(p, R.id.etWaist, "71");
        Home.type(p, R.id.etHip, "94");
        Home.type(p, R.id.etInsideLeg, "79");
        Home.type(p, R.id.etNeck, "34");
        Home.type(p, R.id.etArm, "59");
        // The third cell, position 2, is saved as colour id "3".
        tapColour(p, 2);
        p.findViewById(R.id.tvSave).performClick();
        // !noneMatch turns true once any set belonging to this user exists in the store.
        Phone.idleUntil(() -> !Phone.server().store.sizeSets.values().stream().noneMatch(s -> s.userId == u.id), 5000);
        RecyclerView sizes = p.findViewById(R.id.mySizeRecyclerView);
        // Then waits for the profile list to show that set as its first card.
        Phone.idleUntil(() -> sizes.getChildCount() > 0 && "Work wear".equals(Home.text(sizes.getChildAt(0), R.id.tvSet)), 5000);
        Store.SizeSet s = Phone.server().store.sizeSets.values().stream().filter(x -> x.userId == u.id).findFirst().get();
        assertEquals("Work wear", s.data.getString("name"));
        assertEquals("female", s.data.getString("gender"));
        assertEquals("88", s.data.getJSONObject("tailoring").getString("chest"));
        assertEquals("3", s.data.getJSONArray("colors").getJSONObject(0).getString("id"));
        assertEquals("Work wear", Home.text(sizes.getChildAt(0), R.id.tvSet));
        // The add form closes after the save.
        assertEquals(View.GONE, p.findViewById(R.id.layoutAddSizeSet).getVisibility());
    }

    /** A set without a name, then without a sex, is refused with the code's messages; nothing is sent. */
    @Test
    public void refusesIncompleteSizeSet() throws Exception {
        Store.User u = Home.signedIn(1);
        ProfilePageActivity p = Home.profile();
        p.findViewById(R.id.imgAddSizes).performClick();
        // Checks run in order, name first and then sex, and each refusal is a toast.
        p.findViewById(R.id.tvSave).performClick();
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        Home.type(p, R.id.etSetName, "Weekend");
        p.findViewById(R.id.tvSave).performClick();
        assertEquals("Please select a sex", ShadowToast.getTextOfLatestToast());
        // After a short run the store still has no set for this user.
        Phone.run(300);
        assertTrue(Phone.server().store.sizeSets.values().stream().noneMatch(s -> s.userId == u.id));
    }

    /** From the profile card: edit a measure, save, and the saved set is shown read-only. */
    @Test
    public void editsSizeSetAndViewsIt() throws Exception {
        Store.User u = Home.signedIn(1);
        // The app changes the seeded set in place, so s shows what each save wrote.
        Store.SizeSet s = Home.sizeSet(u, "Casual");
        ProfilePageActivity p = Home.profile();
        ((RecyclerView) p.findViewById(R.id.mySizeRecyclerView)).getChildAt(0).findViewById(R.id.tvEditMySize).performClick();
        // Gives the card's edit action time to load the set into the form.
        Phone.run(1000);
        assertEquals("Casual", Home.text(p, R.id.etSetName));
        p.findViewById(R.id.tvTailoring).performClick();
        Home.type(p, R.id.etChest, "92");
        p.findViewById(R.id.tvSave).performClick();
        // peekNextStartedActivity leaves the intent queued, so Home.next below can still take it.
        Phone.idleUntil(() -> shadowOf(p).peekNextStartedActivity() != null, 5000);
        assertEquals("92", s.data.getJSONObject("tailoring").getString("chest"));

        MySizeSaveActivity view = Home.next(p, MySizeSaveActivity.class);
        assertEquals("Casual", Home.text(view, R.id.etSetName));
        assertEquals("92", Home.text(view, R.id.tvChest));
        // 170 and the female choice were not typed in this test; the saved view still shows them,
        // so fields left alone survive the edit.
        assertEquals("170", Home.text(view, R.id.tvHeight));
        assertTrue(((RadioButton) view.findViewById(R.id.radioFemale)).isChecked());
    }

    /** Profile card Edit, then Save: the app shows the saved set in MySizeSaveActivity. */
    static MySizeSaveActivity savedSet(ProfilePageActivity p) {
        ((RecyclerView) p.findViewById(R.id.mySizeRecyclerView)).getChildAt(0).findViewById(R.id.tvEditMySize).performClick();
        // The set must be in the form before Save, hence the 1000 ms run.
        Phone.run(1000);
        p.findViewById(R.id.tvSave).performClick();
        Phone.idleUntil(() -> shadowOf(p).peekNextStartedActivity() != null, 5000);
        return Home.next(p, MySizeSaveActivity.class);
    }

    /** Through the saved view: its Edit sends the set back to the profile ("visible"), which saves the change. */
    @Test
    public void editsSizeSetFromSavedView() throws Exception {
        Store.User u = Home.signedIn(1);
        Store.SizeSet s = Home.sizeSet(u, "Casual");
        ProfilePageActivity p = Home.profile();
        MySizeSaveActivity view = savedSet(p);
        // Edit closes the saved view at once, and the profile then shows its edit form, whose
        // title tag reads "Edit sizes".
        view.findViewById(R.id.tvEditMySize).performClick();
        assertTrue(view.isFinishing());
        Phone.run(1000);
        assertEquals("Edit sizes", ((TextView) p.findViewById(R.id.profileTitle)).getTag().toString());
        assertEquals("Casual", Home.text(p, R.id.etSetName));
        p.findViewById(R.id.tvTailoring).performClick();
        Home.type(p, R.id.etWaist, "68");
        p.findViewById(R.id.tvSave).performClick();
        // Waits on the store until the waist under tailoring is "68"; the name must still be
        // Casual.
        Phone.idleUntil(() -> "68".equals(s.data.optJSONObject("tailoring").optString("waist")), 5000);
        assertEquals("68", s.data.getJSONObject("tailoring").getString("waist"));
        assertEquals("Casual", s.data.getString("name"));
    }

    /** Delete from the saved view removes the set on the server and returns to the profile. */
    @Test
    public void deletesSizeSet() throws Exception {
        Store.User u = Home.signedIn(1);
        Store.SizeSet s = Home.sizeSet(u, "Casual");
        ProfilePageActivity p = Home.profile();
        MySizeSaveActivity view = savedSet(p);
        // Delete first shows a confirmation layout; only its Delete button removes the set.
        view.findViewById(R.id.imgDelete).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutDeleteSizeSetPage).getVisibility());
        view.findViewById(R.id.tvDeletePageDelete).performClick();
        // Once the view is closing, the set's id must be gone from the store and the profile
        // started with from = "dashboard".
        Phone.idleUntil(view::isFinishing, 5000);
        assertFalse(Phone.server().store.sizeSets.containsKey(s.id));
        Intent back = shadowOf(view).getNextStartedActivity();
        assertEquals(ProfilePageActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("dashboard", back.getStringExtra("from"));
    }
}
