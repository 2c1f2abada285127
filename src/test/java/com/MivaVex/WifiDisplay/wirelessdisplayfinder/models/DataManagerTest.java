/*
 * Runs DataManager against the stub ActiveAndroid store through one full lifecycle: save returns
 * an id, then find by id, list all, list active, update and delete. describe puts the name and the
 * active flag in one string, so each assert checks both.
 */
package com.MivaVex.WifiDisplay.wirelessdisplayfinder.models;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
	private final DataManager data = new DataManager();

	@Test
	public void savesFindsChangesAndDeletesFriends() {
		Myfriend ann = new Myfriend("Ann", "Lee", true);
		Long annId = data.saveMyFriend(ann);
		Long bobId = data.saveMyFriend(new Myfriend("Bob", "Ray", false));
		assertEquals("Ann Lee true", describe(data.findMyFriend(annId)));
		assertEquals(2, data.findAllFriends().size());
		assertEquals("Ann Lee true", only(data.findAllActiveFriends()));

		Myfriend bob = data.findMyFriend(bobId);
		bob.lastname = "Roy";
		bob.active = true;
		// Saving a friend that was already saved updates its row and returns the same id.
		assertEquals(bobId, data.saveMyFriend(bob));
		data.deleteMyFriend(ann);
		assertNull(data.findMyFriend(annId));
		assertEquals("Bob Roy true", only(data.findAllFriends()));
		assertEquals("Bob Roy true", only(data.findAllActiveFriends()));
		// With ids 1 and 2 this asks for 3, an id that no save here issued.
		assertNull(data.findMyFriend(annId + bobId));
	}

	private static String only(List<Myfriend> friends) {
		assertEquals(1, friends.size());
		return describe(friends.get(0));
	}

	private static String describe(Myfriend friend) {
		return friend.fullName() + " " + friend.active;
	}
}
